/*
 * A fragment that shows one endorsement of the signed-in profile, with its name, image and count,
 * and a list of the users behind it, all read from the local Realm store. After the views are
 * bound, setUpView looks up the endorsement, its per-profile container and the profile's
 * endorsement list. Left and right arrows move through that list with wraparound. Each move
 * fetches the new endorsement's user list from the web service, saves it to Realm, and then calls
 * setUpView again. A single Realm instance is opened lazily and closed in onDestroy.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.Endorsement;
import com.lorsatix.alive.models.EndorsementContainer;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.ProfileDetail;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class EndorsementListFragment extends Fragment {

    @BindView(R.id.rlClose)
    RelativeLayout rlClose;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    /**
     * A different adapter class from the one in this package; it takes the endorsement id through
     * updateAndNotify(int).
     */
    com.lorsatix.alive.adapters.endorsement.EndorsementAdapter endorsementAdapter;
    @BindView(R.id.rlEndorsementContainer)
    RelativeLayout rlEndorsementContainer;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.txtNotification)
    TextView txtNotification;
    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.txtName)
    TextView txtName;
    ProfileDetail profileDetail;
    /**
     * -1 means the endorsement has not yet been found in the profile's list; once set, the value
     * survives the later setUpView calls.
     */
    int currentIndex = -1;
    int endorsementId = -1;
    Realm realm;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The fragment is hidden in its own transaction and then the back stack is popped, so closing
     * works from both the outside tap and the close button.
     */
    private void close() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(this);
        transaction.commit();
        fm.popBackStack();
    }
    public EndorsementListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EndorsementListFragment.
     */
    public static EndorsementListFragment newInstance(int position, String mediaType) {
        // The position argument is stored under param1, which onCreateView reads as the
        // endorsement id.
        EndorsementListFragment fragment = new EndorsementListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, position);
        args.putString(ARG_PARAM2, mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_endorsement_list, container, false);
        EventTracker.addEvent(getActivity(), null, "VIEW_ENDORSEMENT");
        // -1 is used when the argument is missing; no Realm object then matches it, and the name,
        // image and count are left as laid out.
        endorsementId = getArguments().getInt("param1", -1);

        // Views must be bound before setUpView runs, because it sets adapters and listeners on
        // these fields.
        ButterKnife.bind(this, view);
        setUpData();
        setUpNavigation();
        setUpView();
        return view;
    }

    private void setUpData() {

    }

    private void setUpNavigation() {

    }

    private void setUpView() {
        endorsementAdapter = new com.lorsatix.alive.adapters.endorsement.EndorsementAdapter(getContext());
        endorsementAdapter.updateAndNotify(endorsementId);

        // The Realm is opened only once, so the setUpView calls made after each arrow fetch reuse
        // it until onDestroy closes it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        Endorsement endorsement = realm.where(Endorsement.class).equalTo("id",endorsementId).findFirst();

        // A MyProfile row must exist; without one, getId throws here.
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        // The container key joins the two ids with an underscore, for example endorsement 7 and
        // profile 42 give "7_42".
        String combinedId = endorsementId + "_" + myProfile.getId();
        EndorsementContainer endorsementContainer = realm.where(EndorsementContainer.class).equalTo("combinedId",combinedId).findFirst();

        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.setAdapter(endorsementAdapter);

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // The empty listener makes this view clickable, so taps on it are consumed here instead of
        // reaching the outer view that closes the fragment.
        rlEndorsementContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // The name, image and count are filled only when both the endorsement and its per-profile
        // container are present.
        if (endorsement != null && endorsementContainer != null) {
            txtName.setText(endorsement.getName());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholderr);;
            options.fitCenter();
            Glide.with(getContext()).load("https://cdn.example/media/"+endorsement.getMediaPath()).apply(options).into(ivMain);

            if (endorsementContainer.getCountEndorsement() == 0) {
                // INVISIBLE keeps the badge's layout space, and the text below is still set to
                // "0".
                txtNotification.setVisibility(View.INVISIBLE);
            } else {
                txtNotification.setVisibility(View.VISIBLE);
            }
            txtNotification.setText(endorsementContainer.getCountEndorsement() + "" );
        }

        profileDetail = realm.where(ProfileDetail.class).equalTo("id",myProfile.getId()).findFirst();
        // The search runs only while the index is still unset, so after an arrow moves it, the
        // rerun of setUpView keeps the new position. If the id is not found, the index stays -1.
        if (currentIndex == -1) {
            for (int i = 0; i < profileDetail.getEndorsements().size(); i++) {
                if (profileDetail.getEndorsements().get(i).getId() == endorsementId) {
                    currentIndex = i;
                    break;
                }

            }
        }

        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping left wraps below zero to the last entry: with 3 endorsements, index 0
                // becomes -1, then 2. From an unset -1 it goes to -2 and then wraps to 2.
                currentIndex--;
                if (currentIndex < 0) {

                    currentIndex = profileDetail.getEndorsements().size()-1;
                }

                updateEndorsementList();
            }
        });
        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping right wraps past the end to the first entry: with 3 endorsements, index
                // 2 becomes 3, then 0. With an empty list the index stays 0 and the guard in
                // updateEndorsementList skips the fetch.
                currentIndex++;
                if (currentIndex >= profileDetail.getEndorsements().size()) {

                    currentIndex = 0;
                }

                updateEndorsementList();
            }
        });

    }

    private void updateEndorsementList() {
        // The guard skips the fetch for an unset index, a missing profile, or an index past the
        // end. For example, an empty list leaves -1 after a left tap.
        if (currentIndex != -1 && profileDetail != null && currentIndex < profileDetail.getEndorsements().size()) {
            endorsementId = profileDetail.getEndorsements().get(currentIndex).getId();
            // endorsementId is changed before the request, so the save callback and the following
            // setUpView both use the newly chosen endorsement.
            WSHelper.getEndorsementUserList(endorsementId, getActivity(), new WSListener() {
                @Override
                public void onError(String err, Activity act) {
                    Toast.makeText(getActivity(),err,Toast.LENGTH_LONG).show();
                    super.onError(err, act);
                }

                @Override
                public void onResponse(JSONObject obj, Activity act) {
                    super.onResponse(obj, act);
                    RealmHelper.saveEndorsementUserList(endorsementId, obj, new RealmListener() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);

                            // Rebuilding the view after the save shows the stored user list,
                            // replaces the adapter and listeners, and keeps currentIndex.
                            setUpView();
                        }
                    });
                }
            });


        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed and cleared, so any later setUpView would open a new instance
        // instead of using a closed one.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
