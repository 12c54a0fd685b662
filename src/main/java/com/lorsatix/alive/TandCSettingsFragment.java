/*
 * Fragment version of the terms page. It must be hosted in an AppCompatActivity that contains
 * tit_newsfeed and detail_cancel views. onAttach stores the host context, and onCreate reads the
 * arguments, sets the host's title and shows a cancel icon that triggers back. onCreateView
 * inflates the terms layout and requests the same document TandCSettingsActivity does, rendering
 * its HTML content or showing a toast on failure.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;

public class TandCSettingsFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Host context saved in onAttach; later code casts it to Activity and AppCompatActivity, so
     * the host must be an AppCompatActivity.
     */
    Context context;
    TextView titleText;
    ImageView cancelIcon;
    BottomNavigationView bottomNavigation;
    TextView aboutText;

    public TandCSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TandCSettingsFragment.
     */
    public static TandCSettingsFragment newInstance(String param1, String param2) {

        TandCSettingsFragment fragment = new TandCSettingsFragment();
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
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // onCreate runs after onAttach, so context is set here. The views are looked up in the
        // host's layout, and a missing tit_newsfeed or detail_cancel makes the following calls
        // throw.
        bottomNavigation = ((Activity) context).findViewById(R.id.bottom_navigation);
        titleText = ((AppCompatActivity) context).findViewById(R.id.tit_newsfeed);
        titleText.setText("Terms and Conditions");
        cancelIcon = ((AppCompatActivity) context).findViewById(R.id.detail_cancel);
        cancelIcon.setVisibility(View.VISIBLE);
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands dismissal to the host's back handling instead of removing the fragment
                // itself.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_terms, container, false);

        // Reuses the aboutAtlive id from the shared fragment_terms layout, found manually because
        // this class does no view binding.
        aboutText = v.findViewById(R.id.aboutAtlive);
        aboutText.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) context));

        WSHelper.enquiryDocument("t", (AppCompatActivity) context, new WSListener() {
            @Override
            public void onError(String message) {
                super.onError(message);
                Toast.makeText(context, "Fail to get Terms and Conditions.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity baseActivity) {
                super.onResponse(result, baseActivity);

                // A missing "response" yields "", which makes the JSONObject constructor throw and
                // show the failure toast.
                String res = result.optString("response");

                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String content = jsonObject.optString("content");

                    // Writes to the view held since onCreateView; Html.fromHtml turns the
                    // content's HTML markup into styled text.
                    aboutText.setText(Html.fromHtml(content));
                } catch (Exception ex) {
                    Toast.makeText(context, "Fail to get Terms and Conditions.", Toast.LENGTH_LONG).show();
                }
            }
        });

        return v;
    }
}
