/*
 * Shows a detail list of KPI subcategories for one month and one component, fetched from the
 * server. onAttach stores the host context, and onCreate uses it right away to hide the host's
 * bottom navigation and action bar. onCreateView reads the selection from the arguments bundle and
 * starts WSHelper.getMyKPI. The response callback walks
 * pointsHistory.monthly[selectedMonth].kpiMonthlyComponent[selectedIndex].subcategories into
 * parallel lists for a KpiAdapter. The close button shows the bars again and pops the back stack.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.KpiAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpiFragment extends Fragment {

    /**
     * Keys for the two values newInstance stores; onCreate copies them into mParam1 and mParam2,
     * while onCreateView reads other keys from the same bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView kpiRecycler;
    TextView achievementTitle;

    /**
     * Bound by ButterKnife in onCreateView; relabelled for Hong Kong users and hidden when the
     * component's isShowTarget is false.
     */
    @BindView(R.id.txtTargetLegend)
    TextView txtTargetLegend;

    @BindView(R.id.ivYourTarget)
    ImageView ivYourTarget;

    TextView closeButton;
    BottomNavigationView bottomNavigation;

    /**
     * Set in onAttach and cast to Activity or AppCompatActivity throughout, so the host must be an
     * AppCompatActivity.
     */
    Context hostContext;

    private String mParam1;
    private String mParam2;

    public KpiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment KpiFragment.
     */
    public static KpiFragment newInstance(String param1, String param2) {
        // Only param1 and param2 go in here; the keys onCreateView reads (selectedMonth,
        // selectedIndex and the rest) fall back to 0, null or false when absent from the bundle.
        KpiFragment fragment = new KpiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Opens a bundled asset through the host's AssetManager, so it needs hostContext,
            // which is set only after onAttach.
            InputStream is = ((AppCompatActivity) hostContext).getAssets().open("json/kpiTest2.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decodes the bytes as UTF-8 into one string.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any read failure is logged and reported to the caller as null.
            return null;
        }
        return json;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreate runs, which relies on it to reach the host's views and action
        // bar.
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        //set navigation
        bottomNavigation = ((Activity)hostContext).findViewById(R.id.bottom_navigation);
        // The navigation view is looked up in the host activity's layout; it and the action bar
        // stay hidden until the close button restores them.
        bottomNavigation.setVisibility(View.GONE);

        ((AppCompatActivity) hostContext).getSupportActionBar().hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kpi, container, false);

        // Must run before txtTargetLegend and ivYourTarget are touched below and in the response
        // callback.
        ButterKnife.bind(this, view);

        // getArguments returns null when none were set, and the next line would then throw.
        Bundle bundle = getArguments();

        // Missing int keys read as 0, so with no selection the first month and first component are
        // shown.
        Integer selectedMonth = bundle.getInt("selectedMonth");
        Integer selectedIndex = bundle.getInt("selectedIndex");
        String fromWhichKpi =  bundle.getString("fromWhichKpi");
        Boolean isShowBar = bundle.getBoolean("isShowBar");
        String actual = bundle.getString("actual");

        achievementTitle = view.findViewById(R.id.achievementTitle);
        achievementTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity)hostContext));
        TextView achievementLegend = view.findViewById(R.id.achievementLegend);


        // Hong Kong users get different labels for the title and both legends.
        if(UserHelper.isUserFromHongKong()) {
            achievementTitle.setText("Score Detail");
            achievementLegend.setText("Score");
            txtTargetLegend.setText("Actual");
        }

        kpiRecycler = view.findViewById(R.id.kpiRecycler);

        // Vertical list, not reversed.
        kpiRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        closeButton = view.findViewById(R.id.txtClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //set topbar and bottombar
                bottomNavigation.setVisibility(View.VISIBLE);
                ((AppCompatActivity) hostContext).getSupportActionBar().show();



                // Hides this fragment in its own committed transaction, then pops the back stack
                // to return to the previous screen.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(KpiFragment.this);
                ft.commit();
                fm.popBackStack();
            }
        });

        // The request starts each time the view is created; the adapter is attached only when the
        // response arrives, so the list is empty until then.
        WSHelper.getMyKPI((AppCompatActivity) hostContext, new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                // optJSONObject and optJSONArray give null for a missing or wrongly typed key; the
                // calls that follow expect both levels to be present.
                JSONObject object = response.optJSONObject("pointsHistory");
                JSONArray kpiArray = object.optJSONArray("monthly");
                // Six parallel lists: index i in each describes the same subcategory.
                ArrayList measurableList = new ArrayList();
                ArrayList minList = new ArrayList();
                ArrayList maxList = new ArrayList();
                ArrayList valueList = new ArrayList();
                ArrayList showBarList = new ArrayList();
                ArrayList targetList = new ArrayList();


                // The block below runs only if the selected month's object has at least one key;
                // an empty object leaves the list without an adapter.
                Iterator<String> iter = kpiArray.optJSONObject(selectedMonth).keys();


                if (iter.hasNext()) {
                    String key = iter.next();

                    try {
                        // getJSONArray throws JSONException if kpiMonthlyComponent is missing,
                        // which the catch below logs.
                        JSONArray jsonArray = kpiArray.optJSONObject(selectedMonth).getJSONArray("kpiMonthlyComponent");
                        // get throws JSONException when subcategories is absent. The catch below
                        // logs it, and the list stays empty.
                        Object subCategories = jsonArray.optJSONObject(selectedIndex).get("subcategories");

                        // optBoolean gives false when isShowTarget is missing, so the target
                        // legend and icon are hidden in that case.
                        Boolean isShowTarget = jsonArray.optJSONObject(selectedIndex.intValue()).optBoolean("isShowTarget");


                        // INVISIBLE keeps the space these views take in the layout.
                        if(!isShowTarget) {
                            txtTargetLegend.setVisibility(View.INVISIBLE);
                            ivYourTarget.setVisibility(View.INVISIBLE);
                        }


                        // subcategories must be a JSONArray; any other type throws
                        // ClassCastException, which the JSONException catch does not handle. With
                        // three entries, each list ends up with three items.
                        for(int i = 0; i < ((JSONArray) subCategories).length(); i++) {
                            // optString yields an empty string for a missing key, and optBoolean
                            // yields false for a missing isShowBar.
                            measurableList.add(((JSONArray) subCategories).optJSONObject(i).optString("measurable"));
                            minList.add(((JSONArray) subCategories).optJSONObject(i).optString("min"));
                            maxList.add(((JSONArray) subCategories).optJSONObject(i).optString("max"));
                            valueList.add(((JSONArray) subCategories).optJSONObject(i).optString("value"));
                            showBarList.add(((JSONArray) subCategories).optJSONObject(i).optBoolean("isShowBar"));
                            targetList.add(((JSONArray) subCategories).optJSONObject(i).optString("target"));
                        }

                        // The count passed equals the lists' length; isShowBar from the arguments
                        // is passed alongside the per-row showBarList.
                        KpiAdapter kpiAdapter = new KpiAdapter(hostContext, ((JSONArray) subCategories).length(), fromWhichKpi, actual,  measurableList, minList, maxList, valueList, showBarList, isShowBar, targetList);
                        kpiRecycler.setAdapter(kpiAdapter);


                    } catch (JSONException e) {
                        // On a parse error no adapter is set and the list stays empty.
                        e.printStackTrace();
                    }

                }

            }

            // Errors leave the list without an adapter; nothing is shown to the user.
            @Override
            public void onError(String errorMessage) {

            }
        });

        // Returned before the request finishes.
        return view;
    }
}
