/*
 * Displays one showcase event read from the default Realm by matching its seq field to eventID,
 * which goToEventDetail stores before launching. setUpView fills the title, a date range, an
 * optional highlight line, and a description whose url attributes become bold tappable spans. It
 * also sets up an image slider with custom dot indicators and, when there are several images, a
 * timer that advances the slides. The Realm opened in setUpView stays open because event is a
 * managed object that the timer and the image viewer keep reading, and onDestroy cancels the timer
 * and closes the Realm.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.models.DDEvent;
import com.lorsatix.alive.models.DDEventImage;
import com.lorsatix.alive.models.PostAttribute;
import com.stfalcon.frescoimageviewer.ImageViewer;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideChangeListener;
import ss.com.bannerslider.event.OnSlideClickListener;

public class DigifyEventDetailActivity extends AliveBaseActivity {
    /**
     * The id travels in this static field and in the Intent. goToEventDetail sets both, onCreate
     * restores the field from the Intent, and it is -1 until a launch.
     */
    public static int eventID = -1;
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.svMain)
    ScrollView svMain;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTopPrice)
    TextView txtTopPrice;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtRegister)
    TextView txtRegister;
    RelativeLayout backLayout;
    TextView navTitle;
    DDEvent event = null;
    LinearLayout dotsContainer;
    EventPopUpSliderAdapter sliderAdapter;
    int currentSlide = 0;
    TimerTask slideTask;
    Timer slideTimer;
    private ImageView[] dots;
    private Realm realm;

    /**
     * ctx is cast to Activity, so callers must pass an Activity. The result comes back to that
     * activity's onActivityResult under RequestCodes.DIGIDAY_DETAILS.
     */
    public static void goToEventDetail(Context ctx, int id) {

        Intent intent = new Intent(ctx, DigifyEventDetailActivity.class);
        DigifyEventDetailActivity.eventID = id;
        intent.putExtra("eventID", id);
        ((Activity) ctx).startActivityForResult(intent, RequestCodes.DIGIDAY_DETAILS);

    }

    /**
     * Rebuilds the dot row from scratch on each call: the old dots are removed, then one ImageView
     * per event image is added, and only index mPosition gets the selected drawable. With three
     * images and mPosition 1 the row reads unselected, selected, unselected. On the first call
     * dotsContainer is still null, so nothing is removed before it is looked up.
     */
    private void drawPageSelectionIndicators(int mPosition) {
        if (dotsContainer != null) {
            dotsContainer.removeAllViews();
        }
        dotsContainer = (LinearLayout) findViewById(R.id.viewPagerCountDots);

        dots = new ImageView[event.getDDEventImages().size()];

        for (int i = 0; i < event.getDDEventImages().size(); i++) {
            dots[i] = new ImageView(this);
            if (i == mPosition) {

                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_selected));
            } else {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.item_unselected));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // These margins are raw pixels, not dp, so the gap between dots changes with screen
            // density.
            params.setMargins(5, 0, 5, 0);

            dotsContainer.addView(dots[i], params);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventTracker.addEvent(this, null, "ENGAGEMENT_VIEW_DETAIL");

        // The Intent extra wins; if it is absent, the value left in the static field by
        // goToEventDetail or an earlier launch is kept.
        eventID = getIntent().getIntExtra("eventID", eventID);

        setContentView(R.layout.digiday_event_detail);
        ButterKnife.bind(this);

        // setUpNavigation must run before setUpView, because setUpView writes navTitle.
        setUpNavigation();
        setUpView();

    }

    private void setUpNavigation() {
        Drawable background = getResources().getDrawable(R.drawable.performance_gradient);
        this.getSupportActionBar().setBackgroundDrawable(background);

        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#007aff"));
    }

    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtLocation.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtDate.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtTopPrice.setTypeface(FontFactory.getInstance().getMontReg(this));

        realm = Realm.getDefaultInstance();
        // findFirst gives null when no stored event has this seq, and then every view keeps its
        // layout defaults.
        event = realm.where(DDEvent.class).equalTo("seq", eventID).findFirst();

        if (event != null) {
            Date currentDate = Calendar.getInstance().getTime();
            Date startDate = new Date(event.getStartDate());
            Date endDate = new Date(event.getEndDate());

            navTitle.setText("Showcase Details");
            txtTitle.setText(event.getTitle());
            txtLocation.setText("");
            txtRegister.setVisibility(View.INVISIBLE);

            Calendar cal = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            cal.setTime(startDate);
            calendar.setTime(endDate);
            // Both calendars use the default time zone. The year check keeps two dates that share
            // a day-of-year in different years from counting as one day.
            boolean sameDay = cal.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                    cal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);

            // Same day: ordinal day, month, start time, then only the end time. For 5 Mar
            // 14:30–16:00 in an English locale, the text after the ordinal is " Mar, 02:30 PM -
            // 04:00 PM".
            if (sameDay) {
                // The dd pattern gives a two-digit day such as 05, and parseInt turns it into 5
                // before DDEvent.ordinal formats it.
                String startMonth = new SimpleDateFormat("MMM, hh:mm a").format(startDate);
                String startDay = new SimpleDateFormat("dd").format(startDate);
                String finalStartDate = DDEvent.ordinal(Integer.parseInt(startDay));


                String endMonth = new SimpleDateFormat("hh:mm a").format(endDate);

                txtDate.setText(finalStartDate + " " + startMonth + " - " + endMonth);
            } else {
                // Multi-day events show no times: the ordinal start day and start month, a dash,
                // then the ordinal end day and end month. An event from 5 Mar to 7 Mar shows the
                // ordinal of 5, Mar, a dash, the ordinal of 7, then Mar.
                String startMonth = new SimpleDateFormat("MMM").format(startDate);
                String startDay = new SimpleDateFormat("dd").format(startDate);
                String finalStartDate = DDEvent.ordinal(Integer.parseInt(startDay));


                String endMonth = new SimpleDateFormat("MMM").format(endDate);
                String endDay = new SimpleDateFormat("dd").format(endDate);
                String finalEndDate = DDEvent.ordinal(Integer.parseInt(endDay));


                txtDate.setText(finalStartDate + " " + startMonth + " - " + finalEndDate + " " + endMonth);
            }

            // When the highlight text is null or empty, the line is set to GONE rather than
            // INVISIBLE, so no blank gap is left in the layout.
            if (event.getHighlightContent() != null && event.getHighlightContent().length() > 0) {
                txtTopPrice.setText(event.getHighlightContent());
                txtTopPrice.setVisibility(View.VISIBLE);
            } else {
                txtTopPrice.setVisibility(View.GONE);
            }
            String result = event.getDescription();
            // Spans are attached by character offset into the description, so each attribute's
            // start and end must fall inside that text, or SpannableStringBuilder throws. Only
            // attributes whose type is exactly url get styling and a click handler; all other
            // types are skipped.
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(result);
            if (event.getPostAttributes() != null) {
                for (int i = 0; i < event.getPostAttributes().size(); i++) {
                    String type = event.getPostAttributes().get(i).getType();
                    String text = event.getPostAttributes().get(i).getText();
                    int start = event.getPostAttributes().get(i).getStart();
                    int end = event.getPostAttributes().get(i).getEnd();

                    int bgColor = Color.LTGRAY;

                    if (type.equals("url")) {
                        TouchableSpan span = new TouchableSpan(Color.BLACK, Color.BLACK, bgColor) {

                            @Override
                            public void onClick(View tv) {

                                // The tap opens the attribute's own text as the link, not the
                                // characters the span covers in the description.
                                NewsfeedHelper.openUrl(text, DigifyEventDetailActivity.this);

                            }
                        };
                        spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanTxt.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
            }


            txtDescription.setText(spanTxt);
            // This movement method is installed so that taps on the description go through
            // LinkTouchMovementMethod to the spans added above.
            txtDescription.setMovementMethod(new LinkTouchMovementMethod());


            // The slider's own indicators are hidden. The dot row from drawPageSelectionIndicators
            // replaces them and is shown only when there is more than one image.
            slider.hideIndicators();

            if (event.getDDEventImages().size() > 1) {
                viewPagerIndicator.setVisibility(View.VISIBLE);
                drawPageSelectionIndicators(0);
                // Each slide change the slider reports updates currentSlide and redraws the dots,
                // so the timer continues from whichever slide is now showing.
                slider.setSlideChangeListener(new OnSlideChangeListener() {
                    @Override
                    public void onSlideChange(int position) {
                        currentSlide = position;
                        drawPageSelectionIndicators(position);
                    }
                });
            } else {
                viewPagerIndicator.setVisibility(View.GONE);
            }

            if (event.getDDEventImages().size() == 0) {
                slider.setVisibility(View.GONE);
            } else {
                slider.setVisibility(View.VISIBLE);
                sliderAdapter = new EventPopUpSliderAdapter();

                sliderAdapter.updateAndNotify(eventID, "DDEVENT");

                // The static Slider.init registers the Glide-backed image loader, and it is called
                // before the adapter is attached in the delayed runnable.
                Slider.init(new GlideImageLoadingService(this));

                // The adapter, the starting slide and the click handler are applied 100 ms later
                // through the slider's message queue. currentSlide is read at that moment, well
                // before the timer's first tick at 1000 ms.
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
                }, 100);

                if (event.getDDEventImages().size() > 1) {

                    // Timer runs its task on a background thread, so each tick posts to the main
                    // looper before touching the slider. Ticks start after 1000 ms and repeat
                    // every 3000 ms until onDestroy cancels the timer.
                    slideTimer = new Timer();
                    slideTask = new TimerTask() {
                        @Override
                        public void run() {
                            Handler handler = new Handler(getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // isValid turns false once the Realm is closed or the event is
                                    // deleted, and the tick is then skipped instead of reading the
                                    // image list.
                                    if (event.isValid()) {
                                        currentSlide++;

                                        // Wraps back to the first slide: with three images,
                                        // currentSlide goes 1, then 2, and the next step to 3 is
                                        // reset to 0.
                                        if (currentSlide == event.getDDEventImages().size()) {
                                            currentSlide = 0;
                                        }

                                        slider.setSelectedSlide(currentSlide);


                                    }

                                }
                            });


                        }
                    };

                    slideTimer.scheduleAtFixedRate(slideTask, 1000, 3000);
                }

            }

        }


    }

    private void showImage(int position) {
        // Images are sorted by seq, and position is used as an index into that order. The viewer
        // opens at that index with the download ImageView laid over it, and each image URL is
        // built by prefixing the media path with a fixed base address.
        List<DDEventImage> images = event.getDDEventImages().sort("seq");

        String mediaPath = images.get(position).getMediaPath();

        ImageView downloadButton = findViewById(R.id.imageDownload);

        ImageViewer myViewer = new ImageViewer.Builder<>(this, images).setFormatter(new ImageViewer.Formatter<DDEventImage>() {
                    @Override
                    public String format(DDEventImage customImage) {
                        return "https://www.app-host.example/media/digiday/" + customImage.getMediaPath();
                    }
                }).setStartPosition(position)
                .setOverlayView(downloadButton)
                .show();
    }

    private void downloadImage(String url) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Download");
        builder.setMessage("Confirm Download?").setNegativeButton("Cancel", dialogClickListener);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.show();

    }



    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cancelling the timer stops ticks from posting slide changes after the activity is gone.
        // The Realm is closed last, and both fields are nulled once released.
        if (slideTimer != null)
        {
            slideTimer.cancel();
            slideTimer = null;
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
