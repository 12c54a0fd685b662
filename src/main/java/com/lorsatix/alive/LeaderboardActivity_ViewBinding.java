/*
 * ButterKnife binder for the leaderboard screen. The one-argument constructor searches the
 * window's whole view tree, and both constructors assign each found view to the activity's
 * matching field. unbind sets those fields back to null.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeaderboardActivity_ViewBinding implements Unbinder {
  private LeaderboardActivity target;

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout must contain all fourteen views.
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.ivStage = Utils.findRequiredViewAsType(source, R.id.ivStage, "field 'ivStage'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    target.rlMid = Utils.findRequiredViewAsType(source, R.id.rlMid, "field 'rlMid'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.txtMid = Utils.findRequiredViewAsType(source, R.id.txtMid, "field 'txtMid'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.rlLeftBar = Utils.findRequiredViewAsType(source, R.id.rlLeftBar, "field 'rlLeftBar'", RelativeLayout.class);
    target.rlRightBar = Utils.findRequiredViewAsType(source, R.id.rlRightBar, "field 'rlRightBar'", RelativeLayout.class);
    target.rlMidBar = Utils.findRequiredViewAsType(source, R.id.rlMidBar, "field 'rlMidBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the target reference is dropped, so the activity no longer holds the
    // views.
    target.rlFirst = null;
    target.ivBack = null;
    target.rvMain = null;
    target.ivStage = null;
    target.rlLeft = null;
    target.rlMid = null;
    target.rlRight = null;
    target.txtTitle = null;
    target.txtLeft = null;
    target.txtMid = null;
    target.txtRight = null;
    target.rlLeftBar = null;
    target.rlRightBar = null;
    target.rlMidBar = null;
  }
}
