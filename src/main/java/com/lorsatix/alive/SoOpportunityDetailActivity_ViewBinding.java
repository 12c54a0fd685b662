/*
 * Fills the thirteen view fields of SoOpportunityDetailActivity by finding each id under a source
 * view and casting it to the field's type, and clears them again in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Each
 * lookup is required: a missing id or a view of another type raises an error whose message uses
 * the quoted field text given with it.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoOpportunityDetailActivity_ViewBinding implements Unbinder {
  private SoOpportunityDetailActivity target;

  @UiThread
  public SoOpportunityDetailActivity_ViewBinding(SoOpportunityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoOpportunityDetailActivity_ViewBinding(SoOpportunityDetailActivity target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", TextView.class);
    target.txtManager = Utils.findRequiredViewAsType(source, R.id.txtManager, "field 'txtManager'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtReadiness = Utils.findRequiredViewAsType(source, R.id.txtReadiness, "field 'txtReadiness'", TextView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.btnAssessment = Utils.findRequiredViewAsType(source, R.id.btnAssessment, "field 'btnAssessment'", Button.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.txtJobStatus = Utils.findRequiredViewAsType(source, R.id.txtJobStatus, "field 'txtJobStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    SoOpportunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops this activity's references to the view tree.
    target.ivMain = null;
    target.txtTitle = null;
    target.txtRank = null;
    target.txtDepartment = null;
    target.txtManager = null;
    target.txtDesc = null;
    target.txtReadiness = null;
    target.rl_like = null;
    target.ivLike = null;
    target.btnAssessment = null;
    target.btnApply = null;
    target.rl_main = null;
    target.txtJobStatus = null;
  }
}
