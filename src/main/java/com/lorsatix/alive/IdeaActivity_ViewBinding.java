/*
 * Binds nineteen views from IdeaActivity's layout to its fields and clears the same nineteen on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * be set first. Each lookup fails when its id is missing or holds another view type, so every id
 * listed must be present in that layout.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IdeaActivity_ViewBinding implements Unbinder {
  private IdeaActivity target;

  @UiThread
  public IdeaActivity_ViewBinding(IdeaActivity target) {
    // The decor view covers the whole window, including views outside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdeaActivity_ViewBinding(IdeaActivity target, View source) {
    this.target = target;

    // Several fields are named differently from their ids, such as threedots from ideas_threedots
    // and campProfileImage from camp_idea_img_avatar, so an id change must be made both here and
    // in the layout.
    target.fabIdeas = Utils.findRequiredViewAsType(source, R.id.fabIdeas, "field 'fabIdeas'", FloatingActionButton.class);
    target.threedots = Utils.findRequiredViewAsType(source, R.id.ideas_threedots, "field 'threedots'", ImageView.class);
    // Bound as a Button, separate from the three-dots ImageView above.
    target.btnThreeDots = Utils.findRequiredViewAsType(source, R.id.btnTapThreeDots, "field 'btnThreeDots'", Button.class);
    target.campaignImage = Utils.findRequiredViewAsType(source, R.id.camp_image, "field 'campaignImage'", ImageView.class);
    target.campaignTitle = Utils.findRequiredViewAsType(source, R.id.camp_ideas_title, "field 'campaignTitle'", TextView.class);
    target.campaignTimestamp = Utils.findRequiredViewAsType(source, R.id.camp_ideas_timestamp, "field 'campaignTimestamp'", TextView.class);
    target.campaignTimeLeft = Utils.findRequiredViewAsType(source, R.id.camp_ideas_timeleft, "field 'campaignTimeLeft'", TextView.class);
    target.posterName = Utils.findRequiredViewAsType(source, R.id.posterName, "field 'posterName'", TextView.class);
    target.posterTimestamp = Utils.findRequiredViewAsType(source, R.id.posterTimestamp, "field 'posterTimestamp'", TextView.class);
    // Cast to the app's own CircularNetworkImageView, so the layout must use that class for this
    // id.
    target.campProfileImage = Utils.findRequiredViewAsType(source, R.id.camp_idea_img_avatar, "field 'campProfileImage'", CircularNetworkImageView.class);
    target.iDollars = Utils.findRequiredViewAsType(source, R.id.iDollars, "field 'iDollars'", TextView.class);
    target.idollarsDesc = Utils.findRequiredViewAsType(source, R.id.iD_desc, "field 'idollarsDesc'", TextView.class);
    target.iDollarsCurrent = Utils.findRequiredViewAsType(source, R.id.iD_current, "field 'iDollarsCurrent'", TextView.class);
    target.idollarsCurrentDesc = Utils.findRequiredViewAsType(source, R.id.iD_current_desc, "field 'idollarsCurrentDesc'", TextView.class);
    target.campaignBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'campaignBody'", TextView.class);
    target.activeLayout = Utils.findRequiredViewAsType(source, R.id.activeLayout, "field 'activeLayout'", LinearLayout.class);
    target.activeList = Utils.findRequiredViewAsType(source, R.id.activeList, "field 'activeList'", RecyclerView.class);
    // Uses the platform id android.R.id.empty rather than an id of the app.
    target.emptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views held by the activity.
    target.fabIdeas = null;
    target.threedots = null;
    target.btnThreeDots = null;
    target.campaignImage = null;
    target.campaignTitle = null;
    target.campaignTimestamp = null;
    target.campaignTimeLeft = null;
    target.posterName = null;
    target.posterTimestamp = null;
    target.campProfileImage = null;
    target.iDollars = null;
    target.idollarsDesc = null;
    target.iDollarsCurrent = null;
    target.idollarsCurrentDesc = null;
    target.campaignBody = null;
    target.activeLayout = null;
    target.activeList = null;
    target.emptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
