/*
 * Assigns SoSessionListActivity's rvMain, progressBar and txtProgress by id, searching the window
 * decor view or a given root. unbind nulls all three fields and refuses to run a second time.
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

public class SoSessionListActivity_ViewBinding implements Unbinder {
  private SoSessionListActivity target;

  @UiThread
  public SoSessionListActivity_ViewBinding(SoSessionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoSessionListActivity_ViewBinding(SoSessionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the expected type. The quoted
    // field name in the message identifies which one failed, so fragment_session_list must contain
    // all three ids.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoSessionListActivity target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any use of these three fields in the activity sees null.
    target.rvMain = null;
    target.progressBar = null;
    target.txtProgress = null;
  }
}
