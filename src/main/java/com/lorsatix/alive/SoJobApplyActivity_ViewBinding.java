/*
 * Connects nine fields of SoJobApplyActivity to views in its layout: the image, name and
 * department labels, the form text box, the attachment labels and row, the list and the submit
 * row. The constructor looks up each id under a root view and assigns it to the matching field,
 * and unbind drops every link again. Both constructors run on the UI thread, and the one-argument
 * form needs the activity's content view to be set already.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class SoJobApplyActivity_ViewBinding implements Unbinder {
  private SoJobApplyActivity target;

  @UiThread
  public SoJobApplyActivity_ViewBinding(SoJobApplyActivity target) {
    // The window's decor view serves as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoJobApplyActivity_ViewBinding(SoJobApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view is of
    // another type, so the layout and these fields must change together; ivMain must be a
    // CircularNetworkImageView.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", CircularNetworkImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDept = Utils.findRequiredViewAsType(source, R.id.txtDept, "field 'txtDept'", TextView.class);
    target.txtForm = Utils.findRequiredViewAsType(source, R.id.txtForm, "field 'txtForm'", EditText.class);
    target.txtAttachFile = Utils.findRequiredViewAsType(source, R.id.txtAttachFile, "field 'txtAttachFile'", TextView.class);
    target.txtAttach = Utils.findRequiredViewAsType(source, R.id.txtAttach, "field 'txtAttach'", TextView.class);
    target.rl_attach_cv = Utils.findRequiredViewAsType(source, R.id.rl_attach_cv, "field 'rl_attach_cv'", RelativeLayout.class);
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.rl_submit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoJobApplyActivity target = this.target;
    // target is cleared first, so calling unbind twice throws IllegalStateException rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.ivMain = null;
    target.txtName = null;
    target.txtDept = null;
    target.txtForm = null;
    target.txtAttachFile = null;
    target.txtAttach = null;
    target.rl_attach_cv = null;
    target.lst_listing = null;
    target.rl_submit = null;
  }
}
