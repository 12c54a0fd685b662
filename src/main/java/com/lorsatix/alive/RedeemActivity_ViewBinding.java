/*
 * Binds the single rlRedeemActivity container of RedeemActivity, looked up in the window's decor
 * view unless a source view is given, and nulls it on unbind(). The lookup throws if the id is
 * missing or is not a RelativeLayout, and a second unbind() throws too.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target, View source) {
    this.target = target;

    target.rlRedeemActivity = Utils.findRequiredViewAsType(source, R.id.rlRedeemActivity, "field 'rlRedeemActivity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRedeemActivity = null;
  }
}
