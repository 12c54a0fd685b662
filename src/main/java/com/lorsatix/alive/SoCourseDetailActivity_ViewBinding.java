/*
 * Binds the ten text and button fields of a SoCourseDetailActivity to the views with matching ids
 * under a source view, and clears them again in unbind. The one-argument constructor searches the
 * activity window's decor view, so it only works after the content view has been set. Each lookup
 * throws if its id is missing or the view has another type. unbind can run once: it nulls target
 * first, so a second call throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SoCourseDetailActivity target;

  @UiThread
  public SoCourseDetailActivity_ViewBinding(SoCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoCourseDetailActivity_ViewBinding(SoCourseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or not a
    // TextView. A layout that drops one of these ids fails here at bind time instead of later with
    // a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtDurationHint = Utils.findRequiredViewAsType(source, R.id.txtDurationHint, "field 'txtDurationHint'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtJobRoleHint = Utils.findRequiredViewAsType(source, R.id.txtJobRoleHint, "field 'txtJobRoleHint'", TextView.class);
    target.txtJobRole = Utils.findRequiredViewAsType(source, R.id.txtJobRole, "field 'txtJobRole'", TextView.class);
    target.txtStatusHint = Utils.findRequiredViewAsType(source, R.id.txtStatusHint, "field 'txtStatusHint'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'btnComplete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind reaches the exception above.
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.txtDurationHint = null;
    target.txtDuration = null;
    target.txtJobRoleHint = null;
    target.txtJobRole = null;
    target.txtStatusHint = null;
    target.txtStatus = null;
    target.btnSend = null;
    target.btnComplete = null;
  }
}
