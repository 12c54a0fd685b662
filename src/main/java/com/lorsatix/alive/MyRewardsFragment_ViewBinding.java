/*
 * Copies rvMyRewards and swipeRefreshLayout from a caller-supplied root view into the fragment's
 * fields. unbind nulls both fields and releases the fragment reference.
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
 * Binds MyRewardsFragment's @BindView fields on bind and clears them again in unbind.
 */
public class MyRewardsFragment_ViewBinding implements Unbinder {
  private MyRewardsFragment target;

  @UiThread
  public MyRewardsFragment_ViewBinding(MyRewardsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either id is missing from the root or has the
    // wrong view type.
    target.rvMyRewards = Utils.findRequiredViewAsType(source, R.id.rvMyRewards, "field 'rvMyRewards'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardsFragment target = this.target;
    // target becomes null next, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyRewards = null;
    target.swipeRefreshLayout = null;
  }
}
