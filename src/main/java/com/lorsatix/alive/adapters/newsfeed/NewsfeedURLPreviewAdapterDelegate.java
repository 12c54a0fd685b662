/*
 * Handles newsfeed posts that display a link-preview card. isForViewType claims an item only when
 * its post has a non-null, empty media list, no original post, and URL metadata. onBindViewHolder
 * runs the base binding first, then fills the image, title, description and shown URL from that
 * metadata, and wires a tap to open the link. onCreateViewHolder inflates the preview layout and
 * applies the base class fonts.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;

public class NewsfeedURLPreviewAdapterDelegate extends NewsfeedBasicAdapterDelegate {

    public NewsfeedURLPreviewAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context,type);
    }

    @Override
    public boolean isForViewType(CommonResult item) {
        // A post with 0 medias, no original post and metadata returns true. One media item, a null
        // media list, or a repost returns false, as does a missing metadata object.
        return (item==null|| item.getPost()==null|| item.getPost().getMedias()==null ||
                item.getPost().getMedias().size()!=0 || item.getPost().getOriginalPost() != null)
                ?
                false
                :
                (item.getPost().getUrlMetaData()!=null);
    }

    @Override
    public void onBindViewHolder(final CommonResult result, int position, RecyclerView.ViewHolder holder) {
        // The base class binds the shared NewsfeedHolder views before the preview-specific views
        // are filled.
        super.onBindViewHolder(result, position, holder);
        NewsfeedURLPreviewHolder urlHolder = (NewsfeedURLPreviewHolder) holder;
        urlHolder.urlLayout.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholderr);

        // Glide loads an image only when an image URL exists.
        if (result.getPost().getUrlMetaData().getImg_url() != null) {
            Glide
                    .with(mContext)
                    .load(result.getPost().getUrlMetaData().getImg_url())
                    .apply(options)
                    .into(urlHolder.previewImage);
        } else {
            // Clearing cancels any load still pending on a recycled holder, so an earlier post's
            // image cannot land here after the placeholder is set.
            Glide.with(mContext).clear(urlHolder.previewImage);
            urlHolder.previewImage.setImageResource(R.drawable.placeholderr);
        }

        urlHolder.previewTitle.setText(result.getPost().getUrlMetaData().getTitle());

        urlHolder.previewDesc.setText(result.getPost().getUrlMetaData().getContent());

        final String url = result.getPost().getUrlMetaData().getUrl();

        // The canonical URL is shown when it is non-empty. Null or "" falls back to the raw url.
        if (result.getPost().getUrlMetaData().getCanonicalUrl() != null && result.getPost().getUrlMetaData().getCanonicalUrl().length() > 0) {
            urlHolder.canonicalUrlText.setText(result.getPost().getUrlMetaData().getCanonicalUrl());
        } else {
            urlHolder.canonicalUrlText.setText(url);
        }

        urlHolder.urlLayout.setTag(position);
        urlHolder.urlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the metadata when the tap happens and handed to
                // NewsfeedHelper together with this delegate's context.
                NewsfeedHelper.openUrl(result.getPost().getUrlMetaData().getUrl(), mContext);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_urlpreview, parent, false);
        NewsfeedURLPreviewHolder holder = new NewsfeedURLPreviewHolder(view);
        // The cast lets the base delegate set fonts on the views this holder inherits.
        super.setFont((NewsfeedHolder) holder);
        return holder;
    }

    /**
     * Extends NewsfeedHolder so the base delegate's binding and font setup work on it. The preview
     * card views are added on top.
     */
    public static class NewsfeedURLPreviewHolder extends NewsfeedHolder {
        ImageView previewImage;
        TextView previewTitle;
        TextView previewDesc;
        TextView canonicalUrlText;
        LinearLayout urlLayout;

        public NewsfeedURLPreviewHolder(View view) {
            super(view);

            previewImage = (ImageView) view.findViewById(R.id.previewImage);
            previewTitle = (TextView) view.findViewById(R.id.previewTitle);
            previewDesc = (TextView) view.findViewById(R.id.previewDesc);
            canonicalUrlText = (TextView) view.findViewById(R.id.cannonUrl);
            urlLayout = (LinearLayout) view.findViewById(R.id.urlLayout);

        }

    }
}
