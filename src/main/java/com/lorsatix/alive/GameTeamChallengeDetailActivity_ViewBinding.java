/*
 * Binds the views of the team challenge detail screen into fields of
 * GameTeamChallengeDetailActivity and clears them again. The constructor looks up each view by its
 * id under a root view, checks its class and stores it in the matching activity field. unbind()
 * later sets every one of those fields to null. The pair must be used in that order, and unbind()
 * may run only once for each binding.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class GameTeamChallengeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and null
   * afterwards, which is how a second unbind() is detected.
   */
  private GameTeamChallengeDetailActivity target;

  @UiThread
  public GameTeamChallengeDetailActivity_ViewBinding(GameTeamChallengeDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found; the layout must already be set with setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTeamChallengeDetailActivity_ViewBinding(GameTeamChallengeDetailActivity target,
      View source) {
    // The target is stored before any lookup so that unbind() always has the activity to clear.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; if a view is
    // not found, Butterknife throws and the quoted field name appears in the message. Fields
    // assigned before the failure stay set.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtFundBalanceHint = Utils.findRequiredViewAsType(source, R.id.txtFundBalanceHint, "field 'txtFundBalanceHint'", TextView.class);
    target.txtYourContributionHint = Utils.findRequiredViewAsType(source, R.id.txtYourContributionHint, "field 'txtYourContributionHint'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtContribution = Utils.findRequiredViewAsType(source, R.id.txtContribution, "field 'txtContribution'", TextView.class);
    // The three buy-pass slots must be GifImageView in the layout, not a plain ImageView, or the
    // type check fails.
    target.ivBuyPassFirst = Utils.findRequiredViewAsType(source, R.id.ivBuyPassFirst, "field 'ivBuyPassFirst'", GifImageView.class);
    target.ivBuyPassSecond = Utils.findRequiredViewAsType(source, R.id.ivBuyPassSecond, "field 'ivBuyPassSecond'", GifImageView.class);
    target.ivBuyPassThird = Utils.findRequiredViewAsType(source, R.id.ivBuyPassThird, "field 'ivBuyPassThird'", GifImageView.class);
    // The first, second and third rows repeat the same views (image, day text, tick, coin text and
    // containers), bound in parallel groups of three.
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.ivSecond, "field 'ivSecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.ivThird, "field 'ivThird'", ImageView.class);
    target.txtFirstDay = Utils.findRequiredViewAsType(source, R.id.txtFirstDay, "field 'txtFirstDay'", TextView.class);
    target.txtSecondDay = Utils.findRequiredViewAsType(source, R.id.txtSecondDay, "field 'txtSecondDay'", TextView.class);
    target.txtThirdDay = Utils.findRequiredViewAsType(source, R.id.txtThirdDay, "field 'txtThirdDay'", TextView.class);
    target.ivTickFirst = Utils.findRequiredViewAsType(source, R.id.ivTickFirst, "field 'ivTickFirst'", ImageView.class);
    target.ivTickSecond = Utils.findRequiredViewAsType(source, R.id.ivTickSecond, "field 'ivTickSecond'", ImageView.class);
    target.ivTickThird = Utils.findRequiredViewAsType(source, R.id.ivTickThird, "field 'ivTickThird'", ImageView.class);
    target.txtFirstCoin = Utils.findRequiredViewAsType(source, R.id.txtFirstCoin, "field 'txtFirstCoin'", TextView.class);
    target.txtSecondCoin = Utils.findRequiredViewAsType(source, R.id.txtSecondCoin, "field 'txtSecondCoin'", TextView.class);
    target.txtThirdCoin = Utils.findRequiredViewAsType(source, R.id.txtThirdCoin, "field 'txtThirdCoin'", TextView.class);
    // The SeekBar and the fund views are single views shared by the whole screen rather than one
    // per row.
    target.sbMain = Utils.findRequiredViewAsType(source, R.id.sbMain, "field 'sbMain'", SeekBar.class);
    target.txtFund = Utils.findRequiredViewAsType(source, R.id.txtFund, "field 'txtFund'", TextView.class);
    target.rlFundContainer = Utils.findRequiredViewAsType(source, R.id.rlFundContainer, "field 'rlFundContainer'", RelativeLayout.class);
    target.rlFirstContainer = Utils.findRequiredViewAsType(source, R.id.rlFirstContainer, "field 'rlFirstContainer'", RelativeLayout.class);
    target.rlSecondContainer = Utils.findRequiredViewAsType(source, R.id.rlSecondContainer, "field 'rlSecondContainer'", RelativeLayout.class);
    target.rlThirdContainer = Utils.findRequiredViewAsType(source, R.id.rlThirdContainer, "field 'rlThirdContainer'", RelativeLayout.class);
    target.rlCoinFirst = Utils.findRequiredViewAsType(source, R.id.rlCoinFirst, "field 'rlCoinFirst'", RelativeLayout.class);
    target.rlCoinSecond = Utils.findRequiredViewAsType(source, R.id.rlCoinSecond, "field 'rlCoinSecond'", RelativeLayout.class);
    target.rlCoinThird = Utils.findRequiredViewAsType(source, R.id.rlCoinThird, "field 'rlCoinThird'", RelativeLayout.class);
    // The back button and the two balance texts complete the set of views that unbind() clears.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.txtLatestBalance = Utils.findRequiredViewAsType(source, R.id.txtLatestBalance, "field 'txtLatestBalance'", TextView.class);
    target.txtHeartBalance = Utils.findRequiredViewAsType(source, R.id.txtHeartBalance, "field 'txtHeartBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTeamChallengeDetailActivity target = this.target;
    // A second unbind() fails fast here rather than silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding stops referencing the activity even
    // if a later step throws.
    this.target = null;

    // After this the activity's view fields read as null, so any code that touches them after
    // unbind() must check first.
    target.rvMain = null;
    target.txtTitle = null;
    target.txtFundBalanceHint = null;
    target.txtYourContributionHint = null;
    target.txtBalance = null;
    target.txtContribution = null;
    target.ivBuyPassFirst = null;
    target.ivBuyPassSecond = null;
    target.ivBuyPassThird = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.txtFirstDay = null;
    target.txtSecondDay = null;
    target.txtThirdDay = null;
    target.ivTickFirst = null;
    target.ivTickSecond = null;
    target.ivTickThird = null;
    target.txtFirstCoin = null;
    target.txtSecondCoin = null;
    target.txtThirdCoin = null;
    target.sbMain = null;
    target.txtFund = null;
    target.rlFundContainer = null;
    target.rlFirstContainer = null;
    target.rlSecondContainer = null;
    target.rlThirdContainer = null;
    target.rlCoinFirst = null;
    target.rlCoinSecond = null;
    target.rlCoinThird = null;
    target.ivBack = null;
    target.txtLatestBalance = null;
    target.txtHeartBalance = null;
  }
}
