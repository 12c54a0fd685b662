/*
 * Builds the detail view for a non-shared post with exactly one media item, choosing an image or a
 * video player by the media path's extension. onCreateView must set the inherited post field
 * before setUpView reads it. Images load at full resolution through Glide and open a full-screen
 * viewer with a tracking event. Videos get a player and an asynchronous thumbnail download, and
 * start playback through NewsfeedHelper.playVideo.
 */
package com.lorsatix.alive.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import org.json.JSONObject;

public class NewsfeedSingleDetailDelegate extends NewsfeedBasicDetailDelegate {

    public NewsfeedSingleDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Unlike the shared variants, there is no null check, so the post and its media list must
        // be non-null. Reshared posts are rejected even when they carry one media item.
        return post.getMedias().size() == 1 && post.getOriginalPost() == null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post post) {
        this.post = post;
        View view = inflater.inflate(R.layout.fragment_newsfeed_single, container, false);

        setUpView(view);

        return view;
    }

    @Override
    public void setUpView(View view) {
        super.setUpView(view);
        ImageView mFeedImage = view.findViewById(R.id.feedImageSingle);
        JZVideoPlayerStandard mFeedVideo = view.findViewById(R.id.feedVideoSingle);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        // SIZE_ORIGINAL makes Glide decode the image at its source dimensions instead of scaling
        // it to the view's size.
        requestOptions = requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        if (post.getMedias().size() == 1 && post.getOriginalPost() == null) {
            // Uses a case-sensitive substring test: paths containing .jpg, .jpeg or .png are
            // images, and every other path goes to the video player.
            if (post.getMedias().get(0).getMediaPath().toString().contains(".jpg") || post.getMedias().get(0).getMediaPath().toString().contains(".jpeg") || post.getMedias().get(0).getMediaPath().toString().contains(".png")) {
                mFeedImage.setVisibility(View.VISIBLE);
                mFeedVideo.setVisibility(View.GONE);

                String url = RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath());
                Glide.with(mContext).load(url).apply(requestOptions).into(mFeedImage);
                mFeedImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs mContext to be an AppCompatActivity. The tracking event is sent
                        // after the viewer opens, and any failure in it is ignored.
                        NewsfeedHelper.presentFullImage(post.getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_DETAIL_TO_PHOTO);
                        try{
                            JSONObject params = new JSONObject();
                            params.put("URL",post.getMedias().get(0).getMediaPath());
                            // Reports TYPE "IMAGE" with this post's own owner id and sequence
                            // number, since a non-shared post has no original to refer to.
                            params.put("TYPE","IMAGE");
                            params.put("OWNER",post.getPostOwner().getId());
                            params.put("POST_ID",post.getSeq());

                            EventTracker.addEvent((Activity)mContext,params,"VIEW_MEDIA");
                        }catch (Exception e){

                        }
                    }
                });

            } else {
                mFeedImage.setVisibility(View.GONE);
                mFeedVideo.setVisibility(View.VISIBLE);
                mFeedVideo.setUp(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL ,"");
                // The thumbnail is fetched asynchronously into the player, so the player may show
                // no preview until the download finishes.
                new DownloadImageTaskForVideoThumb(mFeedVideo).execute(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getThumbnailPath()));
                mFeedVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the resolved video and thumbnail URLs to NewsfeedHelper.playVideo
                        // instead of replacing a fragment. mContext must be an Activity.
                        NewsfeedHelper.playVideo(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath()),RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getThumbnailPath()), (Activity) mContext);
                    }
                });

            }
            // Set outside the branch, so the start button is wired for image posts too, where the
            // player is hidden.
            mFeedVideo.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsfeedHelper.playVideo(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath()),RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getThumbnailPath()), (Activity) mContext);
                }
            });
        }
    }
}
