/*
 * Binds a Realm list of MediaEWeSay items to row_media_ewesay rows, each holding a single
 * ImageView. onBindViewHolder builds an image URL from a fixed base plus the item's media path and
 * loads it with Glide. A tap opens that same URL full screen through
 * NewsfeedHelper.presentGeneralImage with the tag "FromEWeSayToImage". The Context must be an
 * AppCompatActivity for that tap to work.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.MediaEWeSay;

import io.realm.RealmList;

/**
 * Image-only adapter for MediaEWeSay items. Rows whose media type is not an image have their
 * image view hidden and its click handler removed.
 */
public class MediaEWeSayAdapter extends RecyclerView.Adapter {

    /**
     * The only value getItemViewType returns, so every row is bound as a MediaHolder.
     */
    private static final int PHOTO_VIEW_TYPE = 1;

    private final Context mContext;
    private RealmList<MediaEWeSay> medias;

    public MediaEWeSayAdapter(Context context, RealmList<MediaEWeSay> medias) {
        mContext = context;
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
            MediaEWeSayAdapter.MediaHolder mediaHolder = (MediaEWeSayAdapter.MediaHolder) holder;

            MediaEWeSay media = medias.get(position);

            if (NewsfeedHelper.isImage(media.getMediaType())) {
                mediaHolder.feedImageSingle.setVisibility(View.VISIBLE);
                // The media path is appended as-is; a null path becomes the text "null" at the end
                // of the URL through string concatenation.
                String url = "https://www.media-server.example/media/ewesay/" + media.getMediaPath();
                Glide.with(mContext)
                        .load(url)
                        .into(mediaHolder.feedImageSingle);

                // Lets the ImageView follow the loaded image's aspect ratio.
                mediaHolder.feedImageSingle.setAdjustViewBounds(true);
                mediaHolder.feedImageSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler captures the same url used for loading, so the full
                        // view shows exactly what the row shows; the Context cast fails unless it
                        // is an AppCompatActivity.
                        NewsfeedHelper.presentGeneralImage(url,
                                R.id.media_layout, (AppCompatActivity) mContext, "FromEWeSayToImage");
                    }
                });
            } else {
                // A recycled holder may still carry the previous item's image and click handler,
                // so all three are reset before hiding the view.
                mediaHolder.feedImageSingle.setVisibility(View.GONE);
                mediaHolder.feedImageSingle.setImageDrawable(null);
                mediaHolder.feedImageSingle.setOnClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.row_media_ewesay, parent, false);

        return new MediaEWeSayAdapter.MediaHolder(view);
    }

    private static class MediaHolder extends RecyclerView.ViewHolder {
        private final ImageView feedImageSingle;

        public MediaHolder(View itemView) {
            super(itemView);

            feedImageSingle = (ImageView) itemView.findViewById(R.id.feedImageSingle);
        }
    }
}
