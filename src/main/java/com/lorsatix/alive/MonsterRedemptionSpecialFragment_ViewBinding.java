/*
 * Connects MonsterRedemptionSpecialFragment's bound fields to views in its inflated layout. The
 * constructor looks up each id in the source view and assigns it to the matching field of the
 * target, checking its type. unbind() nulls every field and drops the target, so the fragment no
 * longer holds the views. Each bound field needs a lookup in the constructor and a null-out in
 * unbind.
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

public class MonsterRedemptionSpecialFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind. unbind uses that to detect a second
   * call.
   */
  private MonsterRedemptionSpecialFragment target;

  /**
   * findRequiredViewAsType throws when a view id is missing from the layout or has a different
   * type, so a layout that lacks any of these views fails here.
   */
  @UiThread
  public MonsterRedemptionSpecialFragment_ViewBinding(MonsterRedemptionSpecialFragment target,
      View source) {
    this.target = target;

    target.ivOpenChest = Utils.findRequiredViewAsType(source, R.id.ivOpenChest, "field 'ivOpenChest'", ImageView.class);
    target.rlViewMyMonster = Utils.findRequiredViewAsType(source, R.id.rlViewMyMonster, "field 'rlViewMyMonster'", RelativeLayout.class);
    target.txtRedeem = Utils.findRequiredViewAsType(source, R.id.txtRedeem, "field 'txtRedeem'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // ivBackground1 is looked up as a GifImageView, so the view with that id in the layout must be
    // one.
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
    MonsterRedemptionSpecialFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpenChest = null;
    target.rlViewMyMonster = null;
    target.txtRedeem = null;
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
