/*
 * Shows the user's support record: the number of ideas supported, current and received funding,
 * and links to supported ideas and vouchers. onCreate hides the host activity's campaign button,
 * and the close label shows it again before handing control to the activity's back handling.
 * onCreateView hides the voucher rows for a stored region other than "sgp" and applies the bold
 * font. It then chains two web calls: the profile call yields the user id, and that id fetches the
 * personal data that fills the counts. The supported-ideas link passes userId through a static
 * field, so the id is null until the first call has answered.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import org.json.JSONObject;

public class IdeasRecordFragment extends Fragment {

    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    TextView closeText;
    TextView recordDesc, fundDesc, fundReceived, receivedDesc, fundCount, supportedDesc, supportedCount, supportIdeas, voucherDesc, voucherView;
    Context context;
    FloatingActionButton fabCampaign;

    String userId;

    public IdeasRecordFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments bundle rather than fields because the framework recreates
     * fragments with the empty constructor and restores only their arguments.
     */
    public static IdeasRecordFragment newInstance(String param1, String param2) {
        IdeasRecordFragment fragment = new IdeasRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        // Later cast to AppCompatActivity for fonts, web calls and back handling, so the host must
        // be an AppCompatActivity or those casts throw.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Looked up in the activity's layout, not this fragment's. The button stays hidden while
        // this screen is open, until the close label shows it again.
        fabCampaign = getActivity().findViewById(R.id.fabCampaign);
        fabCampaign.hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ideas_record, container, false);

        Bundle bundle = getArguments();

        closeText = view.findViewById(R.id.txtClose);

        recordDesc = view.findViewById(R.id.record_desc);
        supportIdeas = view.findViewById(R.id.support_ideas);
        voucherDesc = view.findViewById(R.id.voucher_desc);
        voucherView = view.findViewById(R.id.voucher_view);
        // The default Realm is opened and closed within this method, and the profile is read
        // before the close.
        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if(myProfile != null) {
            String country = myProfile.getRegion();
            // The region is lower-cased before the comparison, so "SGP" keeps the voucher rows
            // visible. "MYS" becomes "mys", which differs, so both rows are hidden. A missing
            // profile or a null region leaves them visible.
            if (country != null && !country.toLowerCase().equals("sgp")) {
                voucherDesc.setVisibility(View.GONE);
                voucherView.setVisibility(View.GONE);
            }
        }
        realm.close();
        supportedCount = view.findViewById(R.id.supported_count);
        supportedDesc = view.findViewById(R.id.supported_desc);

        fundCount = view.findViewById(R.id.fund_count);
        fundDesc = view.findViewById(R.id.fund_desc);
        fundReceived = view.findViewById(R.id.fund_received);
        receivedDesc = view.findViewById(R.id.received_desc);

        // All ten labels get the same bold typeface from FontFactory.
        recordDesc.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        supportIdeas.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        voucherDesc.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        voucherView.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        supportedCount.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        supportedDesc.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        fundCount.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        fundDesc.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        fundReceived.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));
        receivedDesc.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)context));

        // Errors from the profile request are ignored, so the counts keep whatever text the layout
        // gives them.
        WSHelper.getMyProfile((AppCompatActivity) context, new WSListener(){
            @Override
            public void onError(String error) {
            }
            @Override
            public void onResponse(JSONObject jsonResponse, Activity activity) {
                // Saved for the supported-ideas click, which hands it to SupportedIdeasActivity.
                userId = jsonResponse.optString("id");
                // Nested in the first callback so that it runs only once the id is known, and only
                // if the profile call succeeds.
                WSHelper.getPersonalData(jsonResponse.optString("id"), (AppCompatActivity) context, new WSListener(){
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);

                        // optJSONObject returns null for a missing key, so a response without
                        // "result" or "funding" throws inside this chain and lands in the catch.
                        // Any setText that already ran stays. For example, if result has
                        // totalSupported but no funding, the supported count is filled and both
                        // amounts keep their old text.
                        try {
                            supportedCount.setText(response.optJSONObject("result").optString("totalSupported"));
                            // The amount string is shown as sent, with a "$" in front. "120.5"
                            // becomes "$120.5", and a missing key gives "$" alone because
                            // optString defaults to an empty string.
                            fundCount.setText("$" + response.optJSONObject("result").optJSONObject("funding").optString("currentFunding"));
                            fundReceived.setText("$" +response.optJSONObject("result").optJSONObject("funding").optString("fundedAmount"));
                        } catch (Exception ignore){

                        }

                    }
                });
            }
        });

        supportIdeas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SupportedIdeasActivity.class);
                // The static field must be set before the activity starts, because the intent
                // carries no extras.
                SupportedIdeasActivity.Id = userId;
                startActivityForResult(intent, 3006);
            }
        });

        voucherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VoucherListActivity.class);
                startActivityForResult(intent, RequestCodes.VOUCHER_LIST);
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the hide done in onCreate before the activity's back handling removes
                // this screen.
                fabCampaign.show();
                ((AppCompatActivity)context).onBackPressed();
            }
        });


        return view;
    }
}
