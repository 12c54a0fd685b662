/*
 * Assigns RegistrationActivity2's view fields from its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. Each lookup fails if a view is missing or has the wrong type.
 * unbind works once per instance, because it clears the stored target and throws on a second call.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistrationActivity2_ViewBinding implements Unbinder {
  private RegistrationActivity2 target;

  @UiThread
  public RegistrationActivity2_ViewBinding(RegistrationActivity2 target) {
    // Searches from the decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity2_ViewBinding(RegistrationActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // not the requested class. The quoted field name is used in that error message.
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
    target.txtNameHint = Utils.findRequiredViewAsType(source, R.id.txtNameHint, "field 'txtNameHint'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtNameDesc = Utils.findRequiredViewAsType(source, R.id.txtNameDesc, "field 'txtNameDesc'", TextView.class);
    target.txtEmailHint = Utils.findRequiredViewAsType(source, R.id.txtEmailHint, "field 'txtEmailHint'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtAt = Utils.findRequiredViewAsType(source, R.id.txtAt, "field 'txtAt'", TextView.class);
    target.txtEmailSuffix = Utils.findRequiredViewAsType(source, R.id.txtEmailSuffix, "field 'txtEmailSuffix'", EditText.class);
    target.txtEmailDesc = Utils.findRequiredViewAsType(source, R.id.txtEmailDesc, "field 'txtEmailDesc'", TextView.class);
    target.txtCCTRIDHint = Utils.findRequiredViewAsType(source, R.id.txtCCTRIDHint, "field 'txtCCTRIDHint'", TextView.class);
    target.txtCCTRID = Utils.findRequiredViewAsType(source, R.id.txtCCTRID, "field 'txtCCTRID'", EditText.class);
    target.txtCCTRIDDesc = Utils.findRequiredViewAsType(source, R.id.txtCCTRIDDesc, "field 'txtCCTRIDDesc'", TextView.class);
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.txtSkip, "field 'txtSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity2 target = this.target;
    // A repeated call finds target already null and throws, so the fields cannot be cleared twice
    // through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views after unbinding.
    target.txtPost = null;
    target.txtNameHint = null;
    target.txtName = null;
    target.txtNameDesc = null;
    target.txtEmailHint = null;
    target.txtEmail = null;
    target.txtAt = null;
    target.txtEmailSuffix = null;
    target.txtEmailDesc = null;
    target.txtCCTRIDHint = null;
    target.txtCCTRID = null;
    target.txtCCTRIDDesc = null;
    target.txtSkip = null;
  }
}
