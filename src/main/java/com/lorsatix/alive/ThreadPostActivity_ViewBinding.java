/*
 * Assigns twenty-four view fields of ThreadPostActivity from one view tree and sets the same
 * twenty-four back to null in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's layout is set. Each lookup throws when the id is
 * absent or the view has another class, so the layout has to contain every id listed here,
 * whichever of these views the activity shows.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

/**
 * Binds ThreadPostActivity's @BindView fields on bind and clears them again in unbind.
 */
public class ThreadPostActivity_ViewBinding implements Unbinder {
  private ThreadPostActivity target;

  @UiThread
  public ThreadPostActivity_ViewBinding(ThreadPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreadPostActivity_ViewBinding(ThreadPostActivity target, View source) {
    this.target = target;

    // Several fields are bound to differently named ids: imageLayout to linearPhoto, profileImage
    // to postProfileImage, postMessage to PostMsg and txtSelfName to selfName; the quoted field
    // name only feeds the error text.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.linearPhoto, "field 'imageLayout'", LinearLayout.class);
    target.photoChooser = Utils.findRequiredViewAsType(source, R.id.photoChooser, "field 'photoChooser'", ImageButton.class);
    // Bound as CircularNetworkImageView, so the layout view with this id must be that class or a
    // subclass of it.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.postProfileImage, "field 'profileImage'", CircularNetworkImageView.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.postButton, "field 'postButton'", TextView.class);
    // postMessage is an EditText, so its text can be read from the field directly.
    target.postMessage = Utils.findRequiredViewAsType(source, R.id.PostMsg, "field 'postMessage'", EditText.class);
    target.txtTracker = Utils.findRequiredViewAsType(source, R.id.txtTracker, "field 'txtTracker'", TextView.class);
    target.rl_checkbox = Utils.findRequiredViewAsType(source, R.id.rl_checkbox, "field 'rl_checkbox'", RelativeLayout.class);
    target.rl_media = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rl_media'", RelativeLayout.class);
    target.rl_original = Utils.findRequiredViewAsType(source, R.id.rl_original, "field 'rl_original'", RelativeLayout.class);
    // feedImageSingle is a plain ImageView, unlike the two CircularNetworkImageView fields.
    target.feedImageSingle = Utils.findRequiredViewAsType(source, R.id.feedImageSingle, "field 'feedImageSingle'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.originalLinearPhoto = Utils.findRequiredViewAsType(source, R.id.originalLinearPhoto, "field 'originalLinearPhoto'", LinearLayout.class);
    // txtTitle is an EditText, not a TextView, so the layout must declare an editable view under
    // this id.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", EditText.class);
    target.txtSelfName = Utils.findRequiredViewAsType(source, R.id.selfName, "field 'txtSelfName'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    // Two HorizontalScrollView fields come from separate ids, horizontalScrollView and
    // originalHorizontalScrollView.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.originalHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.originalHorizontalScrollView, "field 'originalHorizontalScrollView'", HorizontalScrollView.class);
    // The detail fields from here to detailDyLike are six views, each found by an id equal to its
    // field name.
    target.detailAvatar = Utils.findRequiredViewAsType(source, R.id.detailAvatar, "field 'detailAvatar'", CircularNetworkImageView.class);
    target.detailStatusMsg = Utils.findRequiredViewAsType(source, R.id.detailStatusMsg, "field 'detailStatusMsg'", TextView.class);
    target.detailTimestamp = Utils.findRequiredViewAsType(source, R.id.detailTimestamp, "field 'detailTimestamp'", TextView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detailName, "field 'detailName'", TextView.class);
    target.detailLikeButton = Utils.findRequiredViewAsType(source, R.id.detailLikeButton, "field 'detailLikeButton'", ImageButton.class);
    target.detailDyLike = Utils.findRequiredViewAsType(source, R.id.detailDyLike, "field 'detailDyLike'", TextView.class);
    // topPostLayout is the last of the twenty-four lookups; a view added to the activity needs a
    // line here and a matching null in unbind.
    target.topPostLayout = Utils.findRequiredViewAsType(source, R.id.topPostLayout, "field 'topPostLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreadPostActivity target = this.target;
    // target serves as the bound flag: a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, so every view reference the constructor
    // set is released.
    target.imageLayout = null;
    target.photoChooser = null;
    target.profileImage = null;
    target.postButton = null;
    target.postMessage = null;
    target.txtTracker = null;
    target.rl_checkbox = null;
    target.rl_media = null;
    target.rl_original = null;
    target.feedImageSingle = null;
    target.checkbox = null;
    target.originalLinearPhoto = null;
    target.txtTitle = null;
    target.txtSelfName = null;
    target.rlContainer = null;
    target.horizontalScrollView = null;
    target.originalHorizontalScrollView = null;
    target.detailAvatar = null;
    target.detailStatusMsg = null;
    target.detailTimestamp = null;
    target.detailName = null;
    target.detailLikeButton = null;
    target.detailDyLike = null;
    // Missing a field here would leave that view referenced after unbind.
    target.topPostLayout = null;
  }
}
