/*
 * Connects and disconnects the activity's annotated view fields: the constructor finds each view
 * by id in a source view and assigns it, and unbind sets the same fields back to null. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set.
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

import com.amazonaws.mobileconnectors.lex.interactionkit.ui.InteractiveVoiceView;
import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class QiraLearnChatActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private QiraLearnChatActivity target;

    @UiThread
    public QiraLearnChatActivity_ViewBinding(QiraLearnChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiraLearnChatActivity_ViewBinding(QiraLearnChatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // naming the field in the message.
        target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
        target.voiceView = Utils.findRequiredViewAsType(source, R.id.voiceInterface, "field 'voiceView'", InteractiveVoiceView.class);
        target.rlHint = Utils.findRequiredViewAsType(source, R.id.rlHint, "field 'rlHint'", RelativeLayout.class);
        target.imvMain = Utils.findRequiredViewAsType(source, R.id.imvMain, "field 'imvMain'", CircularNetworkImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
        target.txtRestart = Utils.findRequiredViewAsType(source, R.id.txtRestart, "field 'txtRestart'", TextView.class);
        target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
        target.imvEndCall = Utils.findRequiredViewAsType(source, R.id.imvEndCall, "field 'imvEndCall'", ImageView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiraLearnChatActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.lst_listing = null;
        target.voiceView = null;
        target.rlHint = null;
        target.imvMain = null;
        target.txtName = null;
        target.txtTimer = null;
        target.txtRestart = null;
        target.txtHint = null;
        target.imvEndCall = null;
        target.mSwipeRefreshLayout = null;
    }
}
