/*
 * Binds MonsterRedemptionFragment's view fields to views in an inflated layout and later clears
 * them. The constructor looks up each id in source and assigns the view to the matching field of
 * the target. It fails with an exception naming the field if a view is absent or of the wrong
 * type. unbind nulls every field and can run only once; a second call throws.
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

import pl.droidsonroids.gif.GifImageView;

public class MonsterRedemptionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound; unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private MonsterRedemptionFragment target;

  @UiThread
  public MonsterRedemptionFragment_ViewBinding(MonsterRedemptionFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted text
    // names the field in the message.
    target.rlViewMyMonster = Utils.findRequiredViewAsType(source, R.id.rlViewMyMonster, "field 'rlViewMyMonster'", RelativeLayout.class);
    target.txtCoin = Utils.findRequiredViewAsType(source, R.id.txtCoin, "field 'txtCoin'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivBackground1 = Utils.findRequiredViewAsType(source, R.id.ivBackground1, "field 'ivBackground1'", GifImageView.class);
    target.rlSquare = Utils.findRequiredViewAsType(source, R.id.rlSquare, "field 'rlSquare'", RelativeLayout.class);
    target.rlClaim = Utils.findRequiredViewAsType(source, R.id.rlClaim, "field 'rlClaim'", RelativeLayout.class);
    target.txtMonsterChest = Utils.findRequiredViewAsType(source, R.id.txtMonsterChest, "field 'txtMonsterChest'", TextView.class);
    target.ivChest = Utils.findRequiredViewAsType(source, R.id.ivChest, "field 'ivChest'", ImageView.class);
    target.ivMonster = Utils.findRequiredViewAsType(source, R.id.ivMonster, "field 'ivMonster'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonsterRedemptionFragment target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the fragment no longer holds the old view tree once its views
    // are destroyed.
    target.rlViewMyMonster = null;
    target.txtCoin = null;
    target.txtTitle = null;
    target.btnClose = null;
    target.rlMain = null;
    target.ivBackground = null;
    target.ivBackground1 = null;
    target.rlSquare = null;
    target.rlClaim = null;
    target.txtMonsterChest = null;
    target.ivChest = null;
    target.ivMonster = null;
  }
}
