/*
 * Binds one DDEvent into a row_digi_day card. It sets the title, loads the event's lowest-seq
 * image or a bundled fallback, and shows the highlight text only when it is non-empty. Two layouts
 * in the card both open the event's detail screen when the finger is lifted. DigiDayAdapter
 * creates one instance with its event view type and passes it each event along with a recycled
 * holder.
 */
package com.lorsatix.alive.adapters.digiday;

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
import com.lorsatix.alive.DigifyEventDetailActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.DDEvent;
import com.lorsatix.alive.models.DDEventImage;

import java.util.Calendar;
import java.util.Date;

public class DigiDayRowDelegate {
    private int viewType;
    private final Context mContext;

    public DigiDayRowDelegate(int type, Context context) {
        viewType = type;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for any position; the adapter routes by getViewType and does not call this.
     */
    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(final DDEvent ddEvent, RecyclerView.ViewHolder viewHolder) {

        DefaultViewHolder holder;

        holder = (DefaultViewHolder) viewHolder;

        holder.titleText.setText(ddEvent.getTitle());

        Date startDate = new Date(ddEvent.getStartDate());
        Date endDate = new Date(ddEvent.getEndDate());

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);

        DDEventImage ddEventImage = null;

        // sort("seq") orders the images ascending, so for images with seq 3, 1 and 2 the one with
        // seq 1 is shown; an event with no images leaves ddEventImage null.
        if(ddEvent.getDDEventImages().size() > 0) {
            ddEventImage = ddEvent.getDDEventImages().sort("seq").get(0);
        }

        if(ddEventImage != null) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
            options.centerCrop();

            // The image's media path is appended to the DigiDay media base URL and center-cropped,
            // with a placeholder shown while it loads.
            Glide.with(mContext).load("https://www.app-media.example/media/digiday/" + ddEventImage.getMediaPath()).apply(options).into(holder.mainImage);
        } else {
            // Events without images get a bundled drawable with no placeholder.
            Glide.with(mContext).load(R.drawable.ewswd_townhall).into(holder.mainImage);
        }

        // Both null and "" hide the highlight with GONE, which removes its space from the layout.
        // A later bind of a recycled row sets it back to VISIBLE.
        if(ddEvent.getHighlightContent() != null && ddEvent.getHighlightContent().length() > 0) {
            holder.highlightText.setText(ddEvent.getHighlightContent());
            holder.highlightText.setVisibility(View.VISIBLE);
        } else {
            holder.highlightText.setVisibility(View.GONE);
        }

        // Acts only on ACTION_UP, passing the event's seq to the detail screen. Returning true for
        // every action keeps the whole gesture on this view.
        holder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    DigifyEventDetailActivity.goToEventDetail(mContext, ddEvent.getSeq());
                }
                return true;
            }
        });

        // The background layout repeats the same handler, so a tap on either area opens the same
        // detail screen.
        holder.backgroundLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    DigifyEventDetailActivity.goToEventDetail(mContext, ddEvent.getSeq());
                }
                return true;
            }
        });
    }

    /**
     * A new holder is built for each inflation; all content is set later in onBindViewHolder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.row_digi_day, viewGroup, false);

        return new DefaultViewHolder(view);
    }

    /**
     * Looks each view up once per inflated row, so repeated binds reuse the references.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        ImageView mainImage;
        TextView titleText;
        ImageView backImage;
        TextView highlightText;
        CardView backCard, mainCard;
        RelativeLayout backgroundLayout;
        ImageView arrowImage;

        public DefaultViewHolder(View view) {
            super(view);
            this.mainLayout = view.findViewById(R.id.rlMain);
            this.mainImage = view.findViewById(R.id.ivMain);
            this.titleText = view.findViewById(R.id.txtTitle);
            this.backImage = view.findViewById(R.id.ivMain_B);
            this.highlightText = view.findViewById(R.id.txtHighlightContent);
            this.mainCard = view.findViewById(R.id.cVMain);
            this.backCard = view.findViewById(R.id.cVMain_B);
            this.backgroundLayout = view.findViewById(R.id.rlBackground);
            this.arrowImage = view.findViewById(R.id.ivArrow);
        }

    }
}
