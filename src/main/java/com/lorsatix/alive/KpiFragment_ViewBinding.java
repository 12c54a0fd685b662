/*
 * ButterKnife binder that the fragment's ButterKnife.bind call uses: the constructor finds the two
 * views in the inflated layout and assigns them to the fragment's fields. unbind clears them and
 * drops its own reference.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KpiFragment_ViewBinding implements Unbinder {
  private KpiFragment target;

  @UiThread
  public KpiFragment_ViewBinding(KpiFragment target, View source) {
    this.target = target;

    target.txtTargetLegend = Utils.findRequiredViewAsType(source, R.id.txtTargetLegend, "field 'txtTargetLegend'", TextView.class);
    target.ivYourTarget = Utils.findRequiredViewAsType(source, R.id.ivYourTarget, "field 'ivYourTarget'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpiFragment target = this.target;
    // A second unbind call throws because the reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTargetLegend = null;
    target.ivYourTarget = null;
  }
}
