/*
 * Renders a newsfeed post that has exactly one media item and no original post, showing either an
 * image or a video player depending on the media path. isForViewType decides which posts reach
 * this delegate. onCreateViewHolder inflates a NewsfeedSingleHolder with fonts applied by the
 * parent delegate. onBindViewHolder lets the parent bind the shared post fields, then fills the
 * single media view. Image taps open a full-screen viewer and log a media-view event, while video
 * taps hand playback to NewsfeedHelper; mContext must be an Activity (an AppCompatActivity for
 * image taps) because the click handlers cast it.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class NewsfeedSingleAdapterDelegate extends NewsfeedBasicAdapterDelegate {

    public NewsfeedSingleAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context, type);
    }

    /**
     * Claims an item only when its post has a non-null media list of size exactly one and no
     * original post; a null item, post or media list yields false. For example, a post with two
     * medias, or with one media plus an original post, is left to another delegate.
     */
    @Override
    public boolean isForViewType(CommonResult item) {
        if (item != null && item.getPost() != null && item.getPost().getMedias() != null) {
            int itemCount = item.getPost().getMedias().size();
            return (itemCount == 1 && item.getPost().getOriginalPost() == null);
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final CommonResult result, final int position, RecyclerView.ViewHolder holder) {
        // The parent binds the fields shared by all newsfeed layouts before this method fills the
        // media area.
        super.onBindViewHolder(result, position, holder);
        final NewsfeedSingleHolder singleHolder = (NewsfeedSingleHolder) holder;
        // Both media views are hidden first because a recycled holder may still show whichever
        // view an earlier post used; only the branches below make one visible again.
        singleHolder.singleImage.setVisibility(View.GONE);
        singleHolder.singleVideo.setVisibility(View.GONE);
        final Post currentPost = result.getPost();
        // Repeats the isForViewType test, so a holder bound with a non-matching item keeps both
        // media views hidden.
        if (currentPost.getMedias().size() == 1 && currentPost.getOriginalPost() == null) {
            RequestOptions requestOptions = new RequestOptions();
            // The media type is decided by a substring match anywhere in the path, not by its
            // ending: any path containing .jpg, .jpeg, .png or .gif counts as an image, and every
            // other path, for example one ending in .mp4, falls to the video branch.
            if (currentPost.getMedias().get(0).getMediaPath().toString().contains(".jpg")
                    || currentPost.getMedias().get(0).getMediaPath().toString().contains(".jpeg")
                    || currentPost.getMedias().get(0).getMediaPath().toString().contains(".png")
                    || currentPost.getMedias().get(0).getMediaPath().toString().contains(".gif")) {
                singleHolder.singleImage.setVisibility(View.VISIBLE);
                requestOptions.placeholder(R.drawable.placeholderr);
                singleHolder.singleImage.setVisibility(View.VISIBLE);
                // A thumbnail path longer than four characters counts as present. With a
                // thumbnail, GIFs still load the full media path while other images load the
                // thumbnail; without one, the full media path is loaded. Every case uses the same
                // drawable for the placeholder and the error image.
                if (currentPost.getMedias().get(0).getThumbnailPath().length() > 4) {
                    if (currentPost.getMedias().get(0).getMediaPath().toString().contains(".gif")) {
                        Picasso.get().load(RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getMediaPath()))
                                .placeholder(R.drawable.placeholderr).error(R.drawable.placeholderr)
                                .into(singleHolder.singleImage);
                    } else {
                        Picasso.get().load(RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getThumbnailPath()))
                                .placeholder(R.drawable.placeholderr).error(R.drawable.placeholderr)
                                .into(singleHolder.singleImage);
                    }
                } else {
                    Picasso.get().load(RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getMediaPath()))
                            .placeholder(R.drawable.placeholderr).error(R.drawable.placeholderr)
                            .into(singleHolder.singleImage);
                }
                // The listener is replaced on every bind, so it always refers to the result most
                // recently bound to this holder.
                singleHolder.singleImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Post post = result.getPost();
                        // The navigation constant tells the full-image screen where it was opened
                        // from: NEWSFEED splits into detail or list by isDetail, while SEARCH and
                        // HASHTAG have their own constants. Any other adapter type opens nothing
                        // but still logs the event.
                        if (NewsfeedSingleAdapterDelegate.this.type == MainAdapter.MainAdapterType.NEWSFEED) {
                            if (NewsfeedSingleAdapterDelegate.this.isDetail) {
                                NewsfeedHelper.presentFullImage(post.getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_DETAIL_TO_PHOTO);
                            } else {
                                NewsfeedHelper.presentFullImage(post.getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PHOTO);
                            }
                        } else if (NewsfeedSingleAdapterDelegate.this.type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.presentFullImage(post.getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_PHOTO);
                        } else if (NewsfeedSingleAdapterDelegate.this.type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.presentFullImage(post.getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PHOTO);
                        }
                        //Add Media Event
                        try {
                            // The event is built only after navigation has been requested, so an
                            // exception from the JSON, the owner lookup or the tracker is
                            // discarded and cannot stop the image from opening.
                            JSONObject mediaJSON = new JSONObject();
                            mediaJSON.put("URL", post.getMedias().get(0).getMediaPath());
                            mediaJSON.put("TYPE", "IMAGE");
                            mediaJSON.put("OWNER", post.getPostOwner().getId());
                            mediaJSON.put("POST_ID", post.getSeq());
                            EventTracker.addEvent(((Activity) mContext), mediaJSON, "VIEW_MEDIA");
                        } catch (Exception e) {
                        }
                    }
                });
            } else {

                singleHolder.singleVideo.setVisibility(View.VISIBLE);
                String videoUrl = RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getMediaPath());
                // The player is only prepared here, with an empty title. Playback is started
                // through NewsfeedHelper.playVideo by the listeners below.
                singleHolder.singleVideo.setUp(videoUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                // The video branch builds fresh options with center cropping so the thumbnail
                // fills the player's preview image.
                requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.placeholderr);
                requestOptions.centerCrop();
                Glide.with(mContext).load((RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getThumbnailPath()))).apply(requestOptions).into(singleHolder.singleVideo.thumbImageView);
                singleHolder.singleVideo.setTag(position);
                // The thumbnail and the start button get identical handlers, and both resolve the
                // media and thumbnail URLs at tap time from currentPost, the post captured at this
                // bind.
                singleHolder.singleVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsfeedHelper.playVideo(RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getMediaPath()), RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getThumbnailPath()), (Activity) mContext);
                    }
                });
                singleHolder.singleVideo.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsfeedHelper.playVideo(RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getMediaPath()), RealmHelper.getNewsfeedUrlForImage(currentPost.getMedias().get(0).getThumbnailPath()), (Activity) mContext);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflates without attaching to the parent, since RecyclerView adds the item view itself.
        View vw = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_single, parent, false);
        NewsfeedSingleHolder baseHolder = new NewsfeedSingleHolder(vw);
        super.setFont(baseHolder);
        return baseHolder;
    }

    /**
     * Adds the single image view and the video player to the views kept by NewsfeedHolder;
     * onBindViewHolder shows at most one of them.
     */
    public static class NewsfeedSingleHolder extends NewsfeedHolder {

        ImageView singleImage;
        JZVideoPlayerStandard singleVideo;

        public NewsfeedSingleHolder(View vw) {
            super(vw);
            this.singleImage = (ImageView) vw.findViewById(R.id.feedImageSingle);
            this.singleVideo = (JZVideoPlayerStandard) vw.findViewById(R.id.feedVideoSingle);
        }
    }
}
