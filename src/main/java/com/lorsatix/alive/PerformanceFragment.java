/*
 * Shows a KPI performance report fetched through WSHelper.getMyKPI. When the listener's onResponse
 * runs, it fills in the crown, the update time, the rank and the month-to-date score. It also
 * builds three top-performer lists, a twelve-bar monthly chart with one quality row per monthly
 * KPI component, a twelve-bar daily chart and a badge grid. onCreateView binds the views through
 * ButterKnife and sets up the toggles, the bar lists and both adapters before it calls fetchKPI,
 * so the asynchronous handler finds them ready. The response is kept in performanceData, and
 * populateDailyBar and setUpDailyProgressBar read it again whenever a daily button or bar is
 * tapped. csoType and split come from the same response and decide which selection screen the KPI
 * selection button opens.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.BadgeViewAdapter;
import com.lorsatix.alive.adapters.performance.DailyAdapter;
import com.lorsatix.alive.adapters.performance.LegendAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.CustomGridView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.ImageItem;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import io.realm.Realm;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/*
 * Performance
 */

public class PerformanceFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * These are the Bundle keys that newInstance writes. onCreate reads them back through the
     * literals "param1" and "param2", so both spellings must stay equal.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "PerformanceFragment";
    /**
     * Holds one isShowBar flag per monthly KPI component, in the same index order as
     * categoryNames, minValues, maxValues and actualValues. fetchKPI rebuilds all five lists from
     * the twelfth monthly entry, and showMonthlyDetail reads them by row index.
     */
    ArrayList<Boolean> barVisibility;
    /**
     * barContainer through loadingBar point at the views of the quality row that fetchKPI built
     * most recently. Each loop pass replaces them, so setupQualitySeekBar, which works through
     * these fields, has to run before the next row is created.
     */
    RelativeLayout barContainer;
    TextView categoryLabel;
    ImageView headerIcon;
    TextView summaryText;
    TextView detailText;
    TextView maxText;
    TextView actualText;
    ProgressBar loadingBar;
    /**
     * Opened in onCreate. Each quality row keeps its seek-bar target here under the category name
     * with spaces removed plus "Seek".
     */
    SharedPreferences preferences;
    /**
     * Receives the components of the tapped day; setUpDailyProgressBar hands it new data on every
     * tap.
     */
    DailyAdapter dailyAdapter;
    /**
     * Receives the response's dailyColorMeanings array unchanged.
     */
    LegendAdapter legendAdapter;
    BadgeViewAdapter badgeViewAdapter;
    /**
     * onCreate assigns the same Volley image loader to imageLoader and mImageLoader. The
     * top-performer rows pass mImageLoader to each CircularNetworkImageView.
     */
    ImageLoader imageLoader;
    /**
     * Recreated on every response with that response's badge items and then set on gridView.
     */
    BadgeViewAdapter badgeAdapter;
    ImageLoader mImageLoader;
    @BindView(R.id.badgeCollectionTitle)
    TextView badgeCollectionTitle;

    @BindView(R.id.btnFirstDaily)
    ImageButton btnFirstDaily;

    @BindView(R.id.btnSecondDaily)
    ImageButton btnSecondDaily;

    @BindView(R.id.btnThirdDaily)
    ImageButton btnThirdDaily;

    /**
     * Holds the monthly history from pointsHistory. fetchKPI reads entry 11 for the KPI
     * components, so with fewer than twelve entries optJSONObject(11) returns null and the
     * response handler stops at its outer catch.
     */
    JSONArray monthlyPoints;

    /**
     * Caption for the tapped monthly bar; updateMonthlyScore writes it.
     */
    @BindView(R.id.chartScoreOnClick)
    TextView chartScoreOnClick;

    /**
     * Caption for the tapped daily bar: either "Today Performance" or "Performance on" followed by
     * a day/month date.
     */
    @BindView(R.id.chartStdOnClick)
    TextView chartStdOnClick;

    /**
     * Copied from the response's csoType through setCsoType. The KPI selection tap compares it
     * with "pure_cso" and "non_phone_user".
     */
    private String csoType;

    /**
     * The last response fetchKPI received. The daily chart methods read its pointsHistory.daily
     * array again on every tap.
     */
    JSONObject performanceData;

    @BindView(R.id.buttonDaily)
    ImageButton dailyButton;

    @BindView(R.id.txtDaily)
    TextView dailyButtonText;

    @BindView(R.id.dailyLayout)
    LinearLayout dailyLayout;

    /**
     * badgeOrder, badgeName and badgeLevel hold the badge read most recently in fetchKPI's badge
     * loop, so after the loop they describe the last badge.
     */
    Integer badgeOrder;

    @BindView(R.id.firstStdXAxis)
    TextView firstStdXAxis;

    @BindView(R.id.firstXAxis)
    TextView firstXAxis;

    String badgeName;

    /**
     * Grid of badge images; each response replaces its adapter.
     */
    @BindView(R.id.badgeView)
    CustomGridView gridView;

    @BindView(R.id.buttonGroup)
    ImageButton groupButton;

    @BindView(R.id.txtGroup)
    TextView groupButtonText;

    @BindView(R.id.groupLayout)
    LinearLayout groupLayout;

    String badgeLevel;
    String badgeCategory;

    @BindView(R.id.imvCrossBuy)
    ImageView imvCrossBuy;

    /**
     * Each invisible spacer sits above its monthly bar and is sized as 150 minus the bar's content
     * height, so all columns end level. setupMonthlyGraph gives a spacer and its bar the same
     * click listener.
     */
    @BindView(R.id.inviBarChart1)
    ImageView inviBarChart1;

    @BindView(R.id.inviBarChart10)
    ImageView inviBarChart10;

    @BindView(R.id.inviBarChart11)
    ImageView inviBarChart11;

    @BindView(R.id.inviBarChart12)
    ImageView inviBarChart12;

    @BindView(R.id.inviBarChart2)
    ImageView inviBarChart2;

    @BindView(R.id.inviBarChart3)
    ImageView inviBarChart3;

    @BindView(R.id.inviBarChart4)
    ImageView inviBarChart4;

    @BindView(R.id.inviBarChart5)
    ImageView inviBarChart5;

    @BindView(R.id.inviBarChart6)
    ImageView inviBarChart6;

    @BindView(R.id.inviBarChart7)
    ImageView inviBarChart7;

    @BindView(R.id.inviBarChart8)
    ImageView inviBarChart8;

    @BindView(R.id.inviBarChart9)
    ImageView inviBarChart9;

    /**
     * Spacers for the daily bars. populateDailyBar sizes them against a 150 pixel column, and
     * setupDailyStdGraph wires each one to the same day index as its bar.
     */
    @BindView(R.id.inviStdBarChart1)
    ImageView inviStdBarChart1;

    @BindView(R.id.inviStdBarChart10)
    ImageView inviStdBarChart10;

    @BindView(R.id.inviStdBarChart11)
    ImageView inviStdBarChart11;

    @BindView(R.id.inviStdBarChart12)
    ImageView inviStdBarChart12;

    @BindView(R.id.inviStdBarChart2)
    ImageView inviStdBarChart2;

    @BindView(R.id.inviStdBarChart3)
    ImageView inviStdBarChart3;

    @BindView(R.id.inviStdBarChart4)
    ImageView inviStdBarChart4;

    @BindView(R.id.inviStdBarChart5)
    ImageView inviStdBarChart5;

    @BindView(R.id.inviStdBarChart6)
    ImageView inviStdBarChart6;

    @BindView(R.id.inviStdBarChart7)
    ImageView inviStdBarChart7;

    @BindView(R.id.inviStdBarChart8)
    ImageView inviStdBarChart8;

    @BindView(R.id.inviStdBarChart9)
    ImageView inviStdBarChart9;

    /**
     * Updated from the response's isPureCSO value through setIspurecso each time a response is
     * handled.
     */
    private Boolean ispurecso;

    /**
     * Banner shown in place of rlHeader when the stored Permission allows it, as decided in
     * onCreateView.
     */
    @BindView(R.id.ivMain)
    GifImageView ivMain;

    @BindView(R.id.kpiLayoutTop)
    LinearLayout kpiLayoutTop;

    /**
     * Opens one of the KPI selection fragments, but only inside the selection period checked by
     * currentDayIsKPISelectionDates.
     */
    @BindView(R.id.kpiselectionButton)
    Button kpiselectionButton;

    @BindView(R.id.lastStdXAxis)
    TextView lastStdXAxis;

    @BindView(R.id.lastXAxis)
    TextView lastXAxis;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.mdButtonLayout)
    LinearLayout mdButtonLayout;
    /**
     * Monthly bar k shows entry k-1 of the lists setupMonthlyGraph receives. Bars beyond the
     * list's size keep their layout size and get no listener.
     */
    @BindView(R.id.monthlyBarChart1)
    ImageButton monthlyBarChart1;
    @BindView(R.id.monthlyBarChart10)
    ImageButton monthlyBarChart10;
    @BindView(R.id.monthlyBarChart11)
    ImageButton monthlyBarChart11;
    @BindView(R.id.monthlyBarChart12)
    ImageButton monthlyBarChart12;
    @BindView(R.id.monthlyBarChart2)
    ImageButton monthlyBarChart2;
    @BindView(R.id.monthlyBarChart3)
    ImageButton monthlyBarChart3;
    @BindView(R.id.monthlyBarChart4)
    ImageButton monthlyBarChart4;
    @BindView(R.id.monthlyBarChart5)
    ImageButton monthlyBarChart5;
    @BindView(R.id.monthlyBarChart6)
    ImageButton monthlyBarChart6;
    @BindView(R.id.monthlyBarChart7)
    ImageButton monthlyBarChart7;
    @BindView(R.id.monthlyBarChart8)
    ImageButton monthlyBarChart8;
    @BindView(R.id.monthlyBarChart9)
    ImageButton monthlyBarChart9;
    @BindView(R.id.buttonMonthly)
    ImageButton monthlyButton;
    @BindView(R.id.txtMonthly)
    TextView monthlyButtonText;
    @BindView(R.id.monthlyLayout)
    LinearLayout monthlyLayout;
    /**
     * Shows the overall line for the tapped day, taken from that day's last showTop component.
     */
    @BindView(R.id.txtOverallAHT)
    TextView overallAht;
    /**
     * Shows the response's update time; tapping it reloads the whole fragment.
     */
    @BindView(R.id.perfUpdate)
    TextView perfUpdate;
    @BindView(R.id.pointHistoryTitle)
    TextView pointHistoryTitle;
    @BindView(R.id.qualityLayout)
    LinearLayout qualityLayout;
    @BindView(R.id.rankInfoIcon)
    ImageView rankInfoIcon;
    @BindView(R.id.rankLayout)
    LinearLayout rankLayout;
    @BindView(R.id.rlCrossBuy)
    RelativeLayout rlCrossBuy;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.rlkpiselection)
    RelativeLayout rlkpiselection;
    /**
     * Three-column grid of the tapped day's components, backed by dailyAdapter.
     */
    @BindView(R.id.rvDaily)
    RecyclerView rvDaily;
    @BindView(R.id.rvLegend)
    RecyclerView rvLegend;
    /**
     * Copied from the response's split through setSplit. The KPI selection tap reads it when
     * csoType matches neither of its two literals.
     */
    private String split;
    @BindView(R.id.buttonSplit)
    ImageButton splitButton;
    @BindView(R.id.txtSplit)
    TextView splitButtonText;
    @BindView(R.id.splitLayout)
    LinearLayout splitLayout;
    @BindView(R.id.splitteamLayout)
    LinearLayout splitTeamLayout;
    /**
     * After setUpDailyBar, daily bar k is entry k-1 of stdBars and stands for daily entry k-1 of
     * the response; bar 12 is labelled as today.
     */
    @BindView(R.id.stdBarChart1)
    ImageButton stdBarChart1;
    @BindView(R.id.stdBarChart10)
    ImageButton stdBarChart10;
    @BindView(R.id.stdBarChart11)
    ImageButton stdBarChart11;
    @BindView(R.id.stdBarChart12)
    ImageButton stdBarChart12;
    @BindView(R.id.stdBarChart2)
    ImageButton stdBarChart2;
    @BindView(R.id.stdBarChart3)
    ImageButton stdBarChart3;
    @BindView(R.id.stdBarChart4)
    ImageButton stdBarChart4;
    @BindView(R.id.stdBarChart5)
    ImageButton stdBarChart5;
    @BindView(R.id.stdBarChart6)
    ImageButton stdBarChart6;
    @BindView(R.id.stdBarChart7)
    ImageButton stdBarChart7;
    @BindView(R.id.stdBarChart8)
    ImageButton stdBarChart8;
    @BindView(R.id.stdBarChart9)
    ImageButton stdBarChart9;
    @BindView(R.id.stdLayout)
    LinearLayout stdLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.buttonTeam)
    ImageButton teamButton;
    @BindView(R.id.txtTeam)
    TextView teamButtonText;
    @BindView(R.id.teamLayout)
    LinearLayout teamLayout;
    /**
     * topAllLayout, topGroupLayout and topSplitLayout each receive one row per entry of the
     * response's all, group and split top-performer arrays.
     */
    @BindView(R.id.topTeamLayout)
    LinearLayout topAllLayout;
    @BindView(R.id.topGroupLayout)
    LinearLayout topGroupLayout;
    @BindView(R.id.topPerformanceTitle)
    TextView topPerformanceTitle;
    @BindView(R.id.topSplitLayout)
    LinearLayout topSplitLayout;
    @BindView(R.id.achieve)
    TextView txtAchieve;
    @BindView(R.id.awesome)
    TextView txtAwesome;
    @BindView(R.id.badgeScore)
    TextView txtBadgeScore;
    @BindView(R.id.txtFirstDaily)
    TextView txtFirstDaily;
    @BindView(R.id.txtGroupTop)
    TextView txtGroupTop;
    @BindView(R.id.monthScore)
    TextView txtMonthScore;
    @BindView(R.id.month)
    TextView txtMonthToDate;
    @BindView(R.id.rank)
    TextView txtRank;
    @BindView(R.id.rankScore)
    TextView txtRankScore;
    @BindView(R.id.txtSecondDaily)
    TextView txtSecondDaily;
    @BindView(R.id.txtSplitTop)
    TextView txtSplitTop;
    @BindView(R.id.txtTeamTop)
    TextView txtTeamTop;
    @BindView(R.id.txtThirdDaily)
    TextView txtThirdDaily;
    @BindView(R.id.total)
    TextView txtTotal;
    /**
     * Seek bar of the quality row being built. Like the row fields above, it is replaced for every
     * row.
     */
    SeekBar seekBar;
    /**
     * One entry per monthly KPI component, in response order: name, min, max and actual value.
     * showMonthlyDetail looks them up by the row index stored in a view's tag.
     */
    ArrayList<String> categoryNames;
    ArrayList<Integer> minValues;
    ArrayList<Integer> maxValues;
    ArrayList<Integer> actualValues;
    /**
     * stdBars and inviStdBars hold the twelve daily bars and spacers, and dailyButtons and
     * dailyTexts hold the three KPI buttons and their labels, all in display order. setUpDailyBar
     * refills them after binding.
     */
    ArrayList<ImageButton> stdBars = new ArrayList<>();
    ArrayList<ImageView> inviStdBars = new ArrayList<>();
    ArrayList<ImageButton> dailyButtons = new ArrayList<>();
    ArrayList<TextView> dailyTexts = new ArrayList<>();
    /**
     * Number of badges whose myLevel is not "unknown"; it is reset to zero before each response is
     * counted.
     */
    Integer badgeScore = 0;

    Boolean dailyOpened = false;
    Boolean groupOpened = false;
    Boolean splitOpened = false;
    Boolean teamOpened = false;
    Boolean kpiSelectionShown = false;
    Boolean monthlyOpened = false;
    Boolean rankVisible = false;
    Boolean crossBuyVisible = false;
    Boolean loadingDone = false;
    Boolean isRefreshing = false;
    Boolean isFirstLoad = false;
    Boolean showAll = true;
    // 1-based order of the selected daily KPI
    int selectedDailyIndex = 1;


    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so arguments
     * travel in newInstance's Bundle instead.
     */
    public PerformanceFragment() {
    }

    /**
     * Gives v a square-cornered rectangle background with a 3 pixel border of borderColor,
     * replacing any background it had. Color.parseColor accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public static void customView(View v, String color, int borderColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        shape.setColor(Color.parseColor(color));
        shape.setStroke(3, borderColor);
        v.setBackground(shape);
    }

    /**
     * Casts context to Activity, so any other kind of context throws ClassCastException. The
     * intent is then started for a result under request code 4006.
     */
    public static void goToEventDetail(Context context) {
        Intent eventIntent = new Intent(context, PerformanceFragment.class);
        Activity activity = (Activity) context;
        activity.startActivityForResult(eventIntent, 4006);
    }

    /**
     * Puts both strings into the argument Bundle; onCreate later copies them into mParam1 and
     * mParam2.
     */
    public static PerformanceFragment newInstance(String param1, String param2) {
        PerformanceFragment fragment = new PerformanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Redraws the daily chart for the KPI in selectedDailyIndex. The selected button turns blue
     * with white text and the others white with gray, unless the index is outside 1 to the button
     * count. For each daily entry it then collects the scorePercent of the component whose order
     * equals the index. Finally it names the buttons after their components and resizes bars and
     * spacers from the collected scores.
     */
    private void populateDailyBar() {
        if (selectedDailyIndex <= dailyButtons.size() && selectedDailyIndex > 0) {
            for (int index = 0; index < dailyButtons.size(); index++) {
                if (index == selectedDailyIndex - 1) {
                    dailyButtons.get(index).setImageResource(R.drawable.bg_blue_button_rounded_corner);
                    dailyTexts.get(index).setTextColor(Color.WHITE);
                } else {
                    dailyButtons.get(index).setImageResource(R.drawable.bg_white_button_rounded_corner);
                    dailyTexts.get(index).setTextColor(Color.GRAY);
                }
            }
        }

        // Holds one score per daily entry, in the order of the daily array. Position k therefore
        // matches bar k only when every entry has a component with the selected order.
        ArrayList<String> pointsList = new ArrayList<>();
        try {
            JSONObject resultCSO = performanceData.optJSONObject("pointsHistory");

            JSONArray dailyBar = resultCSO.optJSONArray("daily");
            ArrayList<Double> timestamp = new ArrayList<Double>();
            for (int k = 0; k < dailyBar.length(); k++) {
                JSONObject jsonPoint = dailyBar.getJSONObject(k);

                JSONObject finalPoints = jsonPoint.getJSONObject("kpiDailyComponent");
                Iterator iterator = finalPoints.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    JSONObject jsonPoint1 = finalPoints.getJSONObject(key);
                    int order = jsonPoint1.getInt("order");
                    // Matching against the selected button's order makes the charted component the
                    // one that button stands for.
                    if (order == selectedDailyIndex) {
                        pointsList.add(jsonPoint1.optString("scorePercent"));
                    }
                    // Orders 1 to 3 name the matching button after the component's key; for
                    // example, order 2 labels txtSecondDaily. Order -1 and orders above the label
                    // count label nothing.
                    if (order != -1 && order <= dailyTexts.size()) {
                        dailyTexts.get(order - 1).setText(key);
                    }
                }

            }
            Log.i("test", "test");
        } catch (Exception e) {
            Log.e("error", e.getLocalizedMessage());
        }
        // Bars are resized only when there is exactly one score per bar, meaning twelve daily
        // entries that each hold a component of the selected order. Any other count leaves the
        // bars at their earlier heights.
        if (pointsList.size() != stdBars.size()) {
            return;
        }
        // bar height is three pixels per percent inside a 150 pixel column
        for (int index = 0; index < stdBars.size(); index++) {
            // A score of 45.6 rounds to 46 and gives a 138 pixel bar. Scores that format to 0.00
            // at two decimals get the small stub in the else branch instead.
            if (pointsList.get(index) != "null" && !String.format("%.2f", Float.parseFloat(pointsList.get(index))).equals("0.00")) {
                ViewGroup.MarginLayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(Float.parseFloat(pointsList.get(index))) * 3);
                param.setMargins(15, 0, 15, 0);
                stdBars.get(index).setLayoutParams(param);
            } else {
                // Float.parseFloat("0.00") is 0, so this height works out to 0 * 100 + 2 = 2
                // pixels.
                ViewGroup.MarginLayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(Float.parseFloat("0.00") * 100) + 2);
                param.setMargins(15, 0, 15, 0);
                stdBars.get(index).setLayoutParams(param);
            }
            // The spacer test formats the score times 100, so it treats a score as zero only when
            // it is below 0.00005.
            if (pointsList.get(index) == "null" || String.format("%.2f", Float.parseFloat(pointsList.get(index)) * 100.0f).equals("0.00")) {
                // For a zero score the spacer height is 150 - 0 + 2 = 152 pixels.
                ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150 - Math.round(Float.parseFloat("0.00") * 100) + 2);
                param.setMargins(15, 0, 15, 0);
                inviStdBars.get(index).setLayoutParams(param);
            } else {
                // For a score of 45.6 the spacer is 150 - 46 * 3 = 12 pixels, so bar and spacer
                // together fill the 150 pixel column.
                ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150 - Math.round(Float.parseFloat(pointsList.get(index))) * 3);
                param.setMargins(15, 0, 15, 0);
                inviStdBars.get(index).setLayoutParams(param);
            }


        }


    }

    /**
     * Must run after ButterKnife.bind, because it copies the bound views into the lists. Clearing
     * first keeps the lists at twelve bars and three buttons when onCreateView runs again after
     * the detach and attach started from perfUpdate.
     */
    private void setUpDailyBar() {
        stdBars.clear();
        inviStdBars.clear();
        dailyButtons.clear();
        dailyTexts.clear();
        stdBars.add(stdBarChart1);
        stdBars.add(stdBarChart2);
        stdBars.add(stdBarChart3);
        stdBars.add(stdBarChart4);
        stdBars.add(stdBarChart5);
        stdBars.add(stdBarChart6);
        stdBars.add(stdBarChart7);
        stdBars.add(stdBarChart8);
        stdBars.add(stdBarChart9);
        stdBars.add(stdBarChart10);
        stdBars.add(stdBarChart11);
        stdBars.add(stdBarChart12);

        inviStdBars.add(inviStdBarChart1);
        inviStdBars.add(inviStdBarChart2);
        inviStdBars.add(inviStdBarChart3);
        inviStdBars.add(inviStdBarChart4);
        inviStdBars.add(inviStdBarChart5);
        inviStdBars.add(inviStdBarChart6);
        inviStdBars.add(inviStdBarChart7);
        inviStdBars.add(inviStdBarChart8);
        inviStdBars.add(inviStdBarChart9);
        inviStdBars.add(inviStdBarChart10);
        inviStdBars.add(inviStdBarChart11);
        inviStdBars.add(inviStdBarChart12);

        // Button and label positions line up with component orders 1, 2 and 3, which
        // populateDailyBar and selectedDailyIndex both rely on.
        dailyButtons.add(btnFirstDaily);
        dailyButtons.add(btnSecondDaily);
        dailyButtons.add(btnThirdDaily);

        dailyTexts.add(txtFirstDaily);
        dailyTexts.add(txtSecondDaily);
        dailyTexts.add(txtThirdDaily);
    }

    /**
     * Shows the details of daily entry index, from 0 to 11. It tags each component with its key as
     * "title" and sorts them by order. The last component flagged showTop is lifted out as the
     * overall line, and the rest go to dailyAdapter. It then turns the tapped bar yellow and the
     * others blue and sets the chart caption. A failure at any step stops the steps after it.
     */
    private void setUpDailyProgressBar(int index) {
        try {
            JSONObject resultCSO = performanceData.optJSONObject("pointsHistory");

            JSONArray dailyBar = resultCSO.optJSONArray("daily");
            JSONObject jsonPoint = dailyBar.getJSONObject(index);

            JSONObject finalPoints = jsonPoint.getJSONObject("kpiDailyComponent");
            JSONArray kpiArray = new JSONArray();
            Iterator iterator = finalPoints.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                JSONObject jo = finalPoints.getJSONObject(key);
                // The put writes into the component object that performanceData holds, so "title"
                // stays on it for later taps.
                jo.put("title", key);
                kpiArray.put(jo);
            }
            List<JSONObject> jsons = new ArrayList<JSONObject>();
            for (int i = 0; i < kpiArray.length(); i++) {
                jsons.add(kpiArray.getJSONObject(i));
            }
            // orders are compared as strings
            Collections.sort(jsons, new Comparator<JSONObject>() {
                private static final String KEY_NAME = "order";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    // The ints are turned into text before comparing, so order 10 sorts before 2
                    // and -1 before 1, because "1" < "2" and "-" < "1" in character order.
                    return ("" + a.optInt(KEY_NAME)).compareTo("" + b.optInt(KEY_NAME));
                }
            });
            // Copies the sorted list into a JSONArray, which is the type dailyAdapter.updateData
            // takes.
            JSONArray finalPointsArray = new JSONArray();
            for (int j = 0; j < kpiArray.length(); j++) {
                finalPointsArray.put(jsons.get(j));
            }

            JSONObject averageObject = null;
            int position = -1;
            // Scans every entry, so when several components carry showTop the last one wins.
            // getBoolean throws when a component has no showTop key.
            for (int i = 0; i < finalPointsArray.length(); i++) {
                if (finalPointsArray.getJSONObject(i).getBoolean("showTop")) {
                    position = i;
                }
            }

            // the last entry marked "showTop" is shown as the overall value instead of in the list
            if (position != -1) {
                averageObject = finalPointsArray.getJSONObject(position);
                finalPointsArray.remove(position);
            }

            // The adapter receives the components without the overall one that was removed above.
            dailyAdapter.updateData(finalPointsArray);
            if (averageObject != null && averageObject.get("scorePercent") != null) {
                // optLong reads scorePercent as a whole number, so a stored 45.8 is shown as
                // "45s".
                overallAht.setText("Overall " + averageObject.optString("title") + ": " + averageObject.optLong("scorePercent") + "s");
            } else
                overallAht.setText("Overall " + averageObject.optString("title") + ": " + "0s");

            // The tapped day turns yellow and the other eleven bars go back to blue.
            for (int i = 0; i < stdBars.size(); i++) {
                if (i == index) {
                    this.stdBars.get(i).setBackgroundResource(R.drawable.bg_vertical_yellow_button_rounded_corner);
                } else {
                    this.stdBars.get(i).setBackgroundResource(R.drawable.bg_vertical_blue_button_rounded_corner);
                }
            }
            ArrayList<String> timestamps = new ArrayList<String>();
            // Dates are epoch milliseconds stored as strings; a non-numeric one makes
            // Long.parseLong below throw, and the caption keeps its old text.
            for (int i = 0; i < dailyBar.length(); i++) {
                timestamps.add(dailyBar.optJSONObject(i).optString("date"));
            }

            // Entry 11, the twelfth, is captioned as today. Any other day shows its date as
            // two-digit day and month separated by a slash.
            if (index == 11) {
                chartStdOnClick.setText("Today Performance");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
                String date = sdf.format(new Date(Long.parseLong(timestamps.get(index))));
                chartStdOnClick.setText("Performance on " + date);
            }

        } catch (Exception e) {
            Log.e("error", e.getLocalizedMessage());

        }
    }

    /**
     * Opens the KPI detail screen for the bar whose index is stored in the view's tag.
     */
    private void showMonthlyDetail(View v, int monthly) {
        // The tag is the row index fetchKPI set when it built the quality row, so it has to fall
        // within the current categoryNames and its sibling lists.
        int index = (Integer) v.getTag();


        // KpiFragment is added on top of R.id.container rather than replacing it, and the back
        // stack entry lets Back remove it again.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        Fragment fragment = new KpiFragment();

        Bundle bundle = new Bundle();
        // Callers pass 11, the twelfth monthly entry, because its components are the ones that
        // built the rows.
        bundle.putInt("selectedMonth", monthly);
        bundle.putInt("selectedIndex", index);
        bundle.putString("fromWhichKpi", categoryNames.get(index));
        bundle.putString("actual", actualValues.get(index).toString());
        bundle.putBoolean("isShowBar", barVisibility.get(index));

        fragment.setArguments(bundle);
        ft.add(R.id.container, fragment);

        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Captions the tapped month with its short month name and year. Hong Kong users see the points
     * value and everyone else sees the percentage with a % sign, both at two decimals; for
     * example, 87.456 becomes "87.46%". setupMonthlyGraph passes the month-to-date percentage as
     * scorePercent and the raw score as points.
     */
    private void updateMonthlyScore(int index, ArrayList<String> timestamp, ArrayList<String> scorePercent, ArrayList<String> points) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
        String date = sdf.format(new Date(Long.parseLong(timestamp.get(index).toString())));
        if (UserHelper.isUserFromHongKong()) {
            chartScoreOnClick.setText("Monthly Score in " + date + ": " + String.format("%.2f", Float.parseFloat(points.get(index))));

        } else {
            chartScoreOnClick.setText("Monthly Score in " + date + ": " + String.format("%.2f", Float.parseFloat(scorePercent.get(index))) + "%");

        }
    }

    /**
     * Sizes the twelve monthly bars by score percent (1.5 pixels per percent in a 150 pixel column),
     * labels the axis and shows the score of the tapped month, the latest one first.
     */
    private void setupMonthlyGraph(final ArrayList<String> timestamp, final ArrayList<String> scorePercent, final ArrayList<String> points) {
        final ImageButton[] bars = {monthlyBarChart1, monthlyBarChart2, monthlyBarChart3, monthlyBarChart4, monthlyBarChart5, monthlyBarChart6,
                monthlyBarChart7, monthlyBarChart8, monthlyBarChart9, monthlyBarChart10, monthlyBarChart11, monthlyBarChart12};
        ImageView[] inviBars = {inviBarChart1, inviBarChart2, inviBarChart3, inviBarChart4, inviBarChart5, inviBarChart6,
                inviBarChart7, inviBarChart8, inviBarChart9, inviBarChart10, inviBarChart11, inviBarChart12};
        // Only as many bars as there are months, at most twelve, are sized and wired. With no
        // months the method returns before touching the axis labels.
        int count = Math.min(bars.length, timestamp.size());
        if (count == 0) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        // The axis shows the short month names of the first and the last charted entries.
        firstXAxis.setText(sdf.format(new Date(Long.parseLong(timestamp.get(0)))));
        lastXAxis.setText(sdf.format(new Date(Long.parseLong(timestamp.get(count - 1)))));
        for (int i = 0; i < count; i++) {
            String value = scorePercent.get(i);
            // Scores are capped at 100 and scaled by 1.5: 80 gives 120, 130 gives 150, and empty
            // or "null" text gives 0.
            int height = value.isEmpty() || value.equals("null") ? 0 : Math.round(Math.min(100f, Float.parseFloat(value)) * 1.5f);
            // The 2 extra pixels keep a zero score visible as a stub, so a score of 80 gets a 122
            // pixel bar.
            ViewGroup.MarginLayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + 2);
            param.setMargins(15, 0, 15, 0);
            bars[i].setLayoutParams(param);
            // The spacer takes 150 - height, which is 30 pixels for a score of 80.
            ViewGroup.MarginLayoutParams inviParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150 - height);
            inviParam.setMargins(15, 0, 15, 0);
            inviBars[i].setLayoutParams(inviParam);
            // Copied into a final local so that each listener remembers its own month.
            final int index = i;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click recolours all twelve bars, uncharted ones included, so exactly
                    // one of them is yellow.
                    for (int j = 0; j < bars.length; j++) {
                        bars[j].setBackgroundResource(j == index ? R.drawable.bg_vertical_yellow_button_rounded_corner : R.drawable.bg_vertical_blue_button_rounded_corner);
                    }
                    updateMonthlyScore(index, timestamp, scorePercent, points);
                }
            };
            // Bar and spacer share one listener, so a tap anywhere in the column selects that
            // month.
            bars[i].setOnClickListener(listener);
            inviBars[i].setOnClickListener(listener);
        }
        // This simulated tap on the last charted bar highlights it and fills chartScoreOnClick
        // before the user touches anything.
        bars[count - 1].performClick();
    }

    /**
     * Keeps the row's target label and the stored target (category name without spaces plus
     * "Seek") in step with the current row's seek bar; a row without a bar hides its bar views.
     */
    private void setupQualitySeekBar(final TextView targetText, final String categoryName, boolean isBarShow) {
        // Hides the views held in the row fields, which at this point belong to the row just
        // built. The row itself keeps the 100 pixel height fetchKPI gave it.
        if (!isBarShow) {
            loadingBar.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            detailText.setVisibility(View.GONE);
            maxText.setVisibility(View.GONE);
            actualText.setVisibility(View.GONE);
            targetText.setVisibility(View.GONE);
        }
        // setOnSeekBarChangeListener replaces any earlier listener. This one closes over this
        // row's label and key, so building later rows does not disturb it.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                targetText.setText("Target : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Only the position where the drag ends is saved. apply writes asynchronously, and
                // fetchKPI reads the value back as the row's starting target.
                preferences.edit().putInt(categoryName + "Seek", bar.getProgress()).apply();
            }
        });
    }

    /**
     * Calendar.MONTH counts from 0, hence the + 1. The result is true in months 2, 5, 8 and 11
     * from day 7 through day 28 inclusive. It is false on days 1 to 6 and from day 29 on in those
     * months, and on every day of the other months.
     */
    public boolean currentDayIsKPISelectionDates() {

        Calendar calendar = Calendar.getInstance();
        int iMonth = calendar.get(Calendar.MONTH) + 1;
        int iDay = calendar.get(Calendar.DAY_OF_MONTH);
        if ((iMonth == 2 || iMonth == 5 || iMonth == 8 || iMonth == 11) && ((iDay) >= 7 && (iDay) <= 28)) {
            return true;
        }
        return false;
    }

    /*fetch total kpi point from  API*/
    public void fetchKPI() {
        // The request runs asynchronously. Both callbacks stop the swipe-refresh spinner, and
        // onError shows the error text as a long toast.
        WSHelper.getMyKPI(getActivity(), new WSListener() {
            @Override
            public void onError(String error) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {

                swipeRefreshLayout.setRefreshing(false);
                // The local ispurecso shadows the field of the same name; the field changes only
                // through setIspurecso below.
                Boolean isKpiuser;
                Boolean ispurecso;
                String csotype;
                JSONArray answerArray;
                JSONObject detailJson;
                try {
                    // On a refresh, the previous response's quality rows and its four value lists
                    // are cleared so rows are not duplicated. On the first response the lists are
                    // still null, so nothing is cleared.
                    if (qualityLayout != null) {
                        if (categoryNames != null && minValues != null && maxValues != null && actualValues != null) {
                            qualityLayout.removeAllViews();
                            categoryNames.clear();
                            minValues.clear();
                            maxValues.clear();
                            actualValues.clear();
                        }
                    }
                    // Kept for the daily chart taps, which read pointsHistory.daily from it again.
                    performanceData = response;
                    Log.d("PerformanceFragment", "response1-" + performanceData);

                    CircularNetworkImageView[] profileImage;
                    ArrayList<CircularNetworkImageView> profileImageList;
                    final ArrayList<String> userAllmidList = new ArrayList<>();
                    final ArrayList<String> userSplitIdList = new ArrayList<>();
                    final ArrayList<String> userSplitGroupList = new ArrayList<>();
                    final ArrayList<String> labelAll = new ArrayList<>();
                    final ArrayList<String> labelSplit = new ArrayList<>();
                    final ArrayList<String> labelTeam = new ArrayList<>();
                    ArrayList<String> rankAll = new ArrayList<>();
                    ArrayList<String> rankSplit = new ArrayList<>();


                    ArrayList<String> rankGroup = new ArrayList<>();
                    ArrayList<String> ptAll = new ArrayList<>();
                    ArrayList<String> ptSplit = new ArrayList<>();
                    ArrayList<String> ptGroup = new ArrayList<>();
                    ArrayList<TextView> labelTextSplit = new ArrayList<>();
                    ArrayList<TextView> labelTextTeam = new ArrayList<>();

                    ArrayList<TextView> labelTextAll = new ArrayList<>();
                    TextView[] rankText;
                    TextView[] labelText;
                    ArrayList<TextView> ptTextAll = new ArrayList<>();
                    TextView[] ptText;

                    ArrayList<TextView> ptTextSplit = new ArrayList<>();
                    ArrayList<TextView> ptTextTeam = new ArrayList<>();
                    ArrayList<CircularNetworkImageView> profileImageListSplit;
                    ArrayList<CircularNetworkImageView> profileImageListTeam;

                    RelativeLayout.LayoutParams rankParams, labelParams, imageParams, ptParams;


                    /*variable to show badges*/
                    ArrayList<ImageItem> itemList = new ArrayList<>();

                    // crossBuy values 1, 2 and 3 show a gold, silver or bronze crown. Any other
                    // non-zero value hides the crown, and 0 or a missing value leaves its
                    // visibility unchanged.
                    if (response.optInt("crossBuy") != 0) {
                        switch (response.optInt("crossBuy")) {
                            case 1:
                                rlCrossBuy.setVisibility(View.VISIBLE);
                                imvCrossBuy.setImageResource(R.drawable.crown_gold);
                                break;
                            case 2:
                                rlCrossBuy.setVisibility(View.VISIBLE);
                                imvCrossBuy.setImageResource(R.drawable.crown_silver);
                                break;
                            case 3:
                                rlCrossBuy.setVisibility(View.VISIBLE);
                                imvCrossBuy.setImageResource(R.drawable.crown_bronze);
                                break;
                            default:
                                rlCrossBuy.setVisibility(View.GONE);
                                break;
                        }

                    }


                    // updatedTime holds epoch milliseconds; a JSON null comes back from optString
                    // as the text "null" and leaves the label without a time. The "hh" pattern
                    // gives a 12-hour clock with no AM/PM marker.
                    if (!response.optString("updatedTime").equals("null")) {
                        Date updateDate = new Date(Long.parseLong(response.optString("updatedTime")));
                        String date = new SimpleDateFormat("dd MMM yyyy hh:mm").format(updateDate);
                        perfUpdate.setText("Updated on - " + date);
                    } else {
                        perfUpdate.setText("Updated on - ");

                    }


                    txtRankScore.setText(response.optString("monthlyRank"));
                    // The month-to-date score is a fraction: "0.8512" shows as "85.12%", and
                    // exactly "0.00" shows as "N/A".
                    if (response.optString("monthToDayScore").equals("0.00")) {
                        txtMonthScore.setText("N/A");
                    } else {
                        Float monthScore = Float.parseFloat(response.optString("monthToDayScore")) * 100;
                        txtMonthScore.setText(String.format("%.2f", monthScore) + "%");
                    }
                    // The rank click listener below captures this object and reads it only when
                    // the rank layout is tapped.
                    JSONObject jsonObject = response.optJSONObject("monthlyKpiRank");
                    Log.d("json- performanvce", "response1-" + jsonObject);

                    rankLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Rank positions map to toasts. Positions 26 to 50 use pointToGetTop25
                            // with two decimals, so 0.034 shows as "3.40% more to top 25%".
                            // Positions 11 to 25 use pointToGetTop10 and positions above 50 use
                            // pointToGetTop50, both printed as unrounded floats. Positions 1 to 10
                            // report top 10, and 0, negative or missing positions report no rank
                            // yet.
                            if (jsonObject.optInt("monthlyRankPosition") <= 50 && jsonObject.optInt("monthlyRankPosition") > 25) {
                                Float monthScore = Float.parseFloat(jsonObject.optString("pointToGetTop25")) * 100;
                                Toast.makeText(getActivity(), String.format("%.2f", monthScore) + "% more to top 25%", Toast.LENGTH_LONG).show();
                            } else if (jsonObject.optInt("monthlyRankPosition") <= 25 && jsonObject.optInt("monthlyRankPosition") > 10) {
                                Float monthScore = Float.parseFloat(jsonObject.optString("pointToGetTop10")) * 100;
                                Toast.makeText(getActivity(), monthScore + "% more to top 10%", Toast.LENGTH_LONG).show();
                            } else if (jsonObject.optInt("monthlyRankPosition") > 50) {
                                Float monthScore = Float.parseFloat(jsonObject.optString("pointToGetTop50")) * 100;
                                Toast.makeText(getActivity(), monthScore + "% more to top 50%", Toast.LENGTH_LONG).show();
                            } else if (jsonObject.optInt("monthlyRankPosition") <= 10 && jsonObject.optInt("monthlyRankPosition") > 0) {
                                Toast.makeText(getActivity(), "You are already in the TOP 10%", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Currently, there is no rank yet", Toast.LENGTH_LONG).show();
                            }

                        }
                    });


                    JSONArray dailyColorMeanings;
                    dailyColorMeanings = response.optJSONArray("dailyColorMeanings");
                    legendAdapter.updateData(dailyColorMeanings);

                    // One set of layout params serves every top-performer row in all three lists,
                    // so changing any of them moves the matching view in every row.
                    rankParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    Display screenSize = getActivity().getWindowManager().getDefaultDisplay();
                    // The picture size comes from the screen size with integer division: a 1080 by
                    // 1920 display gives 20 * 1080 / 150 = 144 by 20 * 1920 / 250 = 153 pixels.
                    imageParams = new RelativeLayout.LayoutParams(20 * screenSize.getWidth() / 150, 20 * screenSize.getHeight() / 250);
                    ptParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Fixed left margins put the rank at 30, the picture at 220 and the name at
                    // 460 pixels. The points text sits under the name with an 80 pixel top margin.
                    labelParams.setMargins(460, 30, 0, 0);
                    rankParams.setMargins(30, 30, 0, 0);
                    imageParams.setMargins(220, 0, 0, 0);
                    ptParams.setMargins(460, 80, 0, 0);


                    /* group, split and team of the user, then the top performers of each */
                    String group = response.optString("group");
                    String split = response.optString("split");
                    String team = response.optString("team");
                    isKpiuser = response.optBoolean("isKpiUser");
                    ispurecso = response.optBoolean("isPureCSO");
                    csotype = response.optString("csoType");
                    // These setters store the values the KPI selection tap needs, so that tap
                    // depends on a response having been handled first.
                    setIspurecso(ispurecso);
                    setSplit(split);
                    setCsoType(csotype);
                    txtGroupTop.setText(group);
                    txtSplitTop.setText(split);
                    txtTeamTop.setText(team);


                    // Each of the three arrays becomes rows of rank, picture, name and points in
                    // its own layout.
                    if (response.has("topPerformers")) {
                        detailJson = response.optJSONObject("topPerformers");
                        answerArray = detailJson.optJSONArray("all");
                        JSONArray allSplitArray = detailJson.optJSONArray("split");
                        JSONArray topGroupDetail = detailJson.optJSONArray("group");

                        // The all array is split into four lists in the same index order; row i
                        // and its listeners use index i into them.
                        for (int i = 0; i < answerArray.length(); i++) {
                            userAllmidList.add(answerArray.optJSONObject(i).optString("userId"));
                            labelAll.add(answerArray.optJSONObject(i).optString("name"));
                            rankAll.add(answerArray.optJSONObject(i).optString("rank"));
                            ptAll.add(answerArray.optJSONObject(i).optString("point"));
                        }
                        labelTextAll = new ArrayList<>();
                        ptTextAll = new ArrayList<>();
                        profileImageList = new ArrayList<>();
                        for (int i = 0; i < userAllmidList.size(); i++) {
                            RelativeLayout top20Layout = new RelativeLayout(getActivity());
                            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            ll.setMargins(0, 0, 0, 30);
                            top20Layout.setLayoutParams(ll);
                            // New arrays are made on every pass, but only slot i is filled and
                            // used, so each pass builds exactly one row.
                            profileImage = new CircularNetworkImageView[userAllmidList.size()];
                            rankText = new TextView[userAllmidList.size()];
                            labelText = new TextView[userAllmidList.size()];
                            ptText = new TextView[userAllmidList.size()];
                            rankText[i] = new TextView(getActivity());
                            rankText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            rankText[i].setTextSize(12);
                            rankText[i].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                            rankText[i].setText("Rank" + "\n" + rankAll.get(i).toString());
                            profileImage[i] = new CircularNetworkImageView(getActivity());
                            profileImage[i].setImageUrl(RealmHelper.getUserProfileUrl(userAllmidList.get(i)), mImageLoader);
                            profileImage[i].setDefaultImageResId(R.drawable.usericon);
                            profileImage[i].setTag(i);
                            profileImageList.add(profileImage[i]);
                            labelText[i] = new TextView(getActivity());
                            labelText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            labelText[i].setTextSize(12);
                            labelText[i].setText(labelAll.get(i).toString());
                            labelText[i].setTag(i);
                            labelTextAll.add(labelText[i]);
                            ptText[i] = new TextView(getActivity());
                            ptText[i].setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
                            ptText[i].setTextSize(12);
                            ptText[i].setTextColor(Color.GRAY);
                            // Points are fractions shown as percentages: 0.9234 becomes "92.34 %".
                            double pt = Double.parseDouble(ptAll.get(i));
                            NumberFormat formatter = new DecimalFormat("0.00");
                            ptText[i].setText(formatter.format(pt * 100) + " " + "%");
                            ptText[i].setTag(i);
                            ptTextAll.add(ptText[i]);
                            top20Layout.addView(rankText[i]);
                            top20Layout.addView(profileImage[i]);
                            top20Layout.addView(labelText[i]);
                            top20Layout.addView(ptText[i]);
                            topAllLayout.addView(top20Layout);
                            rankText[i].setLayoutParams(rankParams);
                            labelText[i].setLayoutParams(labelParams);
                            profileImage[i].setLayoutParams(imageParams);
                            ptText[i].setLayoutParams(ptParams);

                            // Each pass attaches listeners to every row built so far, and each
                            // call replaces the earlier one. In the end every picture and name has
                            // one listener, which passes the user id and name at its tag to
                            // NewsfeedHelper.goToPerformanceProfile.
                            for (int j = 0; j < profileImageList.size(); j++) {

                                profileImageList.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userAllmidList.get(pos), labelAll.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }
                            for (int j = 0; j < labelTextAll.size(); j++) {

                                labelTextAll.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userAllmidList.get(pos), labelAll.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }

                        }
                        // The same row building for the split array, into topSplitLayout with its
                        // own id, name, rank and point lists.
                        for (int i = 0; i < allSplitArray.length(); i++) {
                            userSplitIdList.add(allSplitArray.optJSONObject(i).optString("userId"));
                            labelSplit.add(allSplitArray.optJSONObject(i).optString("name"));
                            rankSplit.add(allSplitArray.optJSONObject(i).optString("rank"));
                            ptSplit.add(allSplitArray.optJSONObject(i).optString("point"));
                        }

                        labelTextSplit = new ArrayList<>();
                        ptTextSplit = new ArrayList<>();
                        profileImageListSplit = new ArrayList<>();
                        for (int i = 0; i < userSplitIdList.size(); i++) {
                            RelativeLayout top20Layout = new RelativeLayout(getActivity());
                            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            ll.setMargins(0, 0, 0, 30);
                            top20Layout.setLayoutParams(ll);
                            profileImage = new CircularNetworkImageView[userSplitIdList.size()];
                            rankText = new TextView[userSplitIdList.size()];
                            labelText = new TextView[userSplitIdList.size()];
                            ptText = new TextView[userSplitIdList.size()];
                            rankText[i] = new TextView(getActivity());
                            rankText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            rankText[i].setTextSize(12);
                            rankText[i].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                            rankText[i].setText("Rank" + "\n" + rankSplit.get(i).toString());
                            profileImage[i] = new CircularNetworkImageView(getActivity());
                            profileImage[i].setImageUrl(RealmHelper.getUserProfileUrl(userSplitIdList.get(i)), mImageLoader);
                            profileImage[i].setDefaultImageResId(R.drawable.usericon);
                            profileImage[i].setTag(i);
                            profileImageListSplit.add(profileImage[i]);
                            labelText[i] = new TextView(getActivity());
                            labelText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            labelText[i].setTextSize(12);
                            labelText[i].setText(labelSplit.get(i).toString());
                            labelText[i].setTag(i);
                            labelTextSplit.add(labelText[i]);
                            ptText[i] = new TextView(getActivity());
                            ptText[i].setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
                            ptText[i].setTextSize(12);
                            ptText[i].setTextColor(Color.GRAY);
                            double pt = Double.parseDouble(ptSplit.get(i));
                            NumberFormat formatter = new DecimalFormat("0.00");
                            ptText[i].setText(formatter.format(pt * 100) + " " + "%");
                            ptText[i].setTag(i);
                            ptTextSplit.add(ptText[i]);
                            top20Layout.addView(rankText[i]);
                            top20Layout.addView(profileImage[i]);
                            top20Layout.addView(labelText[i]);
                            top20Layout.addView(ptText[i]);
                            topSplitLayout.addView(top20Layout);
                            rankText[i].setLayoutParams(rankParams);
                            labelText[i].setLayoutParams(labelParams);
                            profileImage[i].setLayoutParams(imageParams);
                            ptText[i].setLayoutParams(ptParams);

                            for (int j = 0; j < profileImageListSplit.size(); j++) {

                                profileImageListSplit.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userSplitIdList.get(pos), labelSplit.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }
                            for (int j = 0; j < labelTextSplit.size(); j++) {

                                labelTextSplit.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userSplitIdList.get(pos), labelSplit.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }
                        }

                        // The group array feeds topGroupLayout through the userSplitGroupList,
                        // labelTeam, rankGroup and ptGroup lists.
                        for (int i = 0; i < topGroupDetail.length(); i++) {
                            userSplitGroupList.add(topGroupDetail.optJSONObject(i).optString("userId"));
                            labelTeam.add(topGroupDetail.optJSONObject(i).optString("name"));
                            rankGroup.add(topGroupDetail.optJSONObject(i).optString("rank"));
                            ptGroup.add(topGroupDetail.optJSONObject(i).optString("point"));
                        }

                        profileImageListTeam = new ArrayList<>();
                        for (int i = 0; i < userSplitGroupList.size(); i++) {
                            RelativeLayout top20Layout = new RelativeLayout(getActivity());
                            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            ll.setMargins(0, 0, 0, 30);
                            top20Layout.setLayoutParams(ll);
                            profileImage = new CircularNetworkImageView[userSplitGroupList.size()];
                            rankText = new TextView[userSplitGroupList.size()];
                            labelText = new TextView[userSplitGroupList.size()];
                            ptText = new TextView[userSplitGroupList.size()];
                            rankText[i] = new TextView(getActivity());
                            rankText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            rankText[i].setTextSize(12);
                            rankText[i].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                            rankText[i].setText("Rank" + "\n" + rankGroup.get(i).toString());
                            profileImage[i] = new CircularNetworkImageView(getActivity());
                            profileImage[i].setImageUrl(RealmHelper.getUserProfileUrl(userSplitGroupList.get(i)), mImageLoader);
                            profileImage[i].setDefaultImageResId(R.drawable.usericon);
                            profileImage[i].setTag(i);
                            profileImageListTeam.add(profileImage[i]);
                            labelText[i] = new TextView(getActivity());
                            labelText[i].setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                            labelText[i].setTextSize(12);
                            labelText[i].setText(labelTeam.get(i).toString());
                            labelText[i].setTag(i);
                            labelTextTeam.add(labelText[i]);
                            ptText[i] = new TextView(getActivity());
                            ptText[i].setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
                            ptText[i].setTextSize(12);
                            ptText[i].setTextColor(Color.GRAY);
                            double pt = Double.parseDouble(ptGroup.get(i));
                            NumberFormat formatter = new DecimalFormat("0.00");
                            ptText[i].setText(formatter.format(pt * 100) + " " + "%");
                            ptText[i].setTag(i);
                            ptTextTeam.add(ptText[i]);
                            top20Layout.addView(rankText[i]);
                            top20Layout.addView(profileImage[i]);
                            top20Layout.addView(labelText[i]);
                            top20Layout.addView(ptText[i]);
                            topGroupLayout.addView(top20Layout);
                            rankText[i].setLayoutParams(rankParams);
                            labelText[i].setLayoutParams(labelParams);
                            profileImage[i].setLayoutParams(imageParams);
                            ptText[i].setLayoutParams(ptParams);

                            for (int j = 0; j < profileImageListTeam.size(); j++) {
                                profileImageListTeam.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userSplitGroupList.get(pos), labelTeam.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }
                            for (int j = 0; j < labelTextTeam.size(); j++) {
                                labelTextTeam.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int pos = (Integer) v.getTag();
                                        NewsfeedHelper.goToPerformanceProfile(userSplitGroupList.get(pos), labelTeam.get(pos), getActivity(), NavigationHelper.FROM_PERFORMANCE_TO_PROFILE);
                                    }
                                });
                            }
                        }
                    }

                    /** UI setup**/
                    JSONObject historyObject = response.optJSONObject("pointsHistory");
                    // Each monthly entry gives a month label, its percentage score and its raw
                    // score; these go into three parallel lists for setupMonthlyGraph.
                    monthlyPoints = historyObject.optJSONArray("monthly");

                    final ArrayList<String> monthLabels = new ArrayList<>();
                    final ArrayList<String> yValues = new ArrayList<>();
                    final ArrayList<String> targetVal = new ArrayList<>();
                    boolean isSetOf = false;

                    // New lists for this response. The clear near the top of the handler ran only
                    // when earlier lists existed.
                    categoryNames = new ArrayList<>();
                    minValues = new ArrayList<>();
                    maxValues = new ArrayList<>();
                    actualValues = new ArrayList<>();
                    barVisibility = new ArrayList<>();

                    for (int i = 0; i < monthlyPoints.length(); i++) {
                        monthLabels.add(monthlyPoints.optJSONObject(i).optString("month"));
                        yValues.add(monthlyPoints.optJSONObject(i).optString("monthToDayScorePercentage"));
                        targetVal.add(monthlyPoints.optJSONObject(i).optString("monthToDayScore"));
                    }
                    // Iterating JSONObject: the components are read once per key of the twelfth month
                    Iterator<String> iterator = monthlyPoints.optJSONObject(11).keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            // Every pass reads the same kpiMonthlyComponent array and appends it
                            // again, so after k passes the lists hold k copies. The rows built on
                            // the first pass use indices 0 to n-1, which is the first copy. A
                            // missing array throws JSONException, and the loop moves on to the
                            // next key.
                            JSONArray kpiMonthlyComp = (JSONArray) monthlyPoints.optJSONObject(11).get("kpiMonthlyComponent");
                            for (int i = 0; i < kpiMonthlyComp.length(); i++) {
                                categoryNames.add(kpiMonthlyComp.optJSONObject(i).optString("mainCategory"));
                                minValues.add(kpiMonthlyComp.optJSONObject(i).optInt("min"));
                                maxValues.add(kpiMonthlyComp.optJSONObject(i).optInt("max"));
                                actualValues.add(kpiMonthlyComp.optJSONObject(i).optInt("value"));
                                barVisibility.add(kpiMonthlyComp.optJSONObject(i).optBoolean("isShowBar"));
                            }

                        } catch (JSONException e) {
                            continue;
                        }
                        // the quality bars are built only on the first pass
                        if (!isSetOf) {
                            for (int i = 0; i < categoryNames.size(); i++) {
                                // The same params go on qualityLayout for every row: full width,
                                // wrap content, and 5 pixel top and bottom margins.
                                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 5, 0, 5);
                                qualityLayout.setLayoutParams(layoutParams);
                                barContainer = new RelativeLayout(getActivity());

                                RelativeLayout rowLayout = new RelativeLayout(getActivity());
                                boolean isBarShow = barVisibility.get(i);
                                final RelativeLayout.LayoutParams bLayout;
                                // A row without a bar is 100 pixels tall; a row with a bar is 300.
                                if (!isBarShow) {
                                    bLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100);
                                } else {
                                    bLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 300);
                                }
                                // Row i gets id 2i + 1, so the first three rows are 1, 3 and 5.
                                bLayout.addRule(RelativeLayout.BELOW, i + i + 1);
                                rowLayout.setLayoutParams(bLayout);
                                rowLayout.setId(i + i + 1);
                                qualityLayout.addView(rowLayout);
                                final RelativeLayout.LayoutParams b = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 300);
                                barContainer.setLayoutParams(b);
                                rowLayout.addView(barContainer);

                                // The new views go into the shared row fields, so until the next
                                // pass those fields refer to this row.
                                categoryLabel = new TextView(getActivity());
                                headerIcon = new ImageView(getActivity());
                                summaryText = new TextView(getActivity());

                                loadingBar = new ProgressBar(getActivity(), null, R.style.Widget_AppCompat_ProgressBar_Horizontal);
                                seekBar = new SeekBar(getActivity(), null, R.style.Widget_AppCompat_SeekBar);

                                detailText = new TextView(getActivity());

                                maxText = new TextView(getActivity());
                                actualText = new TextView(getActivity());

                                RelativeLayout.LayoutParams categoryParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                categoryParams.setMargins(80, 10, 0, 0);
                                categoryLabel.setText(categoryNames.get(i));
                                // The label and the icon carry the row index as their tag, which
                                // showMonthlyDetail reads back.
                                categoryLabel.setTag(i);
                                headerIcon.setTag(i);

                                categoryLabel.setTextColor(Color.parseColor("#52c7f2"));
                                categoryLabel.setClickable(true);
                                categoryLabel.setTextSize(13);
                                categoryLabel.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
                                categoryLabel.setLayoutParams(categoryParams);

                                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(60, 60);
                                iconParams.setMargins(10, 20, 0, 0);
                                headerIcon.setImageResource(R.drawable.information);
                                headerIcon.setLayoutParams(iconParams);

                                rowLayout.addView(categoryLabel);
                                rowLayout.addView(headerIcon);

                                RelativeLayout.LayoutParams summaryParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                summaryParams.setMargins(100, 90, 0, 5);
                                // Spaces are removed to form the preference key, so a category
                                // "First Call" is stored under "FirstCallSeek". The label starts
                                // at the stored target, or 0 when none is stored.
                                String categoryName = categoryNames.get(i).replace(" ", "");
                                summaryText.setText("Target : " + String.valueOf(preferences.getInt(categoryName + "Seek", 0)));
                                summaryText.setTextColor(Color.BLACK);
                                summaryText.setTextSize(10);
                                summaryText.setLayoutParams(summaryParams);
                                rowLayout.addView(summaryText);

                                RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT);
                                progressParams.setMargins(100, 140, 100, 60);
                                progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                                loadingBar.setMinimumHeight(100);
                                loadingBar.setLayoutParams(progressParams);
                                loadingBar.setId(i);
                                rowLayout.addView(loadingBar);

                                // The progress bar runs from 0 to the component's max, with the
                                // actual value as progress. The min value appears only in the Min
                                // text.
                                loadingBar.setMax(maxValues.get(i));
                                loadingBar.setProgress(actualValues.get(i));
                                loadingBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.horizontal_bar_color));

                                RelativeLayout.LayoutParams seekProgressParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT);
                                seekProgressParams.setMargins(100, 140, 100, 60);
                                seekProgressParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                                seekBar.setMinimumHeight(100);
                                // The seek bar's track is transparent and it shares the progress
                                // bar's margins, so only its thumb shows, as a target marker over
                                // the actual progress.
                                seekBar.setProgressDrawable(getActivity().getResources().getDrawable(R.color.transparent));
                                seekBar.setThumb(getActivity().getResources().getDrawable(R.drawable.custom_thumb));

                                seekBar.setMax(maxValues.get(i));
                                // The stored target is restored here, before setupQualitySeekBar
                                // attaches its listener, so the restore does not rewrite the
                                // label.
                                seekBar.setProgress(preferences.getInt(categoryName + "Seek", 0));

                                seekBar.setLayoutParams(seekProgressParams);
                                rowLayout.addView(seekBar);


                                RelativeLayout.LayoutParams dailyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                dailyParams.setMargins(15, 140, 0, 0);
                                // The Min and Max captions sit at the left and right ends under
                                // the bar, and the Actual caption sits lower at the left.
                                detailText.setText("Min" + "\n" + minValues.get(i).toString());
                                detailText.setGravity(Gravity.LEFT);
                                detailText.setTextColor(Color.BLACK);
                                detailText.setTextSize(10);
                                detailText.setLayoutParams(dailyParams);
                                rowLayout.addView(detailText);

                                RelativeLayout.LayoutParams maxParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                maxParams.setMargins(0, 140, 15, 0);
                                maxParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                maxText.setText("Max" + "\n" + maxValues.get(i).toString());
                                maxText.setGravity(Gravity.RIGHT);
                                maxText.setTextColor(Color.BLACK);
                                maxText.setTextSize(10);
                                maxText.setLayoutParams(maxParams);
                                rowLayout.addView(maxText);

                                RelativeLayout.LayoutParams actualParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                actualParams.setMargins(100, 235, 0, 5);
                                actualText.setText("Actual : " + String.valueOf(actualValues.get(i)));
                                actualText.setTextColor(Color.BLACK);
                                actualText.setTextSize(10);
                                actualText.setLayoutParams(actualParams);
                                rowLayout.addView(actualText);

                                // Called while the row fields still hold this row's views; for
                                // rows without a bar, it hides them.
                                setupQualitySeekBar(summaryText, categoryName, isBarShow);

                                // Both the icon and the label open KpiFragment for this row and
                                // the twelfth month.
                                headerIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMonthlyDetail(v, 11);
                                    }
                                });

                                categoryLabel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMonthlyDetail(v, 11);
                                    }
                                });
                            }
                            // Set after the first successful pass, so later keys only append to
                            // the lists.
                            isSetOf = true;
                        }
                    }

                    final ArrayList<String> labels = new ArrayList<>();
                    final ArrayList<String> mon = new ArrayList<>();
                    final ArrayList<String> tue = new ArrayList<>();
                    final ArrayList<String> wed = new ArrayList<>();
                    final ArrayList<String> thu = new ArrayList<>();
                    final ArrayList<String> highDate = new ArrayList<>();
                    JSONArray jsonArray = historyObject.optJSONArray("daily");


                    // Sorts each day's first four components by their position in names(). A
                    // showTop component adds its score to highDate and its key to thu. The others
                    // fill mon, tue and wed by position, and a fourth goes into the first of wed,
                    // tue and mon that is still empty. For components A, B (showTop), C and D on
                    // the first day: mon gets A, highDate gets B, wed gets C, and then tue gets D.
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        labels.add(jsonArray.optJSONObject(i1).optString("date"));
                        Iterator<String> iterator1 = jsonArray.optJSONObject(i1).keys();
                        // The inner loop runs once per day, because the break after the try leaves
                        // it whatever happens inside the try.
                        while (iterator1.hasNext()) {
                            try {
                                JSONObject jsonObject1;
                                JSONObject jsonObject2;
                                jsonObject1 = (JSONObject) jsonArray.optJSONObject(i1).get("kpiDailyComponent");
                                jsonObject2 = jsonObject1.optJSONObject(jsonObject1.names().optString(0));
                                if (jsonObject2.optBoolean("showTop")) {
                                    highDate.add(jsonObject1.optJSONObject(jsonObject1.names().optString(0)).optString("scorePercent"));
                                    thu.add(jsonObject1.names().optString(0));
                                } else {
                                    mon.add(jsonObject1.optJSONObject(jsonObject1.names().optString(0)).optString("scorePercent"));
                                }
                                if (jsonObject1.optJSONObject(jsonObject1.names().optString(1)).optBoolean("showTop")) {
                                    highDate.add(jsonObject1.optJSONObject(jsonObject1.names().optString(1)).optString("scorePercent"));
                                    thu.add(jsonObject1.names().optString(1));
                                } else {
                                    tue.add(jsonObject1.optJSONObject(jsonObject1.names().optString(1)).optString("scorePercent"));
                                }

                                if (jsonObject1.optJSONObject(jsonObject1.names().optString(2)).optBoolean("showTop")) {
                                    highDate.add(jsonObject1.optJSONObject(jsonObject1.names().optString(2)).optString("scorePercent"));
                                    thu.add(jsonObject1.names().optString(2));
                                } else {
                                    wed.add(jsonObject1.optJSONObject(jsonObject1.names().optString(2)).optString("scorePercent"));
                                }

                                if (jsonObject1.optJSONObject(jsonObject1.names().optString(3)).optBoolean("showTop")) {
                                    highDate.add(jsonObject1.optJSONObject(jsonObject1.names().optString(3)).optString("scorePercent"));
                                    thu.add(jsonObject1.names().optString(3));
                                } else {
                                    if (wed.isEmpty()) {
                                        wed.add(jsonObject1.optJSONObject(jsonObject1.names().optString(3)).optString("scorePercent"));
                                    } else if (tue.isEmpty()) {
                                        tue.add(jsonObject1.optJSONObject(jsonObject1.names().optString(3)).optString("scorePercent"));
                                    } else if (mon.isEmpty()) {
                                        mon.add(jsonObject1.optJSONObject(jsonObject1.names().optString(3)).optString("scorePercent"));
                                    }
                                }

                            } catch (JSONException e) {
                                // no daily components for this date
                            }
                            break;
                        }


                    }

                    // KPI users get the selection button and the monthly chart, plus the daily
                    // chart once mon has collected any score. Everyone else has every KPI section
                    // hidden.
                    if (isKpiuser) {
                        rlkpiselection.setVisibility(View.VISIBLE);
                        setupMonthlyGraph(monthLabels, yValues, targetVal);
                        if (mon.size() > 0) {

                            // setUpDailyProgressBar(11) reads the twelfth entry, so it is called
                            // only when that entry exists.
                            if (jsonArray.length() == 12) {
                                setUpDailyProgressBar(11);
                            }


                            /** daily std graph setup **/
                            setupDailyStdGraph(labels, mon, tue, wed, highDate, thu);
                        }

                    } else {
                        rlkpiselection.setVisibility(View.GONE);
                        mdButtonLayout.setVisibility(View.GONE);
                        kpiLayoutTop.setVisibility(View.GONE);
                        monthlyLayout.setVisibility(View.GONE);
                        dailyLayout.setVisibility(View.GONE);
                        pointHistoryTitle.setVisibility(View.GONE);
                        qualityLayout.setVisibility(View.GONE);
                        topPerformanceTitle.setVisibility(View.GONE);
                        teamLayout.setVisibility(View.GONE);
                        splitLayout.setVisibility(View.GONE);
                        splitTeamLayout.setVisibility(View.GONE);
                    }


                    /*json array for badges*/
                    JSONArray badgeArray = response.optJSONArray("badges");

                    // badgeScore counts badges whose myLevel is not "unknown", so five badges with
                    // two unknown show "3". For each badge, the image of the levelList entry whose
                    // level equals myLevel becomes an ImageItem; a badge with no matching level
                    // adds no item.
                    badgeScore = 0;
                    for (int i = 0; i < badgeArray.length(); i++) {
                        badgeName = badgeArray.optJSONObject(i).optString("name");
                        badgeLevel = badgeArray.optJSONObject(i).optString("myLevel");
                        badgeOrder = badgeArray.optJSONObject(i).optInt("order");
                        if (!badgeLevel.equals("unknown"))
                            badgeScore += 1;

                        JSONArray levelListArray = badgeArray.optJSONObject(i).optJSONArray("levelList");

                        for (int j = 0; j < levelListArray.length(); j++) {

                            if (badgeLevel.equals(levelListArray.optJSONObject(j).optString("level"))) {
                                itemList.add(new ImageItem(levelListArray.optJSONObject(j).optString("img"), badgeName, badgeLevel, badgeCategory));
                            }

                        }
                    }
                    txtBadgeScore.setText(badgeScore.toString());

                    /*CustomAdapter to show badges*/
                    badgeAdapter = new BadgeViewAdapter(getActivity(), R.layout.badge_grid_layout, itemList);
                    gridView.setAdapter(badgeAdapter);

                } catch (Exception exc) {

                }
            }

        });

    }

    public String getCsoType() {
        return csoType;
    }

    /**
     * Called from fetchKPI's response handler; the KPI selection tap compares the stored value.
     */
    public void setCsoType(String csoType) {
        this.csoType = csoType;
    }

    public String getSplit() {
        return split;
    }

    /**
     * Called from fetchKPI's response handler; the KPI selection tap reads the stored value when
     * csoType matches neither literal.
     */
    public void setSplit(String split) {
        this.split = split;
    }

    public boolean getIspurecso() {
        return ispurecso;
    }

    /**
     * Called from fetchKPI's response handler with the response's isPureCSO value.
     */
    public void setIspurecso(boolean ispurecso) {
        this.ispurecso = ispurecso;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance; otherwise both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        // Both loader fields get the shared loader from CustomVolleyRequestQueue.
        mImageLoader = imageLoader =
                CustomVolleyRequestQueue.getInstance(getActivity())
                        .getImageLoader();

        // Preferences are read from the app-private file "com.lorsatix.alive".
        preferences = getActivity().getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it to the container. ButterKnife.bind then fills every
        // @BindView field, which has to happen before any of them is used below.
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        ButterKnife.bind(this, view);

        // Pull-to-refresh runs fetchKPI again, and its callbacks clear the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchKPI();
            }
        });
        // Reads the first Permission stored in the default Realm.
        Permission userPermission = Realm.getDefaultInstance().where(Permission.class).findFirst();
        //check for UL or banking permission; a missing permission ends in the catch below
        try {
            // When getISUL or getBANKING is true, the smart coaching banner replaces rlHeader.
            // Tapping the banner starts SmartCoachingActivity for a result under
            // RequestCodes.SMART_COACHING.
            if ((userPermission != null && userPermission.getISUL()) || (userPermission.getBANKING() != null && userPermission.getBANKING())) {
                ivMain.setVisibility(View.VISIBLE);
                rlHeader.setVisibility(View.GONE);
                ivMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), SmartCoachingActivity.class);
                        ((Activity) getContext()).startActivityForResult(intent, RequestCodes.SMART_COACHING);
                    }
                });
                RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_small);
                options.fitCenter();
                // Glide loads the banner drawable with a placeholder and scales it with fitCenter.
                Glide.with(this)
                        .load(R.drawable.sc_banner_optimized)
                        .apply(options)
                        .into(ivMain);
            } else {

                ivMain.setVisibility(View.GONE);
                rlHeader.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The catch shows a toast and leaves ivMain and rlHeader at their layout visibility.
            Toast.makeText(this.getActivity().getApplicationContext(), "Performance- Banking null", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        // Must come after ButterKnife.bind and before fetchKPI, whose response uses the filled
        // lists.
        setUpDailyBar();

        rankInfoIcon.setImageResource(R.drawable.information);
        perfUpdate.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtAchieve.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        txtAchieve.setText("Achievement\nUnlocked!");
        txtAwesome.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtAwesome.setText("Be awesome!");
        txtRank.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtRank.setText("Rank");
        txtRankScore.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtMonthToDate.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtMonthToDate.setText("Month-to-Date\nScore");
        txtMonthScore.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtTotal.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtTotal.setText("Total\nBadges");
        txtBadgeScore.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        badgeCollectionTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        topPerformanceTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        pointHistoryTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        chartScoreOnClick.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        overallAht.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));

        txtFirstDaily.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtSecondDaily.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtThirdDaily.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        // The second and third daily buttons start unselected, matching selectedDailyIndex of 1;
        // populateDailyBar restyles all three once data arrives.
        btnSecondDaily.setImageResource(R.drawable.bg_white_button_rounded_corner);
        txtSecondDaily.setTextColor(Color.GRAY);
        btnThirdDaily.setImageResource(R.drawable.bg_white_button_rounded_corner);
        txtThirdDaily.setTextColor(Color.GRAY);

        chartStdOnClick.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));

        kpiselectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Performance Fragment", "cso type -" + csoType);
                // The tap is logged before the date check, so taps outside the selection period
                // are logged as well.
                EventTracker.addEvent(getActivity(), null, "TAP_KPI_SELECTION");
                // The selection fragment depends on csoType first and split second. setCsoType
                // must be called before this tap, and setSplit too when csoType is neither
                // "pure_cso" nor "non_phone_user", since both are compared with equals.
                if (currentDayIsKPISelectionDates()) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // csoType "pure_cso" opens kpiselectionfragment2 and "non_phone_user" opens
                    // kpiselectionfragment3. Any other csoType opens kpiselectionfragment1 or
                    // kpiselectionfragment, depending on split. The chosen fragment is added over
                    // R.id.container and put on the back stack.
                    if (csoType.equals("pure_cso")) {
                        kpiselectionfragment2 k1 = new kpiselectionfragment2();
                        k1.setArguments(new Bundle());
                        transaction.add(R.id.container, k1);

                    } else if (csoType.equals("non_phone_user")) {
                        Log.d("Performance Fragment", "cso type inside loop -" + csoType);
                        kpiselectionfragment3 k1 = new kpiselectionfragment3();
                        k1.setArguments(new Bundle());
                        transaction.add(R.id.container, k1);
                    } else {

                        if (split.equals("Vickers")) {
                            kpiselectionfragment1 k1 = new kpiselectionfragment1();
                            k1.setArguments(new Bundle());
                            transaction.add(R.id.container, k1);
                        } else {
                            kpiselectionfragment k1 = new kpiselectionfragment();
                            k1.setArguments(new Bundle());
                            transaction.add(R.id.container, k1);
                        }
                    }
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    // Outside the period only a toast appears and no fragment is added.
                    Toast.makeText(getActivity(), "Sorry, current KPI Selection Period is Over", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Monthly mode shows the monthly chart and the quality rows and hides the daily chart. The
        // daily handler below does the reverse, so the two buttons work as one toggle.
        monthlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                dailyButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
                dailyButtonText.setTextColor(Color.GRAY);

                monthlyButton.setImageResource(R.drawable.bg_blue_button_rounded_corner);
                monthlyButton.setBackgroundResource(R.drawable.bg_graytowhite_underlay_rounded_corner);
                monthlyButtonText.setTextColor(Color.WHITE);
                monthlyLayout.setVisibility(View.VISIBLE);

                dailyLayout.setVisibility(View.GONE);
                qualityLayout.setVisibility(View.VISIBLE);
            }
        });
        monthlyButtonText.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));

        // Daily starts unselected, with a white image and gray text.
        dailyButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
        dailyButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
        dailyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyButton.setImageResource(R.drawable.bg_blue_button_rounded_corner);
                dailyButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
                dailyButtonText.setTextColor(Color.WHITE);

                monthlyButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                monthlyButton.setBackgroundResource(R.drawable.bg_graytowhite_underlay_rounded_corner);
                monthlyButtonText.setTextColor(Color.GRAY);

                monthlyLayout.setVisibility(View.GONE);
                dailyLayout.setVisibility(View.VISIBLE);
                qualityLayout.setVisibility(View.GONE);
            }
        });
        dailyButtonText.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        dailyButtonText.setTextColor(Color.GRAY);

        //get stored profile
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        //check nationality of user
        if( myProfile!=null){
            // With a stored profile, mdButtonLayout is shown when UserHelper.isUserFromSingapore
            // returns true and hidden otherwise. Without a profile it keeps its layout visibility.
            if (UserHelper.isUserFromSingapore()){
                mdButtonLayout.setVisibility(View.VISIBLE);
            }
            else{
                mdButtonLayout.setVisibility(View.GONE);
            }
        }

        // Team, split and group form one three-way tab. Each tap turns its own button blue with
        // white text, turns the other two white with gray text, and shows only its own layout.
        teamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splitButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                splitButton.setBackgroundResource(R.drawable.bg_white_underlay_rounded_corner);
                splitButtonText.setTextColor(Color.GRAY);

                teamButton.setImageResource(R.drawable.bg_blue_button_rounded_corner);
                teamButton.setBackgroundResource(R.drawable.bg_graytowhite_underlay_rounded_corner);
                teamButtonText.setTextColor(Color.WHITE);

                groupButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                groupButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
                groupButtonText.setTextColor(Color.GRAY);

                teamLayout.setVisibility(View.VISIBLE);
                groupLayout.setVisibility(View.GONE);
                splitLayout.setVisibility(View.GONE);
            }
        });
        teamButtonText.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));

        // Split and group start unselected, with white images and gray text.
        splitButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
        splitButton.setBackgroundResource(R.drawable.bg_white_underlay_rounded_corner);
        splitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splitButton.setImageResource(R.drawable.bg_blue_button_rounded_corner);
                splitButton.setBackgroundResource(R.drawable.bg_white_underlay_rounded_corner);
                splitButtonText.setTextColor(Color.WHITE);

                teamButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                teamButton.setBackgroundResource(R.drawable.bg_graytowhite_underlay_rounded_corner);
                teamButtonText.setTextColor(Color.GRAY);

                groupButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                groupButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
                groupButtonText.setTextColor(Color.GRAY);

                teamLayout.setVisibility(View.GONE);
                groupLayout.setVisibility(View.GONE);
                splitLayout.setVisibility(View.VISIBLE);
            }
        });
        splitButtonText.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        splitButtonText.setTextColor(Color.GRAY);

        groupButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
        groupButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
        groupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupButton.setImageResource(R.drawable.bg_blue_button_rounded_corner);
                groupButton.setBackgroundResource(R.drawable.bg_whitetogray_underlay_rounded_corner);
                groupButtonText.setTextColor(Color.WHITE);

                teamButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                teamButton.setBackgroundResource(R.drawable.bg_graytowhite_underlay_rounded_corner);
                teamButtonText.setTextColor(Color.GRAY);

                splitButton.setImageResource(R.drawable.bg_white_button_rounded_corner);
                splitButton.setBackgroundResource(R.drawable.bg_white_underlay_rounded_corner);
                splitButtonText.setTextColor(Color.GRAY);

                teamLayout.setVisibility(View.GONE);
                groupLayout.setVisibility(View.VISIBLE);
                splitLayout.setVisibility(View.GONE);
            }
        });
        groupButtonText.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        groupButtonText.setTextColor(Color.GRAY);


        txtGroupTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));
        txtTeamTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));
        txtSplitTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));

        // Nested scrolling is turned off on both lists so that they scroll with the enclosing view
        // rather than on their own.
        dailyAdapter = new DailyAdapter(getContext());
        rvDaily.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvDaily.setAdapter(dailyAdapter);
        rvDaily.setNestedScrollingEnabled(false);

        legendAdapter = new LegendAdapter(getContext());
        rvLegend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLegend.setAdapter(legendAdapter);
        rvLegend.setNestedScrollingEnabled(false);

        // Called last, so the adapters, bar lists and listeners all exist by the time the
        // asynchronous response arrives.
        fetchKPI();

        // reload the fragment by detaching and re-attaching it
        perfUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Detaching and attaching destroys and recreates the view, which runs onCreateView
                // again: the views are rebound, the bar lists refilled and a new fetchKPI issued.
                getFragmentManager().beginTransaction()
                        .detach(PerformanceFragment.this)
                        .attach(PerformanceFragment.this)
                        .commit();
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets up the daily chart from the response. It draws the selected KPI's bars through
     * populateDailyBar and labels the axis with the first entry's date as MM/dd and "Today". It
     * then captions today, marks bar 12 yellow, and wires the three KPI buttons and all twelve
     * bars and spacers. Only date and average are read here, and date needs at least one entry.
     */
    public void setupDailyStdGraph(ArrayList<String> date, ArrayList<String> average, ArrayList<String> step,
                                   ArrayList<String> topFinisherAverage, ArrayList<String> topFinisherName, ArrayList<String> topFinisherStep) {
        ArrayList<String> stdSleepDate = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            Date vDate = new Date(Long.parseLong(date.get(i).toString()));
            String myDate = new SimpleDateFormat("mm/dd").format(vDate);
            stdSleepDate.add(i, myDate);
        }
        ArrayList<String> stdSleepAverage = new ArrayList<>();
        for (int i = 0; i < average.size(); i++) {
            stdSleepAverage.add(i, average.get(i).toString());
        }

        // Uses the current selectedDailyIndex, which is 1 unless a KPI button was tapped before
        // this response arrived.
        populateDailyBar(); //default
        DateFormat df2 = new SimpleDateFormat("MM/dd");
        String firstDate = df2.format(new Date(Long.parseLong(date.get(0).toString())));
        String lastDate = df2.format(new Date(Long.parseLong(date.get(date.size() - 1).toString())));

        firstStdXAxis.setText(firstDate);
        lastStdXAxis.setText("Today");
        chartStdOnClick.setText("Today Performance");
        // Bar 12 starts yellow to match the "Today Performance" caption, the same highlight
        // setUpDailyProgressBar(11) gives it.
        stdBarChart12.setBackgroundResource(R.drawable.bg_vertical_yellow_button_rounded_corner);

        // The KPI buttons only change selectedDailyIndex and redraw the bars; the detail below the
        // chart keeps showing the last tapped day.
        btnFirstDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 1;
                populateDailyBar();
            }
        });

        btnSecondDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 2;
                populateDailyBar();
            }
        });

        btnThirdDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 3;
                populateDailyBar();
            }
        });

        // Bar k and its spacer both open daily entry k-1, from 0 for the first bar to 11 for
        // today.
        stdBarChart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(0);
            }
        });
        inviStdBarChart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(0);
            }
        });

        stdBarChart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(1);
            }
        });
        inviStdBarChart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(1);
            }
        });

        stdBarChart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(2);
            }
        });
        inviStdBarChart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(2);
            }
        });

        stdBarChart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(3);
            }
        });
        inviStdBarChart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(3);
            }
        });

        stdBarChart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(4);
            }
        });
        inviStdBarChart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(4);
            }
        });

        stdBarChart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(5);
            }
        });
        inviStdBarChart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(5);
            }
        });

        stdBarChart7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(6);
            }
        });
        inviStdBarChart7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(6);
            }
        });

        stdBarChart8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(7);
            }
        });
        inviStdBarChart8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(7);
            }
        });

        stdBarChart9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(8);
            }
        });
        inviStdBarChart9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(8);
            }
        });

        stdBarChart10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(9);
            }
        });
        inviStdBarChart10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(9);
            }
        });

        stdBarChart11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(10);
            }
        });
        inviStdBarChart11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(10);
            }
        });

        // Bar 12 opens entry 11, which setUpDailyProgressBar captions "Today Performance".
        stdBarChart12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(11);
            }
        });
        inviStdBarChart12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(11);
            }
        });
    }

}
