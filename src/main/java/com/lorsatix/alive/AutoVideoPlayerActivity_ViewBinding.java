/*
 * Binds the activity's vwVideo field to the R.id.vwVideo view, failing if that view is missing or
 * is not a VideoView, and clears the field again on unbind.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AutoVideoPlayerActivity_ViewBinding implements Unbinder {
  private AutoVideoPlayerActivity target;

  @UiThread
  public AutoVideoPlayerActivity_ViewBinding(AutoVideoPlayerActivity target) {
    // With no explicit source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoVideoPlayerActivity_ViewBinding(AutoVideoPlayerActivity target, View source) {
    this.target = target;

    target.vwVideo = Utils.findRequiredViewAsType(source, R.id.vwVideo, "field 'vwVideo'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoVideoPlayerActivity target = this.target;
    // Unbinding is allowed once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwVideo = null;
  }
}
