/*
 * Binds a link-preview card for a shared post whose original post has no media but has URL
 * metadata. isForViewType picks those items, and onCreateViewHolder inflates the card and applies
 * the parent's fonts. onBindViewHolder runs the parent's shared-post binding, then fills in the
 * preview image, title, description and a short host label, and makes the card open the full URL.
 * The holder looks up its views once per inflated row, and each bind reuses them.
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
import com.lorsatix.alive.models.URLMetaData;

/**
 * Link-preview card for a shared post whose original post has no media but carries URL metadata.
 */
public class NewsfeedSharedURLPreviewAdapterDelegate extends NewsfeedSharedBasicAdapterDelegate {

    public NewsfeedSharedURLPreviewAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType maintype) {
        super(viewType, context, maintype);
    }

    @Override
    public boolean isForViewType(CommonResult item) {
        // The original post's media list is assumed non-null here. A shared post with any media,
        // or without metadata, is left to other delegates.
        if (item.getPost() != null && item.getPost().getOriginalPost() != null && item.getPost().getOriginalPost().getMedias().size() == 0 && item.getPost().getOriginalPost().getUrlMetaData() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(final CommonResult result, int position, RecyclerView.ViewHolder holder) {

        // The base shared-post binding runs first, and the preview views are filled only after it.
        super.onBindViewHolder(result, position, holder);
        final NewsfeedSharedURLPreviewHolder sharedURL = (NewsfeedSharedURLPreviewHolder) holder;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholderr);

        if (result.getPost().getOriginalPost().getUrlMetaData() != null) {

            URLMetaData urlMetaData = result.getPost().getOriginalPost().getUrlMetaData();
            // No load is issued without an image URL, so the placeholder option only applies when
            // there is one.
            if (urlMetaData.getImg_url() != null) {
                Glide.with(mContext).load((urlMetaData.getImg_url())).apply(requestOptions).into(sharedURL.previewImage);
            } else {
                // Holders are recycled, so clearing stops a previous row's image or pending load
                // from showing on a preview that has no image.
                Glide.with(mContext).clear(sharedURL.previewImage);
            }
            sharedURL.previewTitle.setText(urlMetaData.getTitle());
            sharedURL.previewDesc.setText(urlMetaData.getContent());
            String urlStr = urlMetaData.getUrl();
            try {
                String protocolStr = urlStr.split("/", 4)[0];
                String domainStr = urlStr.split("/", 4)[2];
                protocolStr = protocolStr.replace("https:", "").replace("http:", "");
                String str = protocolStr.concat(domainStr);
                sharedURL.previewUrl.setText(str);
            } catch (Exception e) {
                sharedURL.previewUrl.setText(urlStr);
            }

            // The listener is replaced on every bind, so a recycled card never opens the previous
            // item's link.
            sharedURL.urlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read again from the result at tap time instead of reusing urlStr.
                    NewsfeedHelper.openUrl(result.getPost().getOriginalPost().getUrlMetaData().getUrl(), mContext);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View vw = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_sharedurlpreview, parent, false);
        NewsfeedSharedURLPreviewHolder baseHolder = new NewsfeedSharedURLPreviewHolder(vw);
        super.setFont(baseHolder);
        return baseHolder;
    }

    public static class NewsfeedSharedURLPreviewHolder extends NewsfeedSharedBasicAdapterDelegate.NewsfeedSharedBasicHolder {

        ImageView previewImage;
        TextView previewTitle;
        TextView previewDesc;
        TextView previewUrl;
        LinearLayout urlLayout;

        /**
         * Each view is looked up once, when the row is inflated, so binds don't search the layout
         * again.
         */
        public NewsfeedSharedURLPreviewHolder(View vw) {
            super(vw);

            this.previewImage = vw.findViewById(R.id.sharedPreviewImage);
            this.previewTitle = vw.findViewById(R.id.sharedPreviewTitle);
            this.previewDesc = vw.findViewById(R.id.sharedPreviewDesc);
            this.previewUrl = vw.findViewById(R.id.sharedCannonUrl);
            this.urlLayout = (LinearLayout) vw.findViewById(R.id.sharedUrlLayout);

        }
    }
}
