/*
 * Assigns SoSessionActivity's scroll view, image, five text views and bottom layout by id, looking
 * them up under the window's decor view or a given root. unbind clears all eight fields and
 * rejects a second call. These fields have to be assigned before setUpInterface reads them.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoSessionActivity_ViewBinding implements Unbinder {
  private SoSessionActivity target;

  @UiThread
  public SoSessionActivity_ViewBinding(SoSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoSessionActivity_ViewBinding(SoSessionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the session
    // layout must contain all eight ids with matching types. The field name in the message shows
    // which lookup failed.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.svMain, "field 'svMain'", ScrollView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtClosingIn = Utils.findRequiredViewAsType(source, R.id.txtClosingIn, "field 'txtClosingIn'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoSessionActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.svMain = null;
    target.ivMain = null;
    target.txtTime = null;
    target.txtTitle = null;
    target.txtLocation = null;
    target.txtDescription = null;
    target.txtClosingIn = null;
    target.rlBottom = null;
  }
}
