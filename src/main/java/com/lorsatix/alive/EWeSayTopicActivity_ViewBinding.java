/*
 * Connects an EWeSayTopicActivity to four views by id: the list, the pull-to-refresh container,
 * the floating button and the empty-state text. Each view is assigned into the activity's field on
 * construction and cleared again by unbind. A second unbind throws, because the stored target is
 * nulled before the fields are cleared.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EWeSayTopicActivity_ViewBinding implements Unbinder {
  private EWeSayTopicActivity target;

  @UiThread
  public EWeSayTopicActivity_ViewBinding(EWeSayTopicActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EWeSayTopicActivity_ViewBinding(EWeSayTopicActivity target, View source) {
    this.target = target;

    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fabMain = Utils.findRequiredViewAsType(source, R.id.fabMain, "field 'fabMain'", FloatingActionButton.class);
    // Binding fails if the txtEmpty view is missing or of another type, rather than leaving the
    // field null.
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EWeSayTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lst_listing = null;
    target.swipeRefreshLayout = null;
    target.fabMain = null;
    target.txtEmpty = null;
  }
}
