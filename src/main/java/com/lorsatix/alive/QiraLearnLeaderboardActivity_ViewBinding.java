/*
 * Binding for QiraLearnLeaderboardActivity: the constructor finds lst_listing as a RecyclerView
 * and mSwipeRefreshLayout as a SwipeRefreshLayout in the source view and assigns both onto the
 * activity. unbind nulls both fields and the stored target, so the views are released and a second
 * unbind throws.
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
 * Binds QiraLearnLeaderboardActivity's @BindView fields on bind and clears them again in unbind.
 */
public class QiraLearnLeaderboardActivity_ViewBinding implements Unbinder {
  private QiraLearnLeaderboardActivity target;

  @UiThread
  public QiraLearnLeaderboardActivity_ViewBinding(QiraLearnLeaderboardActivity target) {
    // Looks the views up in the window's decor view, so setContentView must have run before this
    // constructor or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiraLearnLeaderboardActivity_ViewBinding(QiraLearnLeaderboardActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiraLearnLeaderboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    target.mSwipeRefreshLayout = null;
  }
}
