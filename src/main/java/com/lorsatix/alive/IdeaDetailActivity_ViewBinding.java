/*
 * Looks up 21 views of an IdeaDetailActivity by resource id and stores each one in a field of that
 * activity, then sets those same fields back to null when unbind runs. The one-argument
 * constructor searches the activity's whole window, and the two-argument one searches under any
 * root view it is given. The binding keeps its activity reference until unbind. unbind clears that
 * reference first, so a second call fails with IllegalStateException instead of running again.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class IdeaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the views have already been released.
   */
  private IdeaDetailActivity target;

  @UiThread
  public IdeaDetailActivity_ViewBinding(IdeaDetailActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set when
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdeaDetailActivity_ViewBinding(IdeaDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field text goes into that error message. If any one id is
    // missing from the layout, construction stops partway, with the earlier fields already
    // assigned.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.detail_idea_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.detail_idea_name, "field 'tvUserName'", TextView.class);
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.detail_idea_timeStamp, "field 'tvTimeStamp'", TextView.class);
    target.tvSupporters = Utils.findRequiredViewAsType(source, R.id.detail_idea_suppCount, "field 'tvSupporters'", TextView.class);
    target.tvMainContent = Utils.findRequiredViewAsType(source, R.id.detail_idea_body, "field 'tvMainContent'", TextView.class);
    target.tvSupportCount = Utils.findRequiredViewAsType(source, R.id.detail_idea_support_count_desc, "field 'tvSupportCount'", TextView.class);
    target.btnViewCampaign = Utils.findRequiredViewAsType(source, R.id.btnViewCampaign, "field 'btnViewCampaign'", Button.class);
    target.btnTapComment = Utils.findRequiredViewAsType(source, R.id.btnTapComment, "field 'btnTapComment'", Button.class);
    // The field is typed ImageView, so the layout may put any ImageView subclass at this id.
    target.supportButton = Utils.findRequiredViewAsType(source, R.id.supportButton, "field 'supportButton'", ImageView.class);
    target.supportText = Utils.findRequiredViewAsType(source, R.id.supportText, "field 'supportText'", TextView.class);
    // Requires the view at this id to be the app's own CircularNetworkImageView type, not a plain
    // ImageView.
    target.cnivUserImage = Utils.findRequiredViewAsType(source, R.id.detail_idea_img_avatar, "field 'cnivUserImage'", CircularNetworkImageView.class);
    target.ivIdeaImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivIdeaImage'", ImageView.class);
    target.postMsg = Utils.findRequiredViewAsType(source, R.id.detailAddComments, "field 'postMsg'", EditText.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.postCommentBtn, "field 'postButton'", ImageButton.class);
    target.rlSupport = Utils.findRequiredViewAsType(source, R.id.rlSupport, "field 'rlSupport'", RelativeLayout.class);
    target.detailComments = Utils.findRequiredViewAsType(source, R.id.lst_IdeaDetailComments, "field 'detailComments'", RecyclerView.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.commentContactList, "field 'contactList'", ListView.class);
    target.photoSelected = Utils.findRequiredViewAsType(source, R.id.commentPhoto, "field 'photoSelected'", ImageView.class);
    target.photoDelete = Utils.findRequiredViewAsType(source, R.id.photoDelete, "field 'photoDelete'", ImageButton.class);
    target.postPhotoBtn = Utils.findRequiredViewAsType(source, R.id.postPhotoBtn, "field 'postPhotoBtn'", ImageButton.class);
  }

  /**
   * Meant to be called once per binding, typically when the activity is torn down; each later call
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdeaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the null check above
    // rather than nulling the fields twice.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that is going
    // away.
    target.mSwipeRefreshLayout = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.tvTimeStamp = null;
    target.tvSupporters = null;
    target.tvMainContent = null;
    target.tvSupportCount = null;
    target.btnViewCampaign = null;
    target.btnTapComment = null;
    target.supportButton = null;
    target.supportText = null;
    target.cnivUserImage = null;
    target.ivIdeaImage = null;
    target.postMsg = null;
    target.postButton = null;
    target.rlSupport = null;
    target.detailComments = null;
    target.contactList = null;
    target.photoSelected = null;
    target.photoDelete = null;
    target.postPhotoBtn = null;
  }
}
