/*
 * Shows a popup that lets the user collect a free-drink voucher. newInstance stores the voucher id
 * in the arguments, and onCreate reads it back. onCreateView binds the views and wires the clicks:
 * the backdrop and close button dismiss the popup, while the claim row logs an event and sends a
 * claim request when an id is set. On success it posts RedeemFragment.RefreshData, shows a toast
 * and closes. On error it shows the returned message and stays open.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SustainabilityRedemptionRewardFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    /**
     * -1 means no voucher, and the claim click then does nothing. It stays -1 only when there are
     * no arguments at all, because a bundle without the key makes getInt return 0.
     */
    private int voucherId = -1;

    @BindView(R.id.rlClaim)
    RelativeLayout rlClaim;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    public SustainabilityRedemptionRewardFragment() {
        // Required empty public constructor
    }

    /**
     * Hides this fragment in a committed transaction, then pops the back stack.
     */
    private void close() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(this);
        ft.commit();
        fm.popBackStack();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SustainabilityRedemptionRewardFragment.
     */
    public static SustainabilityRedemptionRewardFragment newInstance(int voucherId) {
        SustainabilityRedemptionRewardFragment fragment = new SustainabilityRedemptionRewardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, voucherId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpData() {
    }

    private void setUpView() {
        // A clickable empty listener keeps taps on the square from reaching rlMain and closing the
        // popup.
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // A failed background load is ignored, so the popup still shows.
        try {
            Glide.with(this)
                    .load(R.drawable.game_popup1)
                    .into(ivBackground);
        } catch (Exception ex) {
        }

        rlClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a voucher id, the tap neither logs an event nor sends a request.
                if(voucherId != -1) {

                    EventTracker.addEvent(getActivity(), null, "COLLECT_SUSTAINABILITY_REWARD");

                    // On error the popup stays open with the message shown. On success,
                    // RefreshData is posted before close so the redeem list can reload.
                    WSHelper.claimSustainabilityReward(voucherId, getActivity(), new WSListener() {
                        @Override
                        public void onError(String message, Activity activity) {
                            super.onError(message, activity);
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject result, Activity baseActivity) {
                            super.onResponse(result, baseActivity);

                            EventBus.getDefault().post(new RedeemFragment.RefreshData());
                            // The toast uses getContext, so it must come before close detaches the
                            // fragment.
                            Toast.makeText(getContext(), "You have collected your Free Drink.", Toast.LENGTH_SHORT).show();
                            close();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, voucherId keeps its -1 default.
        if (getArguments() != null) {
            voucherId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sustainability_redemption_reward, container, false);
        ButterKnife.bind(this, view);
        setUpData();
        setUpView();

        return view;
    }
}
