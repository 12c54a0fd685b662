/*
 * Generated ButterKnife binder that fills AutoVideoDetailActivity's ten annotated view fields from
 * a root view and nulls them again in unbind.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AutoVideoDetailActivity_ViewBinding implements Unbinder {
  private AutoVideoDetailActivity target;

  @UiThread
  public AutoVideoDetailActivity_ViewBinding(AutoVideoDetailActivity target) {
    // With no root given, the binder searches the activity's decor view, so setContentView must
    // already have run, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoVideoDetailActivity_ViewBinding(AutoVideoDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when its id is absent or the view
    // is not of the given class, naming the quoted field. Binding stops at the first failure, so
    // the fields that come later stay unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.txtVideoName = Utils.findRequiredViewAsType(source, R.id.txtVideoName, "field 'txtVideoName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.rlThumbnail = Utils.findRequiredViewAsType(source, R.id.rlThumbnail, "field 'rlThumbnail'", RelativeLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoVideoDetailActivity target = this.target;
    // A second unbind call finds target already null and throws here, because target is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. Any use of them after
    // unbind throws NullPointerException.
    target.ivBack = null;
    target.txtTitle = null;
    target.ivIcon = null;
    target.txtVideoName = null;
    target.ivCheck = null;
    target.txtPoint = null;
    target.rlThumbnail = null;
    target.ivThumbnail = null;
    target.txtTime = null;
    target.txtDesc = null;
  }
}
