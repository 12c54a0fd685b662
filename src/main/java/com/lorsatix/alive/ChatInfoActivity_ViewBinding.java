/*
 * Fills ChatInfoActivity's 13 bound view fields by looking each one up by id in a view tree, and
 * sets them all back to null on unbind. Each lookup fails right away if a view is missing or has
 * the wrong type.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private ChatInfoActivity target;

  @UiThread
  public ChatInfoActivity_ViewBinding(ChatInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatInfoActivity_ViewBinding(ChatInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field name appears in that error.
    target.lsParticipants = Utils.findRequiredViewAsType(source, R.id.lsParticipants, "field 'lsParticipants'", RecyclerView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.iBCamera = Utils.findRequiredViewAsType(source, R.id.iBCamera, "field 'iBCamera'", ImageButton.class);
    target.rl_groupname = Utils.findRequiredViewAsType(source, R.id.rl_groupname, "field 'rl_groupname'", RelativeLayout.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtParticipant = Utils.findRequiredViewAsType(source, R.id.txtParticipant, "field 'txtParticipant'", TextView.class);
    target.rl_clearchat = Utils.findRequiredViewAsType(source, R.id.rl_clearchat, "field 'rl_clearchat'", RelativeLayout.class);
    target.rl_addnew = Utils.findRequiredViewAsType(source, R.id.rl_addnew, "field 'rl_addnew'", RelativeLayout.class);
    target.rl_exitgroup = Utils.findRequiredViewAsType(source, R.id.rl_exitgroup, "field 'rl_exitgroup'", RelativeLayout.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", TextView.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txtClear, "field 'txtClear'", TextView.class);
    target.txtExit = Utils.findRequiredViewAsType(source, R.id.txtExit, "field 'txtExit'", TextView.class);
    target.txtAddNew = Utils.findRequiredViewAsType(source, R.id.txtAddNew, "field 'txtAddNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released once it is gone.
    target.lsParticipants = null;
    target.ivMain = null;
    target.iBCamera = null;
    target.rl_groupname = null;
    target.txtGroupName = null;
    target.txtParticipant = null;
    target.rl_clearchat = null;
    target.rl_addnew = null;
    target.rl_exitgroup = null;
    target.txtCreatedBy = null;
    target.txtClear = null;
    target.txtExit = null;
    target.txtAddNew = null;
  }
}
