/*
 * Binds the list, the refresh layout and the txtTitle text view of QiraLearnBadgesActivity from a
 * view tree by id, and clears the same three fields again on unbind.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QiraLearnBadgesActivity_ViewBinding implements Unbinder {
  private QiraLearnBadgesActivity target;

  @UiThread
  public QiraLearnBadgesActivity_ViewBinding(QiraLearnBadgesActivity target) {
    // The one-argument form searches the activity's window decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiraLearnBadgesActivity_ViewBinding(QiraLearnBadgesActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or its view has another type, so a layout change
    // surfaces here.
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiraLearnBadgesActivity target = this.target;
    // The binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    target.mSwipeRefreshLayout = null;
    target.txtTitle = null;
  }
}
