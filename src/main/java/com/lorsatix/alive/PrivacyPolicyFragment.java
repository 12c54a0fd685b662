/*
 * Fragment form of the privacy policy screen that reuses views owned by its host activity.
 * onAttach keeps the host context, and onCreate retitles the host's title view and shows the
 * host's cancel button, which goes back. onCreateView inflates the fragment's own text view and
 * requests the document with key "p". It renders the returned HTML when the callback arrives.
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

public class PrivacyPolicyFragment extends Fragment {

    /**
     * newInstance stores both parameters in the arguments bundle under these keys so they survive
     * fragment recreation, and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    BottomNavigationView bottomNavigation;
    TextView titleText;
    ImageView cancelButton;
    TextView aboutText;

    /**
     * Set in onAttach, which runs before onCreate. onCreate and onCreateView cast it to Activity
     * or AppCompatActivity, so the host must be an AppCompatActivity.
     */
    Context hostContext;

    public static PrivacyPolicyFragment newInstance(String param1, String param2) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PrivacyPolicyFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }



        // These lookups search the host activity's layout, not the fragment's, so the host must
        // contain bottom_navigation, tit_newsfeed and detail_cancel; a missing title or cancel
        // view makes the calls that follow throw.
        bottomNavigation = (BottomNavigationView) ((Activity)hostContext).findViewById(R.id.bottom_navigation);

        titleText =  ((AppCompatActivity)hostContext).findViewById(R.id.tit_newsfeed);
        titleText.setText("Privacy Policy");

        cancelButton = ((AppCompatActivity)hostContext).findViewById(R.id.detail_cancel);
        cancelButton.setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation is handed to the host, which closes or pops this screen as its
                // own back handling decides.
                getActivity().onBackPressed();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        aboutText = view.findViewById(R.id.aboutAtlive);

        aboutText.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) hostContext));

        // The response has the same shape as in the activity: "response" holds a JSON string whose
        // "content" is HTML. A parse failure and an error callback both show the same toast.
        WSHelper.enquiryDocument("p", (AppCompatActivity) hostContext, new WSListener(){
            @Override
            public void onError(String error) {
                super.onError(error);
                Toast.makeText(hostContext, "Fail to get Privacy Policy.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity host) {
                super.onResponse(result, host);
                String content = result.optString("response");

                try {
                    JSONObject resultJson = new JSONObject(content);
                    String about = resultJson.optString("content");

                    aboutText.setText(Html.fromHtml(about));
                }
                catch (Exception e){
                    Toast.makeText(hostContext, "Fail to get Privacy Policy.", Toast.LENGTH_LONG).show();
                }

            }
        });

        // The view is returned before the request finishes; aboutText is filled later, from the
        // callback.
        return view;
    }
}
