/*
 * Fills EWeSayLikeActivity's lst_listing field from its view tree and clears it again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given view and throws if R.id.lst_listing is absent or not a RecyclerView.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EWeSayLikeActivity_ViewBinding implements Unbinder {
  private EWeSayLikeActivity target;

  @UiThread
  public EWeSayLikeActivity_ViewBinding(EWeSayLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EWeSayLikeActivity_ViewBinding(EWeSayLikeActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EWeSayLikeActivity target = this.target;
    // unbind works once: target is nulled after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
