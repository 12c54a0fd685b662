/*
 * Binds the lst_listing RecyclerView of a SoCourseFilterActivity by id, searching the window's
 * decor view by default, and nulls it in unbind. The lookup throws if the id is missing or not a
 * RecyclerView. A second unbind throws because target is cleared before the field.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoCourseFilterActivity_ViewBinding implements Unbinder {
  private SoCourseFilterActivity target;

  @UiThread
  public SoCourseFilterActivity_ViewBinding(SoCourseFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoCourseFilterActivity_ViewBinding(SoCourseFilterActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoCourseFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
