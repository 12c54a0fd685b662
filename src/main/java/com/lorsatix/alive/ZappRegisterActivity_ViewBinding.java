/*
 * Fills the activity's view fields by looking up each id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that source.
 * Each lookup uses ButterKnife's required-view helper, which fails if the id is absent or the view
 * has the wrong type; the quoted field name appears in that error.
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

public class ZappRegisterActivity_ViewBinding implements Unbinder {
  private ZappRegisterActivity target;

  @UiThread
  public ZappRegisterActivity_ViewBinding(ZappRegisterActivity target) {
    // Searches the whole window, so every id must exist somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZappRegisterActivity_ViewBinding(ZappRegisterActivity target, View source) {
    this.target = target;

    // Each lookup gives the field's name for the error text raised when the id is missing or the
    // type does not match.
    target.letsZapp = Utils.findRequiredViewAsType(source, R.id.letsZapp, "field 'letsZapp'", TextView.class);
    target.zappPhrase = Utils.findRequiredViewAsType(source, R.id.zappPhrase, "field 'zappPhrase'", TextView.class);
    target.zappReg = Utils.findRequiredViewAsType(source, R.id.btn_zapp_reg, "field 'zappReg'", ImageButton.class);
    target.text_zappReg = Utils.findRequiredViewAsType(source, R.id.text_zapp_reg, "field 'text_zappReg'", TextView.class);
    target.zappPolicy = Utils.findRequiredViewAsType(source, R.id.zapp_register_policy, "field 'zappPolicy'", TextView.class);
    target.zappUsername = Utils.findRequiredViewAsType(source, R.id.zapp_userName, "field 'zappUsername'", EditText.class);
    target.zappPassword = Utils.findRequiredViewAsType(source, R.id.zapp_password, "field 'zappPassword'", EditText.class);
    target.zappConfirmPassword = Utils.findRequiredViewAsType(source, R.id.zapp_confirmPassword, "field 'zappConfirmPassword'", EditText.class);
    target.zappEmail = Utils.findRequiredViewAsType(source, R.id.zapp_emailAddress, "field 'zappEmail'", EditText.class);
    target.zappFullname = Utils.findRequiredViewAsType(source, R.id.zapp_fullName, "field 'zappFullname'", EditText.class);
    target.zappCctrId = Utils.findRequiredViewAsType(source, R.id.zapp_cctr_id, "field 'zappCctrId'", EditText.class);
    target.zappRegCode = Utils.findRequiredViewAsType(source, R.id.zapp_regCode, "field 'zappRegCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZappRegisterActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the activity drops its references to
    // these views after unbinding.
    target.letsZapp = null;
    target.zappPhrase = null;
    target.zappReg = null;
    target.text_zappReg = null;
    target.zappPolicy = null;
    target.zappUsername = null;
    target.zappPassword = null;
    target.zappConfirmPassword = null;
    target.zappEmail = null;
    target.zappFullname = null;
    target.zappCctrId = null;
    target.zappRegCode = null;
  }
}
