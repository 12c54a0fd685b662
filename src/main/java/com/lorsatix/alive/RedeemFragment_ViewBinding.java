/*
 * Binds RedeemFragment's view fields to the views found by id under a given root, and clears them
 * again. The constructor needs the inflated layout, as in the ButterKnife.bind call in
 * onCreateView. unbind releases every field, and a second unbind throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedeemFragment_ViewBinding implements Unbinder {
  private RedeemFragment target;

  /**
   * Looks up each field's view by id under source. findRequiredViewAsType throws, naming the
   * field, if a view is missing or of another type, so the layout must contain all fifteen ids.
   */
  @UiThread
  public RedeemFragment_ViewBinding(RedeemFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivChest = Utils.findRequiredViewAsType(source, R.id.ivChest, "field 'ivChest'", AppCompatImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rvMyRewards = Utils.findRequiredViewAsType(source, R.id.rvMyRewards, "field 'rvMyRewards'", RecyclerView.class);
    target.clDiamond = Utils.findRequiredViewAsType(source, R.id.clDiamond, "field 'clDiamond'", ConstraintLayout.class);
    target.clChest = Utils.findRequiredViewAsType(source, R.id.clChest, "field 'clChest'", ConstraintLayout.class);
    target.clHourglass = Utils.findRequiredViewAsType(source, R.id.clHourglass, "field 'clHourglass'", ConstraintLayout.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtSeeAll = Utils.findRequiredViewAsType(source, R.id.txtSeeAll, "field 'txtSeeAll'", TextView.class);
    target.clBalance = Utils.findRequiredViewAsType(source, R.id.clBalance, "field 'clBalance'", ConstraintLayout.class);
    target.txtDiamond = Utils.findRequiredViewAsType(source, R.id.txtDiamond, "field 'txtDiamond'", TextView.class);
    target.txtChest = Utils.findRequiredViewAsType(source, R.id.txtChest, "field 'txtChest'", TextView.class);
    target.txtHourGlass = Utils.findRequiredViewAsType(source, R.id.txtHourGlass, "field 'txtHourGlass'", TextView.class);
    target.txtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txtEmptyTitle, "field 'txtEmptyTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFragment target = this.target;
    // Clearing target first means any later call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment no longer holds its views once they are released.
    target.ivBackground = null;
    target.ivChest = null;
    target.rvMain = null;
    target.rvMyRewards = null;
    target.clDiamond = null;
    target.clChest = null;
    target.clHourglass = null;
    target.txtBalance = null;
    target.txtSeeAll = null;
    target.clBalance = null;
    target.txtDiamond = null;
    target.txtChest = null;
    target.txtHourGlass = null;
    target.txtEmptyTitle = null;
    target.swipeRefreshLayout = null;
  }
}
