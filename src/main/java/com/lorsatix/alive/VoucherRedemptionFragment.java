/*
 * Shows one gamification reward as a pop-up and lets the user redeem it in a chosen quantity.
 * newInstance stores the reward seq in the arguments, onCreate reads it into rewardSeq, and
 * onCreateView binds the views and then calls setUpView. setUpView loads the reward from Realm,
 * fills in the views and wires up the buttons. The quantity field is shared by the plus, minus and
 * redeem handlers and by updateTotalCoin, which shows quantity times the reward's points. A
 * successful redemption refreshes the profile, posts a RefreshData event and closes the pop-up
 * through close().
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class VoucherRedemptionFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.btnMinus)
    Button btnMinus;
    @BindView(R.id.btnPlus)
    Button btnPlus;
    @BindView(R.id.btnRedeem)
    Button btnRedeem;
    @BindView(R.id.txtCoin)
    TextView txtCoin;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtquantityHint)
    TextView txtquantityHint;
    @BindView(R.id.txtquantity)
    TextView txtquantity;
    @BindView(R.id.ivCoin)
    ImageView ivCoin;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.rlClaim)
    RelativeLayout rlClaim;
    @BindView(R.id.rlCoin)
    RelativeLayout rlCoin;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.txtInstruction)
    TextView txtInstruction;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.txtInstructionlabel)
    TextView txtInstructionlabel;

    /**
     * Copied from the ARG_PARAM2 argument in onCreate; nothing else in this class reads it.
     */
    String param2Value;
    /**
     * Number of items to redeem. The minus handler keeps it at 1 or more, and the plus handler
     * caps it by the reward's stock or by the user's holdings.
     */
    int quantity = 1;
    /**
     * Seq of the reward to show and redeem; it stays -1 until onCreate reads ARG_PARAM3.
     */
    int rewardSeq = -1;

    public VoucherRedemptionFragment() {
        // Required empty public constructor
    }

    /**
     * Hides this fragment and pops the back stack so the pop-up goes away. Any exception, such as
     * a null fragment manager, is printed and swallowed, so the button and network callbacks that
     * call this cannot crash on it.
     */
    private void close() {
        try {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(this);
            transaction.commit();

            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Sequence number of the reward to show.
     * @return A new instance of fragment VoucherRedemptionFragment.
     */
    public static VoucherRedemptionFragment newInstance(String param1, String param2, int param3) {
        // The values go into the arguments Bundle rather than into fields so that they survive the
        // fragment being recreated; onCreate reads them back.
        VoucherRedemptionFragment fragment = new VoucherRedemptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpData() {
    }

    private void setUpView() {
        // The reward is looked up by seq and copied out of Realm, so the click handlers can still
        // read it after this Realm instance is closed below.
        Realm realm = Realm.getDefaultInstance();
        GamificationReward storedReward = realm.where(GamificationReward.class).equalTo("seq", rewardSeq).findFirst();
        final GamificationReward reward = storedReward != null ? realm.copyFromRealm(storedReward) : null;
        realm.close();
        // The profile is read once here, so the balance checks in the handlers use this snapshot
        // rather than a live value.
        final GamificationProfile gamificationProfile = RealmHelper.getMyGamificationProfile();
        if(reward!=null) {
            updateTotalCoin(reward);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholderr);
            requestOptions.fitCenter();
            Glide.with(getActivity())
                    .load("https://www.rewards-app.example/media/gamification/"+reward.getIcon())
                    .apply(requestOptions)
                    .into(ivMain);
        }
        // If no reward is stored for rewardSeq, the pop-up closes itself before any view is filled
        // or any listener is set.
        if (reward == null) {
            close();
            return;
        }
        txtName.setText(reward.getTitle());
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        txtName.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtquantityHint.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtquantity.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));
        txtCoin.setTypeface(FontFactory.getInstance().getMontReg(getActivity()));

        // Instructions stored as the literal text "null" are skipped. A bullet is added after each
        // line break and one is put in front, so "a\nb" shows as "•a" and "•b" on two lines.
        if (reward.getInstruction() != null && !reward.getInstruction().equalsIgnoreCase("null")) {
            txtInstructionlabel.setVisibility(View.VISIBLE);
            String instruction = reward.getInstruction().replaceAll("\n", "\n•");
            txtInstruction.setText("•" + instruction);
        }

        // Types containing REWARD_VOUCHER take their stock from getVoucherTotalPcsLeft and all
        // other types from getQty. A stock of 0 disables the redeem button and greys out both the
        // button and the coin area.
        if(reward.getRewardType().contains(GamificationReward.REWARD_VOUCHER)){
            if(reward.getVoucherTotalPcsLeft()!=0){
                btnRedeem.setClickable(true);
                btnRedeem.setEnabled(true);
            } else{
                btnRedeem.setClickable(false);
                btnRedeem.setEnabled(false);
                rlCoin.setBackgroundColor(getResources().getColor(R.color.gray));
                btnRedeem.setTextColor(getResources().getColor(R.color.gray));
            }
        } else {
            if(reward.getQty()!=0){
                btnRedeem.setClickable(true);
                btnRedeem.setEnabled(true);
            } else{
                btnRedeem.setClickable(false);
                btnRedeem.setEnabled(false);
                rlCoin.setBackgroundColor(getResources().getColor(R.color.gray));
                btnRedeem.setTextColor(getResources().getColor(R.color.gray));
            }
        }
        txtInstruction.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));

        // Ticket rewards hide the quantity controls, so quantity stays at 1, and txtCoin shows a
        // "Redeem with N " label. The label is set after updateTotalCoin ran above, so it is the
        // text that stays.
        if(reward.getRewardType().equals(GamificationReward.REWARD_DIGIFY_TICKET)){
            ivCoin.setImageDrawable(getResources().getDrawable(R.drawable.digify_ticket));
            btnMinus.setVisibility(View.INVISIBLE);
            btnPlus.setVisibility(View.INVISIBLE);
            txtquantityHint.setVisibility(View.INVISIBLE);
            txtquantity.setVisibility(View.INVISIBLE);
            txtCoin.setText("Redeem with " +reward.getPoints() +" ");
            txtCoin.setTextSize(12);
        } else if(reward.getRewardType().equals(GamificationReward.REWARD_HOUR_GLASS)){
            ivCoin.setImageDrawable(getResources().getDrawable(R.drawable.icon_hourglass_small));
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        Glide
                .with(this)
                .load(R.drawable.game_popup1)
                .into(ivBackground);

        // Tapping the backdrop closes the pop-up.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // The empty listener makes rlSquare clickable, so taps on the card are consumed here and
        // do nothing.
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cost of the chosen quantity; for example, 3 items at 50 points cost 150.
                int tempPoints = quantity * reward.getPoints();
                // Ticket and hour-glass rewards skip the coin balance check. Other types are
                // refused with a toast when a profile exists and its balance is below tempPoints.
                // With no profile, the request is sent without any check.
                if(reward.getRewardType().equals(GamificationReward.REWARD_DIGIFY_TICKET) || reward.getRewardType().equals(GamificationReward.REWARD_HOUR_GLASS)){

                }
                else {
                    if (gamificationProfile != null) {
                        if (gamificationProfile.getPointsBalance() < tempPoints) {
                            Toast.makeText(VoucherRedemptionFragment.this.getActivity(), "You do not have enough coins to redeem this item.", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }

                // The activity is captured now because the callbacks may run after the fragment is
                // detached, when getActivity() would return null.
                final Activity hostActivity = VoucherRedemptionFragment.this.getActivity();
                WSHelper.redeemGamificationRewards(rewardSeq, quantity, VoucherRedemptionFragment.this.getActivity(), new WSListener() {
                    @Override
                    public void onError(String message, Activity activity) {
                        super.onError(message, activity);
                        Toast.makeText(hostActivity, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        // On success, the profile is fetched again and event-bus listeners are
                        // told to refresh, before the confirmation toast and close().
                        GamificationFragment.getMyGamificationProfile(hostActivity);
                        EventBus.getDefault().post(new RedeemFragment.RefreshData());
                        EventTracker.addEvent(hostActivity, null, "CLAIM_GAMIFICATION_VOUCHER");
                        // When more than one item is redeemed, an "s" is added after the title,
                        // for example "redeemed 2 Coffees.".
                        if(quantity>1){
                            Toast.makeText(hostActivity, "You have successfully redeemed " + quantity + " " + reward.getTitle() + "s.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(hostActivity, "You have successfully redeemed " + quantity + " " + reward.getTitle() + ".", Toast.LENGTH_LONG).show();
                        }
                        VoucherRedemptionFragment.this.close();
                    }
                });
            }
        });

        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity is raised first and then clamped to the cap for the reward type, so a
                // tap at the cap leaves it unchanged. With 3 pieces left, 3 becomes 4 and is set
                // back to 3.
                quantity++;
                if (reward.getRewardType().equals(GamificationReward.REWARD_DIGIFY_TICKET)) {
                    // Tickets are capped by the number of tickets the profile holds.
                    if (gamificationProfile != null && quantity > gamificationProfile.getNoOfTickets()) {
                        quantity = gamificationProfile.getNoOfTickets();
                    }
                } else if (reward.getRewardType().equals(GamificationReward.REWARD_HOUR_GLASS)) {
                    if (quantity > reward.getVoucherTotalPcsLeft()) {
                        quantity = reward.getVoucherTotalPcsLeft();
                    }
                    // Hour glasses are also capped by the profile's hour-glass count divided by
                    // the points per item. The division only runs when points are non-zero,
                    // because that test is part of the condition. This branch updates the views
                    // itself and returns early.
                    if (gamificationProfile != null && (quantity * reward.getPoints()) > gamificationProfile.getNoOfHourGlass() && reward.getPoints() != 0) {
                        quantity = (int) Math.ceil(gamificationProfile.getNoOfHourGlass() / reward.getPoints());
                        txtquantity.setText(quantity + "");
                        updateTotalCoin(reward);
                        return;
                    }
                } else if (reward.getRewardType().contains(GamificationReward.REWARD_VOUCHER)) {
                    if (quantity > reward.getVoucherTotalPcsLeft()) {
                        quantity = reward.getVoucherTotalPcsLeft();
                    }
                } else {
                    if (quantity > reward.getQty()) {
                        quantity = reward.getQty();
                    }
                }
                txtquantity.setText(quantity + "");
                updateTotalCoin(reward);
            }
        });

        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus sets quantity back to 1 whenever it would fall to 1 or below. It needs no
                // upper cap because it only lowers the value.
                quantity--;
                if (quantity <= 1) {
                    quantity = 1;
                }
                txtquantity.setText(quantity + "");
                updateTotalCoin(reward);
            }
        });
    }

    /**
     * Shows the total cost as plain digits; for example, quantity 2 at 50 points shows "100".
     */
    private void updateTotalCoin(GamificationReward reward) {
        txtCoin.setText((quantity * reward.getPoints()) + "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set when the fragment was built through newInstance; without it,
        // these reads throw.
        param2Value = getArguments().getString(ARG_PARAM2);
        rewardSeq = getArguments().getInt(ARG_PARAM3);
        EventTracker.addEvent(getActivity(), null, "VIEW_GAMIFICATION_VOUCHER");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.voucher_redemption_gamification, container, false);
        // Binding has to happen before setUpView, because setUpView reads the bound fields.
        ButterKnife.bind(this, view);
        setUpData();
        setUpView();
        return view;
    }
}
