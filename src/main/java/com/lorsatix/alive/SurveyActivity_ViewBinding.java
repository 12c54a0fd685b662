/*
 * Connects SurveyActivity's eight annotated fields to the views with matching ids, and sets them
 * back to null on unbind. The one-argument constructor searches from the activity's decor view, so
 * setContentView must already have run. findRequiredViewAsType throws an exception naming the
 * field when a view is missing or of another type, so a layout lacking any of these ids fails at
 * bind time rather than on first use.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        // Each field is looked up on its own, so the order of these assignments has no effect.
        target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
        target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
        target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rlBarFirst, "field 'rlBarFirst'", RelativeLayout.class);
        target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rlBarSecond, "field 'rlBarSecond'", RelativeLayout.class);
        target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyActivity target = this.target;
        // The target is captured locally and then detached, so a second unbind throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lst_listing = null;
        target.mSwipeRefreshLayout = null;
        target.rlFirst = null;
        target.rlSecond = null;
        target.rlBarFirst = null;
        target.rlBarSecond = null;
        target.txtFirst = null;
        target.txtSecond = null;
    }
}
