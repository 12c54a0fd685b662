/*
 * Assigns ChatComposeActivity's four bound view fields by looking up their ids under a root view,
 * which defaults to the window's decor view. Utils.findRequiredViewAsType fails when an id is
 * absent or the view has another type. unbind nulls those fields again.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatComposeActivity_ViewBinding implements Unbinder {
  private ChatComposeActivity target;

  @UiThread
  public ChatComposeActivity_ViewBinding(ChatComposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatComposeActivity_ViewBinding(ChatComposeActivity target, View source) {
    this.target = target;

    target.lstListing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lstListing'", RecyclerView.class);
    target.lstSelected = Utils.findRequiredViewAsType(source, R.id.lst_selected, "field 'lstSelected'", RecyclerView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    target.vwContainer = Utils.findRequiredViewAsType(source, R.id.vwContainer, "field 'vwContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatComposeActivity target = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstListing = null;
    target.lstSelected = null;
    target.txtSearch = null;
    target.vwContainer = null;
  }
}
