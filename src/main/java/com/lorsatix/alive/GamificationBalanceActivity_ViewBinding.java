/*
 * Fills the five @BindView fields of GamificationBalanceActivity with views looked up by id and
 * clears them on unbind. backButton and navTitle are not set here, because the activity finds them
 * itself in the action bar. Binding must follow setContentView, since the lookups start at the
 * window's decor view.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GamificationBalanceActivity_ViewBinding implements Unbinder {
  private GamificationBalanceActivity target;

  @UiThread
  public GamificationBalanceActivity_ViewBinding(GamificationBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamificationBalanceActivity_ViewBinding(GamificationBalanceActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another class, so the layout must
    // contain all five.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.txtRedeemed = Utils.findRequiredViewAsType(source, R.id.txtRedeemed, "field 'txtRedeemed'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamificationBalanceActivity target = this.target;
    // Calling unbind again throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.txtRedeemed = null;
    target.txtBalance = null;
    target.rlSecond = null;
    target.swipeRefreshLayout = null;
  }
}
