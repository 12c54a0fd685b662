/*
 * Binds the title and description texts, the rl_start container and two image views of a
 * SoIntroActivity by id, and nulls all five in unbind. The one-argument form searches the
 * activity's decor view, so the content view must already be set. Each lookup throws if its id is
 * missing or the view is not the stated class. A second unbind throws because target is cleared
 * first.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoIntroActivity_ViewBinding implements Unbinder {
  private SoIntroActivity target;

  @UiThread
  public SoIntroActivity_ViewBinding(SoIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoIntroActivity_ViewBinding(SoIntroActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    // rl_start must be a RelativeLayout, and btnStart and ivArrow must be ImageViews. Changing
    // those widgets in the layout without changing the field types makes this lookup throw.
    target.rl_start = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnStart'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.rl_start = null;
    target.btnStart = null;
    target.ivArrow = null;
  }
}
