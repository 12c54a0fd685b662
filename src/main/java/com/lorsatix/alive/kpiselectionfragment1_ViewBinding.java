/*
 * Connects kpiselectionfragment1's annotated fields to views under a root view: the constructor
 * looks up each id and stores the typed view in the fragment, and unbind clears those fields
 * exactly once.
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

public class kpiselectionfragment1_ViewBinding implements Unbinder {
    private kpiselectionfragment1 target;

    @UiThread
    public kpiselectionfragment1_ViewBinding(kpiselectionfragment1 target, View source) {
        this.target = target;

        // Fails, naming the quoted field, if the id is missing from source or the view has another
        // type.
        target.txtTargetLegend = Utils.findRequiredViewAsType(source, R.id.txtTargetLegend, "field 'txtTargetLegend'", TextView.class);
        target.ivYourTarget = Utils.findRequiredViewAsType(source, R.id.ivYourTarget, "field 'ivYourTarget'", ImageView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        kpiselectionfragment1 target = this.target;
        // A second unbind call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTargetLegend = null;
        target.ivYourTarget = null;
        target.btn = null;
    }
}
