/*
 * Generated ButterKnife binder that fills AppActivity's three annotated view fields from a root
 * view and nulls them again in unbind.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppActivity_ViewBinding implements Unbinder {
  private AppActivity target;

  @UiThread
  public AppActivity_ViewBinding(AppActivity target) {
    // With no root given, the search uses the activity's whole decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppActivity_ViewBinding(AppActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field name appears in that message.
    target.aboutAtlive = Utils.findRequiredViewAsType(source, R.id.aboutAtlive, "field 'aboutAtlive'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
    target.notiSwitch = Utils.findRequiredViewAsType(source, R.id.notiSwitch, "field 'notiSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutAtlive = null;
    target.appVersion = null;
    target.notiSwitch = null;
  }
}
