/*
 * Binds the grand prize activity's views to its fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup fails if the view is
 * missing or has another type, so every id here must exist in the inflated layout. unbind may run
 * only once per binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GrandPrizeWinnerActivity_ViewBinding implements Unbinder {
  private GrandPrizeWinnerActivity target;

  @UiThread
  public GrandPrizeWinnerActivity_ViewBinding(GrandPrizeWinnerActivity target) {
    // Uses the whole window as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrandPrizeWinnerActivity_ViewBinding(GrandPrizeWinnerActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be found or cast.
    target.llSegmentContainer = Utils.findRequiredViewAsType(source, R.id.llSegmentContainer, "field 'llSegmentContainer'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
    target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rlBarFirst, "field 'rlBarFirst'", RelativeLayout.class);
    target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rlBarSecond, "field 'rlBarSecond'", RelativeLayout.class);
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrandPrizeWinnerActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llSegmentContainer = null;
    target.ivBack = null;
    target.rvMain = null;
    target.txtTitle = null;
    target.rlFirst = null;
    target.rlSecond = null;
    target.rlBarFirst = null;
    target.rlBarSecond = null;
    target.txtFirst = null;
    target.txtSecond = null;
  }
}
