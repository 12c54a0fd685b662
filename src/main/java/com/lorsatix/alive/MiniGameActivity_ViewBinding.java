/*
 * Assigns the WebView with id wvMain to MiniGameActivity.wvMain and clears it on unbind. The
 * one-argument constructor searches the window's whole decor view. findRequiredViewAsType fails if
 * the view is missing or of another type. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.lorsatix.alive;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MiniGameActivity_ViewBinding implements Unbinder {
  private MiniGameActivity target;

  @UiThread
  public MiniGameActivity_ViewBinding(MiniGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniGameActivity_ViewBinding(MiniGameActivity target, View source) {
    this.target = target;

    target.wvMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wvMain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMain = null;
  }
}
