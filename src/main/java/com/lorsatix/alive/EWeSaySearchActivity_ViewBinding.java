/*
 * Fills EWeSaySearchActivity's lst_listing and txtSearch fields from its view tree and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given view and throws if either id is missing or has the wrong type. Both fields
 * are looked up in the same constructor.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EWeSaySearchActivity_ViewBinding implements Unbinder {
  private EWeSaySearchActivity target;

  @UiThread
  public EWeSaySearchActivity_ViewBinding(EWeSaySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EWeSaySearchActivity_ViewBinding(EWeSaySearchActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EWeSaySearchActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    // After unbind, both fields are null, so later use of them in the activity would fail.
    target.txtSearch = null;
  }
}
