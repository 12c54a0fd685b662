/*
 * Binds six views of an inflated layout to the fields of an EventPushNotificationPopUpFragment
 * with Butter Knife, and releases them later. The constructor looks up each view by id inside
 * source and casts it to the field's type. unbind clears the same fields, so the two lists must
 * stay in step when a field is added or removed.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventPushNotificationPopUpFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets this to null to mark the bindings as
     * released.
     */
    private EventPushNotificationPopUpFragment target;

    @UiThread
    public EventPushNotificationPopUpFragment_ViewBinding(EventPushNotificationPopUpFragment target, View source) {
        this.target = target;

        // Each lookup is required, so source must contain every one of these ids with a view of
        // the matching class.
        target.ivBigMain = Utils.findRequiredViewAsType(source, R.id.ivBigMain, "field 'ivBigMain'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
        target.rLBottom = Utils.findRequiredViewAsType(source, R.id.rLBottom, "field 'rLBottom'", RelativeLayout.class);
        target.rlMidSeparator = Utils.findRequiredViewAsType(source, R.id.rlMidSeparator, "field 'rlMidSeparator'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventPushNotificationPopUpFragment target = this.target;
        // A second call to unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBigMain = null;
        target.txtTitle = null;
        target.txt1 = null;
        target.txt2 = null;
        target.rLBottom = null;
        target.rlMidSeparator = null;
    }
}
