/*
 * Connects a BalanceDetailFragment to the views of an inflated layout, and later disconnects them.
 * The constructor looks up six views in the source view by id, casts each to its expected widget
 * type and stores it in the fragment's fields. unbind clears those same fields, and may be called
 * only once per binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceDetailFragment_ViewBinding implements Unbinder {
    private BalanceDetailFragment target;

    @UiThread
    public BalanceDetailFragment_ViewBinding(BalanceDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so a layout that lacks one of these ids fails at bind time rather than
        // leaving a null field.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceDetailFragment target = this.target;
        // Clearing this.target makes a second unbind call throw. The local copy lets the fields
        // still be nulled after the reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the old view hierarchy.
        target.ivBackground = null;
        target.rlSquare = null;
        target.rlMain = null;
        target.txtTitle = null;
        target.btnClose = null;
        target.rvMain = null;
    }
}
