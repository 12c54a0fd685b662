/*
 * Fills ZappLoginActivity's annotated view fields from its inflated layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view, while the other searches
 * a supplied root. Every lookup is required, so a missing id or a wrong view type fails binding
 * instead of leaving a null field.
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

public class ZappLoginActivity_ViewBinding implements Unbinder {
  private ZappLoginActivity target;

  @UiThread
  public ZappLoginActivity_ViewBinding(ZappLoginActivity target) {
    // The decor view contains the layout only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZappLoginActivity_ViewBinding(ZappLoginActivity target, View source) {
    this.target = target;

    // All ten ids must exist with the stated view types. findRequiredViewAsType throws otherwise,
    // and its message names the quoted field.
    target.letsZapp = Utils.findRequiredViewAsType(source, R.id.letsZapp, "field 'letsZapp'", TextView.class);
    target.zappPhrase = Utils.findRequiredViewAsType(source, R.id.zappPhrase, "field 'zappPhrase'", TextView.class);
    target.zapp_username = Utils.findRequiredViewAsType(source, R.id.zapp_username, "field 'zapp_username'", EditText.class);
    target.zapp_password = Utils.findRequiredViewAsType(source, R.id.zapp_password, "field 'zapp_password'", EditText.class);
    target.zappLogin = Utils.findRequiredViewAsType(source, R.id.zapp_login, "field 'zappLogin'", ImageButton.class);
    target.zappRegister = Utils.findRequiredViewAsType(source, R.id.zapp_reg, "field 'zappRegister'", ImageButton.class);
    target.zappForget = Utils.findRequiredViewAsType(source, R.id.zapp_forget, "field 'zappForget'", ImageButton.class);
    target.zappTextLogin = Utils.findRequiredViewAsType(source, R.id.text_zapp_login, "field 'zappTextLogin'", TextView.class);
    target.zappTextRegister = Utils.findRequiredViewAsType(source, R.id.text_zapp_reg, "field 'zappTextRegister'", TextView.class);
    target.zappTextForget = Utils.findRequiredViewAsType(source, R.id.text_zapp_forget, "field 'zappTextForget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZappLoginActivity target = this.target;
    // target doubles as a bound flag: it is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the views after unbind.
    target.letsZapp = null;
    target.zappPhrase = null;
    target.zapp_username = null;
    target.zapp_password = null;
    target.zappLogin = null;
    target.zappRegister = null;
    target.zappForget = null;
    target.zappTextLogin = null;
    target.zappTextRegister = null;
    target.zappTextForget = null;
  }
}
