/*
 * Builds the detail view for a shared post whose original post has exactly one media item, showing
 * either an image or a video player for it. onCreateView stores the post in the inherited field
 * before calling setUpView, which reads that field, so the post must be set first. The media kind
 * is chosen from the file extension in the media path. Images load through Glide and open a
 * full-screen viewer with a tracking event. Videos get a player and a background thumbnail
 * download, and open a VideoViewerFragment in place of the newsfeed layout.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.VideoViewerFragment;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import org.json.JSONObject;

public class NewsfeedSharedSingleDetailDelegate extends NewsfeedSharedBasicDetailDelegate {


    public NewsfeedSharedSingleDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Accepts only reshared posts: both the post and its original must be non-null, and the
        // original must hold exactly one media item, so originals with zero or several media are
        // rejected here.
        return post != null && post.getOriginalPost() != null && post.getOriginalPost().getMedias().size() == 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post post) {
        // Must be assigned before setUpView, because every step there and every click listener
        // reads the post through this field.
        this.post = post;
        View view = inflater.inflate(R.layout.fragment_newsfeed_shared_single, container, false);
        setUpView(view);
        return view;
    }

    @Override
    public void setUpView(View view) {
        super.setUpView(view);
        ImageView mFeedImage = view.findViewById(R.id.sharedFeedImageSingle);
        JZVideoPlayerStandard mFeedVideo = view.findViewById(R.id.sharedFeedVideoSingle);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        // Repeats the view-type check, so nothing media-specific is bound when setUpView gets a
        // post with a different media count.
        if (post.getOriginalPost().getMedias().size() == 1) {
            // Any media path containing .jpg, .jpeg or .png anywhere is treated as an image. The
            // match is case-sensitive, so "clip.PNG" or an mp4 path takes the video branch.
            if (post.getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".jpg") || post.getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".jpeg") || post.getOriginalPost().getMedias().get(0).getMediaPath().toString().contains(".png")) {
                mFeedImage.setVisibility(View.VISIBLE);
                mFeedVideo.setVisibility(View.GONE);

                String url = RealmHelper.getNewsfeedUrlForImage(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getMediaPath()));
                // Prefers the thumbnail for the inline image. A thumbnail path longer than four
                // characters is used; an empty or shorter value falls back to the full media path,
                // so "" loads the media file itself.
                if (post.getOriginalPost().getMedias().get(0).getThumbnailPath().length() > 4) {
                    url = RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getThumbnailPath());
                } else {
                    url = RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getMediaPath());
                }
                Glide.with(mContext).load(url).apply(requestOptions).into(mFeedImage);

                mFeedImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-size viewer gets the raw media path, not the resolved URL.
                        // mContext must be an AppCompatActivity, or the cast throws before any
                        // tracking happens.
                        NewsfeedHelper.presentFullImage(post.getOriginalPost().getMedias().get(0).getMediaPath(), (AppCompatActivity) mContext, NavigationHelper.FROM_DETAIL_TO_PHOTO);
                        // Tracking runs after the viewer is shown, and any exception from building
                        // the JSON or sending the event is swallowed, so a tracking failure never
                        // stops the image from opening.
                        try{
                            JSONObject params = new JSONObject();
                            params.put("URL",post.getOriginalPost().getMedias().get(0).getMediaPath());
                            params.put("TYPE","PHOTO");
                            params.put("OWNER",post.getOriginalPost().getPostOwner().getId());
                            params.put("POST_ID",post.getOriginalPost().getSeq());

                            EventTracker.addEvent((Activity)mContext,params,"VIEW_MEDIA");
                        }catch (Exception e){

                        }

                    }
                });

            } else {
                mFeedImage.setVisibility(View.GONE);
                mFeedVideo.setVisibility(View.VISIBLE);
                mFeedVideo.setUp(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL ,"");
                new DownloadImageTaskForVideoThumb(mFeedVideo).execute(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getThumbnailPath()));
                mFeedVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the video in a new VideoViewerFragment, passing the resolved video
                        // and thumbnail URLs under the mediaPath and thumbnailPath keys.
                        Fragment newFragment = VideoViewerFragment.newInstance("","");
                        Bundle args = new Bundle();
                        args.putString("mediaPath", RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getMediaPath()));
                        args.putString("thumbnailPath", RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getThumbnailPath()));
                        newFragment.setArguments(args);
                        // Requires mContext to be an AppCompatActivity whose layout contains
                        // newsfeed_layout. The back stack entry lets Back return to this detail
                        // screen.
                        FragmentTransaction transaction = ((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction();
                        // Show the video viewer in the newsfeed layout and keep this screen on the back stack
                        transaction.replace(R.id.newsfeed_layout, newFragment);
                        transaction.addToBackStack(NavigationHelper.FROM_DETAIL_TO_VIDEO);
                        // Commit the transaction
                        transaction.commit();

                    }
                });

            }
            // This is attached outside the image and video branches, so the start button is wired
            // even when the player is hidden for an image post. For a video, tapping the thumbnail
            // or the start button leads to the same viewer.
            mFeedVideo.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment newFragment = VideoViewerFragment.newInstance("","");
                    Bundle args = new Bundle();
                    args.putString("mediaPath", RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getMediaPath()));
                    args.putString("thumbnailPath", RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(0).getThumbnailPath()));
                    newFragment.setArguments(args);
                    FragmentTransaction transaction = ((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction();
                    // Show the video viewer in the newsfeed layout and keep this screen on the back stack
                    transaction.replace(R.id.newsfeed_layout, newFragment);
                    transaction.addToBackStack(NavigationHelper.FROM_DETAIL_TO_VIDEO);
                    // Commit the transaction
                    transaction.commit();
                }
            });
        }
    }
}
