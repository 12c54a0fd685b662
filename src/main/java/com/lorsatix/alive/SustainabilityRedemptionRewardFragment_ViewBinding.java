/*
 * Connects SustainabilityRedemptionRewardFragment's five view fields to views in its layout and
 * releases them. The constructor assigns each field from the given root and throws on a missing or
 * mistyped view. unbind clears the fields and works only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SustainabilityRedemptionRewardFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind.
   */
  private SustainabilityRedemptionRewardFragment target;

  @UiThread
  public SustainabilityRedemptionRewardFragment_ViewBinding(
      SustainabilityRedemptionRewardFragment target, View source) {
    this.target = target;

    // The quoted description is used in the error thrown when the id is absent or the view has
    // another type.
    target.rlClaim = Utils.findRequiredViewAsType(source, R.id.rlClaim, "field 'rlClaim'", RelativeLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SustainabilityRedemptionRewardFragment target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the view hierarchy; the fragment must not use the fields
    // after this.
    target.rlClaim = null;
    target.btnClose = null;
    target.rlMain = null;
    target.rlSquare = null;
    target.ivBackground = null;
  }
}
