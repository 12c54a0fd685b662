/*
 * Binds the fragment's annotated view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns it to the matching field.
 * unbind nulls those fields and can run only once per binding.
 */
package com.lorsatix.alive.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.R;

public class EndorsementListFragment_ViewBinding implements Unbinder {
  private EndorsementListFragment target;

  @UiThread
  public EndorsementListFragment_ViewBinding(EndorsementListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
    // type, so the layout must contain all nine ids.
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rlEndorsementContainer = Utils.findRequiredViewAsType(source, R.id.rlEndorsementContainer, "field 'rlEndorsementContainer'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
    target.txtNotification = Utils.findRequiredViewAsType(source, R.id.txtNotification, "field 'txtNotification'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndorsementListFragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment.
    this.target = null;

    // The view fields are nulled so the fragment stops holding views from a layout that is gone.
    target.rlClose = null;
    target.rvMain = null;
    target.rlEndorsementContainer = null;
    target.rlMain = null;
    target.ivMain = null;
    target.txtNotification = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.txtName = null;
  }
}
