/*
 * Fills the four bound view fields of ChatMediaActivity by looking up each id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it only finds the views after setContentView has run. unbind clears `target`
 * first, so a second call throws IllegalStateException instead of clearing the views again.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatMediaActivity_ViewBinding implements Unbinder {
  private ChatMediaActivity target;

  @UiThread
  public ChatMediaActivity_ViewBinding(ChatMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMediaActivity_ViewBinding(ChatMediaActivity target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.rl_media = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rl_media'", RelativeLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.ivVideo = null;
    target.rl_media = null;
    target.btnSend = null;
  }
}
