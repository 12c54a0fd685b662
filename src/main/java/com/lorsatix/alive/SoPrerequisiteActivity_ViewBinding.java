/*
 * Fills SoPrerequisiteActivity's single lst_listing field with the RecyclerView of that id, found
 * under the decor view or a given root, and clears it in unbind. target is reset first, so a
 * second unbind throws.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoPrerequisiteActivity_ViewBinding implements Unbinder {
  private SoPrerequisiteActivity target;

  @UiThread
  public SoPrerequisiteActivity_ViewBinding(SoPrerequisiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoPrerequisiteActivity_ViewBinding(SoPrerequisiteActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoPrerequisiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
