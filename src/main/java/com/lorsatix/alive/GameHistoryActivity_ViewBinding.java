/*
 * Binds seven views of GameHistoryActivity's layout to its fields with Butter Knife, and releases
 * them again. Either constructor fills the fields from a root view, and unbind sets the same
 * fields back to null. The lookup list and the clearing list must therefore name the same fields.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameHistoryActivity_ViewBinding implements Unbinder {

    private GameHistoryActivity target;

    /**
     * Uses the window's decor view as the root, so the search covers the whole activity layout.
     */
    @UiThread
    public GameHistoryActivity_ViewBinding(GameHistoryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GameHistoryActivity_ViewBinding(GameHistoryActivity target, View source) {
        this.target = target;

        // Every lookup is required: the layout must contain each id with a view of the given
        // class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHistoryActivity target = this.target;
        // Calling unbind twice fails here. Clearing target right after this check is what makes
        // the second call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.ivBack = null;
        target.txtTitle = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.txtDate = null;
        target.rvMain = null;
    }
}
