/*
 * Binds the five view fields of SendMonsterActivity to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * fails at bind time if the id is missing or the view has another type.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendMonsterActivity_ViewBinding implements Unbinder {
  private SendMonsterActivity target;

  @UiThread
  public SendMonsterActivity_ViewBinding(SendMonsterActivity target) {
    // Passing the decor view lets lookups reach views in the whole window, not only in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMonsterActivity_ViewBinding(SendMonsterActivity target, View source) {
    this.target = target;

    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws instead of nulling
    // the fields twice.
    SendMonsterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearch = null;
    target.rvMain = null;
    target.ivMain = null;
    target.txtName = null;
    target.txtDesc = null;
  }
}
