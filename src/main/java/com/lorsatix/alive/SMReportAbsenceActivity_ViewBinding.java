/*
 * Binds twelve views of the absence-report screen's layout to fields of SMReportAbsenceActivity
 * and later clears them. The one-argument constructor takes the activity's window decor view as
 * the root to search and hands off to the two-argument constructor. That constructor looks up each
 * view by id and checks its class. unbind is meant to run once after binding; it nulls the target
 * first, so a second call fails.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SMReportAbsenceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private SMReportAbsenceActivity target;

  @UiThread
  public SMReportAbsenceActivity_ViewBinding(SMReportAbsenceActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMReportAbsenceActivity_ViewBinding(SMReportAbsenceActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is missing under
    // source or the view is not of the given class, so a layout change is caught at bind time.
    target.rlAbsentee = Utils.findRequiredViewAsType(source, R.id.rlAbsentee, "field 'rlAbsentee'", RelativeLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rlName, "field 'rlName'", RelativeLayout.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rlStart, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rlEnd, "field 'rlEnd'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rlReason, "field 'rlReason'", RelativeLayout.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStartData = Utils.findRequiredViewAsType(source, R.id.txtStartData, "field 'txtStartData'", TextView.class);
    target.txtEndData = Utils.findRequiredViewAsType(source, R.id.txtEndData, "field 'txtEndData'", TextView.class);
    target.txtTypeData = Utils.findRequiredViewAsType(source, R.id.txtTypeData, "field 'txtTypeData'", TextView.class);
    target.txtReasonData = Utils.findRequiredViewAsType(source, R.id.txtReasonData, "field 'txtReasonData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the target can be nulled before its fields are
    // cleared.
    SMReportAbsenceActivity target = this.target;
    // A second unbind lands here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAbsentee = null;
    target.rlName = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlType = null;
    target.rlReason = null;
    target.rlSubmit = null;
    target.txtName = null;
    target.txtStartData = null;
    target.txtEndData = null;
    target.txtTypeData = null;
    target.txtReasonData = null;
  }
}
