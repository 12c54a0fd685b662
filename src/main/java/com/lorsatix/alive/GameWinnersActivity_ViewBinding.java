/*
 * Binds the back button and winners list into GameWinnersActivity, and clears both fields when
 * unbind() is called.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameWinnersActivity_ViewBinding implements Unbinder {
  private GameWinnersActivity target;

  @UiThread
  public GameWinnersActivity_ViewBinding(GameWinnersActivity target) {
    // Looks views up under the window's decor view, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWinnersActivity_ViewBinding(GameWinnersActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWinnersActivity target = this.target;
    // Calling unbind() a second time throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
  }
}
