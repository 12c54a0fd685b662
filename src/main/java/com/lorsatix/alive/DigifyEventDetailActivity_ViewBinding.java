/*
 * Wires the nine @BindView fields of DigifyEventDetailActivity to views found under a root view,
 * and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws an exception naming the field when the id is missing or the view has another type.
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

public class DigifyEventDetailActivity_ViewBinding implements Unbinder {
  private DigifyEventDetailActivity target;

  @UiThread
  public DigifyEventDetailActivity_ViewBinding(DigifyEventDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView has to run first, as it does in
    // the activity's onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigifyEventDetailActivity_ViewBinding(DigifyEventDetailActivity target, View source) {
    this.target = target;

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
    // target is cleared before the fields, so a second unbind call hits the null check and throws
    // instead of clearing twice.
    DigifyEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
