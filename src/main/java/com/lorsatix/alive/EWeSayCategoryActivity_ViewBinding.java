/*
 * Finds lst_listing and swipeRefreshLayout in a root view and writes them into the activity's
 * fields. unbind nulls them and forgets the target. When no root is given, the decor view is
 * searched, so the activity's content view must be set before binding.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds EWeSayCategoryActivity's @BindView fields on bind and clears them again in unbind.
 */
public class EWeSayCategoryActivity_ViewBinding implements Unbinder {
  private EWeSayCategoryActivity target;

  @UiThread
  public EWeSayCategoryActivity_ViewBinding(EWeSayCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EWeSayCategoryActivity_ViewBinding(EWeSayCategoryActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the root or the view is not of the requested type. The
    // quoted name identifies the field in the message.
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EWeSayCategoryActivity target = this.target;
    // target is cleared here, so only the first unbind succeeds and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    target.swipeRefreshLayout = null;
  }
}
