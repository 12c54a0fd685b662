/*
 * Fills the fragment's rvMain and swipeRefreshLayout fields from a root view the caller passes,
 * since there is only one constructor and it takes that view. unbind nulls the fields and forgets
 * the fragment.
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
 * Binds EngagementFragment's @BindView fields on bind and clears them again in unbind.
 */
public class EngagementFragment_ViewBinding implements Unbinder {
  private EngagementFragment target;

  @UiThread
  public EngagementFragment_ViewBinding(EngagementFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or the view has a different type.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngagementFragment target = this.target;
    // Nulling target after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.swipeRefreshLayout = null;
  }
}
