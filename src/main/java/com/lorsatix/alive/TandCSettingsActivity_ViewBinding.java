/*
 * Connects TandCSettingsActivity's aboutAtlive field to its view and clears it again. The
 * one-argument constructor searches the activity's whole window through its decor view.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TandCSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private TandCSettingsActivity target;

  @UiThread
  public TandCSettingsActivity_ViewBinding(TandCSettingsActivity target) {
    // Uses the window's decor view as the search root, so any view set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TandCSettingsActivity_ViewBinding(TandCSettingsActivity target, View source) {
    this.target = target;

    target.aboutAtlive = Utils.findRequiredViewAsType(source, R.id.aboutAtlive, "field 'aboutAtlive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TandCSettingsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutAtlive = null;
  }
}
