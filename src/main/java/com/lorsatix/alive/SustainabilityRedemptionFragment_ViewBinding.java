/*
 * Connects SustainabilityRedemptionFragment's fifteen view fields to views in its inflated layout
 * and releases them again. The constructor looks up each id under the given root and assigns the
 * matching field, throwing if a view is missing or of another type. unbind nulls the same fields
 * and can succeed only once per binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SustainabilityRedemptionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; a null value marks the binding as already cleared.
   */
  private SustainabilityRedemptionFragment target;

  @UiThread
  public SustainabilityRedemptionFragment_ViewBinding(SustainabilityRedemptionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is absent from source or
    // the view is not the requested class.
    target.txtCoin = Utils.findRequiredViewAsType(source, R.id.txtCoin, "field 'txtCoin'", TextView.class);
    target.rlClaim = Utils.findRequiredViewAsType(source, R.id.rlClaim, "field 'rlClaim'", RelativeLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
    target.txtLeaves = Utils.findRequiredViewAsType(source, R.id.txtLeaves, "field 'txtLeaves'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SustainabilityRedemptionFragment target = this.target;
    // A second unbind call fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind sees null and throws.
    this.target = null;

    // Nulling drops the fragment's references to the view hierarchy; fragment code that touches
    // these fields afterwards would hit null.
    target.txtCoin = null;
    target.rlClaim = null;
    target.btnClose = null;
    target.rlMain = null;
    target.rlSquare = null;
    target.ivBackground = null;
    target.ivMain = null;
    target.rlCoin = null;
    target.txtLeaves = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
  }
}
