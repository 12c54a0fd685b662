/*
 * Binds four views of GameTeamChallengeActivity's layout to its fields with Butter Knife, and
 * releases them in unbind. The one-argument constructor searches from the window's decor view. The
 * fields set here and the fields cleared in unbind must match.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameTeamChallengeActivity_ViewBinding implements Unbinder {

    private GameTeamChallengeActivity target;

    @UiThread
    public GameTeamChallengeActivity_ViewBinding(GameTeamChallengeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GameTeamChallengeActivity_ViewBinding(GameTeamChallengeActivity target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain every id with a view of the given
        // class.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // The swipeRefreshLayout id fills the field named mSwipeRefreshLayout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTeamChallengeActivity target = this.target;
        // A second call to unbind fails here rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.ivBack = null;
        target.mSwipeRefreshLayout = null;
        target.rlInfo = null;
    }
}
