/*
 * Connects EndorsementActivity's rvMain field to the RecyclerView with id rvMain and clears it
 * again on unbind. The one-argument constructor searches the whole window's decor view.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EndorsementActivity_ViewBinding implements Unbinder {
    private EndorsementActivity target;

    @UiThread
    public EndorsementActivity_ViewBinding(EndorsementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EndorsementActivity_ViewBinding(EndorsementActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source, or if that view is not a
        // RecyclerView.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndorsementActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
    }
}
