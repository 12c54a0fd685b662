/*
 * Binds the views of the SNAP create pop-up to fields of SNAPCreatePopUpFragment and clears them
 * again on unbind. Only the two-argument constructor exists, so the caller must pass the root view
 * of the fragment's inflated layout as source. The views cover a title bar with save and delete
 * controls, five section rows (work space, education, award, language and hobby), the inputs for
 * each section, and a group of select rows. unbind throws if it runs a second time, because it
 * nulls the stored target before clearing the fields.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SNAPCreatePopUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; null once unbind has run.
   */
  private SNAPCreatePopUpFragment target;

  /**
   * Every lookup searches under source, which must already contain all 37 ids, or binding fails on
   * the first one that is missing.
   */
  @UiThread
  public SNAPCreatePopUpFragment_ViewBinding(SNAPCreatePopUpFragment target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // The id and the field name differ here: the view with id kpiInnerLayout is stored in
    // llContainer, so searching the layout for llContainer finds nothing.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.kpiInnerLayout, "field 'llContainer'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txtSave, "field 'txtSave'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
    target.rlWorkSpace = Utils.findRequiredViewAsType(source, R.id.rlWorkSpace, "field 'rlWorkSpace'", RelativeLayout.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
    target.rlAward = Utils.findRequiredViewAsType(source, R.id.rlAward, "field 'rlAward'", RelativeLayout.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rlLanguage, "field 'rlLanguage'", RelativeLayout.class);
    target.rlHobby = Utils.findRequiredViewAsType(source, R.id.rlHobby, "field 'rlHobby'", RelativeLayout.class);
    // The three check boxes use ids checkbox, checkbox2 and checkbox1, which map to the fields
    // checkBox, checkBox2 and checkbox1. The fields differ in capitalisation as well as number.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'etCompany'", EditText.class);
    target.etDestination = Utils.findRequiredViewAsType(source, R.id.etDestination, "field 'etDestination'", EditText.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkBox2'", CheckBox.class);
    // The date fields and the achieved year and month are bound as TextView, not EditText, despite
    // the et prefix, so the layout may declare them as plain text views.
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.etStartDate, "field 'etStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.etEndDate, "field 'etEndDate'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.etSchool, "field 'etSchool'", EditText.class);
    target.etEducationLevel = Utils.findRequiredViewAsType(source, R.id.etEducationLevel, "field 'etEducationLevel'", EditText.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.etMajor, "field 'etMajor'", EditText.class);
    target.etStartDate1 = Utils.findRequiredViewAsType(source, R.id.etStartDate1, "field 'etStartDate1'", TextView.class);
    target.etEndDate1 = Utils.findRequiredViewAsType(source, R.id.etEndDate1, "field 'etEndDate1'", TextView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.etAward = Utils.findRequiredViewAsType(source, R.id.etAward, "field 'etAward'", EditText.class);
    target.etAchievedYear = Utils.findRequiredViewAsType(source, R.id.etAchievedYear, "field 'etAchievedYear'", TextView.class);
    target.etAchievedMonth = Utils.findRequiredViewAsType(source, R.id.etAchievedMonth, "field 'etAchievedMonth'", TextView.class);
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.etLanguage, "field 'etLanguage'", EditText.class);
    target.etHobby = Utils.findRequiredViewAsType(source, R.id.etHobby, "field 'etHobby'", EditText.class);
    // imvSelect and the seven select rows (rlSelect, then rlSelect1 to rlSelect6) are looked up
    // like the rest; their ids match their field names.
    target.imvSelect = Utils.findRequiredViewAsType(source, R.id.imvSelect, "field 'imvSelect'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.rlSelect1 = Utils.findRequiredViewAsType(source, R.id.rlSelect1, "field 'rlSelect1'", RelativeLayout.class);
    target.rlSelect2 = Utils.findRequiredViewAsType(source, R.id.rlSelect2, "field 'rlSelect2'", RelativeLayout.class);
    target.rlSelect3 = Utils.findRequiredViewAsType(source, R.id.rlSelect3, "field 'rlSelect3'", RelativeLayout.class);
    target.rlSelect4 = Utils.findRequiredViewAsType(source, R.id.rlSelect4, "field 'rlSelect4'", RelativeLayout.class);
    target.rlSelect5 = Utils.findRequiredViewAsType(source, R.id.rlSelect5, "field 'rlSelect5'", RelativeLayout.class);
    target.rlSelect6 = Utils.findRequiredViewAsType(source, R.id.rlSelect6, "field 'rlSelect6'", RelativeLayout.class);
    // txtHint is the last view bound; unbind clears the fields in the same order as they are bound
    // here.
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the stored reference can be dropped before the fields are cleared.
    SNAPCreatePopUpFragment target = this.target;
    // Guards against a repeated unbind: the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the views, so they are not
    // held after unbind.
    target.rlMain = null;
    target.llContainer = null;
    target.txtTitle = null;
    target.txtSave = null;
    target.btnDelete = null;
    target.rlWorkSpace = null;
    target.rlEducation = null;
    target.rlAward = null;
    target.rlLanguage = null;
    target.rlHobby = null;
    target.checkBox = null;
    target.etCompany = null;
    target.etDestination = null;
    target.checkBox2 = null;
    target.etStartDate = null;
    target.txtEndDate = null;
    target.etEndDate = null;
    target.etSchool = null;
    target.etEducationLevel = null;
    target.etMajor = null;
    target.etStartDate1 = null;
    target.etEndDate1 = null;
    target.checkbox1 = null;
    target.etAward = null;
    target.etAchievedYear = null;
    target.etAchievedMonth = null;
    target.etLanguage = null;
    target.etHobby = null;
    target.imvSelect = null;
    target.rlSelect = null;
    target.rlSelect1 = null;
    target.rlSelect2 = null;
    target.rlSelect3 = null;
    target.rlSelect4 = null;
    target.rlSelect5 = null;
    target.rlSelect6 = null;
    target.txtHint = null;
  }
}
