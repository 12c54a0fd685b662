/*
 * Sets SoJobFilterActivity's lst_listing field to the RecyclerView with id lst_listing and clears
 * it on unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType fails when the id is missing or is not a RecyclerView.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoJobFilterActivity_ViewBinding implements Unbinder {
  private SoJobFilterActivity target;

  @UiThread
  public SoJobFilterActivity_ViewBinding(SoJobFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoJobFilterActivity_ViewBinding(SoJobFilterActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoJobFilterActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
