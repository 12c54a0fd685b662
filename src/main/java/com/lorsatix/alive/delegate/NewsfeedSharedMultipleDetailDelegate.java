/*
 * Renders the detail view of a reshared post whose original carries more than one media item. The
 * parent shared-basic setup fills the owner, time, avatar and message first. This class then walks
 * the original post's media list in order and appends one view per entry to a horizontal strip: a
 * Glide-loaded image, or a video player with a fetched thumbnail. Image views are tracked together
 * with their positions in the media list, so a tap opens the media list screen at the matching
 * entry.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;
import java.util.Locale;

public class NewsfeedSharedMultipleDetailDelegate extends NewsfeedSharedBasicDetailDelegate {
    public NewsfeedSharedMultipleDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Matches only when the original post has two or more media items. With none, the
        // shared-basic check matches instead, and exactly one matches neither of these two checks.
        return post != null && post.getOriginalPost() != null && post.getOriginalPost().getMedias().size() > 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState, Post post) {
        this.post = post;
        View rootView =
                inflater.inflate(R.layout.fragment_newsfeed_shared_multiple, container, false);
        setUpView(rootView);
        return rootView;
    }

    @Override
    public void setUpView(View rootView) {
        // super is the shared-basic setup, so the owner, time, avatar and spanned message of the
        // original post are already in place.
        super.setUpView(rootView);

        HorizontalScrollView horizontalPhotoSV = (HorizontalScrollView)  rootView.findViewById(R.id.sharedHorizontalScrollView);
        LinearLayout mainPhotoLl = (LinearLayout) rootView.findViewById(R.id.sharedLinearPhoto);
        // One LayoutParams object is created once and given to every media view in the strip. All
        // of them share its wrap-content width, parent height, 5-pixel margins and centre gravity.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        horizontalPhotoSV.setVisibility(View.VISIBLE);

        ArrayList<JZVideoPlayer> arrDynamicVideoViews = new ArrayList<JZVideoPlayer>();
        final ArrayList<ImageView> arrDynamicImageViews = new ArrayList<ImageView>();
        // Runs parallel to arrDynamicImageViews: entry k holds the media-list position of image
        // view k, which differs from k whenever videos come first.
        final ArrayList<Integer> arrImageMediaIndexes = new ArrayList<Integer>();
        final ArrayList<ConstraintLayout> arrDynamicLayout = new ArrayList<ConstraintLayout>();

        // One placeholder option set is reused for every image load.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);

        // Views are appended in media-list order, so the strip reads left to right in list order.
        // Each media path must be non-null for the lowercase test.
        for (int i = 0; i < post.getOriginalPost().getMedias().size(); i++) {
            param.setMargins(5, 5, 5, 5);//To add the margin to inner views
            param.gravity = Gravity.CENTER;
            // Case-insensitive substring test anywhere in the path: "a.jpg", "a.JPG" and "x.png.mp4"
            // count as images, while "a.gif" is treated as video.
            if (post.getOriginalPost().getMedias().get(i).getMediaPath().toLowerCase(Locale.ROOT).contains(".jpg") ||
                    post.getOriginalPost().getMedias().get(i).getMediaPath().toLowerCase(Locale.ROOT).contains(".jpeg") ||
                    post.getOriginalPost().getMedias().get(i).getMediaPath().toLowerCase(Locale.ROOT).contains(".png")) {
                ImageView imageview = new ImageView(mContext);
                // With adjusted bounds, the image view resizes to keep the loaded picture's aspect
                // ratio.
                imageview.setAdjustViewBounds(true);

                Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(i).getMediaPath())).apply(options).into(imageview);

                mainPhotoLl.addView(imageview);
                arrDynamicImageViews.add(imageview);
                arrImageMediaIndexes.add(i);
                mainPhotoLl.setVisibility(View.VISIBLE);
                imageview.setLayoutParams(param);
            } else {
                // Anything not recognised as an image becomes a video player. Its URL is built the
                // same way as image URLs, its title is empty, and its thumbnail comes from the
                // separate thumbnail path handed to DownloadImageTaskForVideoThumb.
                JZVideoPlayerStandard sImgV = new JZVideoPlayerStandard(mContext);
                sImgV.setUp(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(i).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");

                new DownloadImageTaskForVideoThumb(sImgV).execute(RealmHelper.getNewsfeedUrlForImage(post.getOriginalPost().getMedias().get(i).getThumbnailPath()));

                mainPhotoLl.addView(sImgV);
                arrDynamicVideoViews.add(sImgV);
                mainPhotoLl.setVisibility(View.VISIBLE);
                sImgV.setLayoutParams(param);
            }
        }

        if (arrDynamicImageViews.size() >= 1) {
            for (int k = 0; k < arrDynamicImageViews.size(); k++) {
                // mediaIndex is the position in the full media list: for media [video, image],
                // tapping the image passes 1.
                final int mediaIndex =  arrImageMediaIndexes.get(k);
                arrDynamicImageViews.get(k).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The inherited title view is set to "Medias" before the list is
                        // presented. The context must be an AppCompatActivity, or the cast throws.
                        titleView.setText("Medias");
                        NewsfeedHelper.presentMediaListView((AppCompatActivity) mContext, post.getOriginalPost(), mediaIndex);
                    }
                });
            }
        }
    }
}
