/*
 * Shows a shared post whose original post has exactly one media item, either as an image or as a
 * video thumbnail. isForViewType accepts only that case. onBindViewHolder runs the parent bind,
 * hides both media views, then shows the one chosen by the media path's extension. Images load
 * through Picasso and call NewsfeedHelper.presentFullImage on tap, logging a view event; videos
 * load their thumbnail through Glide and open a VideoViewerFragment on tap instead of playing in
 * the row. The shared-idea delegate extends this class and reuses its bind and its image view.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.VideoViewerFragment;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class NewsfeedSharedSingleAdapterDelegate extends NewsfeedSharedBasicAdapterDelegate {

    public NewsfeedSharedSingleAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context, type);
    }

    public static class NewsfeedSharedSingleHolder extends NewsfeedSharedBasicHolder {
        /**
         * Used by the shared-idea subclass, which puts its own click listener on this view.
         */
        public ImageView sharedFeedImageSingle;
        /**
         * Holds the video layout; only its thumbImageView and startButton are wired here, and both
         * open the fragment.
         */
        JZVideoPlayerStandard videoPlayer;

        public NewsfeedSharedSingleHolder(View itemView) {
            super(itemView);

            this.sharedFeedImageSingle = (ImageView) itemView.findViewById(R.id.sharedFeedImageSingle);
            this.videoPlayer = (JZVideoPlayerStandard) itemView.findViewById(R.id.sharedFeedVideoSingle);

        }
    }

    @Override
    public boolean isForViewType(CommonResult cr) {
        // Exactly one media item; a null post or a null original post returns false before the
        // media list is read.
        if(cr.getPost() != null && cr.getPost().getOriginalPost() != null && cr.getPost().getOriginalPost().getMedias().size() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final CommonResult cr, final int position, RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(cr, position, holder);
        final NewsfeedSharedSingleHolder nsSingleHolder = (NewsfeedSharedSingleHolder) holder;
        // Both views are hidden first because the holder is recycled; the branch below shows only
        // the one that matches this post.
        nsSingleHolder.sharedFeedImageSingle.setVisibility(View.GONE);
        nsSingleHolder.videoPlayer.setVisibility(View.GONE);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholderr);
        // Repeats the isForViewType test, so binding a post with any other media count leaves both
        // views hidden.
        if (cr.getPost().getOriginalPost().getMedias().size() == 1) {
            // Same substring test as the multiple-media delegate: a path containing an image
            // extension anywhere is an image, and every other path is handled as a video.
            if (cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".jpg") ||
                    cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".jpeg") ||
                    cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".png") ||
                    cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".gif")) {
                //goto Image
                nsSingleHolder.sharedFeedImageSingle.setVisibility(View.VISIBLE);
                nsSingleHolder.videoPlayer.setVisibility(View.GONE);
                
                // Thumbnail paths of four characters or fewer are treated as absent, and the full
                // media path is loaded instead; a GIF loads from its media path whenever a
                // thumbnail exists.
                if(cr.getPost().getOriginalPost().getMedias().get(0).getThumbnailPath().length() > 4) {
                    if(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".gif")) {
                        Picasso picasso = Picasso.get();
                        // The same drawable serves as placeholder and error image, so a failed
                        // load looks the same as a load still in progress.
                        picasso.load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath()))
                                .placeholder(R.drawable.placeholderr)
                                .error(R.drawable.placeholderr)
                                .into(nsSingleHolder.sharedFeedImageSingle);
                    }else{
                        Picasso picasso = Picasso.get();
                        picasso.load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getThumbnailPath()))
                                .placeholder(R.drawable.placeholderr)
                                .error(R.drawable.placeholderr)
                                .into(nsSingleHolder.sharedFeedImageSingle);
                    }
                }else{
                    Picasso picasso = Picasso.get();
                    picasso.load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath()))
                            .placeholder(R.drawable.placeholderr)
                            .error(R.drawable.placeholderr)
                            .into(nsSingleHolder.sharedFeedImageSingle);
                }
                nsSingleHolder.sharedFeedImageSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the raw media path rather than a URL built by RealmHelper, with
                        // NavigationHelper.FROM_PROFILE_TO_PHOTO as the navigation tag; mContext
                        // must be an AppCompatActivity.
                        NewsfeedHelper.presentFullImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath(),
                                (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_PHOTO);
                        // Navigation is requested before the tracking try block, so an error in
                        // the event data or in EventTracker is swallowed and does not stop it.
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("URL", cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath());
                            obj.put("TYPE", "PHOTO");
                            obj.put("OWNER", cr.getPost().getOriginalPost().getPostOwner().getId());
                            obj.put("POST_ID", cr.getPost().getOriginalPost().getSeq());
                            EventTracker.addEvent((Activity) mContext, obj, "VIEW_MEDIA");
                        }
                        catch(Exception ex){}
                    }
                });
            } else {
                nsSingleHolder.sharedFeedImageSingle.setVisibility(View.GONE);
                nsSingleHolder.videoPlayer.setVisibility(View.VISIBLE);

                // The player is set up with the media URL and an empty title, but both taps wired
                // below go to a fragment instead of starting playback in the row.
                nsSingleHolder.videoPlayer.setUp(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                RequestOptions requestOptions2 = new RequestOptions()
                        .placeholder(R.drawable.placeholderr);
                // centerCrop fills the thumbnail view and crops the edges as needed.
                requestOptions2.centerCrop();

                Glide.with(mContext)
                        .load(RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getThumbnailPath()))
                        .apply(requestOptions2)
                        .into(nsSingleHolder.videoPlayer.thumbImageView);
                // Tapping the thumbnail opens VideoViewerFragment, which receives full URLs built
                // by RealmHelper under the keys "mediaPath" and "thumbnailPath".
                nsSingleHolder.videoPlayer.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment vaf = VideoViewerFragment.newInstance("", "");
                        Bundle bd = new Bundle();
                        bd.putString("mediaPath", RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath()));
                        bd.putString("thumbnailPath", RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getThumbnailPath()));
                        vaf.setArguments(bd);

                        FragmentTransaction tx = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                        // Replaces the content of R.id.newsfeed_layout, which must exist in the
                        // hosting activity's layout.
                        tx.replace(R.id.newsfeed_layout, vaf);
                        // The back-stack name depends on the adapter type, so videos opened from
                        // the newsfeed, search and hashtag screens each go on the back stack under
                        // their own name; any other type commits without adding a back-stack
                        // entry.
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            tx.addToBackStack(NavigationHelper.FROM_NEWSFEED_TO_VIDEO);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            tx.addToBackStack(NavigationHelper.FROM_SEARCH_TO_VIDEO);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            tx.addToBackStack(NavigationHelper.FROM_HASH_TAG_TO_VIDEO);
                        }
                        tx.commit();
                    }
                });

                // Replaces the player's own start-button handler with the same fragment navigation
                // as the thumbnail, so pressing start opens VideoViewerFragment.
                nsSingleHolder.videoPlayer.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment vaf = VideoViewerFragment.newInstance("", "");
                        Bundle bd = new Bundle();
                        bd.putString("mediaPath", RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getMediaPath()));
                        bd.putString("thumbnailPath", RealmHelper.getNewsfeedUrlForImage(cr.getPost().getOriginalPost().getMedias().get(0).getThumbnailPath()));
                        vaf.setArguments(bd);
                        FragmentTransaction tx = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                        tx.replace(R.id.newsfeed_layout, vaf);
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            tx.addToBackStack(NavigationHelper.FROM_NEWSFEED_TO_VIDEO);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            tx.addToBackStack(NavigationHelper.FROM_SEARCH_TO_VIDEO);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            tx.addToBackStack(NavigationHelper.FROM_HASH_TAG_TO_VIDEO);
                        }
                        tx.commit();
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_sharedsingle, parent, false);
        NewsfeedSharedSingleHolder nsSingleHolder = new NewsfeedSharedSingleHolder(view);
        // Applies only the inherited fonts; this holder adds no text views of its own.
        super.setFont(nsSingleHolder);
        return nsSingleHolder;
    }
}
