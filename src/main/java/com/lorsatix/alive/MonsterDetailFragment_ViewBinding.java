/*
 * Binds the nine views of the MonsterDetailFragment popup layout to its fields and clears them
 * again. The constructor is given the inflated root, and each lookup fails at once if the id is
 * missing or the view has another type. unbind resets the target first, so a second call throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonsterDetailFragment_ViewBinding implements Unbinder {
  private MonsterDetailFragment target;

  @UiThread
  public MonsterDetailFragment_ViewBinding(MonsterDetailFragment target, View source) {
    this.target = target;

    // Lookups run against source, the view passed in, so source must be the inflated popup layout
    // that holds every one of these ids.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rlSend, "field 'rlSend'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonsterDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; monsterSeq keeps its value.
    target.btnClose = null;
    target.rlSend = null;
    target.rlMain = null;
    target.rlSquare = null;
    target.ivBackground = null;
    target.ivMain = null;
    target.txtName = null;
    target.txtDesc = null;
    target.txtTitle = null;
  }
}
