/*
 * Fills one event row with a title, location, optional highlight, register label, date range and
 * image, and makes the row open the event's detail screen. The layout has two image cards. Binding
 * shows one and hides the other, depending on whether the event can still be registered for, and
 * loads the image into the visible card's ImageView. Text, alpha and visibility are set in both
 * branches of each choice, because RecyclerView reuses holders across events. The adapter calls
 * onCreateViewHolder for its event view type and then onBindViewHolder with the Event at that
 * position.
 */
package com.lorsatix.alive.adapters.engagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.EventDetailActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EngagementEventDelegate {

    private int viewType;
    private final Context mContext;

    public EngagementEventDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    private void register() {

    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(final Event item, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        viewHolder.titleText.setText(item.getTitle());
        viewHolder.locationText.setText(item.getLocation());

        // getStartDate and getEndDate are epoch milliseconds. They become Date and Calendar values
        // so the day and year can be compared further down.
        Date startDate = new Date(item.getStartDate());
        Date endDate = new Date(item.getEndDate());
        String startDateString, endDateString;
        EventImage eventImage = null;

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);

        // Only the first attached image is used. With none, a drawable chosen by event type stands
        // in.
        if (item.getEventImages().size() > 0) {
            eventImage = item.getEventImages().get(0);
        }

        // A null or empty highlight hides the view with GONE, so it takes no space in the row.
        if (item.getHighlightContent() != null && item.getHighlightContent().length() > 0) {
            viewHolder.highlightText.setText(item.getHighlightContent());
            viewHolder.highlightText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.highlightText.setVisibility(View.GONE);
        }

        if (item.realmGet$isRegistered()) {
            viewHolder.registerText.setText("Registered");
        } else {
            viewHolder.registerText.setText("Register");
        }

        // Event state 2 gets a dimmed background overlay
        if (item.getEventState() == 2) {
            viewHolder.backgroundLayout.setAlpha(0.1f);
            viewHolder.backgroundLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.backgroundLayout.setAlpha(1.0f);
            viewHolder.backgroundLayout.setVisibility(View.INVISIBLE);
        }

        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();

        // A registered event shows its "Registered" label at half opacity; otherwise "Register"
        // shows at full opacity.
        if (item.realmGet$isRegistered()) {
            viewHolder.registerText.setAlpha(0.5f);
        } else {
            viewHolder.registerText.setAlpha(1.0f);
        }

        // Event types: 0 town hall, 1 campaign, 2 event
        if (!item.isRequireRegister() || item.getEventType() == 0 || !currentDate.before(endDate)) {
            // Reached when registration is not required, the type is 0, or the current time is no
            // longer before the end date. The register label is then hidden and the second card is
            // used. For example, an event that requires registration but has already ended lands
            // here.
            viewHolder.registerText.setVisibility(View.INVISIBLE);
            viewHolder.mainCard.setVisibility(View.INVISIBLE);
            viewHolder.mainCardB.setVisibility(View.VISIBLE);
            // Type 0 always gets the fixed drawable, even when the event has its own image.
            if (item.getEventType() == 0) {
                Glide.with(mContext).load(R.drawable.ewswd_townhall).into(viewHolder.mainImageB);
            } else if (eventImage != null) {
                // The remote image is center-cropped, and the placeholder drawable shows while it
                // loads.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.placeholderr);
                requestOptions.centerCrop();
                Glide.with(mContext).load("https://www.app.example/media/events/" + eventImage.getMediaPath()).apply(requestOptions).into(viewHolder.mainImageB);
            } else {
                // Types other than 0, 1 and 2 that have no image load nothing here.
                if (item.getEventType() == 0) {
                    Glide.with(mContext).load(R.drawable.ewswd_townhall).into(viewHolder.mainImageB);
                } else if (item.getEventType() == 1) {
                    Glide.with(mContext).load(R.drawable.ewswd_campaign).into(viewHolder.mainImageB);
                } else if (item.getEventType() == 2) {
                    Glide.with(mContext).load(R.drawable.ewswd_event).into(viewHolder.mainImageB);
                }
            }
        } else {
            viewHolder.registerText.setVisibility(View.VISIBLE);
            viewHolder.mainCard.setVisibility(View.VISIBLE);
            viewHolder.mainCardB.setVisibility(View.INVISIBLE);
            if (item.getEventType() == 0) {
                Glide.with(mContext).load(R.drawable.ewswd_townhall).into(viewHolder.mainImage);
            } else if (eventImage != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.placeholderr);
                requestOptions.centerCrop();
                Glide.with(mContext).load("https://www.app.example/media/events/" + eventImage.getMediaPath()).apply(requestOptions).into(viewHolder.mainImage);
            } else {
                if (item.getEventType() == 0) {
                    Glide.with(mContext).load(R.drawable.ewswd_townhall).into(viewHolder.mainImage);
                } else if (item.getEventType() == 1) {
                    Glide.with(mContext).load(R.drawable.ewswd_campaign).into(viewHolder.mainImage);
                } else if (item.getEventType() == 2) {
                    Glide.with(mContext).load(R.drawable.ewswd_event).into(viewHolder.mainImage);
                }
            }
        }

        // DAY_OF_YEAR and YEAR must both match, because the same day of the year in different
        // years is a different day.
        if (startCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR) && startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat format = new SimpleDateFormat("MMM, hh:mm a");
            startDateString = format.format(startDate);
            // Formatting the day as "dd" and parsing it back gives the plain day number, so "07"
            // becomes 7 before it goes to Event.ordinal.
            int dateValue = Integer.parseInt(new SimpleDateFormat("dd").format(startDate));
            // Same-day events read as the day ordinal, the month and the start time, then the end
            // time. For example, day 7 from 09:00 to 17:30 gives Event.ordinal(7) followed by "
            // Jul, 09:00 AM - 05:30 PM" in an English default locale.
            startDateString = Event.ordinal(dateValue) + " " + startDateString + " - " + new SimpleDateFormat("hh:mm a").format(endDate);
            viewHolder.timeText.setText(startDateString);
        } else {
            // Multi-day events show only the day and month at each end, such as Event.ordinal(7) +
            // " Jul - " + Event.ordinal(9) + " Jul", and the times are dropped.
            SimpleDateFormat format = new SimpleDateFormat("MMM");
            startDateString = format.format(startDate);
            int dateValue = Integer.parseInt(new SimpleDateFormat("dd").format(startDate));
            startDateString = Event.ordinal(dateValue) + " " + startDateString;
            endDateString = format.format(endDate);
            dateValue = Integer.parseInt(new SimpleDateFormat("dd").format(endDate));
            endDateString = Event.ordinal(dateValue) + " " + endDateString;
            viewHolder.timeText.setText(startDateString + " - " + endDateString);
        }

        // Returning true consumes the whole gesture, including ACTION_DOWN, which keeps the later
        // ACTION_UP coming to this view. Navigation happens only on that release.
        viewHolder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventDetailActivity.goToEventDetail(mContext, item.getSeq());
                }
                return true;
            }
        });

        // The background layer gets the same handler, so taps on it also open the detail screen
        // for this event's seq.
        viewHolder.backgroundLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventDetailActivity.goToEventDetail(mContext, item.getSeq());
                }
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.event_row, parent, false);
        return new DefaultViewHolder(view);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        TextView registerText;
        ImageView mainImage;
        TextView titleText;
        TextView timeText;
        TextView locationText;
        ImageView mainImageB;
        TextView highlightText;
        /**
         * These cards pair with mainImage and mainImageB. After binding exactly one of them is
         * visible, and the image is loaded into its matching ImageView.
         */
        CardView mainCard;
        CardView mainCardB;
        RelativeLayout backgroundLayout;
        ImageView arrowImage;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            registerText = (TextView) itemView.findViewById(R.id.txtRegister);
            mainImage = (ImageView) itemView.findViewById(R.id.ivMain);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            timeText = (TextView) itemView.findViewById(R.id.txtTime);
            locationText = (TextView) itemView.findViewById(R.id.txtLocation);
            mainImageB = (ImageView) itemView.findViewById(R.id.ivMain_B);
            highlightText = (TextView) itemView.findViewById(R.id.txtHighlightContent);
            mainCard = (CardView) itemView.findViewById(R.id.cVMain);
            mainCardB = (CardView) itemView.findViewById(R.id.cVMain_B);
            backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.rlBackground);
            arrowImage = (ImageView) itemView.findViewById(R.id.ivArrow);
        }
    }

}
