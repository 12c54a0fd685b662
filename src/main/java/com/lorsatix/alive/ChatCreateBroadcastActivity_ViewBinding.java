/*
 * Assigns txtName, iBCamera and lstSelected on ChatCreateBroadcastActivity from a root view, which
 * defaults to the window's decor view. It also routes clicks on the camera button to chooseMedia
 * through a DebouncingOnClickListener, which ignores rapid repeat taps. The button is kept in
 * cameraButtonView so unbind can remove that listener.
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

public class ChatCreateBroadcastActivity_ViewBinding implements Unbinder {
  private ChatCreateBroadcastActivity target;

  private View cameraButtonView;

  @UiThread
  public ChatCreateBroadcastActivity_ViewBinding(ChatCreateBroadcastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatCreateBroadcastActivity_ViewBinding(final ChatCreateBroadcastActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    // The same view serves both the iBCamera field and the click binding, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iBCamera, "field 'iBCamera' and method 'chooseMedia'");
    target.iBCamera = Utils.castView(view, R.id.iBCamera, "field 'iBCamera'", ImageButton.class);
    cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseMedia();
      }
    });
    target.lstSelected = Utils.findRequiredViewAsType(source, R.id.lst_selected, "field 'lstSelected'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCreateBroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.iBCamera = null;
    target.lstSelected = null;

    // Removing the listener stops a later click from calling chooseMedia on an activity whose
    // bindings have already been cleared.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
  }
}
