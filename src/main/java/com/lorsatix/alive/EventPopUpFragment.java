/*
 * Shows a pop-up for one stored record, either a monthly birthday group or an all-star reward,
 * chosen by a type string and a seq number. onCreate reads those arguments, and onCreateView then
 * runs its steps in order: bind the views, load a detached copy of the record from Realm, then
 * fill in the header and an image slider. The view step only acts when the data step found a
 * record, so the two must stay in that order. The slider is attached 100 ms later and gets a row
 * of custom page dots when there is more than one image. Tapping a slide opens a full-screen
 * viewer at that image, and the close text or the background both go back.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.EventPopUpSliderAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.GlideImageLoadingService;
import com.lorsatix.alive.models.AllStarReward;
import com.lorsatix.alive.models.AllStarRewardImage;
import com.lorsatix.alive.models.MonthlyBirthday;
import com.lorsatix.alive.models.MonthlyBirthdayImage;
import com.stfalcon.frescoimageviewer.ImageViewer;

import io.realm.Realm;
import io.realm.RealmList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideChangeListener;
import ss.com.bannerslider.event.OnSlideClickListener;

public class EventPopUpFragment extends Fragment {
    /**
     * These are the argument keys. param1 holds the type (MONTHLY_BIRTHDAY or ALL_STAR_REWARD),
     * param2 is a free string, and param3 holds the int seq.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivCircular)
    CircularNetworkImageView ivCircular;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtClose)
    TextView txtClose;
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;


    /**
     * -1 means no record was given, and setUpData then skips the Realm query entirely.
     */
    int seq = -1;

    EventPopUpSliderAdapter sliderAdapter;

    /**
     * This is looked up again from the activity on every dot redraw, and its old children are
     * cleared first.
     */
    LinearLayout dotsContainer;
    /**
     * Only the field that matches mParam1 can become non-null. Each is a copy detached from Realm,
     * so it can still be read after the Realm instance is closed.
     */
    MonthlyBirthday monthlyBirthday = null;
    AllStarReward allStarReward = null;


    public static final String MONTHLY_BIRTHDAY = "MONTHLY_BIRTHDAY";
    public static final String ALL_STAR_REWARD = "ALL_STAR_REWARD";

    public static final String EVENT = "EVENT";
    public static final String DDEVENT = "DDEVENT";

    private ImageView[] dots;

    /**
     * Rebuilds the page dots from scratch: one ImageView per image of the current record, with the
     * dot at mPosition drawn selected. For example, 3 images and position 1 give unselected,
     * selected, unselected. It runs once with 0 when the slider is set up, and again on every
     * slide change.
     */
    private void drawPageSelectionIndicators(int mPosition) {
        // On the first call the field is still null, so there is nothing to clear yet.
        if (dotsContainer != null) {
            dotsContainer.removeAllViews();
        }

        // This searches the whole activity window rather than this fragment's own view.
        dotsContainer = (LinearLayout) getActivity().findViewById(R.id.viewPagerCountDots);


        // Any type other than the two known ones leaves the count at 0, so no dots are drawn.
        int dotsCount = 0;

        if (mParam1.equals(ALL_STAR_REWARD)) {
            dotsCount = allStarReward.getAllStarRewardImages().size();
        } else if (mParam1.equals(MONTHLY_BIRTHDAY)) {
            dotsCount = monthlyBirthday.getMonthlyBirthdayImages().size();
        }


        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getActivity());

            if (i == mPosition)
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_selected));
            else
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_unselected));


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );


            // setMargins takes pixels, so each dot gets 5 px of space on its left and right.
            params.setMargins(5, 0, 5, 0);

            dotsContainer.addView(dots[i], params);
        }


    }


    public EventPopUpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EventPopUpFragment.
     */
    public static EventPopUpFragment newInstance(String param1, String param2, int seq) {
        // The values travel in the arguments bundle, which the fragment keeps when it is
        // re-created. onCreate reads them back from there.
        EventPopUpFragment fragment = new EventPopUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, seq);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null. Both setUpData and setUpView call equals on it,
        // so this fragment is meant to be created through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            seq = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event_popup, container, false);
        // Binding has to come first, because setUpView writes straight into the bound fields.
        ButterKnife.bind(this, view);

        setUpData();
        setUpNavigation();
        setUpView();

        return view;
    }


    private void setUpData() {
        if (seq != -1) {
            // The Realm instance lives only for this query and is closed in finally. The found
            // object is copied out first, because a managed object can't be read once its Realm is
            // closed.
            Realm realm = Realm.getDefaultInstance();
            try {
                if (mParam1.equals(MONTHLY_BIRTHDAY)) {
                    // This takes the first record whose seq field equals seq. If there is none,
                    // monthlyBirthday stays null and setUpView skips the birthday branch.
                    MonthlyBirthday found = realm.where(MonthlyBirthday.class).equalTo("seq", seq).findFirst();
                    if (found != null) {
                        monthlyBirthday = realm.copyFromRealm(found);
                    }
                } else if (mParam1.equals(ALL_STAR_REWARD)) {
                    AllStarReward found = realm.where(AllStarReward.class).equalTo("seq", seq).findFirst();
                    if (found != null) {
                        allStarReward = realm.copyFromRealm(found);
                    }
                }
            } finally {
                realm.close();
            }
        }

    }

    private void setUpNavigation() {

    }


    private void setUpView() {

        // The header circle always gets this purple border, even when no record was found.
        ivCircular.setBorderColor(Color.parseColor("#945dad"));
        ivCircular.setBorderWidth(7);


        // Both the type and a loaded record are required. If the record is missing, the title,
        // slider and close handlers are all left untouched.
        if (mParam1.equals(MONTHLY_BIRTHDAY) && monthlyBirthday != null) {
            ivCircular.setImageResource(R.drawable.ewswd_birthday);
            txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));


            // For example, if getMonthStr() returns "March", the title becomes "March Babies".
            txtTitle.setText(monthlyBirthday.getMonthStr() + " Babies");

            sliderAdapter = new EventPopUpSliderAdapter();
            // The adapter receives the same seq and type that were used for the Realm lookup.
            sliderAdapter.updateAndNotify(seq, MONTHLY_BIRTHDAY);

            // The slider's image loading service is set here, before the adapter is attached in
            // the delayed step.
            Slider.init(new GlideImageLoadingService(getActivity()));

            // The slider setup runs 100 ms later on the UI thread, after onCreateView has returned
            // the view. By then the view can be attached to the activity, which
            // drawPageSelectionIndicators relies on when it searches the activity.
            slider.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slider.setAdapter(sliderAdapter);
                    slider.setSelectedSlide(0);
                    slider.setOnSlideClickListener(new OnSlideClickListener() {
                        @Override
                        public void onSlideClick(int position) {
                            showBirthdayImage(position);
                        }
                    });
                    // The library's own indicators are always hidden. The custom dots only appear
                    // for two or more images: with one image, the dot row is hidden and no change
                    // listener is added.
                    slider.hideIndicators();
                    if (monthlyBirthday.getMonthlyBirthdayImages().size() > 1) {
                        viewPagerIndicator.setVisibility(View.VISIBLE);
                        drawPageSelectionIndicators(0);
                        slider.setSlideChangeListener(new OnSlideChangeListener() {
                            @Override
                            public void onSlideChange(int position) {
                                drawPageSelectionIndicators(position);
                            }
                        });
                    } else {
                        viewPagerIndicator.setVisibility(View.GONE);
                    }

                }
            }, 100);


            // Both the close text and a tap on the background call the activity's back handling,
            // which pops this fragment when it was added to the back stack.
            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });


            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

        }


        // This mirrors the birthday branch for reward records. Since mParam1 can equal only one of
        // the two types, at most one branch runs.
        if (mParam1.equals(ALL_STAR_REWARD) && allStarReward != null) {
            ivCircular.setImageResource(R.drawable.ewswd_allstar);
            txtTitle.setTypeface(FontFactory.getInstance().getMontBold(getActivity()));


            txtTitle.setText("Awards Winners");

            sliderAdapter = new EventPopUpSliderAdapter();
            sliderAdapter.updateAndNotify(seq, ALL_STAR_REWARD);

            Slider.init(new GlideImageLoadingService(getActivity()));

            slider.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slider.setAdapter(sliderAdapter);
                    slider.setSelectedSlide(0);
                    slider.setOnSlideClickListener(new OnSlideClickListener() {
                        @Override
                        public void onSlideClick(int position) {
                            showAllStarReward(position);
                        }
                    });
                    slider.hideIndicators();
                    if (allStarReward.getAllStarRewardImages().size() > 1) {
                        viewPagerIndicator.setVisibility(View.VISIBLE);
                        drawPageSelectionIndicators(0);
                        slider.setSlideChangeListener(new OnSlideChangeListener() {
                            @Override
                            public void onSlideChange(int position) {
                                drawPageSelectionIndicators(position);
                            }
                        });
                    } else {
                        viewPagerIndicator.setVisibility(View.GONE);
                    }

                }
            }, 100);


            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });


            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

        }

    }

    /**
     * Opens a full-screen viewer over the reward's image list, starting at the tapped slide. The
     * formatter turns each image into a URL by appending its media path to a fixed media base
     * address.
     */
    private void showAllStarReward(int position) {
        RealmList<AllStarRewardImage> images = allStarReward.getAllStarRewardImages();
        new ImageViewer.Builder<>(getContext(), images)
                .setFormatter(new ImageViewer.Formatter<AllStarRewardImage>() {
                    @Override
                    public String format(AllStarRewardImage customImage) {
                        return "https://www.media-host.example/media/files/" + customImage.getMediaPath();
                    }
                })
                .setStartPosition(position)
                .show();
    }

    /**
     * This is the birthday counterpart of showAllStarReward. It uses the birthday images, the same
     * fixed base address, and the tapped slide as the start position.
     */
    private void showBirthdayImage(int position) {
        RealmList<MonthlyBirthdayImage> images = monthlyBirthday.getMonthlyBirthdayImages();
        new ImageViewer.Builder<>(getContext(), images)
                .setFormatter(new ImageViewer.Formatter<MonthlyBirthdayImage>() {
                    @Override
                    public String format(MonthlyBirthdayImage customImage) {
                        return "https://www.media-host.example/media/files/" + customImage.getMediaPath();
                    }
                })
                .setStartPosition(position)
                .show();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
