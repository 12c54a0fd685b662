/*
 * Finds the lst_listing RecyclerView of SoRecommandedCourseActivity by id and assigns it to that
 * field. The search starts from the window's decor view unless another root is given, and unbind
 * releases the field again.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoRecommandedCourseActivity_ViewBinding implements Unbinder {
  private SoRecommandedCourseActivity target;

  @UiThread
  public SoRecommandedCourseActivity_ViewBinding(SoRecommandedCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoRecommandedCourseActivity_ViewBinding(SoRecommandedCourseActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoRecommandedCourseActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
