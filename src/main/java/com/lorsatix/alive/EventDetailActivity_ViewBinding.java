/*
 * Connects the views of EventDetailActivity's layout to the activity's fields, and releases them
 * again when the activity asks. The constructor looks up each view in a root view by its id and
 * stores it in the matching activity field. unbind() sets those same fields back to null, so the
 * activity no longer holds on to its views.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ss.com.bannerslider.Slider;

public class EventDetailActivity_ViewBinding implements Unbinder {
  private EventDetailActivity target;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // With only the activity given, the window's decor view is used as the root to search. It
    // holds the whole content layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another class. The quoted
    // field name is only used to describe that failure.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.svMain, "field 'svMain'", ScrollView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTopPrice = Utils.findRequiredViewAsType(source, R.id.txtTopPrice, "field 'txtTopPrice'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txtRegister, "field 'txtRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second unbind() call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding gives up its hold on the activity even
    // though the fields are nulled afterwards through the local copy.
    this.target = null;

    target.viewPagerIndicator = null;
    target.svMain = null;
    target.slider = null;
    target.txtTitle = null;
    target.txtLocation = null;
    target.txtDate = null;
    target.txtTopPrice = null;
    target.txtDescription = null;
    target.txtRegister = null;
  }
}
