/*
 * Fills ContactActivity's three annotated view fields from a root view and clears them again on
 * unbind. Each lookup throws when its id is absent or the view has a different type, and unbind
 * may run only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    target.allContactList = Utils.findRequiredViewAsType(source, R.id.allContactList, "field 'allContactList'", RecyclerView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", LinearLayout.class);
    target.searchByName = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchByName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContactList = null;
    target.allLayout = null;
    target.searchByName = null;
  }
}
