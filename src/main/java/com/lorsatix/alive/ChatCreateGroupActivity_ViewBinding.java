/*
 * Binds ChatCreateGroupActivity's name field, camera button and selected-participants list from a
 * root view, failing fast if an id is missing or has the wrong type. Camera clicks go through a
 * debouncing listener to chooseMedia. unbind clears those fields and the listener; a second call
 * throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatCreateGroupActivity_ViewBinding implements Unbinder {
  private ChatCreateGroupActivity target;

  private View cameraButtonView;

  @UiThread
  public ChatCreateGroupActivity_ViewBinding(ChatCreateGroupActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatCreateGroupActivity_ViewBinding(final ChatCreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iBCamera, "field 'iBCamera' and method 'chooseMedia'");
    target.iBCamera = Utils.castView(view, R.id.iBCamera, "field 'iBCamera'", ImageButton.class);
    cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMedia();
      }
    });
    target.lstSelected = Utils.findRequiredViewAsType(source, R.id.lst_selected, "field 'lstSelected'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above.
    this.target = null;

    target.txtName = null;
    target.iBCamera = null;
    target.lstSelected = null;

    // Detaching the listener stops a late click from calling into the activity.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
  }
}
