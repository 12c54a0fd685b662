/*
 * Settings screen as a fragment, with the same version text and server-backed notification switch
 * as AppActivity. The host context saved in onAttach is used by every later step and is cast to
 * AppCompatActivity, so the host must be one. In onCreate the fragment changes views owned by the
 * host: the bottom navigation, the title text and a cancel button that goes back. onCreateView
 * inflates the fragment's own layout, fills the version and requests the current setting. The
 * reply sets the switch through turnOnSwitch, which attaches the toggle listener.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AppFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AppFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so it is non-null whenever
     * those methods read it.
     */
    Context context;
    TextView aboutText;
    TextView appVersionText;
    SwitchCompat notiSwitch;
    BottomNavigationView bottomNavigation;

    TextView newsfeedTitle;
    ImageView cancelButton;

    private String mParam1;
    private String mParam2;


    public AppFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments stored in the bundle are kept by the framework when the fragment is recreated and
     * are read back in onCreate.
     */
    public static AppFragment newInstance(String param1, String param2) {
        AppFragment fragment = new AppFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor, and
        // both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // These lookups search the host activity, so its layout must already contain the ids; if
        // tit_newsfeed or detail_cancel is missing, the setText or setVisibility call below throws
        // NullPointerException.
        bottomNavigation = (BottomNavigationView)((Activity)context).findViewById(R.id.bottom_navigation);

        newsfeedTitle = (TextView)((AppCompatActivity)context).findViewById(R.id.tit_newsfeed);
        newsfeedTitle.setText("App Settings");


        cancelButton = (ImageView)((AppCompatActivity)context).findViewById(R.id.detail_cancel);
        cancelButton.setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity's back handling rather than removing the fragment
                // directly.
                AppFragment.this.getActivity().onBackPressed();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_app, container, false);


        aboutText = (TextView) rootView.findViewById(R.id.aboutAtlive);
        aboutText.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) context));

        appVersionText = (TextView) rootView.findViewById(R.id.appVersion);
        appVersionText.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) context));

        try {
            // If the package lookup fails, the exception is only logged and the version view keeps
            // its layout text.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            appVersionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        notiSwitch = (SwitchCompat) rootView.findViewById(R.id.notiSwitch);

        // The switch gets its listener only after this reply arrives through turnOnSwitch, so
        // toggles made before then send nothing to the server.
        WSHelper.getNotiStatus((AppCompatActivity) context, new WSListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(context, "Fail to get Settings.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {

                // optString turns a boolean true into "true" as well; a missing "enable" key
                // yields "" and leaves the switch off.
                String turnOnStatus = response.optString("enable");
                if (turnOnStatus.equals("true")) {
                    turnOnSwitch(true);
                } else {
                    turnOnSwitch(false);
                }

            }
        });
        return rootView;
    }


    /**
     * Each toggle posts the new state. An error reply restores the previous position through
     * turnOnSwitch, and an exception while starting the request only shows a toast.
     */
    public void setSwitchListener() {
        notiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    try {
                        // A failed call shows a toast and puts the switch back, as the
                        // server's setting did not change.
                        WSHelper.switchNotiStatus(true, (AppCompatActivity) context, new WSListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(context, "Fail to switch status.", Toast.LENGTH_LONG).show();
                                turnOnSwitch(false);
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity ctx) {
                                super.onResponse(response, ctx);
                                String msg = response.optString("response");
                                Toast.makeText(context, "Turned On", Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception ex) {
                        Toast.makeText(context, "Fail to switch status.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    try {
                        WSHelper.switchNotiStatus(false, (AppCompatActivity) context, new WSListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(context, "Fail to switch status.", Toast.LENGTH_LONG).show();
                                turnOnSwitch(true);
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity ctx) {
                                super.onResponse(response, ctx);
                                String msg = response.optString("response");
                                Toast.makeText(context, "Turned Off", Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception ex) {
                        Toast.makeText(context, "Fail to switch status.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Detaching the listener before setChecked keeps this programmatic change from sending a
     * request or starting a revert loop. A null Boolean throws on unboxing.
     */
    public void turnOnSwitch(Boolean bl) {
        notiSwitch.setOnCheckedChangeListener(null);
        notiSwitch.setChecked(bl.booleanValue());
        setSwitchListener();
    }

}
