/*
 * Fills ChangeThemeActivity's view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each id and
 * assigns the result directly into the activity's package-visible fields. The four lists are built
 * in id order, which lets the activity take a view's list position plus one as the choice number.
 * unbind drops the target and nulls every field it set, and may run only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeThemeActivity_ViewBinding implements Unbinder {
  private ChangeThemeActivity target;

  @UiThread
  public ChangeThemeActivity_ViewBinding(ChangeThemeActivity target) {
    // The decor view holds the whole window, so ids from the content layout are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeThemeActivity_ViewBinding(ChangeThemeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type. A layout mismatch therefore fails at bind time rather than as a later
    // null.
    target.rlChangeThemeActivity = Utils.findRequiredViewAsType(source, R.id.rlChangeThemeActivity, "field 'rlChangeThemeActivity'", RelativeLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.txtSave, "field 'btnSave'", TextView.class);
    // listFilteringNull keeps the argument order, so imvBG1 is index 0 and lines up with
    // rlBGOverlay1 at index 0 of rlBGOverLays.
    target.imvBGs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imvBG1, "field 'imvBGs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvBG2, "field 'imvBGs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvBG3, "field 'imvBGs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvBG4, "field 'imvBGs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvBG5, "field 'imvBGs'", ImageView.class));
    target.imvIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imvIcon1, "field 'imvIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvIcon2, "field 'imvIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvIcon3, "field 'imvIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvIcon4, "field 'imvIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imvIcon5, "field 'imvIcons'", ImageView.class));
    target.rlBGOverLays = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rlBGOverlay1, "field 'rlBGOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlBGOverlay2, "field 'rlBGOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlBGOverlay3, "field 'rlBGOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlBGOverlay4, "field 'rlBGOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlBGOverlay5, "field 'rlBGOverLays'", RelativeLayout.class));
    target.rlIconOverLays = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rlIconOverlay1, "field 'rlIconOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlIconOverlay2, "field 'rlIconOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlIconOverlay3, "field 'rlIconOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlIconOverlay4, "field 'rlIconOverLays'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlIconOverlay5, "field 'rlIconOverLays'", RelativeLayout.class));
    // There are four entries only, so font choices run from 1 to 4.
    target.rdFonts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radioFont1, "field 'rdFonts'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.radioFont2, "field 'rdFonts'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.radioFont3, "field 'rdFonts'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.radioFont4, "field 'rdFonts'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeThemeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first stops this binding from keeping a reference to the activity.
    this.target = null;

    target.rlChangeThemeActivity = null;
    target.btnSave = null;
    target.imvBGs = null;
    target.imvIcons = null;
    target.rlBGOverLays = null;
    target.rlIconOverLays = null;
    target.rdFonts = null;
  }
}
