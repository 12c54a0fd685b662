/*
 * Shows the media of one post as a vertical list, finding the post in Realm by the "seq" argument.
 * onCreate also sets up the host activity's chrome. It shows the title view with "Medias", hides
 * the newsfeed navigation through NavigationHelper and makes the cancel button act like back.
 * onCreateView gives the list to MediaAdapter and scrolls to "selectedIndex". onDestroy closes the
 * Realm instance, which the post and its media list depend on.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.MediaAdapter;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.models.Post;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MediaFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Integer selectedIndex;
    /**
     * A Realm-managed object, readable only while realm is open.
     */
    private Post post;
    private Realm realm;
    /**
     * Never null once onCreate has run with arguments, because a missing post gives an empty
     * unmanaged list.
     */
    private RealmList<Media> medias;
    private RecyclerView lst_media;
    private MediaAdapter mAdapter;

    TextView titleView;
    ImageView cancelButton;

    Context context;
    private ImageLoader mImageLoader;

    public MediaFragment() {
    }

    public static MediaFragment newInstance(String param1, String param2) {
        MediaFragment fragment = new MediaFragment();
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
            Calendar today = Calendar.getInstance();
            today.add(Calendar.DAY_OF_MONTH, 0);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            String dateInput = sdf.format(today.getTime());
            String[] dateParts = dateInput.split("/", 3);
            String yearFrom = dateParts[0];
            String monthFrom = dateParts[1];
            String dayFrom = dateParts[2];
            // These views live in the activity's layout, and the later null checks let the
            // fragment run in hosts that lack them.
            titleView = ((AppCompatActivity)getActivity()).findViewById(R.id.tit_newsfeed);
            cancelButton = ((AppCompatActivity)context).findViewById(R.id.detail_cancel);


            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText("Medias");
            }

            NavigationHelper.hideNewsfeedNavigation((Activity)context);
            if (cancelButton != null) {
                cancelButton.setVisibility(View.VISIBLE);
                // Cancel goes through the activity's back handling, so it behaves the same as the
                // system back button.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AppCompatActivity)context).onBackPressed();
                    }
                });
            }

            mImageLoader = CustomVolleyRequestQueue.getInstance(getContext())
                    .getImageLoader();

            Bundle args = getArguments();
            // The default seq 0 is used when the key is absent; if no post has seq 0, findFirst
            // returns null and the empty-list branch below is taken.
            Integer seq = args.getInt("seq", 0);
            selectedIndex = args.getInt("selectedIndex", 0);

            // Opened whenever arguments exist, even if no post matches, and always closed in
            // onDestroy.
            realm = Realm.getDefaultInstance();
            post = realm.where(Post.class).equalTo("seq", seq).findFirst();
            // For example, seq 12 with no stored post gives an empty list, so the adapter shows
            // nothing instead of receiving null.
            medias = post != null ? post.getMedias() : new RealmList<Media>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_media, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        lst_media = (RecyclerView) view.findViewById(R.id.lst_media);
        lst_media.setLayoutManager(layoutManager);
        mAdapter = new MediaAdapter(getContext(), medias);
        lst_media.setAdapter(mAdapter);
        // Position 0 is already visible, so only a positive index such as 2 scrolls, here to the
        // third item.
        if (this.selectedIndex > 0) {
            lst_media.scrollToPosition(this.selectedIndex);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers fragments created without arguments, where onCreate never opened a
        // Realm instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

}
