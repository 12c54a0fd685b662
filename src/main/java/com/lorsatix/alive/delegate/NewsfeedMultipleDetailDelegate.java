/*
 * Extends the basic post detail for posts that have several media items and are not reposts. It
 * inflates its own layout, then runs the parent's setUpView for the shared fields, and after that
 * adds a horizontal strip with one image view or video player per media item. Every image, video
 * start button and video thumbnail opens the media list screen and sets the shared title to
 * "Medias".
 */
package com.lorsatix.alive.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;

public class NewsfeedMultipleDetailDelegate extends NewsfeedBasicDetailDelegate {


    public NewsfeedMultipleDetailDelegate(Context context) {
        super(context);
    }


    @Override
    public boolean isForViewType(Post post) {
        // Chosen only for posts with more than one media item and no original post. With exactly
        // one media item, or for a repost, this returns false.
        return (post.getMedias().size() > 1 && post.getOriginalPost() == null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post p) {
        // As in the parent, the post must be set before setUpView reads it.
        post = p;
        View v = inflater.inflate(R.layout.fragment_newsfeed_multiple, container, false);
        setUpView(v);
        return v;
    }

    @Override
    public void setUpView(View v) {
        // The parent fills the name, avatar, message and counts first, so
        // fragment_newsfeed_multiple must contain the same view ids as the basic layout.
        super.setUpView(v);



        HorizontalScrollView horizontalScrollView = v.findViewById(R.id.horizontalScrollView);


        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholderr);
        if (post.getMedias().size() > 1 && post.getOriginalPost() == null) {
           // The same LayoutParams object is given to every child, so all items share WRAP_CONTENT
           // width, full height, 5px margins and centre gravity.
           LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            horizontalScrollView.setVisibility(View.VISIBLE);

            LinearLayout linearLayout = v.findViewById(R.id.linearPhoto);
            final ArrayList<ImageView> IV = new ArrayList<>();
            final ArrayList<ProgressBar> CP = new ArrayList<>();
            final ArrayList<JZVideoPlayerStandard> JZ = new ArrayList<>();


            for (int i = 0; i < post.getMedias().size(); i++) {
                layoutparams.setMargins(5, 5, 5, 5);
                layoutparams.gravity = Gravity.CENTER;

                // A path containing .jpg, .jpeg or .png becomes an image loaded by Glide with a
                // placeholder. Any other path is treated as a video.
                if (post.getMedias().get(i).getMediaPath().toString().contains(".jpg") || post.getMedias().get(i).getMediaPath().toString().contains(".jpeg") || (post.getMedias().get(i).getMediaPath().toString().contains(".png"))) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setAdjustViewBounds(true);
                    Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(i).getMediaPath())).apply(requestOptions).into(imageView);
                    linearLayout.addView(imageView);
                    IV.add(imageView);
                    linearLayout.setVisibility(View.VISIBLE);
                    imageView.setLayoutParams(layoutparams);
                } else {


                    JZVideoPlayerStandard jzvd = new JZVideoPlayerStandard(mContext);
                    jzvd.setUp(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(i).getMediaPath())
                            , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                    // The video's thumbnail is downloaded in a separate task from the item's
                    // thumbnail path, while the player is set up with the media path itself.
                    DownloadImageTaskForVideoThumb task=new DownloadImageTaskForVideoThumb(jzvd);
                    task.execute(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(i).getThumbnailPath()));
                    linearLayout.addView(jzvd);
                    JZ.add(jzvd);
                    linearLayout.setVisibility(View.VISIBLE);
                    jzvd.setLayoutParams(layoutparams);
                }
            }

            if (IV.size() >= 1) {
                for (int z = 0; z < IV.size(); z++) {
                    // position counts only within the image list. For example, with media [image,
                    // video, image], the images get positions 0 and 1.
                    final int position = z;
                    ImageView iv = IV.get(z);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            titleView.setText("Medias");
                            NewsfeedHelper.presentMediaListView((AppCompatActivity) mContext, post, position);
                        }
                    });
                }

            }
            if (JZ.size() >= 1) {
                for (int z = 0; z < JZ.size(); z++) {
                    // position counts only within the video list. Both the start button and the
                    // thumbnail get a listener, so tapping either opens the media list at that
                    // position instead of playing in the strip.
                    final int position = z;
                    ImageView startButton = JZ.get(z).startButton;
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            titleView.setText("Medias");
                            NewsfeedHelper.presentMediaListView((AppCompatActivity) mContext, post, position);
                        }
                    });
                }
                for (int z = 0; z < JZ.size(); z++) {
                    final int position = z;
                    ImageView thumbView = JZ.get(z).thumbImageView;
                    thumbView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            titleView.setText("Medias");
                            NewsfeedHelper.presentMediaListView((AppCompatActivity) mContext, post, position);
                        }
                    });
                }

            }

        }


    }
}
