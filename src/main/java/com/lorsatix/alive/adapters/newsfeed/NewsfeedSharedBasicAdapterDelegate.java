/*
 * Renders a feed row for a post that shares another post whose original has no media, adding a
 * shared-post block on top of what the parent delegate binds. onCreateViewHolder inflates the
 * layout and applies fonts once per holder. onBindViewHolder runs on every bind of a reused
 * holder: it fills the original author's name, avatar and age, then builds a styled message in
 * which hashtags, stored mention ranges and http(s) links become touchable spans. Taps on the
 * name, avatar or a mention open a profile, a hashtag opens HashTagActivity, a link opens its URL,
 * and "Read more..." opens the detail view, each routed by isDetail and the adapter type held by
 * the parent.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmResults;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsfeedSharedBasicAdapterDelegate extends NewsfeedBasicAdapterDelegate {

    public NewsfeedSharedBasicAdapterDelegate(int mPosition, Context mContext, MainAdapter.MainAdapterType type) {
        super(mPosition, mContext, type);
    }

    @Override
    public boolean isForViewType(CommonResult commonResult) {
        // A row is claimed only when the post shares an original post whose media list is empty;
        // an original with one or more medias is not claimed here.
        return commonResult.getPost() != null
                && commonResult.getPost().getOriginalPost() != null
                && commonResult.getPost().getOriginalPost().getMedias().size() == 0;
    }

    @Override
    public void onBindViewHolder(final CommonResult result, final int position, RecyclerView.ViewHolder viewHolder) {
        // The parent binds the common post parts first, and this method then adds the shared block
        // into the same holder.
        super.onBindViewHolder(result, position, viewHolder);
        final NewsfeedSharedBasicHolder holder = (NewsfeedSharedBasicHolder) viewHolder;

        // isForViewType already requires an original post, so for rows claimed by this delegate
        // this branch always runs.
        if (result.getPost().getOriginalPost() != null) {
            holder.sharedLayout.setVisibility(View.VISIBLE);

            holder.sharedTxtName.setTag(position);
            holder.sharedTxtName.setText(result.getPost().getOriginalPost().realmGet$postOwner().getName());

            // The tap opens the original author's profile. In the detail view it passes the false
            // flag; otherwise it passes the navigation code for the adapter type, and for any
            // other adapter type the tap does nothing. The post is read from result when the tap
            // happens, not when the row is bound.
            holder.sharedTxtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Post vPost = result.getPost();
                    if (isDetail){
                        NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(),false, (Activity) mContext);
                    } else {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                        }
                    }
                }
            });

            holder.sharedTxtTimestamp.setText(result.getPost().getOriginalPost().getMinsDiff());

            // The avatar comes from the original post's user id, not from the user who shared it.
            final String profileUrl = RealmHelper.getUserProfileUrl(result.getPost().getOriginalPost().getUserid());
            holder.sharedImgAvatar.setImageUrl(profileUrl, mImageLoader);
            holder.sharedImgAvatar.setDefaultImageResId(R.drawable.usericon);
            holder.sharedImgAvatar.setTag(position);

            // The avatar tap uses the same routing as the name tap above.
            holder.sharedImgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Post vPost = result.getPost();
                    if (isDetail){
                        NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(),false, (Activity) mContext);
                    } else {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG){
                            NewsfeedHelper.goToProfile(vPost.getOriginalPost().getPostOwner().getId(),vPost.getOriginalPost().getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                        }
                    }
                }
            });

            // The text is both the source of the matches and the content of sp, so offsets found
            // in text are valid span offsets in sp.
            CharSequence text = result.getPost().getOriginalPost().getMessage();

            final SpannableStringBuilder sp = new SpannableStringBuilder(text);

            // Each hashtag is a # followed by word characters. For example, in "Hi #fun_day!" the
            // match is "#fun_day", with start 3 and end 11, and the "!" is left out.
            Pattern p = Pattern.compile("(#\\w+)");
            Matcher m = p.matcher(text);
            while (m.find()) {

                final int start = m.start();
                final int end = m.end();
                final String hashTag = text.subSequence(start, end).toString();

                TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                    @Override
                    public void onClick(View widget) {
                        // Hashtag taps act only in the three listed adapter types; in any other
                        // type the span is styled but does nothing.
                        if (type == MainAdapter.MainAdapterType.NEWSFEED || type == MainAdapter.MainAdapterType.SEARCH || type == MainAdapter.MainAdapterType.HASHTAG){
                            final Intent intent = new Intent(mContext, HashTagActivity.class);
                            // The tag is passed through a static field rather than the intent, so
                            // it is assigned before startActivity, and a later tap overwrites it.
                            HashTagActivity.title = hashTag;
                            mContext.startActivity(intent);
                        }
                    }
                };

                sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Mention ranges come from the model, not from parsing. setSpan throws
            // IndexOutOfBoundsException if a range falls outside the message or ends before it
            // starts, and a null position throws when it is unboxed.
            if (result.getPost().getOriginalPost().getMentions().size() > 0) {
                for (int i = 0; i < result.getPost().getOriginalPost().getMentions().size(); i++) {
                    // The anonymous span needs an effectively final copy of the loop index to find
                    // its mention when tapped.
                    final int mentionIndex = i;
                    Integer startPos = result.getPost().getOriginalPost().getMentions().get(i).getStartPos();
                    Integer endPos = result.getPost().getOriginalPost().getMentions().get(i).getEndPos();
                    TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                        @Override
                        public void onClick(View widget) {
                            final RealmResults<User> results = UserHelper.getInstance().queryUser("");
                            if (results != null) {
                                final Post vMentionPost = result.getPost();
                                for (int j = 0; j < results.size(); j++) {
                                    // Navigation runs for each queried user whose id equals the
                                    // mention's user id, so a mention with no matching user does
                                    // nothing when tapped.
                                    if (vMentionPost.getOriginalPost().getMentions().get(mentionIndex).getUserid().equals(results.get(j).getId())) {
                                        if (isDetail) {
                                            NewsfeedHelper.goToProfile(results.get(j).getId(), results.get(j).getName(), false, (Activity) mContext);
                                        } else {
                                            if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                                                NewsfeedHelper.goToProfile(results.get(j).getId(), results.get(j).getName(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                                            } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                                                NewsfeedHelper.goToProfile(results.get(j).getId(), results.get(j).getName(), (Activity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                                            } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                                                NewsfeedHelper.goToProfile(results.get(j).getId(), results.get(j).getName(), (Activity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    };
                    sp.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(clickableSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(Color.BLACK), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            //url
            String regex = "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {

                final int start = matcher.start();
                final int end = matcher.end();
                final String urlResult = text.subSequence(start, end).toString();

                TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                    @Override
                    public void onClick(View widget) {
                        // Each URL span opens its own matched address, urlResult.
                        NewsfeedHelper.openUrl(urlResult,mContext);
                    }
                };
                sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.sharedTxtStatus.setText(sp);
            // The movement method is installed so that touches on the message reach the touchable
            // spans set above.
            holder.sharedTxtStatus.setMovementMethod(new LinkTouchMovementMethod());

            // The threshold counts characters of the final text, not lines. A 250-character
            // message gets a 5-line cap and a visible "Read more..." hint in the feed; in the
            // detail view it shows in full with the hint hidden.
            if (holder.sharedTxtStatus.length() > 210) {
                holder.txtSharedEllipsize.setVisibility(View.VISIBLE);
                holder.txtSharedEllipsize.setTextSize(12);

                if (!isDetail) {
                    holder.sharedTxtStatus.setMaxLines(5);
                    holder.txtSharedEllipsize.setText("Read more...");
                } else {
                    // A reused holder may still carry the 5-line cap from a feed row, so the
                    // detail view lifts it explicitly.
                    holder.sharedTxtStatus.setMaxLines(Integer.MAX_VALUE);
                    holder.txtSharedEllipsize.setText("");
                    holder.txtSharedEllipsize.setVisibility(View.GONE);
                }
                holder.txtSharedEllipsize.setTextColor(Color.parseColor("#AAAAAA"));
                // The listener is attached even in the detail view, where the hint is hidden. It
                // opens the detail view by the post's seq and the result's tag, and does nothing
                // for adapter types other than the three listed.
                holder.txtSharedEllipsize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Post vPost = result.getPost();
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(vPost.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(vPost.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(vPost.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                });
            } else {
                // Short messages hide the hint, so a reused holder does not keep a hint from an
                // earlier long message.
                holder.txtSharedEllipsize.setVisibility(View.GONE);
                holder.txtSharedEllipsize.setText("");
            }

            // An empty original message hides the whole message block.
            if (holder.sharedTxtStatus.getText().toString().isEmpty()) {
                holder.shareMsgLayout.setVisibility(View.GONE);
            } else {
                holder.shareMsgLayout.setVisibility(View.VISIBLE);
                holder.shareMsgLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The view is inflated with attachToRoot set to false because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.newsfeed_sharedbasic, parent, false);
        RecyclerView.ViewHolder viewHolder = new NewsfeedSharedBasicHolder(view);
        // Fonts are set once per created holder, not on every bind.
        setFont((NewsfeedSharedBasicHolder) viewHolder);
        return viewHolder;
    }

    /**
     * This calls the parent's font setup and then adds the Montserrat-medium face for the "Read
     * more..." hint.
     */
    public void setFont(NewsfeedSharedBasicHolder viewHolder) {
        super.setFont(viewHolder);
        viewHolder.txtSharedEllipsize.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
    }

    /**
     * Holds the views of the shared-post block in addition to those found by NewsfeedHolder.
     */
    public static class NewsfeedSharedBasicHolder extends NewsfeedHolder {

        private final TextView sharedTxtStatus;
        public final TextView txtSharedEllipsize;
        private final TextView sharedTxtName;
        private final TextView sharedTxtTimestamp;
        private final NetworkImageView sharedImgAvatar;
        private final LinearLayout shareMsgLayout;
        private final LinearLayout sharedLayout;

        public NewsfeedSharedBasicHolder(View view) {
            super(view);

            sharedTxtStatus = (TextView) view.findViewById(R.id.shareTxtStatusMsg);
            txtSharedEllipsize = (TextView) view.findViewById(R.id.sharedMainEllipsize);
            sharedTxtName = (TextView) view.findViewById(R.id.sharedName);
            sharedTxtTimestamp = (TextView) view.findViewById(R.id.sharedTimestamp);
            // The cast result is stored as a NetworkImageView, so CircularNetworkImageView must be
            // a subtype of it.
            sharedImgAvatar = (CircularNetworkImageView) view.findViewById(R.id.shared_img_avatar);
            shareMsgLayout = (LinearLayout) view.findViewById(R.id.shareMsgLayout);
            sharedLayout =  (LinearLayout) view.findViewById(R.id.shareLayout);
        }
    }
}
