/*
 * Binds the swipe layout and the list view of the voucher list screen into the activity's fields,
 * and clears them on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if its id is missing or names a view of another class.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private VoucherListActivity target;

    @UiThread
    public VoucherListActivity_ViewBinding(VoucherListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoucherListActivity_ViewBinding(VoucherListActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.voucherListView = Utils.findRequiredViewAsType(source, R.id.voucherList, "field 'voucherListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherListActivity target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.voucherListView = null;
    }
}
