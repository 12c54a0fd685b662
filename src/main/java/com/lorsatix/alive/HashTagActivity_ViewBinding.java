/*
 * Binds the hashtag activity's list, search field and refresh layout to its fields, and clears
 * them on unbind.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HashTagActivity_ViewBinding implements Unbinder {
  private HashTagActivity target;

  @UiThread
  public HashTagActivity_ViewBinding(HashTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HashTagActivity_ViewBinding(HashTagActivity target, View source) {
    this.target = target;

    // The field name differs from the id lst_search, so renaming either must be mirrored here. The
    // lookup fails if the view is missing or is not of the cast type.
    target.lstNewsFeed = Utils.findRequiredViewAsType(source, R.id.lst_search, "field 'lstNewsFeed'", RecyclerView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HashTagActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstNewsFeed = null;
    target.searchText = null;
    target.mSwipeRefreshLayout = null;
  }
}
