/*
 * Copies the activity's eight bound views into its fields by id and clears them again. The
 * one-argument constructor searches from the window's decor view, so it finds views from
 * setContentView; each lookup is required and names the field in its error when the view is
 * missing or has another type. unbind sets the same eight fields to null and can run only once.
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

public class GleerForgetActivity_ViewBinding implements Unbinder {
  private GleerForgetActivity target;

  @UiThread
  public GleerForgetActivity_ViewBinding(GleerForgetActivity target) {
    // The decor view is the window's root, so every id set by setContentView lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GleerForgetActivity_ViewBinding(GleerForgetActivity target, View source) {
    // The layout must already be set, because each lookup below fails when its id is absent.
    this.target = target;

    target.letsZapp = Utils.findRequiredViewAsType(source, R.id.letsZapp, "field 'letsZapp'", TextView.class);
    target.forgetUserName = Utils.findRequiredViewAsType(source, R.id.zapp_forget_username, "field 'forgetUserName'", TextView.class);
    target.zappPhrase = Utils.findRequiredViewAsType(source, R.id.zappPhrase, "field 'zappPhrase'", TextView.class);
    target.emailSecretCode = Utils.findRequiredViewAsType(source, R.id.zapp_email_secret, "field 'emailSecretCode'", ImageButton.class);
    target.forgetSecretCode = Utils.findRequiredViewAsType(source, R.id.zapp_email_secret_code, "field 'forgetSecretCode'", EditText.class);
    target.forgetNewPassword = Utils.findRequiredViewAsType(source, R.id.zapp_forget_newpassword, "field 'forgetNewPassword'", EditText.class);
    target.forgetConfirmPassword = Utils.findRequiredViewAsType(source, R.id.zapp_forget_confirmpassword, "field 'forgetConfirmPassword'", EditText.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.zapp_changepassword, "field 'changePassword'", ImageButton.class);
  }

  /**
   * The first call drops the target, so a second call throws IllegalStateException instead of
   * nulling fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GleerForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letsZapp = null;
    target.forgetUserName = null;
    target.zappPhrase = null;
    target.emailSecretCode = null;
    target.forgetSecretCode = null;
    target.forgetNewPassword = null;
    target.forgetConfirmPassword = null;
    target.changePassword = null;
  }
}
