/*
 * Binds fifteen views of QiraLearnCategoryActivity from a view tree by id, namely the title, the
 * list, the category label and four each of percentage texts, name texts and progress bars, and
 * sets the same fifteen fields back to null on unbind. navTitle and backLayout are not bound here;
 * the activity looks them up itself in setUpNavigation.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QiraLearnCategoryActivity_ViewBinding implements Unbinder {
  private QiraLearnCategoryActivity target;

  @UiThread
  public QiraLearnCategoryActivity_ViewBinding(QiraLearnCategoryActivity target) {
    // The one-argument form uses the activity's window decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiraLearnCategoryActivity_ViewBinding(QiraLearnCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the tree or names a view of another type, so the
    // layout must contain all fifteen.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.txtPercent1 = Utils.findRequiredViewAsType(source, R.id.txtPercent1, "field 'txtPercent1'", TextView.class);
    target.txtPercent2 = Utils.findRequiredViewAsType(source, R.id.txtPercent2, "field 'txtPercent2'", TextView.class);
    target.txtPercent3 = Utils.findRequiredViewAsType(source, R.id.txtPercent3, "field 'txtPercent3'", TextView.class);
    target.txtPercent4 = Utils.findRequiredViewAsType(source, R.id.txtPercent4, "field 'txtPercent4'", TextView.class);
    target.txtQira1 = Utils.findRequiredViewAsType(source, R.id.txtQira1, "field 'txtQira1'", TextView.class);
    target.txtQira2 = Utils.findRequiredViewAsType(source, R.id.txtQira2, "field 'txtQira2'", TextView.class);
    target.txtQira3 = Utils.findRequiredViewAsType(source, R.id.txtQira3, "field 'txtQira3'", TextView.class);
    target.txtQira4 = Utils.findRequiredViewAsType(source, R.id.txtQira4, "field 'txtQira4'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    // The four bars are bound as ProgressBar, matching the setProgress calls the activity makes on
    // them.
    target.rlBar1 = Utils.findRequiredViewAsType(source, R.id.rlBar1, "field 'rlBar1'", ProgressBar.class);
    target.rlBar2 = Utils.findRequiredViewAsType(source, R.id.rlBar2, "field 'rlBar2'", ProgressBar.class);
    target.rlBar3 = Utils.findRequiredViewAsType(source, R.id.rlBar3, "field 'rlBar3'", ProgressBar.class);
    target.rlBar4 = Utils.findRequiredViewAsType(source, R.id.rlBar4, "field 'rlBar4'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiraLearnCategoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an activity this
    // binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views once unbind runs.
    target.txtTitle = null;
    target.lst_listing = null;
    target.txtPercent1 = null;
    target.txtPercent2 = null;
    target.txtPercent3 = null;
    target.txtPercent4 = null;
    target.txtQira1 = null;
    target.txtQira2 = null;
    target.txtQira3 = null;
    target.txtQira4 = null;
    target.txtCategory = null;
    target.rlBar1 = null;
    target.rlBar2 = null;
    target.rlBar3 = null;
    target.rlBar4 = null;
  }
}
