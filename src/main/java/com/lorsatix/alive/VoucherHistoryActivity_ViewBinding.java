/*
 * Looks up VoucherHistoryActivity's SwipeRefreshLayout and ListView by id into mSwipeRefreshLayout
 * and voucherListView, and sets both back to null in unbind. The one-argument constructor searches
 * the window's decor view, so the layout must be set before binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds VoucherHistoryActivity's @BindView fields on bind and clears them again in unbind.
 */
public class VoucherHistoryActivity_ViewBinding implements Unbinder {
  private VoucherHistoryActivity target;

  @UiThread
  public VoucherHistoryActivity_ViewBinding(VoucherHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherHistoryActivity_ViewBinding(VoucherHistoryActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound as a ListView rather than a RecyclerView; the field name differs from its id
    // voucherList, which is what the layout must contain.
    target.voucherListView = Utils.findRequiredViewAsType(source, R.id.voucherList, "field 'voucherListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any later unbind fails the check above rather than clearing twice.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.voucherListView = null;
  }
}
