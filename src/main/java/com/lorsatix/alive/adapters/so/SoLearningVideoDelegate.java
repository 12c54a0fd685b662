/*
 * Binds one SoVideo into a row inflated from row_auto_video. onCreateViewHolder builds a
 * DefaultViewHolder that looks up the row's views once, and onBindViewHolder fills them from the
 * video and attaches the touch handling. The row shows the title, a pluralised view count, the
 * creation date, a Glide thumbnail, the duration, an optional description and quest markers that
 * appear only when the video has a quest. Touching the row first asks the server to count a view,
 * and the auto video player opens only on a successful reply. The context is cast to Activity for
 * the server call and the player, so it must be an Activity.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.AutoVideoPlayerActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.SoVideo;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SoLearningVideoDelegate
{
    /**
     * Used for Glide and inflation, and cast to Activity for the server call and the player
     * launch.
     */
    public final Context mContext;

    /**
     * Returned unchanged by getViewType; nothing else in this class reads it.
     */
    public int viewType;

    public SoLearningVideoDelegate(int viewType, Context mContext)
    {
        this.viewType = viewType;
        this.mContext = mContext;

    }

    public int getViewType()
    {
        return viewType;
    }

    public boolean isForViewType()
    {
        return true;
    }

    /**
     * The holder must be a DefaultViewHolder from onCreateViewHolder, or the cast throws. A null
     * video leaves the holder untouched, so a recycled row keeps its previous content and
     * listener. The position argument is not read.
     */
    public void onBindViewHolder(final SoVideo video, final int position, RecyclerView.ViewHolder holder)
    {
        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        if(video != null)
        {
            viewHolder.titleText.setText(video.getTitle());

            // There are three cases by count: 0 gives "  No Views", 1 gives "  1 view" and 5 gives
            // "  5 views".
            if(video.getTotalViewed() == 0)
            {
                viewHolder.viewCountButton.setText("  No Views");
            }
            else if(video.getTotalViewed() > 1)
            {
                viewHolder.viewCountButton.setText("  " + Integer.toString(video.getTotalViewed()) + " views");
            }
            else
            {
                viewHolder.viewCountButton.setText("  " + Integer.toString(video.getTotalViewed()) + " view");
            }

            // new Date takes getCreatedDate as epoch milliseconds. The pattern gives a two-digit
            // day, an abbreviated month name in the default locale and a four-digit year.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            String formattedDate = dateFormat.format(new Date(video.getCreatedDate()));
            viewHolder.dateText.setText(formattedDate);

            // The placeholderr image shows until the thumbnail arrives. The thumbnail URL is a
            // fixed base path with the video's image name appended.
            RequestOptions options = new RequestOptions();
            options = options.placeholder(R.drawable.placeholderr);
            options.fitCenter();
            String mainImageURL = "https://cdn.example/media/skill-optimizer/"+video.getImage();
            Glide.with(mContext).load(mainImageURL).apply(options).into(viewHolder.thumbnailImage);

            // getDuration is read as seconds: formatElapsedTime turns 125 into "02:05" and 3725
            // into "1:02:05".
            viewHolder.durationText.setText(DateUtils.formatElapsedTime(video.getDuration()));

            // The literal text "null" is treated like a missing or empty description, so the view
            // is removed with GONE instead of showing that word.
            if(video.getDescription() != null && !video.getDescription().equals("null") && !video.getDescription().equals(""))
            {
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
                viewHolder.descriptionText.setText(video.getDescription());
            }
            else
            {
                viewHolder.descriptionText.setVisibility(View.GONE);
            }

            // The coin count is set even when the quest views are hidden below, so the text is
            // already correct when they become visible.
            viewHolder.pointsText.setText(""+video.getQuestCoins());

            // A quest id of 0 hides the tick, the coin count and the prize icon together; any
            // other id shows all three.
            if(video.getQuestId() == 0)
            {
                viewHolder.checkIcon.setVisibility(View.GONE);
                viewHolder.pointsText.setVisibility(View.GONE);
                viewHolder.prizeIcon.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.pointsText.setVisibility(View.VISIBLE);
                viewHolder.prizeIcon.setVisibility(View.VISIBLE);
            }

            // The tick image loads even when the quest views are hidden: game_tick2 for a
            // completed quest, game_tick1 otherwise.
            if(video.isQuestCompleted())
            {
                Glide.with(mContext).load(R.drawable.game_tick2).into(viewHolder.checkIcon);
            }
            else
            {
                Glide.with(mContext).load(R.drawable.game_tick1).into(viewHolder.checkIcon);
            }

            // getStatus must not be null here, or equals throws. Only STATUS_WATCHED shows the
            // watched border.
            if(video.getStatus().equals(SoVideo.STATUS_WATCHED))
            {
                viewHolder.watchedBorder.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.watchedBorder.setVisibility(View.GONE);
            }

            // On release, register the view on the server before opening the player
            viewHolder.mainLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Returning true for every action consumes the whole gesture, so the layout's
                    // own click handling never runs. Only ACTION_UP does any work.
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            break;

                        case MotionEvent.ACTION_UP:

                            // The request is keyed by the video's seq. On error the message is
                            // shown as a long toast and the player does not open. On success the
                            // base handler runs first, then the player opens.
                            WSHelper.increaseSOVideoCount(video.getSeq(), (Activity) mContext, new WSListener(){

                                @Override
                                public void onError(String error, Activity activity) {
                                    super.onError(error, activity);
                                    Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {

                                    super.onResponse(response, activity);

                                    AutoVideoPlayerActivity.goToAutoVideoPlayer(video, (Activity) mContext);
                                }
                            });

                            break;
                    }
                    return true;
                }

            });

        }

    }

    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches rows
     * itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_auto_video, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Caches each row's views once per inflated row, so binding needs no repeated findViewById
     * lookups.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout mainLayout;
        TextView titleText;
        TextView pointsText;
        ImageView checkIcon;
        TextView descriptionText;
        ImageView thumbnailImage;
        TextView durationText;
        RelativeLayout watchedBorder;
        ImageView prizeIcon;
        TextView dateText;
        Button viewCountButton;

        public DefaultViewHolder(View itemView)
        {
            super(itemView);

            titleText = itemView.findViewById(R.id.txtVideoName);
            pointsText = itemView.findViewById(R.id.txtPoint);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            descriptionText = itemView.findViewById(R.id.txtDesc);
            thumbnailImage = itemView.findViewById(R.id.ivThumbnail);
            durationText = itemView.findViewById(R.id.txtTime);
            mainLayout = itemView.findViewById(R.id.rlMain);
            watchedBorder = itemView.findViewById(R.id.rBorder);
            prizeIcon = itemView.findViewById(R.id.ivPrize);
            dateText = itemView.findViewById(R.id.txtDate);
            viewCountButton = itemView.findViewById(R.id.btnViewCount);

        }
    }


}
