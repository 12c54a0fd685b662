/*
 * Finds the RecyclerView with id lst_media under a root view, by default the window's decor view,
 * and assigns it to MediaEWeSayActivity's field. unbind clears that field and drops the target,
 * and it throws if called a second time.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MediaEWeSayActivity_ViewBinding implements Unbinder {
    private MediaEWeSayActivity target;

    @UiThread
    public MediaEWeSayActivity_ViewBinding(MediaEWeSayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaEWeSayActivity_ViewBinding(MediaEWeSayActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field when the id is absent or is not a RecyclerView.
        target.lst_media = Utils.findRequiredViewAsType(source, R.id.lst_media, "field 'lst_media'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaEWeSayActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lst_media = null;
    }
}
