/*
 * Links GrandPrizeListActivity's back icon, title and list fields to views found by ID under a
 * root view, and clears them again in unbind. After unbind, any use of those fields finds null.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GrandPrizeListActivity_ViewBinding implements Unbinder {
  private GrandPrizeListActivity target;

  @UiThread
  public GrandPrizeListActivity_ViewBinding(GrandPrizeListActivity target) {
    // Searches the window's decor view, which holds the content view once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrandPrizeListActivity_ViewBinding(GrandPrizeListActivity target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong type makes the lookup fail with an error that names the
    // field in the quoted text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrandPrizeListActivity target = this.target;
    // Only the first unbind goes through; a second one throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
    target.txtTitle = null;
  }
}
