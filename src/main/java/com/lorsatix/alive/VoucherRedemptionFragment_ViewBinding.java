/*
 * Connects VoucherRedemptionFragment's view fields to the views of its inflated layout and later
 * releases them. ButterKnife.bind builds this class for the fragment. The constructor finds each
 * view by id and assigns it to the matching field. unbind drops the stored target and then sets
 * every one of those fields back to null.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherRedemptionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private VoucherRedemptionFragment target;

  @UiThread
  public VoucherRedemptionFragment_ViewBinding(VoucherRedemptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and it names the field in the message. A layout mismatch therefore fails here
    // at bind time instead of surfacing later as a null field.
    target.txtCoin = Utils.findRequiredViewAsType(source, R.id.txtCoin, "field 'txtCoin'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", Button.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", Button.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtquantityHint = Utils.findRequiredViewAsType(source, R.id.txtquantityHint, "field 'txtquantityHint'", TextView.class);
    target.txtquantity = Utils.findRequiredViewAsType(source, R.id.txtquantity, "field 'txtquantity'", TextView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.rlClaim = Utils.findRequiredViewAsType(source, R.id.rlClaim, "field 'rlClaim'", RelativeLayout.class);
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txtInstruction, "field 'txtInstruction'", TextView.class);
    target.txtInstructionlabel = Utils.findRequiredViewAsType(source, R.id.txtInstructionlabel, "field 'txtInstructionlabel'", TextView.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherRedemptionFragment target = this.target;
    // A second call fails at once instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds on to the fragment.
    this.target = null;

    target.txtCoin = null;
    target.btnPlus = null;
    target.btnMinus = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtquantityHint = null;
    target.txtquantity = null;
    target.ivMain = null;
    target.ivCoin = null;
    target.btnClose = null;
    target.rlMain = null;
    target.ivBackground = null;
    target.rlSquare = null;
    target.rlClaim = null;
    target.rlCoin = null;
    target.txtInstruction = null;
    target.txtInstructionlabel = null;
    target.btnRedeem = null;
  }
}
