/*
 * Renders the detail view of a post that reshares another post with no media. It inflates the
 * shared-basic layout, lets the parent delegate fill its part, then shows the original post's
 * owner name, time, avatar and message. The message becomes a spannable built in three passes over
 * one builder: hashtag matches open the hashtag screen, stored mention ranges open a user profile,
 * and URL matches open the link. Setup reads the inherited post field, so onCreateView must store
 * the post before calling setUpView. Every font and navigation call casts the context to Activity.
 */
package com.lorsatix.alive.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmResults;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsfeedSharedBasicDetailDelegate extends NewsfeedBasicDetailDelegate {

    public NewsfeedSharedBasicDetailDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(Post post) {
        return post != null &&
                post.getOriginalPost() != null &&
                post.getOriginalPost().getMedias().size() == 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState, Post post) {
        // The post is stored first because setUpView and every click handler read it from the
        // field rather than from a parameter.
        this.post = post;
        View rootView =
                inflater.inflate(R.layout.fragment_newsfeed_shared_basic, container, false);
        setUpView(rootView);
        return rootView;
    }

    @Override
    public void setUpView(View rootView) {
        // The parent setup runs first on the same root view. The lines below then fill the block
        // for the original post.
        super.setUpView(rootView);

        TextView txtstatusmsg = (TextView) rootView.findViewById(R.id.shareTxtStatusMsg);
        TextView sharedName = (TextView) rootView.findViewById(R.id.sharedName);
        TextView sharedTimestamp = (TextView) rootView.findViewById(R.id.sharedTimestamp);
        NetworkImageView sharedAvatar = (NetworkImageView) rootView.findViewById(R.id.shared_img_avatar);
        LinearLayout share_msg_layout = rootView.findViewById(R.id.shareMsgLayout);

        ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext)
                .getImageLoader();

        // Each (Activity) cast throws ClassCastException if the delegate was built with a context
        // that is not an Activity.
        sharedName.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        sharedTimestamp.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        txtstatusmsg.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));


        // Name, timestamp and avatar all come from the original post, not from the user who
        // reshared it.
        sharedName.setText(post.getOriginalPost().realmGet$postOwner().getName());
        sharedName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before navigating, the inherited cancel controls are made visible and the header
                // title is set to Profile. The avatar listener below repeats the same three steps.
                cancelImage.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                titleView.setText("Profile");

                NewsfeedHelper.goToProfile(post.getOriginalPost().getPostOwner().getId(),
                        post.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_DETAIL_TO_PROFILE);
            }
        });
        sharedTimestamp.setText(post.getOriginalPost().getMinsDiff());



        sharedAvatar.setImageUrl(RealmHelper.getUserProfileUrl(post.getOriginalPost().getUserid()), imageLoader);
        sharedAvatar.setDefaultImageResId(R.drawable.usericon);

        sharedAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelImage.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                titleView.setText("Profile");

                NewsfeedHelper.goToProfile(post.getOriginalPost().getPostOwner().getId(),
                        post.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_DETAIL_TO_PROFILE);
            }
        });

        // The message must not be null, because both the builder and Pattern.matcher would throw
        // on it. Spans go onto ssb while matching runs on the unchanged message, and the positions
        // line up because no pass inserts or removes characters.
        CharSequence message = post.getOriginalPost().getMessage();
        SpannableStringBuilder ssb = new SpannableStringBuilder(message);

        // A match is a # followed by one or more word characters and ends at the first other
        // character. In "go #fun_2day!" the span covers "#fun_2day", and a lone "#" gets no span.
        Pattern p = Pattern.compile("(#\\w+)");
        Matcher m = p.matcher(message);

        while (m.find()) {
            final int start = m.start();
            final int end = m.end();
            // Each tag is copied into a final local, so each span's click handler keeps its own
            // tag.
            final String hashTag = message.subSequence(start, end).toString();
            final TouchableSpan touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                @Override
                public void onClick(View widget) {
                    Intent hashTagActivity = new Intent(mContext, HashTagActivity.class);
                    // The tag reaches HashTagActivity through its static title field, set just
                    // before the activity starts, not through Intent extras.
                    HashTagActivity.title = hashTag;
                    mContext.startActivity(hashTagActivity);
                }
            };
            // Each matched range gets three spans: black colour, bold, and a touchable span that
            // holds the click action. The mention and URL passes below repeat this pattern.
            ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(touchableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Mentions come as stored start and end positions, not as pattern matches. Neither may be
        // null, because unboxing would throw. Each pair must satisfy 0 ≤ start ≤ end ≤ message
        // length, or setSpan throws.
        if (post.getOriginalPost().getMentions().size() > 0) {
            for (int i = 0; i < post.getOriginalPost().getMentions().size(); i++) {
                final Integer start = post.getOriginalPost().getMentions().get(i).getStartPos();
                final Integer end = post.getOriginalPost().getMentions().get(i).getEndPos();
                // finalI captures the loop index, so the handler can read this mention's user id
                // when it is tapped.
                final int finalI = i;
                final TouchableSpan touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                    @Override
                    public void onClick(View widget) {
                        // On a tap, the handler scans the users returned by queryUser and opens
                        // the profile of each user whose id equals the mention's user id, passing
                        // that user's stored name. If nothing matches, nothing happens.
                        RealmResults<User> localUserRealmResults = UserHelper.getInstance().queryUser("");

                        if (localUserRealmResults != null) {
                            for (int m = 0; m < localUserRealmResults.size(); m++) {
                                if (post.getOriginalPost().getMentions().get(finalI).getUserid().equals(localUserRealmResults.get(m).getId())){
                                    cancelImage.setVisibility(View.VISIBLE);
                                    cancelButton.setVisibility(View.VISIBLE);
                                    titleView.setText("Profile");

                                    NewsfeedHelper.goToProfile(localUserRealmResults.get(m).getId(),
                                            localUserRealmResults.get(m).getName(), (Activity) mContext, NavigationHelper.FROM_DETAIL_TO_PROFILE);
                                }
                            }
                        }

                    }
                };
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(touchableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        Pattern urlPattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
        Matcher matcher = urlPattern.matcher(message);
        while (matcher.find())
        {
            int matchStart = matcher.start();
            int matchEnd= matcher.end();
            final String urlString = message.subSequence(matchStart, matchEnd).toString();

            final TouchableSpan touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                @Override
                public void onClick(View widget) {
                    NewsfeedHelper.openUrl(urlString, mContext);
                }
            };

            ssb.setSpan(new ForegroundColorSpan(Color.BLACK), matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(touchableSpan, matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A movement method has to be set for the TextView to pass touches on to its spans.
        // Styling alone would leave them inert.
        txtstatusmsg.setText(ssb);
        txtstatusmsg.setMovementMethod(new LinkTouchMovementMethod());

        // The check reads the text after setText, and an empty message hides the whole message
        // container.
        if (txtstatusmsg.getText().toString().isEmpty()){
            share_msg_layout.setVisibility(View.GONE);
        } else {
            share_msg_layout.setVisibility(View.VISIBLE);
        }

    }
}
