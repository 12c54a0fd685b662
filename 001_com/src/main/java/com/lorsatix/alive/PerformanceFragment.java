package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.BadgeViewAdapter;
import com.lorsatix.alive.adapters.performance.DailyAdapter;
import com.lorsatix.alive.adapters.performance.LegendAdapter;
import com.lorsatix.alive.helpers.CustomGridView;
import com.lorsatix.alive.helpers.UserHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/*
 * Performance
 */

public class PerformanceFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "PerformanceFragment";
    ArrayList<Boolean> barVisibility;
    RelativeLayout barContainer;
    TextView categoryLabel;
    ImageView headerIcon;
    TextView summaryText;
    TextView detailText;
    TextView maxText;
    TextView actualText;
    ProgressBar loadingBar;
    SharedPreferences preferences;
    DailyAdapter dailyAdapter;
    LegendAdapter legendAdapter;
    BadgeViewAdapter badgeViewAdapter;
    ImageLoader imageLoader;
    @BindView(R.id.badgeCollectionTitle)
    TextView badgeCollectionTitle;

    @BindView(R.id.btnFirstDaily)
    ImageButton btnFirstDaily;

    @BindView(R.id.btnSecondDaily)
    ImageButton btnSecondDaily;

    @BindView(R.id.btnThirdDaily)
    ImageButton btnThirdDaily;

    JSONArray monthlyPoints;

    @BindView(R.id.chartScoreOnClick)
    TextView chartScoreOnClick;

    @BindView(R.id.chartStdOnClick)
    TextView chartStdOnClick;

    private String csoType;

    JSONObject performanceData;

    @BindView(R.id.buttonDaily)
    ImageButton dailyButton;

    @BindView(R.id.txtDaily)
    TextView dailyButtonText;

    @BindView(R.id.dailyLayout)
    LinearLayout dailyLayout;

    Integer badgeOrder;

    @BindView(R.id.firstStdXAxis)
    TextView firstStdXAxis;

    @BindView(R.id.firstXAxis)
    TextView firstXAxis;

    String badgeName;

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

    private Boolean ispurecso;

    @BindView(R.id.ivMain)
    GifImageView ivMain;

    @BindView(R.id.kpiLayoutTop)
    LinearLayout kpiLayoutTop;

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
    @BindView(R.id.txtOverallAHT)
    TextView overallAht;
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
    @BindView(R.id.rvDaily)
    RecyclerView rvDaily;
    @BindView(R.id.rvLegend)
    RecyclerView rvLegend;
    private String split1;
    @BindView(R.id.buttonSplit)
    ImageButton splitButton;
    @BindView(R.id.txtSplit)
    TextView splitButtonText;
    @BindView(R.id.splitLayout)
    LinearLayout splitLayout;
    @BindView(R.id.splitteamLayout)
    LinearLayout splitTeamLayout;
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
    SeekBar seekBar;
    ArrayList<String> categoryNames;
    ArrayList<Integer> minValues;
    ArrayList<Integer> maxValues;
    ArrayList<Integer> actualValues;
    /**
     * Filled by setUpDailyBar. Index i of stdBars and inviStdBars is the bar and the spacer above
     * it for day i.
     */
    ArrayList<ImageButton> stdBars = new ArrayList<>();
    ArrayList<ImageView> inviStdBars = new ArrayList<>();
    ArrayList<ImageButton> dailyButtons = new ArrayList<>();
    ArrayList<TextView> dailyTexts = new ArrayList<>();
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


    public PerformanceFragment() {
    }

    /**
     * Gives the view a square-cornered fill with a 3 pixel border. Color.parseColor throws
     * IllegalArgumentException for a color string it cannot read.
     */
    public static void customView(View v, String color, int borderColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        shape.setColor(Color.parseColor(color));
        shape.setStroke(3, borderColor);
        v.setBackground(shape);
    }

    public static void goToEventDetail(Context context) {
        Intent eventIntent = new Intent(context, PerformanceFragment.class);
        Activity activity = (Activity) context;
        activity.startActivityForResult(eventIntent, 4006);
    }

    /**
     * The parameters travel in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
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
     * Colors the selected daily KPI button, labels all three buttons and resizes the twelve daily
     * bars. setUpDailyBar must run first so the bar, button and text lists are filled.
     */
    private void populateDailyBar() {
        // Only an index from 1 to the number of buttons changes the highlight; any other value
        // leaves the buttons as they are.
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

        ArrayList<String> pointsList = new ArrayList<>();
        try {
            // If pointsHistory or daily is absent, the lookup fails inside this try. The list then
            // stays short, fails the count check below, and no bar is resized.
            JSONObject resultCSO = performanceData.optJSONObject("pointsHistory");

            JSONArray dailyBar = resultCSO.optJSONArray("daily");
            ArrayList<Double> timestamp = new ArrayList<Double>();
            // A day with no KPI of the selected order adds no point, and two KPIs with that order
            // add two. Either way the count check below then skips drawing.
            for (int k = 0; k < dailyBar.length(); k++) {
                JSONObject jsonPoint = dailyBar.getJSONObject(k);

                JSONObject finalPoints = jsonPoint.getJSONObject("kpiDailyComponent");
                Iterator iterator = finalPoints.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    JSONObject jsonPoint1 = finalPoints.getJSONObject(key);
                    int order = jsonPoint1.getInt("order");
                    if (order == selectedDailyIndex) {
                        pointsList.add(jsonPoint1.optString("scorePercent"));
                    }
                    // Order -1 marks a KPI without a button. Orders above the number of buttons
                    // get no label.
                    if (order != -1 && order <= dailyTexts.size()) {
                        dailyTexts.get(order - 1).setText(key);
                    }
                }

            }
            Log.i("test", "test");
        } catch (Exception e) {
            Log.e("error", e.getLocalizedMessage());
        }
        // Bars are drawn only with exactly one point per bar. Otherwise every bar keeps its
        // previous size.
        if (pointsList.size() != stdBars.size()) {
            return;
        }
        // bar height is three pixels per percent inside a 150 pixel column
        for (int index = 0; index < stdBars.size(); index++) {
            // A percent of 42.6 rounds to 43 and gives a 129 pixel bar with 15 pixel side margins.
            if (pointsList.get(index) != "null" && !String.format("%.2f", Float.parseFloat(pointsList.get(index))).equals("0.00")) {
                ViewGroup.MarginLayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(Float.parseFloat(pointsList.get(index))) * 3);
                param.setMargins(15, 0, 15, 0);
                stdBars.get(index).setLayoutParams(param);
            } else {
                // A null or zero score still gets a 2 pixel stub, so the bar stays visible and
                // clickable.
                ViewGroup.MarginLayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(Float.parseFloat("0.00") * 100) + 2);
                param.setMargins(15, 0, 15, 0);
                stdBars.get(index).setLayoutParams(param);
            }
            if (pointsList.get(index) == "null" || String.format("%.2f", Float.parseFloat(pointsList.get(index)) * 100.0f).equals("0.00")) {
                // For an empty day the spacer is 150 + 2 = 152 pixels above the 2 pixel stub.
                ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150 - Math.round(Float.parseFloat("0.00") * 100) + 2);
                param.setMargins(15, 0, 15, 0);
                inviStdBars.get(index).setLayoutParams(param);
            } else {
                // The spacer takes the rest of the column, so for 43 percent it is 150 - 129 = 21
                // pixels.
                ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 150 - Math.round(Float.parseFloat(pointsList.get(index))) * 3);
                param.setMargins(15, 0, 15, 0);
                inviStdBars.get(index).setLayoutParams(param);
            }


        }


    }

    /**
     * Clears the lists before refilling them, so repeated calls never duplicate views. Position i
     * in stdBars and inviStdBars belongs to entry i of the daily array, so the add order must
     * follow the bar numbers.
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

        dailyButtons.add(btnFirstDaily);
        dailyButtons.add(btnSecondDaily);
        dailyButtons.add(btnThirdDaily);

        dailyTexts.add(txtFirstDaily);
        dailyTexts.add(txtSecondDaily);
        dailyTexts.add(txtThirdDaily);
    }

    /**
     * Shows the KPI list, the overall line and the date label for one day. The index runs 0 to 11
     * over the daily array, and 11 is treated as today.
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
                // Writes the key into the KPI object as "title", so the adapter and the overall
                // line can show the name. The object is the one held inside performanceData.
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
                    // With orders 2 and 10 this puts 10 first, because "1" sorts before "2".
                    return ("" + a.optInt(KEY_NAME)).compareTo("" + b.optInt(KEY_NAME));
                }
            });
            JSONArray finalPointsArray = new JSONArray();
            for (int j = 0; j < kpiArray.length(); j++) {
                finalPointsArray.put(jsons.get(j));
            }

            JSONObject averageObject = null;
            int position = -1;
            for (int i = 0; i < finalPointsArray.length(); i++) {
                // Every KPI must carry showTop. If one lacks it, getBoolean throws, and the catch
                // skips the list, the overall line, the bar highlight and the date label.
                if (finalPointsArray.getJSONObject(i).getBoolean("showTop")) {
                    position = i;
                }
            }

            // the last entry marked "showTop" is shown as the overall value instead of in the list
            if (position != -1) {
                averageObject = finalPointsArray.getJSONObject(position);
                finalPointsArray.remove(position);
            }

            // The adapter gets the sorted KPIs without the overall entry.
            dailyAdapter.updateData(finalPointsArray);
            if (averageObject != null && averageObject.get("scorePercent") != null) {
                overallAht.setText("Overall " + averageObject.optString("title") + ": " + averageObject.optLong("scorePercent") + "s");
            } else
                overallAht.setText("Overall " + averageObject.optString("title") + ": " + "0s");

            // Only the selected day's bar is yellow; resetting the rest to blue clears the
            // previous selection.
            for (int i = 0; i < stdBars.size(); i++) {
                if (i == index) {
                    this.stdBars.get(i).setBackgroundResource(R.drawable.bg_vertical_yellow_button_rounded_corner);
                } else {
                    this.stdBars.get(i).setBackgroundResource(R.drawable.bg_vertical_blue_button_rounded_corner);
                }
            }
            ArrayList<String> timestamps = new ArrayList<String>();
            for (int i = 0; i < dailyBar.length(); i++) {
                // Dates are epoch milliseconds kept as strings and parsed with Long.parseLong
                // below.
                timestamps.add(dailyBar.optJSONObject(i).optString("date"));
            }

            if (index == 11) {
                chartStdOnClick.setText("Today Performance");
            } else {
                // The pattern gives day then month with leading zeros, so the fifth day of the
                // third month reads 05/03.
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
        int index = (Integer) v.getTag();


        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        Fragment fragment = new KpiFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("selectedMonth", monthly);
        bundle.putInt("selectedIndex", index);
        bundle.putString("fromWhichKpi", categoryNames.get(index));
        bundle.putString("actual", actualValues.get(index).toString());
        bundle.putBoolean("isShowBar", barVisibility.get(index));

        fragment.setArguments(bundle);
        // add rather than replace keeps this fragment underneath. The back stack entry lets Back
        // remove the KPI screen and return here.
        ft.add(R.id.container, fragment);

        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * timestamp entries are epoch milliseconds. Users from Hong Kong see raw points and everyone
     * else sees a percent, both with two decimals, so 12.5 shows as 12.50.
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
     * True in the second, fifth, eighth and eleventh month from day 7 to day 28 inclusive, using
     * the device calendar. Calendar.MONTH counts from 0, hence the + 1.
     */
    public boolean currentDayIsKPISelectionDates() {

        Calendar calendar = Calendar.getInstance();
        int iMonth = calendar.get(Calendar.MONTH) + 1;
        int iDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Day 6 and day 29 fall outside the window, while day 7 and day 28 fall inside.
        if ((iMonth == 2 || iMonth == 5 || iMonth == 8 || iMonth == 11) && ((iDay) >= 7 && (iDay) <= 28)) {
            return true;
        }
        return false;
    }

}
