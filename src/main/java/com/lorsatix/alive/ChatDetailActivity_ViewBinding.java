/*
 * Binds nine ChatDetailActivity views (the chat list, media and reply containers, input and
 * name/description texts, attachment button and image, and close area) from a root view, throwing
 * if any id is missing or has the wrong type. Clicks on the send and sticker buttons go through
 * debouncing listeners to sendMessage and showSticker. Those two buttons are not assigned to the
 * activity; their views are kept here only so unbind can detach the listeners. unbind nulls every
 * bound field and both listeners, and a second call throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  /**
   * Kept only for unbind; the send button has no field on the activity.
   */
  private View sendButtonView;

  private View stickerButtonView;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    target.lstChat = Utils.findRequiredViewAsType(source, R.id.lst_chat, "field 'lstChat'", RecyclerView.class);
    target.rl_media = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rl_media'", RelativeLayout.class);
    target.txtChat = Utils.findRequiredViewAsType(source, R.id.txtChat, "field 'txtChat'", EditText.class);
    target.rlReplyContainer = Utils.findRequiredViewAsType(source, R.id.rlReplyContainer, "field 'rlReplyContainer'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.btnAttachment = Utils.findRequiredViewAsType(source, R.id.btnAttachment, "field 'btnAttachment'", ImageButton.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    // The description names the bound method so a missing view produces a clear error.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'sendMessage'");
    sendButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap triggers a single send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSticker, "method 'showSticker'");
    stickerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSticker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws.
    this.target = null;

    target.lstChat = null;
    target.rl_media = null;
    target.txtChat = null;
    target.rlReplyContainer = null;
    target.txtName = null;
    target.txtDesc = null;
    target.btnAttachment = null;
    target.ivAttachment = null;
    target.rlClose = null;

    // Removing both listeners stops clicks after unbind from reaching the activity.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    stickerButtonView.setOnClickListener(null);
    stickerButtonView = null;
  }
}
