/*
 * Shows a list of Realm Media items in a RecyclerView, each row drawn from one row_media layout
 * that holds both an ImageView and a JZ video player. onCreateViewHolder inflates the row and
 * MediaHolder keeps its two views. onBindViewHolder asks NewsfeedHelper.isImage whether the item
 * is an image, shows one view and hides the other, then loads the content and sets tap handlers. A
 * tap opens the media full screen and then records a VIEW_MEDIA event through EventTracker. Every
 * media and thumbnail URL comes from RealmHelper.getNewsfeedUrlForImage, and the Context must be
 * an AppCompatActivity because the tap handlers cast it.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Media;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmList;

import org.json.JSONObject;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * The only value getItemViewType returns, so every row is bound as a MediaHolder.
     */
    private static final int PHOTO_VIEW_TYPE = 1;

    private final Context mContext;
    private ImageLoader mImageLoader;

    /**
     * Kept by reference, so the item count and the item at each position are read from this list
     * at bind time.
     */
    private RealmList<Media> medias;

    public MediaAdapter(Context context, RealmList<Media> medias) {
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
        this.medias = medias;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return PHOTO_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true while getItemViewType returns only PHOTO_VIEW_TYPE.
        if (getItemViewType(position) == PHOTO_VIEW_TYPE) {
            final MediaHolder mediaHolder = (MediaHolder) holder;

            final Media media = medias.get(position);

            // IMAGE
            if (NewsfeedHelper.isImage(media.getMediaType())) {
                // Both visibilities are set on every bind because holders are recycled; a holder
                // last bound to a video would otherwise keep its player visible over the image.
                mediaHolder.feedImageSingle.setVisibility(View.VISIBLE);
                mediaHolder.feedVideoSingle.setVisibility(View.GONE);
                // With a non-empty thumbnail path, Glide loads the thumbnail as a lighter request
                // and shows it until the full image arrives; a null or empty path loads only the
                // full image.
                if(media.getThumbnailPath() != null && media.getThumbnailPath().length() > 0){
                    Glide.with(mContext)
                            .load(RealmHelper.getNewsfeedUrlForImage(media.getMediaPath()))
                            .thumbnail(Glide.with(mContext)
                                    .load(RealmHelper.getNewsfeedUrlForImage(media.getThumbnailPath())))
                            .into(mediaHolder.feedImageSingle);
                }
                else{
                    Glide.with(mContext)
                            .load(RealmHelper.getNewsfeedUrlForImage(media.getMediaPath()))
                            .into(mediaHolder.feedImageSingle);
                }
                // Lets the ImageView resize to match the loaded image's aspect ratio instead of
                // keeping the layout's fixed bounds.
                mediaHolder.feedImageSingle.setAdjustViewBounds(true);
                mediaHolder.feedImageSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Context is cast to AppCompatActivity here, so the adapter must be
                        // built with one; the image is shown in the R.id.media_layout container.
                        NewsfeedHelper.presentFullImage(media.getMediaPath(), (AppCompatActivity) mContext, R.id.media_layout, NavigationHelper.FROM_PHOTOS_TO_PHOTO);
                        // The event is built only after the full image is presented, and any
                        // exception while building or sending it is ignored, so navigation still
                        // happens.
                        try{
                            JSONObject meta = new JSONObject();
                            meta.put("URL", media.getMediaPath());
                            meta.put("TYPE", "IMAGE");
                            EventTracker.addEvent((Activity) mContext, meta, "VIEW_MEDIA");
                        }
                        catch(Exception e){

                        }
                    }
                });
            }
            // VIDEO
            else {
                mediaHolder.feedVideoSingle.setVisibility(View.VISIBLE);
                mediaHolder.feedImageSingle.setVisibility(View.GONE);

                // A new thumbnail task is started on each bind and draws into this holder's player
                // view.
                DownloadImageTaskForVideoThumb downloadImageTaskForVideoThumb = new DownloadImageTaskForVideoThumb(mediaHolder.feedVideoSingle);
                downloadImageTaskForVideoThumb.execute(RealmHelper.getNewsfeedUrlForImage(media.getThumbnailPath()));

                // Prepares the player in normal window mode with an empty title; playback only
                // starts through the full-screen handlers below.
                mediaHolder.feedVideoSingle.setUp(RealmHelper.getNewsfeedUrlForImage(media.getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                // Stores the adapter position on the player view as its tag.
                mediaHolder.feedVideoSingle.setTag(position);
                // Tapping the thumbnail and tapping the start button do the same thing: open the
                // video full screen and record a VIEW_MEDIA event with TYPE set to VIDEO.
                mediaHolder.feedVideoSingle.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.startFullscreen(mContext, JZVideoPlayerStandard.class, RealmHelper.getNewsfeedUrlForImage(media.getMediaPath()));
                        try{
                            JSONObject meta = new JSONObject();
                            meta.put("URL", media.getMediaPath());
                            meta.put("TYPE", "VIDEO");
                            EventTracker.addEvent((Activity) mContext, meta, "VIEW_MEDIA");
                        }
                        catch(Exception e){

                        }
                    }
                });

                mediaHolder.feedVideoSingle.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.startFullscreen(mContext, JZVideoPlayerStandard.class, RealmHelper.getNewsfeedUrlForImage(media.getMediaPath()));
                        try{
                            JSONObject meta = new JSONObject();
                            meta.put("URL", media.getMediaPath());
                            meta.put("TYPE", "VIDEO");
                            EventTracker.addEvent((Activity) mContext, meta, "VIEW_MEDIA");
                        }
                        catch(Exception e){

                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.row_media, parent, false);

        return new MediaHolder(view);
    }

    /**
     * Holds the two views of a row_media row; exactly one of them is visible after each bind.
     */
    private static class MediaHolder extends RecyclerView.ViewHolder {
        private final ImageView feedImageSingle;
        private final JZVideoPlayerStandard feedVideoSingle;

        public MediaHolder(View itemView) {
            super(itemView);

            feedImageSingle = (ImageView) itemView.findViewById(R.id.feedImageSingle);
            feedVideoSingle = (JZVideoPlayerStandard) itemView.findViewById(R.id.feedVideoSingle);
        }
    }

}
