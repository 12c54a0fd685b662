/*
 * Binds the dashboard activity's view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup requires the view to exist and to have the declared
 * type, and the description string names the field in the error if it does not. unbind works once:
 * it drops its target reference, throws on a second call and sets every bound field back to null.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class QiraLearnDashboardActivity_ViewBinding implements Unbinder {
    /**
     * Set while bindings are in place; null means they have been cleared.
     */
    private QiraLearnDashboardActivity target;

    @UiThread
    public QiraLearnDashboardActivity_ViewBinding(QiraLearnDashboardActivity target) {
        // Using the decor view lets the lookups reach every view in the activity's window, so
        // binding only works after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiraLearnDashboardActivity_ViewBinding(QiraLearnDashboardActivity target, View source) {
        this.target = target;

        // If an id is missing or the view's class does not match, the lookup throws. Binding then
        // stops partway, leaving the fields below it unset.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageButton.class);
        target.btnCenter = Utils.findRequiredViewAsType(source, R.id.btnCenter, "field 'btnCenter'", ImageButton.class);
        target.btnCenter1 = Utils.findRequiredViewAsType(source, R.id.btnCenter1, "field 'btnCenter1'", ImageButton.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", ImageButton.class);
        target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
        target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
        target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
        target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rl_separator_first, "field 'rlBarFirst'", RelativeLayout.class);
        target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rl_separator_second, "field 'rlBarSecond'", RelativeLayout.class);
        target.rlBarThird = Utils.findRequiredViewAsType(source, R.id.rl_separator_third, "field 'rlBarThird'", RelativeLayout.class);
        target.btnFirst = Utils.findRequiredViewAsType(source, R.id.btnFirst, "field 'btnFirst'", Button.class);
        target.btnSecond = Utils.findRequiredViewAsType(source, R.id.btnSecond, "field 'btnSecond'", Button.class);
        target.btnThird = Utils.findRequiredViewAsType(source, R.id.btnThird, "field 'btnThird'", Button.class);
        target.btnLeftOverlay = Utils.findRequiredViewAsType(source, R.id.btnLeftOverlay, "field 'btnLeftOverlay'", CircularNetworkImageView.class);
        target.btnCenterOverlay = Utils.findRequiredViewAsType(source, R.id.btnCenterOverlay, "field 'btnCenterOverlay'", CircularNetworkImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiraLearnDashboardActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any code that reads
        // them after unbind gets null.
        target.txtTitle = null;
        target.lst_listing = null;
        target.mSwipeRefreshLayout = null;
        target.btnLeft = null;
        target.btnCenter = null;
        target.btnCenter1 = null;
        target.btnRight = null;
        target.rlFirst = null;
        target.rlSecond = null;
        target.rlThird = null;
        target.rlBarFirst = null;
        target.rlBarSecond = null;
        target.rlBarThird = null;
        target.btnFirst = null;
        target.btnSecond = null;
        target.btnThird = null;
        target.btnLeftOverlay = null;
        target.btnCenterOverlay = null;
    }
}
