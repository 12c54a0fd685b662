/*
 * Shows a popup with the user's sustainability leaf progress and any free drinks ready to claim.
 * onCreate reads the task sequence from the arguments. onCreateView then binds the views and runs
 * setUpData, which copies the first SustainabilityInfo out of Realm and writes its leaf count onto
 * the matching sustainability task. It then runs setUpView, which reads the sustainabilityInfo
 * field that setUpData filled, so the two calls must stay in that order. The backdrop and close
 * button dismiss the popup. Claiming a drink closes it and posts an event asking the main screen
 * to show rewards.
 */
package com.lorsatix.alive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.SustainabilityInfo;
import com.lorsatix.alive.models.Task;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SustainabilityRedemptionFragment extends Fragment {
    // the fragment initialization parameters
    private static final String TASK_SEQ = "TASK_SEQ";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sequence of the task whose leaf count setUpData updates; it is -1 until onCreate runs, and
     * stays -1 when the argument is absent.
     */
    int taskSeq = -1;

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
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.rlCoin)
    RelativeLayout rlCoin;
    @BindView(R.id.txtLeaves)
    TextView txtLeaves;

    @BindView(R.id.txtCoin)
    TextView txtCoin;

    public SustainabilityRedemptionFragment() {
    }

    @BindView(R.id.iv1)
    ImageView iv1;

    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;

    /**
     * Leaves needed for one free drink, and the number of leaf image slots; setUpView indexes a
     * six-element list with it, so it must not exceed 6.
     */
    public static int MAX_LEAVES = 6;

    /**
     * Hides this fragment in a committed transaction, then pops the back stack; the backdrop, the
     * close button and the claim row all call it.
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
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SustainabilityRedemptionFragment.
     */
    public static SustainabilityRedemptionFragment newInstance(int param1, String param2) {
        SustainabilityRedemptionFragment fragment = new SustainabilityRedemptionFragment();
        Bundle args = new Bundle();
        args.putInt(TASK_SEQ, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unmanaged copy of the first SustainabilityInfo row, or null when none is stored; setUpData
     * fills it and setUpView reads it.
     */
    SustainabilityInfo sustainabilityInfo = null;

    private void setUpData() {
        Realm realm = Realm.getDefaultInstance();
        SustainabilityInfo info = realm.where(SustainabilityInfo.class).findFirst();
        // copyFromRealm detaches the object so it stays readable after realm is closed at the end
        // of this method, when setUpView uses it.
        sustainabilityInfo = info != null ? realm.copyFromRealm(info) : null;

        // A second default instance is opened for the task write; both instances are closed at the
        // end, whichever branch runs.
        Realm realm1 = Realm.getDefaultInstance();
        Task task = realm1.where(Task.class).equalTo("seq", taskSeq).findFirst();
        if (task != null) {
            // The task is updated only when it is a sustainability task and leaf info exists;
            // otherwise nothing is written and no event is posted.
            if (task.getCategory().equals(Task.TASK_SUSTAINABILITY) && sustainabilityInfo != null) {
                // Realm only allows changes to managed objects between beginTransaction and
                // commitTransaction.
                realm1.beginTransaction();
                task.setNoOfLeaves(sustainabilityInfo.getNoOfLeaves());
                realm1.copyToRealmOrUpdate(task);
                realm1.commitTransaction();

                // Posted only after a successful write, so gamification listeners refresh only
                // when the leaf count actually changed.
                EventBus.getDefault().post(new GamificationFragment.NotifyDataChanges());
            }
        }
        realm1.close();
        realm.close();
    }

    private void setUpView() {
        // The empty listener makes the square clickable, so taps inside it are consumed there and
        // do not reach rlMain, which would close the popup.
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

        // Image load failures are swallowed so the popup still opens, just without these images.
        try {
            Glide.with(this)
                    .load(R.drawable.game_popup3)
                    .into(ivBackground);

            Glide.with(this)
                    .load(R.drawable.sustainability_logo)
                    .into(ivMain);

        } catch (Exception ex) {
        }

        // With no stored info, the claim row, the leaf text and the leaf images all keep their
        // layout defaults.
        if (sustainabilityInfo != null) {

            List<ImageView> ivs = new ArrayList<>();
            ivs.add(iv1);
            ivs.add(iv2);
            ivs.add(iv3);
            ivs.add(iv4);
            ivs.add(iv5);
            ivs.add(iv6);

            // The claim row appears only for a nonzero redeemed count; for example, 2 gives "You
            // have 2 Free Drink(s)".
            if (sustainabilityInfo.getNoOfRedeemedCoffee() == 0) {
                rlClaim.setVisibility(View.GONE);
            } else {
                rlClaim.setVisibility(View.VISIBLE);
                txtCoin.setText("You have " + sustainabilityInfo.getNoOfRedeemedCoffee() + " Free Drink(s)");
                rlClaim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                        EventTracker.addEvent(getActivity(), null, "TAP_FREE_DRINK");

                        MainActivity.ShowMyRewardMain showMyRewardMain = new MainActivity.ShowMyRewardMain();
                        EventBus.getDefault().post(showMyRewardMain);
                    }
                });
            }

            // 0 leaves gives the base prompt. Counts below MAX_LEAVES give "Collect N more"; for
            // example, 4 leaves gives "Collect 2 more". Exactly 6 gives the collect message, and
            // counts above 6 leave the text unchanged.
            if (sustainabilityInfo.getNoOfLeaves() == 0) {
                txtLeaves.setText("Collect 6 \uD83C\uDF3F to earn 1 Free Drink");
            } else if (sustainabilityInfo.getNoOfLeaves() == MAX_LEAVES - 1) {
                txtLeaves.setText("Collect " + (MAX_LEAVES - sustainabilityInfo.getNoOfLeaves()) + " more \uD83C\uDF3F to earn 1 Free Drink");
            } else if (sustainabilityInfo.getNoOfLeaves() < MAX_LEAVES) {
                txtLeaves.setText("Collect " + (MAX_LEAVES - sustainabilityInfo.getNoOfLeaves()) + " more \uD83C\uDF3F to earn 1 Free Drink");
            } else if (sustainabilityInfo.getNoOfLeaves() == MAX_LEAVES) {
                txtLeaves.setText("You have " + MAX_LEAVES + " leaves \uD83C\uDF3F. Collect your Free Drink!");
            }

            // Highlights one image per leaf, in order; for example, 3 leaves highlight iv1 to iv3.
            // The inner check stops at iv6 for larger counts, which would otherwise index past the
            // list.
            for (int i = 0; i < sustainabilityInfo.getNoOfLeaves(); i++) {
                if (i <= MAX_LEAVES - 1) {
                    ImageView iv = ivs.get(i);
                    Glide.with(getContext())
                            .load(R.drawable.leafhightlight)
                            .into(iv);
                }
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        taskSeq = getArguments().getInt(TASK_SEQ, -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before setUpData and setUpView, because setUpView writes into those
        // fields.
        View view = inflater.inflate(R.layout.sustainability_redemption, container, false);
        ButterKnife.bind(this, view);
        setUpData();
        setUpView();

        return view;
    }
}
