/*
 * Connects the shift management screen's layout to its activity. The constructor looks up each
 * view by resource id under a root view, checks that it has the expected type, and stores it in
 * the matching field of the activity. unbind later sets each of those fields back to null. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when binding happens. This object keeps the activity only between
 * binding and the single allowed unbind call.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

public class ShiftManagementActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the fields of the same activity it filled. It becomes null after
   * unbind, and that null is how a second unbind call is detected.
   */
  private ShiftManagementActivity target;

  @UiThread
  public ShiftManagementActivity_ViewBinding(ShiftManagementActivity target) {
    // Searches the whole window hierarchy, so any view of the activity's layout can be found. This
    // works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftManagementActivity_ViewBinding(ShiftManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is used only in that error message, so a layout that
    // lacks any of these ids fails right at binding.
    target.lst_listing = Utils.findRequiredViewAsType(source, R.id.lst_listing, "field 'lst_listing'", RecyclerView.class);
    target.lst_listing_right = Utils.findRequiredViewAsType(source, R.id.lst_listing_right, "field 'lst_listing_right'", RecyclerView.class);
    target.lst_listing_event = Utils.findRequiredViewAsType(source, R.id.lst_listing_event, "field 'lst_listing_event'", RecyclerView.class);
    target.lst_listing_off_event = Utils.findRequiredViewAsType(source, R.id.lst_listing_off_event, "field 'lst_listing_off_event'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutRight = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_right, "field 'mSwipeRefreshLayoutRight'", SwipeRefreshLayout.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rlSecond, "field 'rlSecond'", RelativeLayout.class);
    target.rlBarFirst = Utils.findRequiredViewAsType(source, R.id.rlBarFirst, "field 'rlBarFirst'", RelativeLayout.class);
    target.rlBarSecond = Utils.findRequiredViewAsType(source, R.id.rlBarSecond, "field 'rlBarSecond'", RelativeLayout.class);
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.imvAddCalendar = Utils.findRequiredViewAsType(source, R.id.imvAddCalendar, "field 'imvAddCalendar'", ImageView.class);
    // The layout id and the field name differ here: the view with id btnPrevious lands in
    // imvPrevious, and btnNext below lands in imvNext. A rename must change the id and the field
    // separately.
    target.imvPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'imvPrevious'", ImageView.class);
    target.imvNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'imvNext'", ImageView.class);
    target.txtRefresh = Utils.findRequiredViewAsType(source, R.id.txtRefresh, "field 'txtRefresh'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtShift = Utils.findRequiredViewAsType(source, R.id.txtShift, "field 'txtShift'", TextView.class);
    target.txtLunch = Utils.findRequiredViewAsType(source, R.id.txtLunch, "field 'txtLunch'", TextView.class);
    target.txtTea = Utils.findRequiredViewAsType(source, R.id.txtTea, "field 'txtTea'", TextView.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    // The id is spelled btnLunchin with a lowercase i, while the field is btnLunchIn. Keep that
    // exact spelling when editing the layout.
    target.btnLunchIn = Utils.findRequiredViewAsType(source, R.id.btnLunchin, "field 'btnLunchIn'", Button.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", Button.class);
    target.rlShiftEventBG = Utils.findRequiredViewAsType(source, R.id.rlShiftEventBG, "field 'rlShiftEventBG'", RelativeLayout.class);
    target.rlShiftOffEventBG = Utils.findRequiredViewAsType(source, R.id.rlShiftOffEventBG, "field 'rlShiftOffEventBG'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftManagementActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer holds the activity even
    // if a later step were to fail.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the screen is
    // torn down. Code that runs after unbind must not use them.
    target.lst_listing = null;
    target.lst_listing_right = null;
    target.lst_listing_event = null;
    target.lst_listing_off_event = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutRight = null;
    target.rlFirst = null;
    target.rlSecond = null;
    target.rlBarFirst = null;
    target.rlBarSecond = null;
    target.txtFirst = null;
    target.txtSecond = null;
    target.mCalendarView = null;
    target.imvAddCalendar = null;
    target.imvPrevious = null;
    target.imvNext = null;
    target.txtRefresh = null;
    target.txtDate = null;
    target.txtShift = null;
    target.txtLunch = null;
    target.txtTea = null;
    target.txtDateDetail = null;
    target.btnLunchIn = null;
    target.btnReport = null;
    target.rlShiftEventBG = null;
    target.rlShiftOffEventBG = null;
    target.rlBottom = null;
  }
}
