/*
 * Assigns CountryActivity's bound ListView from a root view and clears it on unbind. The lookup
 * throws if countryLikeList is absent or not a ListView, and a second unbind throws too.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target) {
    // Defaults the root to the window's decor view, which holds the inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target, View source) {
    this.target = target;

    target.likeListView = Utils.findRequiredViewAsType(source, R.id.countryLikeList, "field 'likeListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeListView = null;
  }
}
