/*
 * Binds the three annotated view fields of kpiselectionfragment to views found by id and type in a
 * root view, and nulls them again on unbind. The constructor fails when a required view is absent
 * or has a different type.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class kpiselectionfragment_ViewBinding implements Unbinder {
  private kpiselectionfragment target;

  @UiThread
  public kpiselectionfragment_ViewBinding(kpiselectionfragment target, View source) {
    this.target = target;

    target.txtTargetLegend = Utils.findRequiredViewAsType(source, R.id.txtTargetLegend, "field 'txtTargetLegend'", TextView.class);
    target.ivYourTarget = Utils.findRequiredViewAsType(source, R.id.ivYourTarget, "field 'ivYourTarget'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    kpiselectionfragment target = this.target;
    // Clearing is allowed only once, since the first unbind sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTargetLegend = null;
    target.ivYourTarget = null;
    target.btn = null;
  }
}
