package com.lorsatix.alive;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.BadgeViewAdapter;
import com.lorsatix.alive.adapters.performance.LegendAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.CustomGridView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.ImageItem;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's KPI performance, all filled by fetchKPI: month-to-date score, rank, crown, top
 * performers, quality bars with saved targets, point history and badges.
 */
public class PerformanceFragment extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ArrayList<Boolean> barVisibility;
    @BindView(R.id.monthScore)
    TextView txtMonthScore;
    @BindView(R.id.rankScore)
    TextView txtRankScore;

    @BindView(R.id.qualityLayout)
    LinearLayout qualityLayout;

    RelativeLayout barContainer;

    TextView categoryLabel;
    ImageView headerIcon;
    TextView summaryText;
    TextView detailText;
    TextView maxText;
    TextView actualText;
    ProgressBar loadingBar;
    JSONArray monthlyPoints;
    JSONObject performanceData;
    @BindView(R.id.txtTeamTop)
    TextView txtTeamTop;
    @BindView(R.id.txtSplitTop)
    TextView txtSplitTop;
    @BindView(R.id.txtGroupTop)
    TextView txtGroupTop;
    @BindView(R.id.kpiLayoutTop)
    LinearLayout kpiLayoutTop;

    @BindView(R.id.dailyLayout)
    LinearLayout dailyLayout;
    /**
     * categoryNames, minValues, maxValues, actualValues and barVisibility are parallel lists:
     * index i in each describes the same monthly component.
     */
    ArrayList<String> categoryNames;

    @BindView(R.id.imvCrossBuy)
    ImageView imvCrossBuy;
    @BindView(R.id.rlCrossBuy)
    RelativeLayout rlCrossBuy;
    @BindView(R.id.rlkpiselection)
    RelativeLayout rlkpiselection;
    @BindView(R.id.perfUpdate)
    TextView perfUpdate;

    ArrayList<Integer> minValues;

    ArrayList<Integer> maxValues;

    ArrayList<Integer> actualValues;
    @BindView(R.id.mdButtonLayout)
    LinearLayout mdButtonLayout;
    @BindView(R.id.rankLayout)
    LinearLayout rankLayout;
    @BindView(R.id.monthlyLayout)
    LinearLayout monthlyLayout;
    @BindView(R.id.pointHistoryTitle)
    TextView pointHistoryTitle;
    @BindView(R.id.topPerformanceTitle)
    TextView topPerformanceTitle;
    @BindView(R.id.teamLayout)
    LinearLayout teamLayout;
    @BindView(R.id.splitLayout)
    LinearLayout splitLayout;
    @BindView(R.id.splitteamLayout)
    LinearLayout splitTeamLayout;


    @BindView(R.id.badgeView)
    CustomGridView gridView;
    @BindView(R.id.badgeScore)
    TextView txtBadgeScore;
    String badgeName, badgeLevel, badgeCategory;
    Integer badgeOrder;
    Integer badgeScore = 0;
    @BindView(R.id.topGroupLayout)
    LinearLayout topGroupLayout;
    @BindView(R.id.topTeamLayout)
    LinearLayout topAllLayout;
    @BindView(R.id.topSplitLayout)
    LinearLayout topSplitLayout;
    /**
     * Quality targets are read from here under the category name without spaces plus "Seek".
     */
    SharedPreferences preferences;
    LegendAdapter legendAdapter;
    BadgeViewAdapter badgeAdapter;
    ImageLoader mImageLoader;
    SeekBar seekBar;

    /*fetch total kpi point from  API*/
    public void fetchKPI() {
        // Requests the KPI summary and fills this screen from the response. Both callbacks stop
        // the refresh spinner first. The response handler rebuilds the quality rows and the badge
        // grid each time it runs.
        WSHelper.getMyKPI(getActivity(), new WSListener() {
            @Override
            public void onError(String error) {
                // Stopping the spinner lets the user pull to refresh again after a failed request.
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {

                // The spinner is stopped before any parsing, so a failure anywhere below still
                // leaves it stopped.
                swipeRefreshLayout.setRefreshing(false);
                Boolean isKpiuser;
                Boolean ispurecso;
                String csotype;
                JSONArray answerArray;
                JSONObject detailJson;
                // Any exception in the steps below ends the handler silently through the catch at
                // the end. Later sections are not filled, and views already changed keep their new
                // state.
                try {
                    // On refresh, this drops the rows and values left by the previous response. On
                    // the first response the lists are still null, so the step is skipped. The
                    // lists are replaced with new ones further down in either case.
                    if (qualityLayout != null) {
                        if (categoryNames != null && minValues != null && maxValues != null && actualValues != null) {
                            qualityLayout.removeAllViews();
                            categoryNames.clear();
                            minValues.clear();
                            maxValues.clear();
                            actualValues.clear();
                        }
                    }
                    // The whole response is kept in performanceData so it stays available after
                    // this callback returns.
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

                    // crossBuy 1, 2 and 3 pick the gold, silver and bronze crowns, and any other
                    // nonzero value hides the crown. Zero or a missing key leaves the crown's
                    // visibility as it was.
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


                    // updatedTime is epoch milliseconds as a string. A JSON null reads as "null"
                    // and shows the label with no date. The pattern uses hh, a 12-hour clock with
                    // no AM/PM marker, in the default locale and time zone.
                    if (!response.optString("updatedTime").equals("null")) {
                        Date updateDate = new Date(Long.parseLong(response.optString("updatedTime")));
                        String date = new SimpleDateFormat("dd MMM yyyy hh:mm").format(updateDate);
                        perfUpdate.setText("Updated on - " + date);
                    } else {
                        perfUpdate.setText("Updated on - ");

                    }


                    txtRankScore.setText(response.optString("monthlyRank"));
                    // Only the exact string "0.00" shows N/A; "0" or "0.0" would show 0.00%. Other
                    // values are fractions, so "0.8534" becomes 85.34%.
                    if (response.optString("monthToDayScore").equals("0.00")) {
                        txtMonthScore.setText("N/A");
                    } else {
                        Float monthScore = Float.parseFloat(response.optString("monthToDayScore")) * 100;
                        txtMonthScore.setText(String.format("%.2f", monthScore) + "%");
                    }
                    JSONObject jsonObject = response.optJSONObject("monthlyKpiRank");
                    Log.d("json- performanvce", "response1-" + jsonObject);

                    // The listener reads monthlyKpiRank when clicked, not now, and each response
                    // replaces it.
                    rankLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Bands by monthlyRankPosition: 26–50 shows the gap to top 25, 11–25
                            // the gap to top 10, and above 50 the gap to top 50. 1–10 shows the
                            // top-10 message, and 0 or below, which includes a missing key, shows
                            // the no-rank message. Gaps are fractions scaled to percent, so
                            // "0.0312" gives 3.12. Only the first band formats to two decimals;
                            // the others print the float as it comes.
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
                    // legendAdapter must already exist when a response arrives. A missing
                    // dailyColorMeanings is passed on as null.
                    legendAdapter.updateData(dailyColorMeanings);

                    // These four LayoutParams objects are shared by every row of all three top
                    // lists. Changing one, or adding a rule to it, changes it for every row.
                    // Margins here are raw pixels, not dp.
                    rankParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    Display screenSize = getActivity().getWindowManager().getDefaultDisplay();
                    // Avatar size comes from the display in pixels, using integer division: 20/150
                    // of the width by 20/250 of the height. On a 1080 × 1920 display that is 144 ×
                    // 153.
                    imageParams = new RelativeLayout.LayoutParams(20 * screenSize.getWidth() / 150, 20 * screenSize.getHeight() / 250);
                    ptParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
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
                    setIspurecso(ispurecso);
                    setSplit(split);
                    setCsoType(csotype);
                    txtGroupTop.setText(group);
                    txtSplitTop.setText(split);
                    txtTeamTop.setText(team);


                    // Without topPerformers, the three top lists get no rows. With it, the all,
                    // split and group arrays are each read.
                    if (response.has("topPerformers")) {
                        detailJson = response.optJSONObject("topPerformers");
                        answerArray = detailJson.optJSONArray("all");
                        JSONArray allSplitArray = detailJson.optJSONArray("split");
                        JSONArray topGroupDetail = detailJson.optJSONArray("group");

                        // The four lists are index-aligned: entry i of each comes from the same
                        // performer.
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
                            // Fresh arrays are made for each row and only slot i is used. The
                            // views survive through the lists and the layout, not through these
                            // arrays.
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
                            // The tag is the row index into userAllmidList and labelAll, which the
                            // click handlers read. Those lists are not changed after this loop, so
                            // the index stays valid.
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
                            // Points are fractions, so "0.1234" shows as "12.34 %". A value that
                            // is not a number throws, and through the outer catch it stops the
                            // handler.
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

                            // Each pass re-attaches a listener to every avatar built so far, so
                            // after the last pass each view holds one listener. The index comes
                            // from the view's tag, not from j.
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

                        // The group array fills topGroupLayout through userSplitGroupList,
                        // labelTeam, rankGroup and ptGroup.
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
                    monthlyPoints = historyObject.optJSONArray("monthly");

                    final ArrayList<String> monthLabels = new ArrayList<>();
                    final ArrayList<String> yValues = new ArrayList<>();
                    final ArrayList<String> targetVal = new ArrayList<>();
                    boolean isSetOf = false;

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
                    // Each pass over a key of the twelfth month re-reads the same
                    // kpiMonthlyComponent array and appends it again. After the loop, every
                    // parallel list holds the component set once per successful pass. The bars are
                    // built on the first successful pass, when each list holds exactly one set, so
                    // only the first N entries drive them.
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            // get throws JSONException when kpiMonthlyComponent is missing. The
                            // continue then skips this key without setting isSetOf, so with no
                            // component array no quality bars are built.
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
                                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 5, 0, 5);
                                // The same params are applied to qualityLayout on every row, so
                                // only the last call takes effect.
                                qualityLayout.setLayoutParams(layoutParams);
                                barContainer = new RelativeLayout(getActivity());

                                RelativeLayout rowLayout = new RelativeLayout(getActivity());
                                boolean isBarShow = barVisibility.get(i);
                                final RelativeLayout.LayoutParams bLayout;
                                // Rows whose component has isShowBar false get 100 px of height
                                // instead of 300 px. The bar views are still added, and isBarShow
                                // is passed on to setupQualitySeekBar.
                                if (!isBarShow) {
                                    bLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100);
                                } else {
                                    bLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 300);
                                }
                                // Row ids are 2i+1, giving 1, 3 and 5 for i = 0, 1 and 2. The
                                // progress bar in each row takes id i.
                                bLayout.addRule(RelativeLayout.BELOW, i + i + 1);
                                rowLayout.setLayoutParams(bLayout);
                                rowLayout.setId(i + i + 1);
                                qualityLayout.addView(rowLayout);
                                final RelativeLayout.LayoutParams b = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 300);
                                barContainer.setLayoutParams(b);
                                rowLayout.addView(barContainer);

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
                                // Spaces are stripped to form the preferences key, so "Sales
                                // Quality" becomes "SalesQualitySeek". A target that was never
                                // saved reads as 0, both in this label and as the seek bar
                                // position below.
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

                                loadingBar.setMax(maxValues.get(i));
                                loadingBar.setProgress(actualValues.get(i));
                                loadingBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.horizontal_bar_color));

                                RelativeLayout.LayoutParams seekProgressParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT);
                                seekProgressParams.setMargins(100, 140, 100, 60);
                                seekProgressParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                                seekBar.setMinimumHeight(100);
                                // The seek bar shares the progress bar's margins and max and has a
                                // transparent track, so only its thumb shows. It marks the saved
                                // target over the actual-value bar and draws above it because it
                                // is added later. With max 200, actual 150 and target 120, the bar
                                // is 75% filled and the thumb sits at 60%.
                                seekBar.setProgressDrawable(getActivity().getResources().getDrawable(R.color.transparent));
                                seekBar.setThumb(getActivity().getResources().getDrawable(R.drawable.custom_thumb));

                                seekBar.setMax(maxValues.get(i));
                                seekBar.setProgress(preferences.getInt(categoryName + "Seek", 0));

                                seekBar.setLayoutParams(seekProgressParams);
                                rowLayout.addView(seekBar);


                                RelativeLayout.LayoutParams dailyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                dailyParams.setMargins(15, 140, 0, 0);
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

                                // seekBar, summaryText and the other view fields are reassigned
                                // for every row. Anything that needs this row's views has to
                                // happen inside this pass, because after the loop they hold the
                                // last row only.
                                setupQualitySeekBar(summaryText, categoryName, isBarShow);

                                headerIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The clicked view's tag is its row index, and 11 selects
                                        // the same twelfth month the rows were built from.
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


                    // The daily lists accumulate across all dates. Each date contributes its first
                    // four kpiDailyComponent entries, taken by position through names(). Android's
                    // org.json keeps keys in parsed order, so the order in the response decides
                    // which list each component feeds.
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        labels.add(jsonArray.optJSONObject(i1).optString("date"));
                        Iterator<String> iterator1 = jsonArray.optJSONObject(i1).keys();
                        // Because of the break below, the body runs at most once per date. A date
                        // whose object has no keys is skipped.
                        while (iterator1.hasNext()) {
                            try {
                                JSONObject jsonObject1;
                                JSONObject jsonObject2;
                                jsonObject1 = (JSONObject) jsonArray.optJSONObject(i1).get("kpiDailyComponent");
                                jsonObject2 = jsonObject1.optJSONObject(jsonObject1.names().optString(0));
                                // A component flagged showTop goes to highDate, with its name
                                // added to thu. Otherwise the first, second and third components
                                // feed mon, tue and wed by position. Every date therefore needs at
                                // least four components.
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
                                    // An unflagged fourth component fills the first of wed, tue
                                    // and mon that is still empty across all dates read so far.
                                    // Once all three have an entry, it is not stored.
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

                    // optBoolean gives false when isKpiUser is missing, which hides every KPI
                    // section. Badges are still filled below either way.
                    if (isKpiuser) {
                        rlkpiselection.setVisibility(View.VISIBLE);
                        setupMonthlyGraph(monthLabels, yValues, targetVal);
                        // The daily graph needs at least one entry in mon.
                        // setUpDailyProgressBar(11) runs only when exactly twelve dates came back.
                        if (mon.size() > 0) {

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

                    // badgeScore is reset for each response so a refresh does not add to the
                    // previous count. Each badge whose myLevel is not "unknown" adds one, so
                    // levels gold, unknown and silver give 2.
                    badgeScore = 0;
                    for (int i = 0; i < badgeArray.length(); i++) {
                        badgeName = badgeArray.optJSONObject(i).optString("name");
                        badgeLevel = badgeArray.optJSONObject(i).optString("myLevel");
                        badgeOrder = badgeArray.optJSONObject(i).optInt("order");
                        if (!badgeLevel.equals("unknown"))
                            badgeScore += 1;

                        JSONArray levelListArray = badgeArray.optJSONObject(i).optJSONArray("levelList");

                        for (int j = 0; j < levelListArray.length(); j++) {

                            // Only levelList entries whose level equals myLevel add an image. A
                            // badge with no matching entry adds none, and several matching entries
                            // add several items.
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

    }
