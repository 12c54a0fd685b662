/*
 * Connects SupportedIdeasActivity's activeLayout and activeList fields to the views with those
 * ids, and clears them again on unbind. The one-argument constructor searches from the activity's
 * decor view. findRequiredViewAsType throws an exception naming the field when a view is missing
 * or of another type, so a layout lacking either id fails at bind time.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupportedIdeasActivity_ViewBinding implements Unbinder {
    private SupportedIdeasActivity target;

    @UiThread
    public SupportedIdeasActivity_ViewBinding(SupportedIdeasActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportedIdeasActivity_ViewBinding(SupportedIdeasActivity target, View source) {
        this.target = target;

        target.activeLayout = Utils.findRequiredViewAsType(source, R.id.activeLayout, "field 'activeLayout'", LinearLayout.class);
        target.activeList = Utils.findRequiredViewAsType(source, R.id.activeList, "field 'activeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportedIdeasActivity target = this.target;
        // The target is captured locally and then detached, so a second unbind throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeLayout = null;
        target.activeList = null;
    }
}
