/*
 * Shows a popup over a background image with a vertical list fed by BalanceDetailAdapter.
 * onCreateView inflates the layout, binds the views with ButterKnife and then sets up the view.
 * The close button and the area around the popup both dismiss it, while taps inside the popup are
 * swallowed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.gamification.BalanceDetailAdapter;
import com.lorsatix.alive.helpers.FontFactory;

public class BalanceDetailFragment extends Fragment {
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSquare)
    RelativeLayout rlSquare;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    private BalanceDetailAdapter mAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Hides this fragment in a committed transaction, then pops the back stack. It needs
     * getActivity() non-null, so it must run while the fragment is attached.
     */
    private void close() {
        FragmentManager fm = this.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(this);
        ft.commit();
        fm.popBackStack();
    }

    public static BalanceDetailFragment newInstance(String param1, String param2) {
        BalanceDetailFragment fragment = new BalanceDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_detail, container, false);
        // Must run before setUpView, because the @BindView fields stay null until binding fills
        // them.
        ButterKnife.bind(this, view);

        setUpData();
        setUpView();

        return view;
    }

    private void setUpData() {
    }

    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // rlMain is the backdrop around the popup, so a tap outside the popup closes it.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Consume clicks on the popup so they don't reach rlMain and close it
        rlSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Glide.with(this) ties the image load to this fragment's lifecycle, so the load stops
        // with the fragment.
        Glide.with(this)
                .load(R.drawable.game_popup1)
                .into(ivBackground);

        // The adapter is created before being attached to rvMain, and updateAndNotify is called
        // only after that, when the list can render the data.
        mAdapter = new BalanceDetailAdapter(getContext());
        rvMain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMain.setAdapter(mAdapter);

        mAdapter.updateAndNotify();
    }
}
