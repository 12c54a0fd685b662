/*
 * Butter Knife style binding for PrivacyPolicyActivity: the constructor looks up the aboutAtlive
 * TextView in a source view and stores it on the activity. unbind nulls that field and the stored
 * target, so a second unbind throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds PrivacyPolicyActivity's @BindView fields on bind and clears them again in unbind.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.aboutAtlive = Utils.findRequiredViewAsType(source, R.id.aboutAtlive, "field 'aboutAtlive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutAtlive = null;
  }
}
