/*
 * Connects MainSearchActivity's eight view fields to the views with matching ids under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity's window
 * decor view as that root. Each lookup goes through findRequiredViewAsType, which fails with an
 * error that carries the field description when a view is missing. unbind clears the fields and
 * drops the target, so it may run only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainSearchActivity_ViewBinding implements Unbinder {
    private MainSearchActivity target;

    /**
     * Searches the whole window, starting from the decor view.
     */
    @UiThread
    public MainSearchActivity_ViewBinding(MainSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainSearchActivity_ViewBinding(MainSearchActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is not found or has the wrong
        // type.
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.rlSegment1 = Utils.findRequiredViewAsType(source, R.id.rlSegment1, "field 'rlSegment1'", RelativeLayout.class);
        target.rlSegment2 = Utils.findRequiredViewAsType(source, R.id.rlSegment2, "field 'rlSegment2'", RelativeLayout.class);
        target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
        target.rlBorder1 = Utils.findRequiredViewAsType(source, R.id.rlBorder1, "field 'rlBorder1'", RelativeLayout.class);
        target.rlBorder2 = Utils.findRequiredViewAsType(source, R.id.rlBorder2, "field 'rlBorder2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSearchActivity target = this.target;
        // A second unbind throws, because the target has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared.
        this.target = null;

        target.txtSearch = null;
        target.rvMain = null;
        target.rlSegment1 = null;
        target.rlSegment2 = null;
        target.txtFirst = null;
        target.txtSecond = null;
        target.rlBorder1 = null;
        target.rlBorder2 = null;
    }
}
