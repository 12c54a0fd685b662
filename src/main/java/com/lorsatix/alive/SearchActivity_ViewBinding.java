/*
 * Binds the search box and the results list of SearchActivity to its fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view. unbind throws on
 * a second call.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    // The list's id is lst_search, but it is stored in the field lstNewsFeed.
    target.lstNewsFeed = Utils.findRequiredViewAsType(source, R.id.lst_search, "field 'lstNewsFeed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind fails here, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.lstNewsFeed = null;
  }
}
