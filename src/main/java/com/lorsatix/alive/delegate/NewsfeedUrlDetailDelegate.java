/*
 * Builds the detail view for a non-shared post with no media but with link metadata. It fills a
 * preview card with image, title, description and shortened host, and opens the link on tap.
 * onCreateView must set the inherited post field before setUpView reads it.
 */
package com.lorsatix.alive.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.URLMetaData;

public class NewsfeedUrlDetailDelegate extends NewsfeedBasicDetailDelegate {

    public NewsfeedUrlDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Requires a media list that is non-null and empty, no original post and non-null link
        // metadata.
        return post.getMedias() != null && post.getMedias().size() == 0 && post.getOriginalPost() == null && post.getUrlMetaData() != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post post) {
        this.post = post;
        View view = inflater.inflate(R.layout.fragment_newsfeed_url, container, false);
        setUpView(view);
        return view;
    }

    @Override
    public void setUpView(View view) {
        super.setUpView(view);
        LinearLayout mUrlLayout = view.findViewById(R.id.urlLayout);
        ImageView mPreviewImage = view.findViewById(R.id.previewImage);
        TextView mPreviewTitle = view.findViewById(R.id.previewTitle);
        TextView mPreviewDesc = view.findViewById(R.id.previewDesc);
        TextView mCannonUrl = view.findViewById(R.id.cannonUrl);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        // Shown unconditionally, unlike the shared-post card, which needs a URL at the end of the
        // message text.
        mUrlLayout.setVisibility(View.VISIBLE);
        String url = "";
        if(post.getUrlMetaData() != null){
            URLMetaData urlMetaData = post.getUrlMetaData();
            if (urlMetaData.getImg_url() != null){
                Glide.with(mContext).load(urlMetaData.getImg_url()).apply(requestOptions).into(mPreviewImage);
            }
            mPreviewTitle.setText(urlMetaData.getTitle());
            mPreviewDesc.setText(urlMetaData.getContent());
            url = urlMetaData.getUrl();
            try{
                String base = url.split("/", 4)[0];
                String host = url.split("/", 4)[2];
                mCannonUrl.setText(base.replace("http:","").replace("https:","") + host);
            }catch(Exception e){
                mCannonUrl.setText(url);
            }
        }
        mUrlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsfeedHelper.openUrl(post.getUrlMetaData().getUrl(), mContext);
            }
        });

    }
}
