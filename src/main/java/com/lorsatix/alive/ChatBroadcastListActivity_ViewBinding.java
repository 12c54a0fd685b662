/*
 * Finds the single RecyclerView of ChatBroadcastListActivity and assigns it to lst_listing,
 * throwing at bind time if the id is absent or the view is not a RecyclerView. unbind nulls it and
 * the target.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatBroadcastListActivity_ViewBinding implements Unbinder {
  private ChatBroadcastListActivity target;

  @UiThread
  public ChatBroadcastListActivity_ViewBinding(ChatBroadcastListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatBroadcastListActivity_ViewBinding(ChatBroadcastListActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBroadcastListActivity target = this.target;
    // A second unbind is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
