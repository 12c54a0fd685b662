/*
 * Connects a PerformanceFragment to the views of its inflated layout. The constructor finds each
 * view by resource id inside the given root view, checks its type, and stores it in a field of the
 * fragment; unbind later sets those same fields back to null. The one piece of shared state is the
 * fragment reference held by this object: the constructor sets it and unbind clears it, so unbind
 * succeeds only once per instance. The constructor must run on the UI thread after the layout has
 * been inflated, and unbind belongs where the fragment's views are torn down, so the fragment
 * stops pointing at views it no longer shows.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.alive.helpers.CustomGridView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the Butterknife Unbinder contract, so the fragment can keep this object as an
 * Unbinder and call unbind without knowing which fields it touches. Every field set in the
 * constructor has a matching null assignment in unbind; a view added to one list has to be added
 * to the other, or it stays referenced after unbind.
 */
public class PerformanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until the first
   * unbind call, and unbind uses a null value here to detect a second call.
   */
  private PerformanceFragment target;

  /**
   * Runs on the UI thread because it reads the view tree, which Android views expect to be touched
   * only from that thread. The source argument is the root of the fragment's inflated layout;
   * lookups search only below it, so views that live elsewhere are not found.
   */
  @UiThread
  public PerformanceFragment_ViewBinding(PerformanceFragment target, View source) {
    // Stored first, before any lookup, so the reference is in place even if a later lookup throws
    // part way through. Fields assigned before a failing lookup stay set on the fragment.
    this.target = target;

    // Butterknife's findRequiredViewAsType throws an IllegalStateException naming the quoted field
    // when no view with the id exists under source, or when the view found is not of the requested
    // class. A layout missing any of these ids therefore fails here at bind time, not later at
    // first use. The quoted string only feeds that error message. The id and the field name differ
    // here (badgeView versus gridView), so a renamed layout id must be renamed on this line, not
    // looked up by field name.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.badgeView, "field 'gridView'", CustomGridView.class);
    target.rankInfoIcon = Utils.findRequiredViewAsType(source, R.id.rankInfoIcon, "field 'rankInfoIcon'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The requested class must match the view actually declared in the layout, here a
    // GifImageView. Declaring it as a plain ImageView in the layout would make this lookup throw.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", GifImageView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rvDaily = Utils.findRequiredViewAsType(source, R.id.rvDaily, "field 'rvDaily'", RecyclerView.class);
    target.rvLegend = Utils.findRequiredViewAsType(source, R.id.rvLegend, "field 'rvLegend'", RecyclerView.class);
    // Several ids are shorter than the fields they fill (achieve, awesome, rank, rankScore and so
    // on). The mapping is one id to one field, read only from the R.id constant on each line.
    target.txtAchieve = Utils.findRequiredViewAsType(source, R.id.achieve, "field 'txtAchieve'", TextView.class);
    target.txtAwesome = Utils.findRequiredViewAsType(source, R.id.awesome, "field 'txtAwesome'", TextView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rankLayout, "field 'rankLayout'", LinearLayout.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'txtRank'", TextView.class);
    target.txtRankScore = Utils.findRequiredViewAsType(source, R.id.rankScore, "field 'txtRankScore'", TextView.class);
    // The field name and the id name are unrelated here: txtMonthToDate is filled from R.id.month.
    // Searching the layout for the field name will not find this view.
    target.txtMonthToDate = Utils.findRequiredViewAsType(source, R.id.month, "field 'txtMonthToDate'", TextView.class);
    target.txtMonthScore = Utils.findRequiredViewAsType(source, R.id.monthScore, "field 'txtMonthScore'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'txtTotal'", TextView.class);
    target.txtBadgeScore = Utils.findRequiredViewAsType(source, R.id.badgeScore, "field 'txtBadgeScore'", TextView.class);
    target.badgeCollectionTitle = Utils.findRequiredViewAsType(source, R.id.badgeCollectionTitle, "field 'badgeCollectionTitle'", TextView.class);
    target.topPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.topPerformanceTitle, "field 'topPerformanceTitle'", TextView.class);
    target.pointHistoryTitle = Utils.findRequiredViewAsType(source, R.id.pointHistoryTitle, "field 'pointHistoryTitle'", TextView.class);
    // Declared as a Button, unlike the three scope buttons below, which are ImageButtons. The
    // layout element must be a Button or a subclass of it, or the type check fails.
    target.kpiselectionButton = Utils.findRequiredViewAsType(source, R.id.kpiselectionButton, "field 'kpiselectionButton'", Button.class);
    // Each scope selector has its text label and its button bound as two separate fields from
    // different ids (txtTeam with buttonTeam, txtSplit with buttonSplit, txtGroup with
    // buttonGroup).
    target.teamButtonText = Utils.findRequiredViewAsType(source, R.id.txtTeam, "field 'teamButtonText'", TextView.class);
    target.splitButtonText = Utils.findRequiredViewAsType(source, R.id.txtSplit, "field 'splitButtonText'", TextView.class);
    target.groupButtonText = Utils.findRequiredViewAsType(source, R.id.txtGroup, "field 'groupButtonText'", TextView.class);
    // The three scope buttons are bound in the order group, team, split, not in the order of their
    // labels above. The order has no effect, since every lookup is independent.
    target.groupButton = Utils.findRequiredViewAsType(source, R.id.buttonGroup, "field 'groupButton'", ImageButton.class);
    target.teamButton = Utils.findRequiredViewAsType(source, R.id.buttonTeam, "field 'teamButton'", ImageButton.class);
    target.splitButton = Utils.findRequiredViewAsType(source, R.id.buttonSplit, "field 'splitButton'", ImageButton.class);
    target.dailyLayout = Utils.findRequiredViewAsType(source, R.id.dailyLayout, "field 'dailyLayout'", LinearLayout.class);
    target.dailyButtonText = Utils.findRequiredViewAsType(source, R.id.txtDaily, "field 'dailyButtonText'", TextView.class);
    target.dailyButton = Utils.findRequiredViewAsType(source, R.id.buttonDaily, "field 'dailyButton'", ImageButton.class);
    target.monthlyLayout = Utils.findRequiredViewAsType(source, R.id.monthlyLayout, "field 'monthlyLayout'", LinearLayout.class);
    target.monthlyButtonText = Utils.findRequiredViewAsType(source, R.id.txtMonthly, "field 'monthlyButtonText'", TextView.class);
    target.monthlyButton = Utils.findRequiredViewAsType(source, R.id.buttonMonthly, "field 'monthlyButton'", ImageButton.class);
    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.teamLayout, "field 'teamLayout'", LinearLayout.class);
    target.txtTeamTop = Utils.findRequiredViewAsType(source, R.id.txtTeamTop, "field 'txtTeamTop'", TextView.class);
    target.splitLayout = Utils.findRequiredViewAsType(source, R.id.splitLayout, "field 'splitLayout'", LinearLayout.class);
    target.txtSplitTop = Utils.findRequiredViewAsType(source, R.id.txtSplitTop, "field 'txtSplitTop'", TextView.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.groupLayout, "field 'groupLayout'", LinearLayout.class);
    target.txtGroupTop = Utils.findRequiredViewAsType(source, R.id.txtGroupTop, "field 'txtGroupTop'", TextView.class);
    // The id is spelled all in lower case (splitteamLayout) while the field uses camel case.
    // Resource ids are case sensitive, so the R.id constant must keep this exact spelling.
    target.splitTeamLayout = Utils.findRequiredViewAsType(source, R.id.splitteamLayout, "field 'splitTeamLayout'", LinearLayout.class);
    target.chartScoreOnClick = Utils.findRequiredViewAsType(source, R.id.chartScoreOnClick, "field 'chartScoreOnClick'", TextView.class);
    target.firstXAxis = Utils.findRequiredViewAsType(source, R.id.firstXAxis, "field 'firstXAxis'", TextView.class);
    target.lastXAxis = Utils.findRequiredViewAsType(source, R.id.lastXAxis, "field 'lastXAxis'", TextView.class);
    target.btnFirstDaily = Utils.findRequiredViewAsType(source, R.id.btnFirstDaily, "field 'btnFirstDaily'", ImageButton.class);
    target.txtFirstDaily = Utils.findRequiredViewAsType(source, R.id.txtFirstDaily, "field 'txtFirstDaily'", TextView.class);
    target.btnSecondDaily = Utils.findRequiredViewAsType(source, R.id.btnSecondDaily, "field 'btnSecondDaily'", ImageButton.class);
    target.txtSecondDaily = Utils.findRequiredViewAsType(source, R.id.txtSecondDaily, "field 'txtSecondDaily'", TextView.class);
    target.btnThirdDaily = Utils.findRequiredViewAsType(source, R.id.btnThirdDaily, "field 'btnThirdDaily'", ImageButton.class);
    target.txtThirdDaily = Utils.findRequiredViewAsType(source, R.id.txtThirdDaily, "field 'txtThirdDaily'", TextView.class);
    // Twelve numbered pairs follow, each an ImageButton named monthlyBarChart N and an ImageView
    // named inviBarChart N with the same number N. All twenty-four ids must exist in the layout,
    // since any missing one stops binding with an exception.
    target.monthlyBarChart1 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart1, "field 'monthlyBarChart1'", ImageButton.class);
    // The invi views are ImageViews, not ImageButtons, so the layout must declare a type
    // compatible with ImageView for each of them.
    target.inviBarChart1 = Utils.findRequiredViewAsType(source, R.id.inviBarChart1, "field 'inviBarChart1'", ImageView.class);
    target.monthlyBarChart2 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart2, "field 'monthlyBarChart2'", ImageButton.class);
    target.inviBarChart2 = Utils.findRequiredViewAsType(source, R.id.inviBarChart2, "field 'inviBarChart2'", ImageView.class);
    target.monthlyBarChart3 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart3, "field 'monthlyBarChart3'", ImageButton.class);
    target.inviBarChart3 = Utils.findRequiredViewAsType(source, R.id.inviBarChart3, "field 'inviBarChart3'", ImageView.class);
    target.monthlyBarChart4 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart4, "field 'monthlyBarChart4'", ImageButton.class);
    target.inviBarChart4 = Utils.findRequiredViewAsType(source, R.id.inviBarChart4, "field 'inviBarChart4'", ImageView.class);
    target.monthlyBarChart5 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart5, "field 'monthlyBarChart5'", ImageButton.class);
    target.inviBarChart5 = Utils.findRequiredViewAsType(source, R.id.inviBarChart5, "field 'inviBarChart5'", ImageView.class);
    target.monthlyBarChart6 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart6, "field 'monthlyBarChart6'", ImageButton.class);
    target.inviBarChart6 = Utils.findRequiredViewAsType(source, R.id.inviBarChart6, "field 'inviBarChart6'", ImageView.class);
    target.monthlyBarChart7 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart7, "field 'monthlyBarChart7'", ImageButton.class);
    target.inviBarChart7 = Utils.findRequiredViewAsType(source, R.id.inviBarChart7, "field 'inviBarChart7'", ImageView.class);
    target.monthlyBarChart8 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart8, "field 'monthlyBarChart8'", ImageButton.class);
    target.inviBarChart8 = Utils.findRequiredViewAsType(source, R.id.inviBarChart8, "field 'inviBarChart8'", ImageView.class);
    target.monthlyBarChart9 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart9, "field 'monthlyBarChart9'", ImageButton.class);
    target.inviBarChart9 = Utils.findRequiredViewAsType(source, R.id.inviBarChart9, "field 'inviBarChart9'", ImageView.class);
    target.monthlyBarChart10 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart10, "field 'monthlyBarChart10'", ImageButton.class);
    target.inviBarChart10 = Utils.findRequiredViewAsType(source, R.id.inviBarChart10, "field 'inviBarChart10'", ImageView.class);
    target.monthlyBarChart11 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart11, "field 'monthlyBarChart11'", ImageButton.class);
    target.inviBarChart11 = Utils.findRequiredViewAsType(source, R.id.inviBarChart11, "field 'inviBarChart11'", ImageView.class);
    target.monthlyBarChart12 = Utils.findRequiredViewAsType(source, R.id.monthlyBarChart12, "field 'monthlyBarChart12'", ImageButton.class);
    target.inviBarChart12 = Utils.findRequiredViewAsType(source, R.id.inviBarChart12, "field 'inviBarChart12'", ImageView.class);
    // A second set of twelve numbered pairs follows, built the same way as the monthly set: an
    // ImageButton stdBarChart N and an ImageView inviStdBarChart N. Their container, stdLayout, is
    // bound first, but the order does not matter.
    target.stdLayout = Utils.findRequiredViewAsType(source, R.id.stdLayout, "field 'stdLayout'", LinearLayout.class);
    // Like the monthly pairs, each number from 1 to 12 needs both its button and its ImageView
    // present in the layout.
    target.stdBarChart1 = Utils.findRequiredViewAsType(source, R.id.stdBarChart1, "field 'stdBarChart1'", ImageButton.class);
    target.inviStdBarChart1 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart1, "field 'inviStdBarChart1'", ImageView.class);
    target.stdBarChart2 = Utils.findRequiredViewAsType(source, R.id.stdBarChart2, "field 'stdBarChart2'", ImageButton.class);
    target.inviStdBarChart2 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart2, "field 'inviStdBarChart2'", ImageView.class);
    target.stdBarChart3 = Utils.findRequiredViewAsType(source, R.id.stdBarChart3, "field 'stdBarChart3'", ImageButton.class);
    target.inviStdBarChart3 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart3, "field 'inviStdBarChart3'", ImageView.class);
    target.stdBarChart4 = Utils.findRequiredViewAsType(source, R.id.stdBarChart4, "field 'stdBarChart4'", ImageButton.class);
    target.inviStdBarChart4 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart4, "field 'inviStdBarChart4'", ImageView.class);
    target.stdBarChart5 = Utils.findRequiredViewAsType(source, R.id.stdBarChart5, "field 'stdBarChart5'", ImageButton.class);
    target.inviStdBarChart5 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart5, "field 'inviStdBarChart5'", ImageView.class);
    target.stdBarChart6 = Utils.findRequiredViewAsType(source, R.id.stdBarChart6, "field 'stdBarChart6'", ImageButton.class);
    target.inviStdBarChart6 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart6, "field 'inviStdBarChart6'", ImageView.class);
    target.stdBarChart7 = Utils.findRequiredViewAsType(source, R.id.stdBarChart7, "field 'stdBarChart7'", ImageButton.class);
    target.inviStdBarChart7 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart7, "field 'inviStdBarChart7'", ImageView.class);
    target.stdBarChart8 = Utils.findRequiredViewAsType(source, R.id.stdBarChart8, "field 'stdBarChart8'", ImageButton.class);
    target.inviStdBarChart8 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart8, "field 'inviStdBarChart8'", ImageView.class);
    target.stdBarChart9 = Utils.findRequiredViewAsType(source, R.id.stdBarChart9, "field 'stdBarChart9'", ImageButton.class);
    target.inviStdBarChart9 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart9, "field 'inviStdBarChart9'", ImageView.class);
    target.stdBarChart10 = Utils.findRequiredViewAsType(source, R.id.stdBarChart10, "field 'stdBarChart10'", ImageButton.class);
    target.inviStdBarChart10 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart10, "field 'inviStdBarChart10'", ImageView.class);
    target.stdBarChart11 = Utils.findRequiredViewAsType(source, R.id.stdBarChart11, "field 'stdBarChart11'", ImageButton.class);
    target.inviStdBarChart11 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart11, "field 'inviStdBarChart11'", ImageView.class);
    target.stdBarChart12 = Utils.findRequiredViewAsType(source, R.id.stdBarChart12, "field 'stdBarChart12'", ImageButton.class);
    target.inviStdBarChart12 = Utils.findRequiredViewAsType(source, R.id.inviStdBarChart12, "field 'inviStdBarChart12'", ImageView.class);
    target.chartStdOnClick = Utils.findRequiredViewAsType(source, R.id.chartStdOnClick, "field 'chartStdOnClick'", TextView.class);
    // The id keeps the upper-case spelling txtOverallAHT while the field is overallAht. The lookup
    // uses the R.id constant exactly as written.
    target.overallAht = Utils.findRequiredViewAsType(source, R.id.txtOverallAHT, "field 'overallAht'", TextView.class);
    target.firstStdXAxis = Utils.findRequiredViewAsType(source, R.id.firstStdXAxis, "field 'firstStdXAxis'", TextView.class);
    target.lastStdXAxis = Utils.findRequiredViewAsType(source, R.id.lastStdXAxis, "field 'lastStdXAxis'", TextView.class);
    // The field topAllLayout is filled from the id topTeamLayout. The other two top layouts keep
    // matching names (topSplitLayout, topGroupLayout).
    target.topAllLayout = Utils.findRequiredViewAsType(source, R.id.topTeamLayout, "field 'topAllLayout'", LinearLayout.class);
    target.topSplitLayout = Utils.findRequiredViewAsType(source, R.id.topSplitLayout, "field 'topSplitLayout'", LinearLayout.class);
    target.topGroupLayout = Utils.findRequiredViewAsType(source, R.id.topGroupLayout, "field 'topGroupLayout'", LinearLayout.class);
    target.qualityLayout = Utils.findRequiredViewAsType(source, R.id.qualityLayout, "field 'qualityLayout'", LinearLayout.class);
    target.rlCrossBuy = Utils.findRequiredViewAsType(source, R.id.rlCrossBuy, "field 'rlCrossBuy'", RelativeLayout.class);
    target.rlkpiselection = Utils.findRequiredViewAsType(source, R.id.rlkpiselection, "field 'rlkpiselection'", RelativeLayout.class);
    target.imvCrossBuy = Utils.findRequiredViewAsType(source, R.id.imvCrossBuy, "field 'imvCrossBuy'", ImageView.class);
    target.kpiLayoutTop = Utils.findRequiredViewAsType(source, R.id.kpiLayoutTop, "field 'kpiLayoutTop'", LinearLayout.class);
    target.mdButtonLayout = Utils.findRequiredViewAsType(source, R.id.mdButtonLayout, "field 'mdButtonLayout'", LinearLayout.class);
    // The last lookup. Reaching the end of the constructor means every one of the required views
    // was found with a compatible type.
    target.perfUpdate = Utils.findRequiredViewAsType(source, R.id.perfUpdate, "field 'perfUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the null assignments below can still
    // reach the fragment.
    PerformanceFragment target = this.target;
    // Enforces a single unbind per binding. A second call finds the reference already null and
    // throws, so a fragment that unbinds twice shows the error at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view field, so this binding drops its hold on the fragment no matter what
    // happens afterwards.
    this.target = null;

    // From here each field set in the constructor is set back to null, in the same order. After
    // this, any fragment code that reads these fields must handle null, for example a callback
    // that runs after the fragment's views are gone.
    target.gridView = null;
    target.rankInfoIcon = null;
    target.swipeRefreshLayout = null;
    target.ivMain = null;
    target.rlHeader = null;
    target.rvDaily = null;
    target.rvLegend = null;
    target.txtAchieve = null;
    target.txtAwesome = null;
    target.rankLayout = null;
    target.txtRank = null;
    target.txtRankScore = null;
    target.txtMonthToDate = null;
    target.txtMonthScore = null;
    target.txtTotal = null;
    target.txtBadgeScore = null;
    target.badgeCollectionTitle = null;
    target.topPerformanceTitle = null;
    target.pointHistoryTitle = null;
    target.kpiselectionButton = null;
    target.teamButtonText = null;
    target.splitButtonText = null;
    target.groupButtonText = null;
    target.groupButton = null;
    target.teamButton = null;
    target.splitButton = null;
    target.dailyLayout = null;
    target.dailyButtonText = null;
    target.dailyButton = null;
    target.monthlyLayout = null;
    target.monthlyButtonText = null;
    target.monthlyButton = null;
    target.teamLayout = null;
    target.txtTeamTop = null;
    target.splitLayout = null;
    target.txtSplitTop = null;
    target.groupLayout = null;
    target.txtGroupTop = null;
    target.splitTeamLayout = null;
    target.chartScoreOnClick = null;
    target.firstXAxis = null;
    target.lastXAxis = null;
    target.btnFirstDaily = null;
    target.txtFirstDaily = null;
    target.btnSecondDaily = null;
    target.txtSecondDaily = null;
    target.btnThirdDaily = null;
    target.txtThirdDaily = null;
    // The twelve monthly pairs are cleared in the same interleaved order they were bound.
    target.monthlyBarChart1 = null;
    target.inviBarChart1 = null;
    target.monthlyBarChart2 = null;
    target.inviBarChart2 = null;
    target.monthlyBarChart3 = null;
    target.inviBarChart3 = null;
    target.monthlyBarChart4 = null;
    target.inviBarChart4 = null;
    target.monthlyBarChart5 = null;
    target.inviBarChart5 = null;
    target.monthlyBarChart6 = null;
    target.inviBarChart6 = null;
    target.monthlyBarChart7 = null;
    target.inviBarChart7 = null;
    target.monthlyBarChart8 = null;
    target.inviBarChart8 = null;
    target.monthlyBarChart9 = null;
    target.inviBarChart9 = null;
    target.monthlyBarChart10 = null;
    target.inviBarChart10 = null;
    target.monthlyBarChart11 = null;
    target.inviBarChart11 = null;
    target.monthlyBarChart12 = null;
    target.inviBarChart12 = null;
    // The std container and its twelve pairs are cleared the same way as the monthly set.
    target.stdLayout = null;
    target.stdBarChart1 = null;
    target.inviStdBarChart1 = null;
    target.stdBarChart2 = null;
    target.inviStdBarChart2 = null;
    target.stdBarChart3 = null;
    target.inviStdBarChart3 = null;
    target.stdBarChart4 = null;
    target.inviStdBarChart4 = null;
    target.stdBarChart5 = null;
    target.inviStdBarChart5 = null;
    target.stdBarChart6 = null;
    target.inviStdBarChart6 = null;
    target.stdBarChart7 = null;
    target.inviStdBarChart7 = null;
    target.stdBarChart8 = null;
    target.inviStdBarChart8 = null;
    target.stdBarChart9 = null;
    target.inviStdBarChart9 = null;
    target.stdBarChart10 = null;
    target.inviStdBarChart10 = null;
    target.stdBarChart11 = null;
    target.inviStdBarChart11 = null;
    target.stdBarChart12 = null;
    target.inviStdBarChart12 = null;
    target.chartStdOnClick = null;
    target.overallAht = null;
    target.firstStdXAxis = null;
    target.lastStdXAxis = null;
    target.topAllLayout = null;
    target.topSplitLayout = null;
    target.topGroupLayout = null;
    target.qualityLayout = null;
    target.rlCrossBuy = null;
    target.rlkpiselection = null;
    target.imvCrossBuy = null;
    target.kpiLayoutTop = null;
    target.mdButtonLayout = null;
    // The last field set in the constructor, so every view reference the fragment received from
    // this binding is now null.
    target.perfUpdate = null;
  }
}
