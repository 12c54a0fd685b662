/*
 * Connects the smart coaching layout to SmartCoachingActivity. The constructor finds each required
 * view by id under a root view, checks its type, and stores it in the activity's annotated field,
 * and unbind nulls those same fields exactly once. The action bar views are not handled here,
 * since the activity finds them itself.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartCoachingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. Its null value is what makes a repeated unbind
   * throw.
   */
  private SmartCoachingActivity target;

  @UiThread
  public SmartCoachingActivity_ViewBinding(SmartCoachingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCoachingActivity_ViewBinding(SmartCoachingActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once. Several ids differ from the field
    // names, for example rl_separator_first fills rlBarFirst, so layout and field renames must be
    // made separately.
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rl_separator_first, "field 'rlBarFirst'", RelativeLayout.class);
    target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rl_separator_second, "field 'rlBarSecond'", RelativeLayout.class);
    target.btnFirst = Utils.findRequiredViewAsType(source, R.id.btnFirst, "field 'btnFirst'", Button.class);
    target.btnSecond = Utils.findRequiredViewAsType(source, R.id.btnSecond, "field 'btnSecond'", Button.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnAcknowledge = Utils.findRequiredViewAsType(source, R.id.btnAcknowledge, "field 'btnAcknowledge'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCoachingActivity target = this.target;
    // Rejects a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFirst = null;
    target.rlSecond = null;
    target.rlBarFirst = null;
    target.rlBarSecond = null;
    target.btnFirst = null;
    target.btnSecond = null;
    target.txtTitle = null;
    target.lst_listing = null;
    target.mSwipeRefreshLayout = null;
    target.btnAcknowledge = null;
  }
}
