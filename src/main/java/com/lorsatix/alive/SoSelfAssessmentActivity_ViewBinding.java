/*
 * Finds the lst_listing RecyclerView of SoSelfAssessmentActivity by id, searching from the window
 * decor view or a given root. unbind nulls that field and rejects any later call.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoSelfAssessmentActivity_ViewBinding implements Unbinder {
  private SoSelfAssessmentActivity target;

  @UiThread
  public SoSelfAssessmentActivity_ViewBinding(SoSelfAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoSelfAssessmentActivity_ViewBinding(SoSelfAssessmentActivity target, View source) {
    this.target = target;

    // Throws if lst_listing is absent or not a RecyclerView, and the message names the field.
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoSelfAssessmentActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
