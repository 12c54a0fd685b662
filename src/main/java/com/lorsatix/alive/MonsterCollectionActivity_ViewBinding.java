/*
 * Binds the views of MonsterCollectionActivity to its annotated fields and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * any given root. Each lookup fails at once if a view is missing or has the wrong type.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonsterCollectionActivity_ViewBinding implements Unbinder {
  private MonsterCollectionActivity target;

  @UiThread
  public MonsterCollectionActivity_ViewBinding(MonsterCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonsterCollectionActivity_ViewBinding(MonsterCollectionActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message when a lookup fails.
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.rlMonster = Utils.findRequiredViewAsType(source, R.id.rlMonster, "field 'rlMonster'", RelativeLayout.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
    target.rlSubmit1 = Utils.findRequiredViewAsType(source, R.id.rlSubmit1, "field 'rlSubmit1'", RelativeLayout.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.ivSubmit, "field 'ivSubmit'", ImageView.class);
    target.ivSubmit1 = Utils.findRequiredViewAsType(source, R.id.ivSubmit1, "field 'ivSubmit1'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonsterCollectionActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are nulled; monsterAdapter and the rest of the activity's state
    // are left as they are.
    target.rlFirst = null;
    target.ivBack = null;
    target.rvMain = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.rlMonster = null;
    target.rlSubmit = null;
    target.rlSubmit1 = null;
    target.ivSubmit = null;
    target.ivSubmit1 = null;
    target.swipeRefreshLayout = null;
  }
}
