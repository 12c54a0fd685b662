/*
 * Shows a shared post whose original post has more than one media item as a horizontal strip of
 * thumbnails. isForViewType accepts only that case, so it never overlaps the single-media
 * delegate, which takes exactly one item. Each bind empties the recycled holder and rebuilds the
 * strip from scratch: image paths become plain ImageViews, and every other path becomes a
 * thumbnail with a centered play icon. Once the strip is built, each thumbnail gets a listener
 * that opens the media list at its own index and logs a view event.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewsfeedSharedMultipleAdapterDelegate extends NewsfeedSharedBasicAdapterDelegate {

    public NewsfeedSharedMultipleAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context, type);
    }

    public static class NewsfeedSharedMultipleHolder extends NewsfeedSharedBasicHolder {
        HorizontalScrollView horizontalScrollView;
        LinearLayout photoContainer;
        /**
         * Gets one ImageView per media item, in media order, so an index in this list equals the
         * index in the original post's media list; the click loop depends on that.
         */
        ArrayList<ImageView> photoViews;
        ArrayList<JZVideoPlayerStandard> videoPlayers;
        /**
         * A single LayoutParams object shared by every child of the strip, so all children get the
         * same wrap-content width, full height and margins.
         */
        LinearLayout.LayoutParams photoLayoutParams;
        /**
         * Scratch reference to the ImageView built in the current loop pass; it means nothing
         * between binds.
         */
        ImageView currentImage;

        public NewsfeedSharedMultipleHolder(View itemView) {
            super(itemView);

            this.horizontalScrollView = (HorizontalScrollView) itemView.findViewById(R.id.sharedHorizontalScrollView);
            this.photoLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            this.photoContainer = (LinearLayout) itemView.findViewById(R.id.sharedLinearPhoto);

            this.photoViews = new ArrayList<>();
            this.videoPlayers = new ArrayList<>();
        }

    }

    @Override
    public boolean isForViewType(CommonResult cr) {
        // More than one media item; exactly one goes to the single delegate, and zero matches
        // neither delegate.
        if(cr.getPost() != null && cr.getPost().getOriginalPost() != null && cr.getPost().getOriginalPost().getMedias().size() > 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final CommonResult cr, final int position, RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(cr, position, holder);
        final NewsfeedSharedMultipleHolder nsMultipleHolder = (NewsfeedSharedMultipleHolder) holder;

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholderr);

        // The holder is recycled across posts, so the old views and lists are emptied first;
        // otherwise the previous post's thumbnails would remain and the indexes in photoViews
        // would no longer match the media list.
        nsMultipleHolder.photoViews.clear();
        nsMultipleHolder.videoPlayers.clear();
        nsMultipleHolder.photoContainer.removeAllViews();

        if(cr.getPost().getOriginalPost().getMedias().size() > 1) {
            nsMultipleHolder.horizontalScrollView.setVisibility(View.VISIBLE);
                for (int m = 0; m < cr.getPost().getOriginalPost().getMedias().size(); m++) {
                    // Sets the same 5-pixel margins on the shared object on every pass; setMargins
                    // takes pixels, not dp.
                    nsMultipleHolder.photoLayoutParams.setMargins(5, 5, 5, 5);
                    // The type is judged by substring, so any path that contains ".jpg", ".png",
                    // ".jpeg" or ".gif" anywhere counts as an image, and every other path is
                    // treated as a video.
                    if (cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath().toString().contains(".jpg") ||
                            cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath().toString().contains(".png") ||
                            cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath().toString().contains(".jpeg") ||
                            cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath().toString().contains(".gif") ){
                        //goto Image
                        nsMultipleHolder.currentImage = new ImageView(mContext);
                        nsMultipleHolder.currentImage.setAdjustViewBounds(true);

                        // A thumbnail path of four characters or fewer counts as missing, and the
                        // full media path is loaded instead; an empty thumbnail path has length 0
                        // and falls to the else branch.
                        if(cr.getPost().getOriginalPost().getMedias().get(m).getThumbnailPath().length() > 4) {
                            // A GIF loads from its media path even when a thumbnail exists; other
                            // images load the thumbnail.
                            if(cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath().toString().contains(".gif")) {
                                Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath()))
                                        .apply(requestOptions)
                                        .into(nsMultipleHolder.currentImage);
                            }else {
                                Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(m).getThumbnailPath()))
                                        .apply(requestOptions)
                                        .into(nsMultipleHolder.currentImage);
                            }
                        }else{
                            Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(m).getMediaPath()))
                                    .apply(requestOptions)
                                    .into(nsMultipleHolder.currentImage);
                        }
                        nsMultipleHolder.photoContainer.addView(nsMultipleHolder.currentImage);
                        nsMultipleHolder.photoViews.add(nsMultipleHolder.currentImage);
                        nsMultipleHolder.photoContainer.setVisibility(View.VISIBLE);
                        nsMultipleHolder.currentImage.setLayoutParams(nsMultipleHolder.photoLayoutParams);
                    } else {

                        // Video entries get an 80 by 80 pixel play icon, centered over the
                        // thumbnail inside a RelativeLayout wrapper.
                        ImageView play = new ImageView(mContext);
                        play.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playicon));
                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(80,80);
                        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        play.setLayoutParams(relativeParams);

                        nsMultipleHolder.currentImage = new ImageView(mContext);
                        nsMultipleHolder.currentImage.setLayoutParams(nsMultipleHolder.photoLayoutParams);
                        nsMultipleHolder.currentImage.setAdjustViewBounds(true);

                        RequestOptions requestOptions2 = new RequestOptions()
                                .placeholder(R.drawable.placeholderr);
                        // fitCenter scales the thumbnail to fit inside the view without cropping.
                        requestOptions2.fitCenter();

                            Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(m).getThumbnailPath()))
                                    .apply(requestOptions2)
                                    .into(nsMultipleHolder.currentImage);


                        RelativeLayout parent = new RelativeLayout(mContext);
                        parent.setLayoutParams(nsMultipleHolder.photoLayoutParams);
                        // The thumbnail is added before the icon, so the icon draws on top of it.
                        parent.addView(nsMultipleHolder.currentImage);
                        parent.addView(play);

                            nsMultipleHolder.photoContainer.addView(parent);
                            nsMultipleHolder.photoContainer.setTag(position);
                            // The inner thumbnail, not the wrapper, goes into photoViews, so it is
                            // the thumbnail itself that receives the click listener below.
                            nsMultipleHolder.photoViews.add(nsMultipleHolder.currentImage);
                            nsMultipleHolder.photoContainer.setVisibility(View.VISIBLE);
                    }
                }

            if (nsMultipleHolder.photoViews.size() >= 1) {
                for (int s = 0; s < nsMultipleHolder.photoViews.size(); s++) {
                    // Copied into a final local because the anonymous listener can capture only
                    // effectively final values, which the loop counter s is not.
                    final int clickPosition = s;
                    nsMultipleHolder.photoViews.get(s).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Post p = cr.getPost();
                            // Navigation happens before the try block, so a failure while building
                            // or sending the tracking event cannot stop the media list from
                            // opening.
                            NewsfeedHelper.presentMediaListView((AppCompatActivity) mContext, p.getOriginalPost(), clickPosition);
                            try {
                                // The event records the tapped item's media path, the original
                                // post owner's id and the original post's sequence number under
                                // type "PHOTO"; any exception is caught and ignored.
                                JSONObject obj = new JSONObject();
                                obj.put("URL", p.getOriginalPost().getMedias().get(clickPosition).getMediaPath());
                                obj.put("TYPE", "PHOTO");
                                obj.put("OWNER", p.getOriginalPost().getPostOwner().getId());
                                obj.put("POST_ID", p.getOriginalPost().getSeq());
                                EventTracker.addEvent((Activity) mContext, obj, "VIEW_MEDIA");
                            }
                            catch(Exception ex){}
                        }
                    });
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_sharedmultiple, parent, false);
        NewsfeedSharedMultipleHolder nsMultipleHolder = new NewsfeedSharedMultipleHolder(view);
        // Only the inherited setFont is applied; this holder adds no text views of its own.
        super.setFont(nsMultipleHolder);
        return nsMultipleHolder;
    }
}
