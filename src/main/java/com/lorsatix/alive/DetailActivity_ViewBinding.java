/*
 * Connects DetailActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches from the window's decor view; the two-argument one
 * assigns each field with findRequiredViewAsType, which throws when a view is missing or of
 * another type. unbind nulls the same nine fields and may run only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.postMsg = Utils.findRequiredViewAsType(source, R.id.detailAddComments, "field 'postMsg'", EditText.class);
    target.postCommentBtn = Utils.findRequiredViewAsType(source, R.id.postCommentBtn, "field 'postCommentBtn'", ImageButton.class);
    target.postPhotoBtn = Utils.findRequiredViewAsType(source, R.id.postPhotoBtn, "field 'postPhotoBtn'", ImageButton.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.commentContactList, "field 'contactList'", ListView.class);
    target.lContact = Utils.findRequiredViewAsType(source, R.id.lContact, "field 'lContact'", LinearLayout.class);
    // btnTapComment is required here, so after a successful bind the null check in viewSetup finds
    // it set.
    target.btnTapComment = Utils.findRequiredViewAsType(source, R.id.btnTapComment, "field 'btnTapComment'", Button.class);
    target.detailComments = Utils.findRequiredViewAsType(source, R.id.lst_DetailComments, "field 'detailComments'", RecyclerView.class);
    target.photoSelected = Utils.findRequiredViewAsType(source, R.id.commentPhoto, "field 'photoSelected'", ImageView.class);
    target.photoDelete = Utils.findRequiredViewAsType(source, R.id.photoDelete, "field 'photoDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postMsg = null;
    target.postCommentBtn = null;
    target.postPhotoBtn = null;
    target.contactList = null;
    target.lContact = null;
    target.btnTapComment = null;
    target.detailComments = null;
    target.photoSelected = null;
    target.photoDelete = null;
  }
}
