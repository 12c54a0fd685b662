/*
 * Fills GleerLoginActivity's annotated view fields and clears them again, and
 * ButterKnife.bind(this) in the activity creates it. The one-argument constructor searches the
 * window's decor view. The two-argument one assigns each field with Utils.findRequiredViewAsType,
 * which fails when an id is missing or has the wrong view type. unbind clears the stored target
 * first and then every field, so a second call throws IllegalStateException.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GleerLoginActivity_ViewBinding implements Unbinder {
  private GleerLoginActivity target;

  @UiThread
  public GleerLoginActivity_ViewBinding(GleerLoginActivity target) {
    // Starting from the decor view lets the lookups reach every view in the window, not only the
    // content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GleerLoginActivity_ViewBinding(GleerLoginActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised when a lookup fails.
    target.letsGleer = Utils.findRequiredViewAsType(source, R.id.letsZapp, "field 'letsGleer'", TextView.class);
    target.gleerPhrase = Utils.findRequiredViewAsType(source, R.id.zappPhrase, "field 'gleerPhrase'", TextView.class);
    target.gleer_username = Utils.findRequiredViewAsType(source, R.id.zapp_username, "field 'gleer_username'", EditText.class);
    target.gleer_password = Utils.findRequiredViewAsType(source, R.id.zapp_password, "field 'gleer_password'", EditText.class);
    target.gleerLogin = Utils.findRequiredViewAsType(source, R.id.zapp_login, "field 'gleerLogin'", ImageButton.class);
    target.gleerRegister = Utils.findRequiredViewAsType(source, R.id.zapp_reg, "field 'gleerRegister'", ImageButton.class);
    target.gleerForget = Utils.findRequiredViewAsType(source, R.id.zapp_forget, "field 'gleerForget'", ImageButton.class);
    target.gleerTextLogin = Utils.findRequiredViewAsType(source, R.id.text_zapp_login, "field 'gleerTextLogin'", TextView.class);
    target.gleerTextRegister = Utils.findRequiredViewAsType(source, R.id.text_zapp_reg, "field 'gleerTextRegister'", TextView.class);
    target.gleerTextForget = Utils.findRequiredViewAsType(source, R.id.text_zapp_forget, "field 'gleerTextForget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GleerLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letsGleer = null;
    target.gleerPhrase = null;
    target.gleer_username = null;
    target.gleer_password = null;
    target.gleerLogin = null;
    target.gleerRegister = null;
    target.gleerForget = null;
    target.gleerTextLogin = null;
    target.gleerTextRegister = null;
    target.gleerTextForget = null;
  }
}
