/*
 * Fills the @BindView fields of GamificationActivity with views looked up by id and clears them
 * again on unbind. The one-argument constructor roots the lookup at the window's decor view and
 * delegates to the two-argument one, which performs all nineteen lookups. Unbind may run only once
 * per instance, and the nulled target field records that it has run.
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

public class GamificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards means the bindings are
   * already cleared.
   */
  private GamificationActivity target;

  @UiThread
  public GamificationActivity_ViewBinding(GamificationActivity target) {
    // The decor view contains the content layout only after setContentView, so binding must come
    // after it, which is the order the activity's onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamificationActivity_ViewBinding(GamificationActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the view tree or the view is not of the
    // requested class. A layout lacking any of these nineteen ids therefore fails here rather than
    // later. The quoted field name serves only the error message.
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.ivSecond, "field 'ivSecond'", ImageView.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rlPersonal, "field 'rlPersonal'", RelativeLayout.class);
    target.rlMonster = Utils.findRequiredViewAsType(source, R.id.rlMonster, "field 'rlMonster'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rlFirstSegment = Utils.findRequiredViewAsType(source, R.id.rlFirstSegment, "field 'rlFirstSegment'", RelativeLayout.class);
    target.rlSecondSegment = Utils.findRequiredViewAsType(source, R.id.rlSecondSegment, "field 'rlSecondSegment'", RelativeLayout.class);
    target.txtEarned = Utils.findRequiredViewAsType(source, R.id.txtEarned, "field 'txtEarned'", TextView.class);
    target.txtEarnedValue = Utils.findRequiredViewAsType(source, R.id.txtEarnedValue, "field 'txtEarnedValue'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
    target.txtTeam = Utils.findRequiredViewAsType(source, R.id.txtTeam, "field 'txtTeam'", TextView.class);
    target.txtPositionHint = Utils.findRequiredViewAsType(source, R.id.txtPositionHint, "field 'txtPositionHint'", TextView.class);
    target.txtMyPosition = Utils.findRequiredViewAsType(source, R.id.txtMyPosition, "field 'txtMyPosition'", TextView.class);
    target.txtFirstSegment = Utils.findRequiredViewAsType(source, R.id.txtFirstSegment, "field 'txtFirstSegment'", TextView.class);
    target.txtSecondSegment = Utils.findRequiredViewAsType(source, R.id.txtSecondSegment, "field 'txtSecondSegment'", TextView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamificationActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that reads these
    // fields after unbind gets a NullPointerException.
    target.rlFirst = null;
    target.rlSecond = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.rlPersonal = null;
    target.rlMonster = null;
    target.rvMain = null;
    target.rlFirstSegment = null;
    target.rlSecondSegment = null;
    target.txtEarned = null;
    target.txtEarnedValue = null;
    target.txtUsername = null;
    target.txtTeam = null;
    target.txtPositionHint = null;
    target.txtMyPosition = null;
    target.txtFirstSegment = null;
    target.txtSecondSegment = null;
    target.rlBackground = null;
    target.rlContainer = null;
  }
}
