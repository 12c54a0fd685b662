/*
 * Assigns PostActivity's eight bound view fields by id when constructed, and sets them back to
 * null on unbind. The one-argument constructor looks the views up from the window's decor view.
 * unbind also drops the target, so a second call throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all eight ids with matching types.
    target.cBComment = Utils.findRequiredViewAsType(source, R.id.cBComment, "field 'cBComment'", CheckBox.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.postProfileImage, "field 'profileImage'", CircularNetworkImageView.class);
    target.txtSelfName = Utils.findRequiredViewAsType(source, R.id.selfName, "field 'txtSelfName'", TextView.class);
    target.photoChooser = Utils.findRequiredViewAsType(source, R.id.photoChooser, "field 'photoChooser'", ImageButton.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.linearPhoto, "field 'imageLayout'", LinearLayout.class);
    target.postMessage = Utils.findRequiredViewAsType(source, R.id.PostMsg, "field 'postMessage'", EditText.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.postButton, "field 'postButton'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // target doubles as the bound flag; it is null once unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and makes any later use of them fail fast.
    target.cBComment = null;
    target.profileImage = null;
    target.txtSelfName = null;
    target.photoChooser = null;
    target.imageLayout = null;
    target.postMessage = null;
    target.postButton = null;
    target.rlContainer = null;
  }
}
