/*
 * Assigns ZappForgetActivity's annotated view fields from its inflated layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches a given root. unbind nulls every bound field and may be called only
 * once.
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

public class ZappForgetActivity_ViewBinding implements Unbinder {
  private ZappForgetActivity target;

  @UiThread
  public ZappForgetActivity_ViewBinding(ZappForgetActivity target) {
    // The decor view holds the content set by setContentView, which is why binding must follow
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZappForgetActivity_ViewBinding(ZappForgetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than leaving a field null, so the layout must contain
    // all eight ids with matching view types. The quoted field name appears in that error.
    target.letsZapp = Utils.findRequiredViewAsType(source, R.id.letsZapp, "field 'letsZapp'", TextView.class);
    target.zappPhrase = Utils.findRequiredViewAsType(source, R.id.zappPhrase, "field 'zappPhrase'", TextView.class);
    target.forgetUserName = Utils.findRequiredViewAsType(source, R.id.zapp_forget_username, "field 'forgetUserName'", EditText.class);
    target.emailSecretCode = Utils.findRequiredViewAsType(source, R.id.zapp_email_secret, "field 'emailSecretCode'", ImageButton.class);
    target.forgetSecretCode = Utils.findRequiredViewAsType(source, R.id.zapp_email_secret_code, "field 'forgetSecretCode'", EditText.class);
    target.forgetNewPassword = Utils.findRequiredViewAsType(source, R.id.zapp_forget_newpassword, "field 'forgetNewPassword'", EditText.class);
    target.forgetConfirmPassword = Utils.findRequiredViewAsType(source, R.id.zapp_forget_confirmpassword, "field 'forgetConfirmPassword'", EditText.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.zapp_changepassword, "field 'changePassword'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZappForgetActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letsZapp = null;
    target.zappPhrase = null;
    target.forgetUserName = null;
    target.emailSecretCode = null;
    target.forgetSecretCode = null;
    target.forgetNewPassword = null;
    target.forgetConfirmPassword = null;
    target.changePassword = null;
  }
}
