/*
 * Connects an EWeSayThreadActivity to three views of its layout and detaches them again. The
 * constructors look up the list, the pull-to-refresh container and the floating button by id and
 * assign each one straight into the activity's fields. unbind clears those fields and works only
 * once, because it nulls the stored target first.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EWeSayThreadActivity_ViewBinding implements Unbinder {
  private EWeSayThreadActivity target;

  @UiThread
  public EWeSayThreadActivity_ViewBinding(EWeSayThreadActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EWeSayThreadActivity_ViewBinding(EWeSayThreadActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fabMain = Utils.findRequiredViewAsType(source, R.id.fabMain, "field 'fabMain'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EWeSayThreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    target.swipeRefreshLayout = null;
    target.fabMain = null;
  }
}
