/*
 * Looks up the rvMain list and the swipe-refresh layout in a root view and stores them in the
 * activity's fields. unbind nulls those fields and drops the target. The one-argument constructor
 * uses the window's decor view as the root, so setContentView must already have run.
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
 * Binds DigiDayActivity's @BindView fields on bind and clears them again in unbind.
 */
public class DigiDayActivity_ViewBinding implements Unbinder {
  private DigiDayActivity target;

  @UiThread
  public DigiDayActivity_ViewBinding(DigiDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigiDayActivity_ViewBinding(DigiDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that message.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigiDayActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.mSwipeRefreshLayout = null;
  }
}
