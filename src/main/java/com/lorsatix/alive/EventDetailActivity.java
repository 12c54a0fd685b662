/*
 * Shows one engagement item (townhall, campaign or event) identified by eventID. It fetches the
 * detail from the web service and saves it to Realm. It then reads the Event back from Realm and
 * fills the title, date range, highlight, linked description, image slider and registration
 * button. Registering confirms in a dialog, calls the web service, marks the item registered in
 * Realm and runs setUpView again, so setUpView is written to run more than once. A Timer advances
 * the slider every three seconds on the main thread, and onDestroy cancels it and closes the Realm
 * instance that setUpView opens.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.EventPopUpSliderAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.GlideImageLoadingService;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.stfalcon.frescoimageviewer.ImageViewer;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideChangeListener;
import ss.com.bannerslider.event.OnSlideClickListener;

public class EventDetailActivity extends AliveBaseActivity {


    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txtTopPrice)
    TextView txtTopPrice;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    @BindView(R.id.txtLocation)
    TextView txtLocation;

    @BindView(R.id.slider)
    Slider slider;

    @BindView(R.id.txtRegister)
    TextView txtRegister;

    @BindView(R.id.svMain)
    ScrollView svMain;

    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;


    /**
     * Holds one dot per event image; drawPageSelectionIndicators rebuilds them from scratch.
     */
    private ImageView[] dots;
    LinearLayout dotsContainer;

    Event event = null;
    RelativeLayout backLayout;
    TextView navTitle;

    EventPopUpSliderAdapter sliderAdapter;
    Timer timer;
    TimerTask timerTask;
    /**
     * The index the auto-advance timer last selected. It is shared by the timer tick and by the
     * delayed adapter setup, which restores it.
     */
    int currentSlide = 0;

    /**
     * The id to show travels in this static field and in the Intent. goToEventDetail sets both,
     * onCreate restores the field from the Intent, and it is -1 before any call.
     */
    public static int eventID = -1;

    /**
     * Opened lazily by setUpView and held for the activity's life, because the Event read from it
     * stays usable only while this instance is open. It is closed in onDestroy.
     */
    Realm realm;

    public EventDetailActivity() {
        super();
    }

    /**
     * Called on first draw and on each slide change with the selected index. For example, three
     * images and posTemp 1 give the dots unselected, selected, unselected. On the first call
     * dotsContainer is still null, so nothing is removed; later calls clear the previous dots
     * before adding new ones. Margins are 5 pixels on each side.
     */
    private void drawPageSelectionIndicators(int posTemp) {
        if (dotsContainer != null) {
            dotsContainer.removeAllViews();
        }
        dotsContainer = findViewById(R.id.viewPagerCountDots);
        dots = new ImageView[event.getEventImages().size()];
        for (int i = 0; i < event.getEventImages().size(); i++) {
            dots[i] = new ImageView(this);

            if (i == posTemp) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_selected));
            } else {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_unselected));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);

            dotsContainer.addView(dots[i], params);
        }
    }

    /**
     * from must be an Activity, because the cast is needed for startActivityForResult. The back
     * control later returns RESULT_OK to it.
     */
    public static void goToEventDetail(Context from, int eventID) {
        Intent intent = new Intent(from, EventDetailActivity.class);
        EventDetailActivity.eventID = eventID;
        intent.putExtra("eventID", eventID);
        ((Activity) from).startActivityForResult(intent, 4006);
    }

    private void setUpData() {
        // Network first, then storage. The view is filled only after saveEventDetail succeeds,
        // because setUpView reads the Event from Realm rather than from the response. Either error
        // shows its message as a long toast and leaves the content views unfilled.
        WSHelper.getEWSEventDetail(eventID, this, new WSListener() {
            @Override
            public void onError(String errorLogDesc, Activity activity) {
                super.onError(errorLogDesc, activity);
                Toast.makeText(EventDetailActivity.this, errorLogDesc, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);

                RealmHelper.saveEventDetail(response, new RealmListener() {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        Toast.makeText(EventDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm db) {
                        super.onSuccess(db);

                        setUpView();

                        // The title follows the event type: 0, 1 and 2 map to Townhall, Campaign
                        // and Event details. Any other value keeps the "Event" title set in
                        // setUpNavigation.
                        if (event != null) {
                            if (event.getEventType() == 0) {
                                navTitle.setText("Townhall Details");
                            } else if (event.getEventType() == 1) {
                                navTitle.setText("Campaign Details");
                            } else if (event.getEventType() == 2) {
                                navTitle.setText("Event Details");
                            }
                        }
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
        // Replaces the action bar content with the general_navbar layout over a gradient. rl_back
        // and txtNavTitle come from that custom view, so they can only be looked up after
        // setCustomView.
        Drawable background = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Event");

        // Inside this listener, the MotionEvent parameter named event shadows the Event field.
        // Returning true consumes every touch, and only finger-up finishes with RESULT_OK.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        // The flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void setUpView() {

        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        txtLocation.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtDate.setTypeface(FontFactory.getInstance().getMontReg(this));

        txtTopPrice.setTypeface(FontFactory.getInstance().getMontReg(this));

        // setUpView runs after each successful save, so the Realm instance is opened once and
        // reused rather than reopened on every call.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // Looks up the row by the seq field, and the field is reassigned on each call so it
        // reflects the latest save. If no stored row matches, event stays null and all the views
        // below keep their previous content.
        event = realm.where(Event.class).equalTo("seq", eventID).findFirst();

        if (event != null) {
            Date now = Calendar.getInstance().getTime();
            Date startDate = new Date(event.getStartDate());
            Date endDate = new Date(event.getEndDate());

            txtTitle.setText(event.getTitle());
            txtLocation.setText(event.getLocation());

            // The button shows only for items that need registration, are not townhalls (type 0)
            // and have not ended yet. INVISIBLE keeps the button's space in the layout.
            if (event.isRequireRegister() && event.getEventType() != 0 && now.before(endDate)) {
                txtRegister.setVisibility(View.VISIBLE);
            } else {
                txtRegister.setVisibility(View.INVISIBLE);
            }

            if (event.realmGet$isRegistered()) {
                txtRegister.setText("Registered");
            } else {
                txtRegister.setText("Register");
            }

            // Once registered, the button is dimmed and its clicks are disabled. The click
            // listener is attached only while the item is unregistered.
            if (event.realmGet$isRegistered()) {
                txtRegister.setAlpha(0.5f);
                txtRegister.setClickable(false);
            } else {
                txtRegister.setAlpha(1.0f);
                txtRegister.setClickable(true);

                txtRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(EventDetailActivity.this);
                        // The message stays empty for any type other than 1 or 2.
                        String message = "";
                        if (event.getEventType() == 1) {
                            message = "Would you like to confirm your registration for the campaign: " + event.getTitle() + " ?";
                        } else if (event.getEventType() == 2) {
                            message = "Would you like to confirm your registration for the event: " + event.getTitle() + " ?";
                        }
                        builder1.setMessage(message)
                                .setNegativeButton("Cancel", null);
                        builder1.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // Confirm records a tracking event and calls the registration
                                    // service. On success it marks the row registered in Realm and
                                    // runs setUpView again, which puts the button into the dimmed
                                    // Registered state. The catch only covers exceptions thrown
                                    // while starting these calls, not errors reported later to the
                                    // listeners.
                                    EventTracker.addEvent(EventDetailActivity.this, null, "ENGAGEMENT_REGISTER_EVENT");

                                    WSHelper.registerEvent(eventID, EventDetailActivity.this, new WSListener() {
                                        @Override
                                        public void onError(String errorLogDesc, Activity activity) {
                                            super.onError(errorLogDesc, activity);
                                            Toast.makeText(EventDetailActivity.this, errorLogDesc, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(JSONObject response, Activity activity) {
                                            super.onResponse(response, activity);
                                            Toast.makeText(EventDetailActivity.this, "Congratulations! You have successfully registered for " + event.getTitle() + ".", Toast.LENGTH_LONG).show();

                                            RealmHelper.updateEventAsRegistered(eventID, new RealmListener() {
                                                @Override
                                                public void onError(String errorMsg) {
                                                    super.onError(errorMsg);
                                                    Toast.makeText(EventDetailActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(Realm db) {
                                                    super.onSuccess(db);

                                                    setUpView();
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception ex) {
                                    Toast.makeText(EventDetailActivity.this, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        final AlertDialog dialog = builder1.create();
                        // Button colours are set once the dialog is shown, because getButton
                        // returns null before then.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#9457ab"));
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#9457ab"));
                            }
                        });
                        dialog.show();
                    }
                });
            }

            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(startDate);
            calendar2.setTime(endDate);
            // Two dates count as the same day only when both day-of-year and year match. So 1
            // March in two different years forms a different-day range.
            boolean sameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                    calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);

            // A same-day range shows the start day as an ordinal, then the month and both times.
            // For example, 10:00 to 12:30 on the 5th of March gives Event.ordinal(5) followed by
            // "Mar, 10:00 AM - 12:30 PM" in an English locale. A different-day range shows only
            // the ordinal day and month for each end, with no times.
            if (sameDay) {
                String monthDate = new SimpleDateFormat("MMM, hh:mm a").format(startDate);
                String dayDate = new SimpleDateFormat("dd").format(startDate)
                        , formattedDayDate = Event.ordinal(Integer.parseInt(dayDate));
                String endDateString = new SimpleDateFormat("hh:mm a").format(endDate);
                txtDate.setText(formattedDayDate + " " + monthDate + " - " + endDateString);
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
                String startMonth = simpleDateFormat.format(startDate);

                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                String startDay = simpleDateFormat2.format(startDate)
                        , formattedStartDay = Event.ordinal(Integer.parseInt(startDay));

                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MMM");
                String endMonth = simpleDateFormat3.format(endDate);

                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd");
                String endDay = simpleDateFormat4.format(endDate)
                        , formattedEndDay = Event.ordinal(Integer.parseInt(endDay));

                txtDate.setText(formattedStartDay + " " + startMonth + " - " + formattedEndDay + " " + endMonth);
            }

            // GONE, unlike INVISIBLE above, removes the highlight's space when there is no
            // content.
            if (event.getHighlightContent() != null && event.getHighlightContent().length() > 0) {
                txtTopPrice.setText(event.getHighlightContent());
                txtTopPrice.setVisibility(View.VISIBLE);
            } else {
                txtTopPrice.setVisibility(View.GONE);
            }

            // Each post attribute of type url becomes bold black text over its [start, end)
            // offsets into the description. Tapping it opens the attribute's text through
            // NewsfeedHelper; other types are ignored. The offsets must lie within the
            // description, since setSpan rejects out-of-range bounds.
            String renderedText = event.getDescription();
            SpannableStringBuilder sb = new SpannableStringBuilder(renderedText);

            if (event.getPostAttributes() != null) {
                for (int y = 0; y < event.getPostAttributes().size(); y++) {
                    String type = event.getPostAttributes().get(y).getType();
                    final String url = event.getPostAttributes().get(y).getText();
                    int start = event.getPostAttributes().get(y).getStart();
                    int end = event.getPostAttributes().get(y).getEnd();

                    if (type.equals("url")) {
                        TouchableSpan urlSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                            @Override
                            public void onClick(View widget) {
                                NewsfeedHelper.openUrl(url, EventDetailActivity.this);
                            }
                        };
                        sb.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            txtDescription.setText(sb);
            // Installed so that taps on the description are dispatched to the spans set above.
            txtDescription.setMovementMethod(new LinkTouchMovementMethod());

            // The slider's own indicators are hidden in favour of the dots from
            // drawPageSelectionIndicators. Those dots show only when there is more than one image.
            slider.hideIndicators();

            if (event.getEventImages().size() > 1) {
                viewPagerIndicator.setVisibility(View.VISIBLE);
                drawPageSelectionIndicators(0);

                slider.setSlideChangeListener(new OnSlideChangeListener() {
                    @Override
                    public void onSlideChange(int i) {
                        drawPageSelectionIndicators(i);
                    }
                });
            } else {
                viewPagerIndicator.setVisibility(View.GONE);
            }

            // With no images the slider is hidden; with one image it shows without dots or
            // auto-advance.
            if (event.getEventImages().size() == 0) {
                slider.setVisibility(View.GONE);
            } else {
                slider.setVisibility(View.VISIBLE);

                sliderAdapter = new EventPopUpSliderAdapter();
                sliderAdapter.updateAndNotify(eventID, "EVENT");

                // The Glide-backed loading service is installed before the adapter is attached.
                // The adapter is set 100 ms later and restores currentSlide, so running setUpView
                // again keeps the current position.
                Slider.init(new GlideImageLoadingService(this));
                slider.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slider.setAdapter(sliderAdapter);
                        slider.setSelectedSlide(currentSlide);

                        slider.setOnSlideClickListener(new OnSlideClickListener() {
                            @Override
                            public void onSlideClick(int position) {
                                showImage(position);
                            }
                        });
                    }
                }, 100L);

                if (event.getEventImages().size() > 1) {
                    // setUpView runs again after registering; stop the previous auto-slide timer
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // A TimerTask runs on the timer's background thread, so each tick
                            // posts to the main looper before touching the slider.
                            Handler handler = new Handler(getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // isValid guards against the Realm object being deleted, or
                                    // its instance closed, between ticks. With three images,
                                    // currentSlide 2 becomes 3, equals the size and wraps to 0.
                                    if (event.isValid()) {
                                        currentSlide++;

                                        if (currentSlide == event.getEventImages().size()) {
                                            currentSlide = 0;
                                        }
                                        slider.setSelectedSlide(currentSlide);
                                    }
                                }
                            });
                        }
                    };
                    // The first tick comes after one second, then one every three seconds.
                    timer.scheduleAtFixedRate(timerTask, 1000L, 3000L);
                }
            }
        }

    }

    /**
     * Opens a full-screen viewer over all event images, starting at the tapped slide. Each image's
     * address is a fixed media base followed by its media path.
     */
    private void showImage(int index) {
        RealmList<EventImage> list = event.getEventImages();

        new ImageViewer.Builder<>(this, list)
                .setFormatter(new ImageViewer.Formatter<EventImage>() {
                    @Override
                    public String format(EventImage customImage) {
                        return "https://media.example/media/ewesay/" + customImage.getMediaPath();
                    }
                })
                .setStartPosition(index)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventTracker.addEvent(this, null, "ENGAGEMENT_VIEW_DETAIL");

        // The Intent extra takes precedence. The static eventID set by goToEventDetail is only the
        // fallback when the extra is missing.
        eventID = getIntent().getIntExtra("eventID", eventID);

        setContentView(R.layout.event_detail);
        // Views are bound before setUpNavigation and setUpData. setUpNavigation runs first because
        // the setUpData callback writes navTitle.
        ButterKnife.bind(this);

        setUpNavigation();
        setUpData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks. A tick already posted finds event invalid once Realm is
        // closed, so it changes nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (realm != null) {
            realm.close();
            realm = null;
        }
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
