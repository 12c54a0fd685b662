/*
 * Connects GamificationFragment's @BindView fields to the views of an inflated layout and releases
 * them again. The constructor looks up each view in source by id through
 * Utils.findRequiredViewAsType, which fails with an error naming the field when a view is absent
 * or of another type. unbind sets the same fields back to null and may be called only once.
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

import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class GamificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both to reach the fragment and to
   * detect a second call.
   */
  private GamificationFragment target;

  @UiThread
  public GamificationFragment_ViewBinding(GamificationFragment target, View source) {
    this.target = target;

    // Each string names the field in the error message. The ids must match the @BindView
    // annotations in GamificationFragment, or binding fails here when the view is created.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rlPersonal, "field 'rlPersonal'", RelativeLayout.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rlPosition, "field 'rlPosition'", RelativeLayout.class);
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rlTeam, "field 'rlTeam'", RelativeLayout.class);
    target.rlMonster = Utils.findRequiredViewAsType(source, R.id.rlMonster, "field 'rlMonster'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rlFirstSegment = Utils.findRequiredViewAsType(source, R.id.rlFirstSegment, "field 'rlFirstSegment'", RelativeLayout.class);
    target.rlSecondSegment = Utils.findRequiredViewAsType(source, R.id.rlSecondSegment, "field 'rlSecondSegment'", RelativeLayout.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
    target.txtMyPosition = Utils.findRequiredViewAsType(source, R.id.txtMyPosition, "field 'txtMyPosition'", TextView.class);
    target.txtMyTeam = Utils.findRequiredViewAsType(source, R.id.txtMyTeam, "field 'txtMyTeam'", TextView.class);
    target.txtFirstSegment = Utils.findRequiredViewAsType(source, R.id.txtFirstSegment, "field 'txtFirstSegment'", TextView.class);
    target.txtSecondSegment = Utils.findRequiredViewAsType(source, R.id.txtSecondSegment, "field 'txtSecondSegment'", TextView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.rlListing = Utils.findRequiredViewAsType(source, R.id.rlListing, "field 'rlListing'", RelativeLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularNetworkImageView.class);
    target.txtMonster = Utils.findRequiredViewAsType(source, R.id.txtMonster, "field 'txtMonster'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamificationFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references into the old view hierarchy. Its code that can
    // run later must check these fields for null, as onGamificationProfile does for txtMyPosition.
    target.swipeRefreshLayout = null;
    target.rlPersonal = null;
    target.rlPosition = null;
    target.rlTeam = null;
    target.rlMonster = null;
    target.rvMain = null;
    target.rlFirstSegment = null;
    target.rlSecondSegment = null;
    target.txtUsername = null;
    target.txtMyPosition = null;
    target.txtMyTeam = null;
    target.txtFirstSegment = null;
    target.txtSecondSegment = null;
    target.rlBackground = null;
    target.rlContainer = null;
    target.rlListing = null;
    target.ivUser = null;
    target.txtMonster = null;
  }
}
