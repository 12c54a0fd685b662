/*
 * Shows a popup for one monster, chosen by its seq number, with its image, name and description
 * read from Realm, and lets the user close it or go on to send the monster. newInstance packs
 * three arguments into the bundle. onCreateView reads the seq from it, and setUpView then wires
 * the clicks and fills the views. Closing hides the fragment and pops the back stack; sending
 * closes first and then starts SendMonsterActivity from the host activity.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyMonster;

import io.realm.Realm;

public class MonsterDetailFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * -1 means no seq argument was given. setUpView then skips the Realm lookup and leaves the
     * views as inflated.
     */
    int monsterSeq = -1;


    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlSend)
    RelativeLayout rlSend;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Sequence number of the monster to show.
     * @return A new instance of fragment MonsterDetailFragment.
     */
    public static MonsterDetailFragment newInstance(String param1, String param2, int param3) {
        MonsterDetailFragment fragment = new MonsterDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }


    private void setUpData() {

    }

    /**
     * Needs the fragment to be attached, since getFragmentManager is used. The hide is committed
     * in its own transaction before the pop, so the popup disappears whether or not a back-stack
     * entry exists to pop.
     */
    private void close() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(this);
        ft.commit();
        fragmentManager.popBackStack();
    }

    private void setUpView() {
        Glide.with(this).load(R.drawable.game_popup1).into(ivBackground);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // An empty listener still makes rlSquare clickable, so taps on it are consumed and do not
        // close the popup.
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The popup closes first. The seq is passed through the static SendMonsterActivity.seq
        // before the start. Because the host activity starts it, the result goes to the host, not
        // to this fragment.
        rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                Intent i = new Intent(getActivity(), SendMonsterActivity.class);
                SendMonsterActivity.seq = monsterSeq;
                getActivity().startActivityForResult(i, RequestCodes.GAME_SEND_MONSTER);

            }
        });
        // Fields are read and shown before realm.close, because the MyMonster object belongs to
        // that Realm instance and cannot be read after it closes.
        if (monsterSeq != -1) {
            Realm realm = Realm.getDefaultInstance();
            MyMonster myMonster = realm.where(MyMonster.class).equalTo("seq", monsterSeq).findFirst();
            if (myMonster != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.placeholderr);
                requestOptions.fitCenter();
                Glide.with(getContext()).load("https://media.example/media/gamification/" + myMonster.getIcon())
                        .apply(requestOptions)
                        .into(ivMain);

                GamificationFragment.loadGif(myMonster.getIcon(), ivMain, getContext());
                txtName.setText(myMonster.getTitle());
                txtDesc.setText(myMonster.getDescription());
            }
            // The send option and its title are hidden for a monster with quantity 1 or with epic
            // or legendary rank. For example, quantity 3 with either of those ranks hides them,
            // while quantity 2 with any other rank keeps them visible.
            if (myMonster != null && (myMonster.getQty() == 1 || myMonster.getRank().equals(MyMonster.RANK_EPIC) || myMonster.getRank().equals(MyMonster.RANK_LEGENDARY))) {
                txtTitle.setVisibility(View.INVISIBLE);
                rlSend.setVisibility(View.INVISIBLE);
            }
            realm.close();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.monster_detail_gamification, container, false);
        ButterKnife.bind(this, view);
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        // Without param3 the seq stays -1.
        Bundle bundle = getArguments();
        if (bundle.containsKey(ARG_PARAM3))
            monsterSeq = bundle.getInt(ARG_PARAM3);
        setUpData();
        setUpView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
