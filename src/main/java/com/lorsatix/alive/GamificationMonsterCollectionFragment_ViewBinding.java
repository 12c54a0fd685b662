/*
 * Fills the fragment's twelve bound view fields from an inflated root view by id, and clears them
 * again. The constructor looks up each id under source and casts it to the field's type, with the
 * quoted field name used in the error when a view is missing or has another type. unbind sets the
 * same fields to null and drops the target, so it works only once per binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GamificationMonsterCollectionFragment_ViewBinding implements Unbinder {
  private GamificationMonsterCollectionFragment target;

  /**
   * Every lookup is required, so source must already hold the monster_collection layout that
   * onCreateView inflates before binding.
   */
  @UiThread
  public GamificationMonsterCollectionFragment_ViewBinding(GamificationMonsterCollectionFragment target,
      View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.m01 = Utils.findRequiredViewAsType(source, R.id.m01, "field 'm01'", ImageView.class);
    target.m02 = Utils.findRequiredViewAsType(source, R.id.m02, "field 'm02'", ImageView.class);
    target.m03 = Utils.findRequiredViewAsType(source, R.id.m03, "field 'm03'", ImageView.class);
    target.m04 = Utils.findRequiredViewAsType(source, R.id.m04, "field 'm04'", ImageView.class);
    target.m05 = Utils.findRequiredViewAsType(source, R.id.m05, "field 'm05'", ImageView.class);
    target.m06 = Utils.findRequiredViewAsType(source, R.id.m06, "field 'm06'", ImageView.class);
    target.m07 = Utils.findRequiredViewAsType(source, R.id.m07, "field 'm07'", ImageView.class);
    target.m08 = Utils.findRequiredViewAsType(source, R.id.m08, "field 'm08'", ImageView.class);
    target.m09 = Utils.findRequiredViewAsType(source, R.id.m09, "field 'm09'", ImageView.class);
    target.m10 = Utils.findRequiredViewAsType(source, R.id.m10, "field 'm10'", ImageView.class);
  }

  /**
   * The target is dropped on the first call, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GamificationMonsterCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so setUpView must not run again until the
    // views are bound anew.
    target.rlMain = null;
    target.ivBackground = null;
    target.m01 = null;
    target.m02 = null;
    target.m03 = null;
    target.m04 = null;
    target.m05 = null;
    target.m06 = null;
    target.m07 = null;
    target.m08 = null;
    target.m09 = null;
    target.m10 = null;
  }
}
