/*
 * Connects the views of EventPopUpFragment's layout to its fields and releases them in unbind().
 * Its constructor needs the fragment's inflated view as the root to search. A missing id or a view
 * of the wrong class makes the constructor fail.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

import ss.com.bannerslider.Slider;

public class EventPopUpFragment_ViewBinding implements Unbinder {
  private EventPopUpFragment target;

  @UiThread
  public EventPopUpFragment_ViewBinding(EventPopUpFragment target, View source) {
    this.target = target;

    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", CircularNetworkImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtClose = Utils.findRequiredViewAsType(source, R.id.txtClose, "field 'txtClose'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventPopUpFragment target = this.target;
    // Calling unbind() a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The hold on the fragment is dropped first, then each bound field is set to null through the
    // local copy.
    this.target = null;

    target.viewPagerIndicator = null;
    target.rlMain = null;
    target.ivCircular = null;
    target.txtTitle = null;
    target.txtClose = null;
    target.slider = null;
  }
}
