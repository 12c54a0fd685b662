/*
 * Looks up the web view and its two layout containers by id in an InfoActivity and stores them in
 * the activity's fields, then sets those fields back to null on unbind. The one-argument
 * constructor searches the whole window, so the content view must be set first. unbind clears the
 * activity reference before the fields, so a second call throws IllegalStateException.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.VideoEnabledWebView;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a VideoEnabledWebView.
    target.wvMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wvMain'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.nonVideoLayout, "field 'nonVideoLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMain = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
  }
}
