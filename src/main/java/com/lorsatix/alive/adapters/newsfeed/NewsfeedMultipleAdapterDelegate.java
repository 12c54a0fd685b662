/*
 * Binds newsfeed posts that carry more than one media item and are not reshares of another post.
 * The shared post parts are bound by NewsfeedBasicAdapterDelegate first. Then a horizontal strip
 * of views is built in media order: pictures as plain image views, and other media as a thumbnail
 * with a play icon over it. Each item opens NewsfeedHelper's media list at its own index. The
 * holder's lists and container are emptied on every bind, because rows are recycled.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.view.Gravity;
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
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;

public class NewsfeedMultipleAdapterDelegate extends NewsfeedBasicAdapterDelegate {

    public NewsfeedMultipleAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context, type);
    }

    @Override
    public boolean isForViewType(CommonResult navigation) {
        // A post with two or more medias and no original post is accepted. For example, 3 medias
        // and a null original gives true, while 1 media, or a repost with 3, gives false and is
        // left to other delegates.
        if (navigation != null && navigation.getPost() != null && navigation.getPost().getMedias() != null && navigation.getPost().getMedias().size() > 1 && navigation.getPost().getOriginalPost() == null) {
            return true;
         }
        return false;
    }

    @Override
    public void onBindViewHolder(final CommonResult result, final int position, RecyclerView.ViewHolder holder) {
        // The base class binds the common post fields before the media strip is rebuilt.
        super.onBindViewHolder(result, position, holder);
        NewsfeedMultipleHolder tempHolder = (NewsfeedMultipleHolder) holder;

        // Without clearing, a recycled row would keep the previous post's thumbnails and add this
        // post's after them.
        tempHolder.photoContainer.removeAllViews();
        tempHolder.images.clear();
        tempHolder.videos.clear();

        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
        if (result.getPost().getMedias().size() > 1 && result.getPost().getOriginalPost() == null) {
            // images was just cleared and there are at least two medias, so this test is true
            // whenever it is reached.
            if (tempHolder.images.size() < result.getPost().getMedias().size()) {
                tempHolder.scrollView.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < result.getPost().getMedias().size(); i++) {
                // A single shared LayoutParams instance, with 5px margins and centered, is applied
                // to every child.
                tempHolder.itemParams.setMargins(5, 5, 5, 5);
                tempHolder.itemParams.gravity = Gravity.CENTER;

                // Media type is decided by substring, so any path that contains .jpg, .jpeg, .png
                // or .gif anywhere is treated as a picture. For example, "a.png" is a picture and
                // "clip.mp4" takes the video branch.
                if (result.getPost().getMedias().get(i).getMediaPath().toString().contains(".jpg") || result.getPost().getMedias().get(i).getMediaPath().toString().contains(".jpeg") || result.getPost().getMedias().get(i).getMediaPath().toString().contains(".png") || result.getPost().getMedias().get(i).getMediaPath().toString().contains(".gif")) {
                    tempHolder.currentImage = new ImageView(mContext);
                    tempHolder.currentImage.setLayoutParams(tempHolder.itemParams);
                    tempHolder.currentImage.setAdjustViewBounds(true);
                    // A thumbnail path longer than 4 characters counts as present. GIFs still load
                    // their media path, other pictures load the thumbnail, and an empty or short
                    // thumbnail (for example "") falls back to the media path.
                    if (result.getPost().getMedias().get(i).getThumbnailPath().length() > 4) {
                        if (result.getPost().getMedias().get(i).getMediaPath().toString().contains(".gif")) {
                            Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(result.getPost().getMedias().get(i).getMediaPath())).apply(options).into(tempHolder.currentImage);
                        } else {
                            Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(result.getPost().getMedias().get(i).getThumbnailPath())).apply(options).into(tempHolder.currentImage);
                        }
                    } else {
                        Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(result.getPost().getMedias().get(i).getMediaPath())).apply(options).into(tempHolder.currentImage);
                    }
                    tempHolder.photoContainer.addView(tempHolder.currentImage);
                    tempHolder.photoContainer.setTag(position);
                    // Pictures and video thumbnails both go into images in media order, so a list
                    // index equals the media index used by the click handlers.
                    tempHolder.images.add(tempHolder.currentImage);
                    tempHolder.photoContainer.setVisibility(View.VISIBLE);
                } else {
                    // Not an image: show the video thumbnail with a play icon on top
                    ImageView playIcon = new ImageView(mContext);
                    playIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.playicon));
                    RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(80, 80);
                    paramss.addRule(RelativeLayout.CENTER_IN_PARENT);
                    playIcon.setLayoutParams(paramss);

                    tempHolder.currentImage = new ImageView(mContext);
                    tempHolder.currentImage.setLayoutParams(tempHolder.itemParams);
                    tempHolder.currentImage.setAdjustViewBounds(true);

                    RequestOptions optionss = new RequestOptions().placeholder(R.drawable.placeholderr);
                    optionss.fitCenter();

                    Glide.with(mContext).load(RealmHelper.getNewsfeedUrlForImage(result.getPost().getMedias().get(i).getThumbnailPath())).apply(optionss).into(tempHolder.currentImage);

                    RelativeLayout rel = new RelativeLayout(mContext);
                    rel.setLayoutParams(tempHolder.itemParams);
                    rel.addView(tempHolder.currentImage);
                    rel.addView(playIcon);
                    tempHolder.photoContainer.addView(rel);
                    tempHolder.photoContainer.setTag(position);
                    tempHolder.images.add(tempHolder.currentImage);
                    tempHolder.photoContainer.setVisibility(View.VISIBLE);
                }
            }
            if (tempHolder.images.size() >= 1) {
                // index is copied into a final local because the anonymous listener must capture a
                // fixed value. Tapping the third item opens the media list at index 2.
                for (int i = 0; i < tempHolder.images.size(); i++) {
                    final int index = i;
                    tempHolder.images.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Post post = result.getPost();
                            NewsfeedHelper.presentMediaListView((AppCompatActivity)mContext, post, index);
                        }
                    });
                }
            }
            if (tempHolder.videos.size() >= 1) {
                for (int i = 0; i < tempHolder.videos.size(); i++) {
                    final int index = i;
                    tempHolder.videos.get(i).thumbImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsfeedHelper.presentMediaListView((AppCompatActivity)mContext, result.getPost(), index);
                        }
                    });
                    tempHolder.videos.get(i).startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsfeedHelper.presentMediaListView((AppCompatActivity)mContext, result.getPost(), index);
                        }
                    });
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated without attaching, and the base class's setFont is applied to the
        // new holder, which must therefore be a NewsfeedHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_multiple, parent, false);
        RecyclerView.ViewHolder viewHolder = new NewsfeedMultipleHolder(view);
        super.setFont((NewsfeedHolder) viewHolder);
        return viewHolder;
    }

    /**
     * Besides the base post views, holds the scroll strip, its container, the shared item
     * LayoutParams and the per-bind lists of created views.
     */
    public static class NewsfeedMultipleHolder extends NewsfeedHolder {
        HorizontalScrollView scrollView;
        LinearLayout photoContainer;
        LinearLayout.LayoutParams itemParams;
        ArrayList<ImageView> images = new ArrayList<ImageView>();
        ImageView currentImage;
        ArrayList<JZVideoPlayerStandard> videos = new ArrayList<JZVideoPlayerStandard>();

        public NewsfeedMultipleHolder(View view) {
            super(view);
            scrollView = view.findViewById(R.id.horizontalScrollView);
            photoContainer = view.findViewById(R.id.linearPhoto);
            // Items wrap their content in width and fill the strip's height.
            itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }
}
