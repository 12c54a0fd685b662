package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lorsatix.alive.adapters.performance.DailyAdapter;
import com.lorsatix.alive.adapters.performance.LegendAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import pl.droidsonroids.gif.GifImageView;

public class PerformanceFragment extends Fragment {

    private String mParam1;
    private String mParam2;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rankScore) TextView txtRankScore;
    @BindView(R.id.rank) TextView txtRank;
    @BindView(R.id.monthScore) TextView txtMonthScore;
    @BindView(R.id.month) TextView txtMonthToDate;
    @BindView(R.id.total) TextView txtTotal;
    @BindView(R.id.badgeScore) TextView txtBadgeScore;
    @BindView(R.id.dailyLayout) LinearLayout dailyLayout;
    @BindView(R.id.monthlyLayout) LinearLayout monthlyLayout;
    @BindView(R.id.rlHeader) RelativeLayout rlHeader;
    @BindView(R.id.perfUpdate) TextView perfUpdate;
    @BindView(R.id.buttonDaily) ImageButton dailyButton;
    @BindView(R.id.buttonMonthly) ImageButton monthlyButton;
    @BindView(R.id.txtDaily) TextView dailyButtonText;
    @BindView(R.id.txtMonthly) TextView monthlyButtonText;
    @BindView(R.id.rankInfoIcon) ImageView rankInfoIcon;
    @BindView(R.id.qualityLayout) LinearLayout qualityLayout;
    @BindView(R.id.btnSecondDaily) ImageButton btnSecondDaily;
    @BindView(R.id.btnThirdDaily) ImageButton btnThirdDaily;
    @BindView(R.id.kpiselectionButton) Button kpiselectionButton;
    @BindView(R.id.achieve) TextView txtAchieve;
    @BindView(R.id.awesome) TextView txtAwesome;
    @BindView(R.id.topPerformanceTitle) TextView topPerformanceTitle;
    @BindView(R.id.txtFirstDaily) TextView txtFirstDaily;
    @BindView(R.id.txtSecondDaily) TextView txtSecondDaily;
    @BindView(R.id.txtThirdDaily) TextView txtThirdDaily;
    @BindView(R.id.badgeCollectionTitle) TextView badgeCollectionTitle;
    @BindView(R.id.pointHistoryTitle) TextView pointHistoryTitle;
    @BindView(R.id.chartScoreOnClick) TextView chartScoreOnClick;
    @BindView(R.id.chartStdOnClick) TextView chartStdOnClick;
    @BindView(R.id.txtOverallAHT) TextView overallAht;
    @BindView(R.id.rvDaily) RecyclerView rvDaily;
    @BindView(R.id.rvLegend) RecyclerView rvLegend;

    SharedPreferences preferences;
    DailyAdapter dailyAdapter;
    LegendAdapter legendAdapter;
    ImageLoader imageLoader;
    private String csoType;
    private String split1;
    private Boolean ispurecso;
    @BindView(R.id.mdButtonLayout) LinearLayout mdButtonLayout;
    @BindView(R.id.buttonTeam) ImageButton teamButton;
    @BindView(R.id.buttonGroup) ImageButton groupButton;
    @BindView(R.id.buttonSplit) ImageButton splitButton;
    @BindView(R.id.txtTeam) TextView teamButtonText;
    @BindView(R.id.txtGroup) TextView groupButtonText;
    @BindView(R.id.txtSplit) TextView splitButtonText;
    @BindView(R.id.splitLayout) LinearLayout splitLayout;
    @BindView(R.id.teamLayout) LinearLayout teamLayout;
    @BindView(R.id.groupLayout) LinearLayout groupLayout;
    @BindView(R.id.txtGroupTop) TextView txtGroupTop;
    @BindView(R.id.txtTeamTop) TextView txtTeamTop;
    @BindView(R.id.txtSplitTop) TextView txtSplitTop;
    @BindView(R.id.ivMain) GifImageView ivMain;

    public String getCsoType() {
        return csoType;
    }

    public void setCsoType(String csoType) {
        this.csoType = csoType;
    }
    public String getSplit() {
        return split1;
    }

    public void setSplit(String split) {
        this.split1 = split;
    }
    /**
     * This unboxes the Boolean field, so it throws NullPointerException if setIspurecso was never
     * called.
     */
    public boolean getIspurecso() {
        return ispurecso;
    }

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
        // Arguments are optional. Without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        imageLoader =
                CustomVolleyRequestQueue.getInstance(getActivity())
                        .getImageLoader();

        // Preferences are read from the app-private file "com.lorsatix.alive".
        preferences = getActivity().getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchKPI();
            }
        });
        // findFirst returns null when no Permission row is stored. Each call to
        // Realm.getDefaultInstance opens an instance that is not closed here.
        Permission userPermission = Realm.getDefaultInstance().where(Permission.class).findFirst();
        //check for UL or banking permission; a missing permission ends in the catch below
        try {
            if ((userPermission != null && userPermission.getISUL()) || (userPermission.getBANKING() != null && userPermission.getBANKING())) {
                ivMain.setVisibility(View.VISIBLE);
                rlHeader.setVisibility(View.GONE);
                ivMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), SmartCoachingActivity.class);
                        ((Activity) getContext()).startActivityForResult(intent, 6000);
                    }
                });
                RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_small);
                options.fitCenter();
                // Glide.with(this) ties the banner load to this fragment's lifecycle. The
                // placeholder shows until the image is ready.
                Glide.with(this)
                        .load(R.drawable.sc_banner_optimized)
                        .apply(options)
                        .into(ivMain);
            } else {

                ivMain.setVisibility(View.GONE);
                rlHeader.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // On this path neither ivMain nor rlHeader has its visibility set, so both keep the
            // values from the layout.
            Toast.makeText(this.getActivity().getApplicationContext(), "Performance- Banking null", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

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
        btnSecondDaily.setImageResource(R.drawable.bg_white_button_rounded_corner);
        txtSecondDaily.setTextColor(Color.GRAY);
        btnThirdDaily.setImageResource(R.drawable.bg_white_button_rounded_corner);
        txtThirdDaily.setTextColor(Color.GRAY);

        chartStdOnClick.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));

        kpiselectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Performance Fragment", "cso type -" + csoType);
                EventTracker.addEvent(getActivity(), null, "TAP_KPI_SELECTION");
                // The selection fragment depends on csoType first and split1 second. setCsoType
                // must be called before this tap, and setSplit too when csoType is neither
                // "pure_cso" nor "non_phone_user", since both are compared with equals.
                if (currentDayIsKPISelectionDates()) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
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

                        if (split1.equals("Vickers")) {
                            kpiselectionfragment1 k1 = new kpiselectionfragment1();
                            k1.setArguments(new Bundle());
                            transaction.add(R.id.container, k1);
                        } else {
                            kpiselectionfragment k1 = new kpiselectionfragment();
                            k1.setArguments(new Bundle());
                            transaction.add(R.id.container, k1);
                        }
                    }
                    // Each branch adds rather than replaces, so this fragment stays underneath.
                    // Adding to the back stack lets Back pop the selection fragment and return
                    // here.
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    Toast.makeText(getActivity(), "Sorry, current KPI Selection Period is Over", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Monthly shows both monthlyLayout and qualityLayout. The daily handler hides both, so
        // each handler must set all three layouts to keep the two states exclusive.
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

        // Initial state: neither daily nor monthly shows the blue image, and both labels are gray.
        // Which layout is visible at first comes from the layout file until a button is tapped.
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
            if (UserHelper.isUserFromSingapore()){
                mdButtonLayout.setVisibility(View.VISIBLE);
            }
            else{
                mdButtonLayout.setVisibility(View.GONE);
            }
        }

        // Each of the team, group and split handlers sets all three buttons and all three layouts,
        // so exactly one layout is visible after any tap. Each button keeps the same underlay
        // drawable in every state. Only the image and the text colour mark the selection.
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


        // These casts require the host to be an AppCompatActivity, otherwise ClassCastException.
        txtGroupTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));
        txtTeamTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));
        txtSplitTop.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) getContext()));

        dailyAdapter = new DailyAdapter(getContext());
        // Daily items are laid out three per row. For example, seven items fill rows of 3, 3 and
        // 1.
        rvDaily.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvDaily.setAdapter(dailyAdapter);
        // Nested scrolling is off for both lists, so they do not scroll on their own inside their
        // scrolling parent.
        rvDaily.setNestedScrollingEnabled(false);

        legendAdapter = new LegendAdapter(getContext());
        rvLegend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLegend.setAdapter(legendAdapter);
        rvLegend.setNestedScrollingEnabled(false);

        // This runs on every view creation, including the rebuild from perfUpdate. It also runs on
        // each swipe-to-refresh.
        fetchKPI();

        // reload the fragment by detaching and re-attaching it
        perfUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Detaching and re-attaching destroys and rebuilds this view. onCreateView runs
                // again, so every binding, listener and the fetchKPI call below are redone.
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

}
