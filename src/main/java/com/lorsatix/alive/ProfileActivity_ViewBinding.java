/*
 * ButterKnife binding for ProfileActivity: the constructor looks up each required view by id and
 * assigns it to the matching field, and unbind clears them all again. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, naming the quoted
    // field in the message; note that lstProfileNewsFeed is looked up under the id lst_listing.
    target.rlSegmentContainer = Utils.findRequiredViewAsType(source, R.id.rlSegmentContainer, "field 'rlSegmentContainer'", LinearLayout.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
    target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rlBarFirst, "field 'rlBarFirst'", RelativeLayout.class);
    target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rlBarSecond, "field 'rlBarSecond'", RelativeLayout.class);
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
    target.imvTitle = Utils.findRequiredViewAsType(source, R.id.imvTitle, "field 'imvTitle'", ImageView.class);
    target.lstProfileNewsFeed = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lstProfileNewsFeed'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutRight = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_right, "field 'mSwipeRefreshLayoutRight'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbind has run.
    target.rlSegmentContainer = null;
    target.rlFirst = null;
    target.rlSecond = null;
    target.rlBarFirst = null;
    target.rlBarSecond = null;
    target.txtFirst = null;
    target.txtSecond = null;
    target.imvTitle = null;
    target.lstProfileNewsFeed = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutRight = null;
  }
}
