/*
 * Binds six views of the received-monster popup to ReceivedMonsterFragment's fields and clears
 * them again. Only the two-argument constructor exists, so the caller supplies the inflated
 * fragment view as source. unbind() nulls the stored fragment and each field, and throws if it is
 * run twice.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceivedMonsterFragment_ViewBinding implements Unbinder {
  private ReceivedMonsterFragment target;

  @UiThread
  public ReceivedMonsterFragment_ViewBinding(ReceivedMonsterFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a layout lacking any of these ids fails at bind time.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedMonsterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.rlMain = null;
    target.rlSquare = null;
    target.rvMain = null;
    target.ivBackground = null;
    target.txtTitle = null;
  }
}
