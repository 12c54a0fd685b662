/*
 * Shows a vertical list of media attached to either one discussion thread or one reply, read from
 * Realm by the "topicID" or "replyID" argument. onCreate picks which record to load, takes its
 * media list and hides the activity's main floating button. onCreateView gives that list to the
 * adapter and scrolls to "selectedIndex". onDestroy closes the Realm instance that onCreate
 * opened. The list belongs to that Realm instance, so it can only be read while the instance is
 * open.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.adapters.MediaEWeSayAdapter;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.MediaEWeSay;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MediaEWeSayFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Position to scroll to when the view is built; only values above zero cause a scroll.
     */
    private Integer selectedIndex;
    /**
     * Stays null when neither id argument is present or no matching record exists, and the adapter
     * then receives null.
     */
    private RealmList<MediaEWeSay> medias;
    private RecyclerView lst_media;
    private MediaEWeSayAdapter mAdapter;
    private String topicID;
    private String replyID;
    /**
     * Opened only when an id argument was found, and closed and cleared in onDestroy.
     */
    private Realm realm;

    FloatingActionButton fab;

    Context context;

    public MediaEWeSayFragment() {
    }

    public static MediaEWeSayFragment newInstance(String param1, String param2) {
        MediaEWeSayFragment fragment = new MediaEWeSayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the Activity cast in onCreate has a context to use.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Calendar today = Calendar.getInstance();
            today.add(Calendar.DAY_OF_MONTH, 0);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            String dateInput = sdf.format(today.getTime());
            String[] dateParts = dateInput.split("/", 3);
            String yearFrom = dateParts[0];
            String monthFrom = dateParts[1];
            String dayFrom = dateParts[2];

            if (fab == null) {
                // The button belongs to the host activity's layout, not this fragment's, so it is
                // looked up through the activity.
                fab = ((Activity)context).findViewById(R.id.fabMain);
            }

            if (fab != null) {
                fab.hide();
            }

            Bundle args = getArguments();
            // When both keys are present, topicID wins and replyID is never read.
            if (args.containsKey("topicID")) {
                topicID = args.getString("topicID");
            } else if (args.containsKey("replyID")) {
                replyID = args.getString("replyID");
            }
            // With no "selectedIndex" key the default 0 leaves the list at its top.
            selectedIndex = args.getInt("selectedIndex", 0);

            if (topicID != null) {
                // Each branch opens its own default Realm instance, which is what onDestroy
                // closes.
                realm = Realm.getDefaultInstance();
                EWeSayThread eWeSayThread = realm.where(EWeSayThread.class).equalTo("id", topicID).findFirst();
                if (eWeSayThread != null) {
                    medias = eWeSayThread.getMedias();
                }
            } else if (replyID != null) {
                realm = Realm.getDefaultInstance();
                EWeSayReply eWeSayReply = realm.where(EWeSayReply.class).equalTo("id", replyID).findFirst();
                if (eWeSayReply != null) {
                    medias = eWeSayReply.getMedias();
                }
            }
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
        mAdapter = new MediaEWeSayAdapter(getContext(), medias);
        lst_media.setAdapter(mAdapter);
        // Index 0 is already at the top, so only positive indexes scroll; for example,
        // selectedIndex 3 brings the fourth item into view.
        if (this.selectedIndex > 0) {
            lst_media.scrollToPosition(this.selectedIndex);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no id argument was given, so onCreate never opened
        // a Realm instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
