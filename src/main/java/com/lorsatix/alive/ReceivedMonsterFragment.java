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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.gamification.ReceivedMonsterAdapter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReceivedMonsterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReceivedMonsterFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ReceivedMonsterAdapter adapter;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Hides the popup at once, then pops the top back stack entry.
     */
    private void close() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hide this fragment, then pop it off the back stack
        fragmentTransaction.hide(this);
        // Commit the transaction
        fragmentTransaction.commit();
        // popBackStack is asynchronous, so the pop takes effect after this method returns.
        fragmentManager.popBackStack();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ReceivedMonsterFragment.
     */
    public static ReceivedMonsterFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments bundle, so they are restored when the system
        // recreates the fragment.
        ReceivedMonsterFragment fragment = new ReceivedMonsterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ReceivedMonsterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setUpData() {

    }

    private void setUpView() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Tapping the outer layout closes the popup, the same as the close button does.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Swallow clicks on the popup itself so they don't close it
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // This must run after binding, because rvMain has to exist before it can take the layout
        // manager and adapter.
        adapter = new ReceivedMonsterAdapter(getContext());
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setAdapter(adapter);
        // Glide ties this load to the fragment's lifecycle, so the load stops when the fragment is
        // destroyed.
        Glide.with(this).load(R.drawable.game_popup1).into(ivBackground);

        // Only counts above one are pluralized. A count of 2 gives "2 Monsters", while 1 and 0
        // both give the singular "Monster".
        if (adapter.realmResults.size() > 1) txtTitle.setText("You have received " + adapter.realmResults.size() + " Monsters from");
        else txtTitle.setText("You have received " + adapter.realmResults.size() + " Monster from");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.received_monster_gamification, container, false);
        // This must run before setUpView, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        setUpData();
        setUpView();
        return view;
    }
}
