/*
 * Sets ChatReadByActivity's single RecyclerView field from R.id.lst_chat under a root view, and
 * nulls it on unbind. The one-argument form searches the window's decor view, so it must run after
 * setContentView.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatReadByActivity_ViewBinding implements Unbinder {
  private ChatReadByActivity target;

  @UiThread
  public ChatReadByActivity_ViewBinding(ChatReadByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatReadByActivity_ViewBinding(ChatReadByActivity target, View source) {
    this.target = target;

    target.lst_chat = Utils.findRequiredViewAsType(source, R.id.lst_chat, "field 'lst_chat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReadByActivity target = this.target;
    // The first unbind clears `target`, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_chat = null;
  }
}
