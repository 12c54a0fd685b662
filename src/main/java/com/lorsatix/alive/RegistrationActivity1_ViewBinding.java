/*
 * Binds RegistrationActivity1's txtSkipDesc field and clears it again; txtPost is not bound here
 * and is found in onCreate instead.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistrationActivity1_ViewBinding implements Unbinder {
  private RegistrationActivity1 target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  @UiThread
  public RegistrationActivity1_ViewBinding(RegistrationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity1_ViewBinding(RegistrationActivity1 target, View source) {
    this.target = target;

    target.txtSkipDesc = Utils.findRequiredViewAsType(source, R.id.txtSkipDesc, "field 'txtSkipDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity1 target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSkipDesc = null;
  }
}
