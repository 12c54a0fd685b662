/*
 * Fills QiraLearnLoginActivity's annotated view fields by looking up each id under a source view
 * with a type check, and nulls them all on unbind. The one-argument constructor uses the window's
 * decor view as the source. The stored target marks the binding as live until it is cleared.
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

public class QiraLearnLoginActivity_ViewBinding implements Unbinder {
  private QiraLearnLoginActivity target;

  @UiThread
  public QiraLearnLoginActivity_ViewBinding(QiraLearnLoginActivity target) {
    // The decor view is the root of the whole window, so every id inflated by setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiraLearnLoginActivity_ViewBinding(QiraLearnLoginActivity target, View source) {
    this.target = target;

    // The field description is the text used in the error raised when a required view is missing
    // or has the wrong type.
    target.lbl_title = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lbl_title'", TextView.class);
    target.lbl_desc = Utils.findRequiredViewAsType(source, R.id.lbl_desc, "field 'lbl_desc'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", EditText.class);
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", ImageButton.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", ImageButton.class);
    target.text_register = Utils.findRequiredViewAsType(source, R.id.text_register, "field 'text_register'", TextView.class);
    target.text_login = Utils.findRequiredViewAsType(source, R.id.text_login, "field 'text_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiraLearnLoginActivity target = this.target;
    // Clearing target before the fields makes unbind single-use. A second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lbl_title = null;
    target.lbl_desc = null;
    target.txt_username = null;
    target.txt_password = null;
    target.btn_register = null;
    target.btn_login = null;
    target.text_register = null;
    target.text_login = null;
  }
}
