/*
 * Builds the detail view for a shared post whose original has no media but has link metadata,
 * showing a preview card with image, title, description and shortened host. onCreateView sets the
 * inherited post field before setUpView reads it. The card is made visible and clickable only when
 * the original message contains an http or https URL that runs to the end of the message.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsfeedSharedUrlDetailDelegate extends NewsfeedSharedBasicDetailDelegate {

    public NewsfeedSharedUrlDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        return post != null && post.getOriginalPost() != null && post.getOriginalPost().getMedias().size() == 0 && post.getOriginalPost().getUrlMetaData() != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post post) {
        this.post = post;
        View view = inflater.inflate(R.layout.fragment_newsfeed_shared_url, container, false);
        setUpView(view);
        return view;
    }

    @Override
    public void setUpView(View view) {
        super.setUpView(view);
        LinearLayout mUrlLayout = view.findViewById(R.id.sharedUrlLayout);
        ImageView mPreviewImage = view.findViewById(R.id.sharedPreviewImage);
        TextView mPreviewTitle = view.findViewById(R.id.sharedPreviewTitle);
        TextView mPreviewDesc = view.findViewById(R.id.sharedPreviewDesc);
        TextView mCannonUrl = view.findViewById(R.id.sharedCannonUrl);
        // Without MULTILINE, $ matches only at the end of the input, and .* stops at line breaks.
        // A match must therefore start at "http" and reach the end of the message, so a URL
        // followed by text on a later line does not match.
        Pattern urlPattern = Pattern.compile("(https?)://.*$");
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        CharSequence message = post.getOriginalPost().getMessage();
        Matcher matcher = urlPattern.matcher(message);
        // Because a match always consumes the rest of the message, this loop body runs at most
        // once.
        while(matcher.find()){
            mUrlLayout.setVisibility(View.VISIBLE);
            String url = message.subSequence(matcher.start(), matcher.end()).toString();
            if(post.getOriginalPost().getUrlMetaData() != null){
                URLMetaData urlMetaData = post.getOriginalPost().getUrlMetaData();
                if (urlMetaData.getImg_url()!= null){
                    Glide.with(mContext).load(urlMetaData.getImg_url()).apply(requestOptions).into(mPreviewImage);
                }
                mPreviewTitle.setText(urlMetaData.getTitle());
                mPreviewDesc.setText(urlMetaData.getContent());
                url = urlMetaData.getUrl();
                try{
                    String base = url.split("/", 4)[0];
                    String host = url.split("/", 4)[2];
                    mCannonUrl.setText(base.replaceFirst("^https?:","") + host);
                }catch(Exception e){
                    mCannonUrl.setText(url);
                }

            }
            mUrlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the metadata URL read at click time, not the text matched in the
                    // message.
                    NewsfeedHelper.openUrl(post.getOriginalPost().getUrlMetaData().getUrl(), mContext);
                }
            });


        }
    }
}
