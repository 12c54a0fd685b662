/*
 * Binds the lst_listing RecyclerView of a SoDataCollectionActivity by id, by default under the
 * window's decor view, and nulls it in unbind. The lookup throws if the id is absent or of another
 * type. unbind clears target first, so calling it twice throws.
 */
package com.lorsatix.alive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoDataCollectionActivity_ViewBinding implements Unbinder {
  private SoDataCollectionActivity target;

  @UiThread
  public SoDataCollectionActivity_ViewBinding(SoDataCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoDataCollectionActivity_ViewBinding(SoDataCollectionActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoDataCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
  }
}
