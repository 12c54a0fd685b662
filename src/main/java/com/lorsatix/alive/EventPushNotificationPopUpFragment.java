/*
 * Shows a pop-up for a push notification about a townhall, campaign, event or survey. Three
 * arguments drive it: the type, a page parameter (an event seq as text, or a survey URL) and a
 * message. For a survey, it shows a fixed image and a title built from the message. For the other
 * types, it fetches the event detail from the web service, saves it through RealmHelper, and only
 * then reads the event back from Realm to fill in the title and image. showEventPush and
 * showSurveyPush add the pop-up on top of the activity's container with a back stack entry, so
 * Back removes it.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.stfalcon.frescoimageviewer.ImageViewer;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONObject;

public class EventPushNotificationPopUpFragment extends Fragment {
    /**
     * These are the argument keys: param1 is the push type, param2 is the page parameter and
     * param3 is the message.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * pageParam holds an event seq written as text for the event types, or a URL for surveys.
     * message is only used in the survey title.
     */
    private String type;
    private String pageParam;
    private String message = "";

    @BindView(R.id.ivBigMain)
    ImageView ivBigMain;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.rLBottom)
    RelativeLayout rLBottom;
    @BindView(R.id.rlMidSeparator)
    RelativeLayout rlMidSeparator;

    /**
     * Types are compared by value with equals, so callers must pass these exact strings. Note that
     * the survey value does not follow the PUSH_TYPE_ pattern.
     */
    public static String PUSH_TYPE_EVENT = "PUSH_TYPE_EVENT";
    public static String PUSH_TYPE_CAMPAIGN = "PUSH_TYPE_CAMPAIGN";
    public static String PUSH_TYPE_TOWNHALL = "PUSH_TYPE_TOWNHALL";
    public static String PUSH_TYPE_SURVEY = "EVENT_PUSH_SURVEY";

    /**
     * This is a Realm-managed object from the default instance. setUpEvent sets it, and showImage
     * reads its images.
     */
    Event currentEvent;

    public EventPushNotificationPopUpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EventPushNotificationPopUpFragment.
     */
    public static EventPushNotificationPopUpFragment newInstance(String param1, String param2, String param3) {
        EventPushNotificationPopUpFragment fragment = new EventPushNotificationPopUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            pageParam = getArguments().getString(ARG_PARAM2);
            message = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event_push_notification, container, false);
        ButterKnife.bind(this, view);

        setUpData();
        setUpNavigation();
        setUpView();

        return view;
    }


    private void setUpData() {

    }

    private void setUpEvent() {
        // pageParam has to be numeric here, otherwise parseInt throws. Only the non-survey types
        // reach this method.
        currentEvent = Realm.getDefaultInstance().where(Event.class).equalTo("seq", Integer.parseInt(pageParam)).findFirst();

        // If no event has this seq, nothing is changed. An event type other than 0, 1 or 2 keeps
        // whatever title was shown before.
        if (currentEvent == null) return;

        // Event types: 0 = townhall, 1 = campaign, 2 = event
        if (currentEvent.getEventType() == 0) {
            txtTitle.setText("Upcoming Townhall: " + currentEvent.getTitle());
        } else if (currentEvent.getEventType() == 1) {
            txtTitle.setText("New Campaign: " + currentEvent.getTitle());
        } else if (currentEvent.getEventType() == 2) {
            txtTitle.setText("New Event: " + currentEvent.getTitle());
        }


        // Only the first image is shown, and tapping it opens the full viewer at index 0. With no
        // images, the big image is hidden.
        if (currentEvent.getEventImages() != null && currentEvent.getEventImages().size() > 0) {
            ivBigMain.setVisibility(View.VISIBLE);
            EventImage eventImage = currentEvent.getEventImages().get(0);
            // The placeholder shows while the image loads, and fitCenter scales the whole image to
            // fit inside the view.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholderr);
            requestOptions.fitCenter();
            Glide.with(getActivity()).load("https://www.media-host.example/media/files/" + eventImage.getMediaPath()).apply(requestOptions).into(ivBigMain);

            ivBigMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImage(0);
                }
            });

        } else {
            ivBigMain.setVisibility(View.GONE);
        }
    }

    private void setUpNavigation() {

    }


    private void setUpView() {
        // This stops the bottom bar itself from reacting to taps, while the two texts on it keep
        // their own handlers.
        rLBottom.setClickable(false);
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));
        txt1.setTypeface(FontFactory.getInstance().getMontMedium(getActivity()));
        txt2.setTypeface(FontFactory.getInstance().getMontMedium(getActivity()));


        // The first text always just goes back.
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surveys open pageParam as a URL. The three event types open the event detail
                // screen for pageParam parsed as a seq. Any other type does nothing.
                if (type.equals(PUSH_TYPE_SURVEY)) {
                    NewsfeedHelper.openUrl(pageParam, getActivity());
                } else if (type.equals(PUSH_TYPE_TOWNHALL) || type.equals(PUSH_TYPE_CAMPAIGN) || type.equals(PUSH_TYPE_EVENT)) {
                    EventDetailActivity.goToEventDetail(getActivity(), Integer.parseInt(pageParam));
                }
            }
        });

        // A townhall gets a single "Close" button. Every other type shows "Cancel", a separator
        // and the action text.
        if (type.equals(PUSH_TYPE_TOWNHALL)) {
            txt2.setVisibility(View.GONE);
            rlMidSeparator.setVisibility(View.GONE);
            txt1.setText("Close");
        } else {
            txt2.setVisibility(View.VISIBLE);
            rlMidSeparator.setVisibility(View.VISIBLE);
            txt1.setText("Cancel");
        }

        // A survey never calls the web service. For example, the message "Team feedback" gives the
        // title "Survey: Team feedback".
        if (type.equals(PUSH_TYPE_SURVEY)) {
            txtTitle.setText("Survey: " + message);
            Glide.with(getActivity()).load(R.drawable.ews_survey).into(ivBigMain);
        } else {

            //Call WS to get event detail
            WSHelper.getEWSEventDetail(Integer.parseInt(pageParam), getActivity(), new WSListener() {
                @Override
                public void onError(String errorMsg, Activity activity) {
                    super.onError(errorMsg, activity);

                    // On a failed fetch the error is only shown as a toast, and the title and
                    // image are left as set so far.
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();

                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    // The response is not read here directly. It is saved first, and the UI is
                    // filled from Realm afterwards.
                    super.onResponse(response, activity);


                    //Save event detail
                    RealmHelper.saveEventDetail(response, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);

                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            // Only after the save succeeds is the event read back from Realm, so
                            // setUpEvent sees the fresh data.
                            super.onSuccess(realm);


                            //Setup UI views
                            setUpEvent();
                        }
                    });
                }
            });
        }

    }

    /**
     * The activity must be an AppCompatActivity whose layout has R.id.container. The pop-up is
     * added on top of the existing content with a fade. The back stack entry lets Back remove it,
     * and the message is left empty.
     */
    public static void showEventPush(Activity mActivity, String type, int seq) {
        FragmentManager fragmentManager = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        Fragment newFragment = new EventPushNotificationPopUpFragment();
        // The seq is turned into text, for example 42 becomes "42", and setUpEvent or the action
        // button parse it back with parseInt.
        Fragment fragment = EventPushNotificationPopUpFragment.newInstance(type, seq + "", "");
        newFragment = fragment;

        fragmentTransaction.add(R.id.container, newFragment);
        fragmentTransaction.addToBackStack(NavigationHelper.FROM_ACTIVITY_TO_EVENTPUSHPOPUP);
        fragmentTransaction.commit();
    }


    /**
     * Opens a full-screen viewer over all of currentEvent's images, starting at position. It
     * relies on setUpEvent having found an event first. Each image becomes a URL from the fixed
     * base address plus its media path.
     */
    private void showImage(int position) {
        RealmList<EventImage> eventImages = currentEvent.getEventImages();

        new ImageViewer.Builder<>(getContext(), eventImages)
                .setFormatter(new ImageViewer.Formatter<EventImage>() {
                    @Override
                    public String format(EventImage customImage) {
                        return "https://www.media-host.example/media/files/" + customImage.getMediaPath();
                    }
                })
                .setStartPosition(position)
                .show();
    }

    /**
     * The survey URL goes in the page parameter slot and the message goes in the third slot, so
     * the survey title and the action button can use them.
     */
    public static void showSurveyPush(Activity mActivity, String type, String surveyURL, String message) {
        FragmentManager fragmentManager = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        Fragment newFragment = new EventPushNotificationPopUpFragment();
        Fragment fragment = EventPushNotificationPopUpFragment.newInstance(type, surveyURL, message);
        newFragment = fragment;

        fragmentTransaction.add(R.id.container, newFragment);
        fragmentTransaction.addToBackStack(NavigationHelper.FROM_ACTIVITY_TO_EVENTPUSHPOPUP);
        fragmentTransaction.commit();
    }
}
