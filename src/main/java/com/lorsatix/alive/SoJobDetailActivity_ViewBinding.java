/*
 * Fills the thirteen @BindView fields of SoJobDetailActivity by looking up their ids under a root
 * view, and clears them again on unbind. The activity's call to ButterKnife.bind in onCreate uses
 * this class. It does not touch the navigation views, which the activity looks up itself. Both
 * constructors run on the UI thread, and the one-argument form needs the content layout to be set
 * already.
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

public class SoJobDetailActivity_ViewBinding implements Unbinder {
  private SoJobDetailActivity target;

  @UiThread
  public SoJobDetailActivity_ViewBinding(SoJobDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoJobDetailActivity_ViewBinding(SoJobDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from the layout or its view has
    // another type, so a layout change that drops one of these views fails at binding.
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
    SoJobDetailActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to its views once unbound.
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
