/*
 * Builds one list row per comment on a post and turns plain text into tappable styled text.
 * getView inflates a fresh row, bolds the commenter name and makes it open that user's profile,
 * then scans the message for hashtags, applies stored mention ranges from the matching Comment,
 * and finally scans for web addresses. Each match gets a bold span plus a clickable span that
 * starts the matching screen or helper. The userNames, messages and comments lists are read by the
 * same row index, and messages alone decides how many rows exist.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsatix.alive.DetailActivity;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomProfileAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> userNames;
    ArrayList<String> messages;
    Post post;
    Activity activity;
    Integer postSeq;
    String postTag;
    RealmList<Comment> comments;
    private LayoutInflater inflater = null;

    /**
     * The lists are kept as given and read later by row index, so they must stay aligned: messages
     * sets the row count, and userNames and comments must hold at least that many entries or
     * getView throws. The context must be an Activity, because getView casts it for the font
     * lookup and for starting screens.
     */
    public CustomProfileAdapter(Context vcontext,ArrayList<String> vArray,ArrayList<String> nArray,Integer pSeq,String pTag,Post vpost,RealmList<Comment> vcomments,Activity vactivity) {
        messages = vArray;
        context = vcontext;
        userNames = nArray;
        comments = vcomments;
        postSeq = pSeq;
        postTag = pTag;
        post = vpost;
        activity = vactivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only messages is counted, so a shorter userNames or comments list fails on the first row
        // past its end rather than shortening the list.
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not a message or comment, so callers of getItem get the same
        // number they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView nameView;
        TextView messageView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so no spans or listeners from an
        // earlier row carry over.
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.comment_list, null);
        holder.nameView = (TextView) rowView.findViewById(R.id.commentTextView);
        holder.messageView = (TextView) rowView.findViewById(R.id.commentNewsfeedMessageView);

        holder.nameView.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
        holder.messageView.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));

        // Separate builders for the name and the message let each carry its own spans; the message
        // builder is also the text the regex matchers scan.
        SpannableStringBuilder ssb = new SpannableStringBuilder(userNames.get(position));
        SpannableStringBuilder mss = new SpannableStringBuilder(messages.get(position));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the name passes the post and this row's position to the helper, so the
                // row position must match the comment's place in the post.
                NewsfeedHelper.goToProfileFromComments(post,position,activity, NavigationHelper.FROM_PROFILE_TO_PROFILE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turning off the underline makes the clickable text look like plain bold text
                // instead of a default link.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan detailActivity = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent((Activity)context, null, "VIEW_NEWSFEED_DETAIL");
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("seq", postSeq);
                intent.putExtra("tag", postTag);
                activity.startActivityForResult(intent, RequestCodes.DETAIL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
        // The name spans cover the whole name, 0 to its length, so a 5-letter name gets bold,
        // click and black over characters 0..5.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, userNames.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan, 0, userNames.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(fcs, 0, userNames.get(position).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.nameView.setText(ssb);
        // ClickableSpan taps only fire when the TextView has a link movement method; the
        // transparent highlight hides the tint shown while the span is pressed.
        holder.nameView.setMovementMethod(LinkMovementMethod.getInstance());
        holder.nameView.setHighlightColor(Color.TRANSPARENT);

        String pattern = "(#\\w+)";

        //create hashtag
        final Pattern hashTagPattern = Pattern.compile(pattern);
        // Adding spans never changes the characters, so the offsets from find stay valid while the
        // loop adds spans. For "great #day!" the only match is "#day", from 6 to 10.
        final Matcher matcher = hashTagPattern.matcher(mss);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            final String hashTag = mss.subSequence(start, end).toString();

            final TouchableSpan clickableSpanForHashtag = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                @Override
                public void onClick(View widget) {
                    Intent in = new Intent(context, HashTagActivity.class);
                    // The tag is handed over through a static field rather than an Intent extra,
                    // so it must be set before startActivity.
                    HashTagActivity.title = hashTag;
                    context.startActivity(in);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            mss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mss.setSpan(clickableSpanForHashtag, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The comment at the same index supplies mention ranges that were stored with it; they are
        // used as given, not found by a pattern.
        Comment comment = comments.get(position);
        if(comment.getMentions().size() > 0){
            for (int i = 0; i < comment.getMentions().size(); i++){
                // The ranges index into the message text, so 0 <= startPos <= endPos <= message
                // length must hold, or setSpan throws; a null position would throw when it is
                // unboxed.
                Integer startPos = comment.getMentions().get(i).getStartPos();
                Integer endPos = comment.getMentions().get(i).getEndPos();

                // The loop counter changes on each pass, so the index is copied into a final local
                // for the click handler to capture.
                final int pos = i;
                TouchableSpan clickableSpanForMention = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                    @Override
                    public void onClick(View widget) {
                        // The click handler scans the returned users for ids equal to this
                        // mention's userid and opens a profile for each match; if nothing matches,
                        // the tap does nothing.
                        RealmResults<User> userRealmResults = UserHelper.getInstance().queryUser("");
                        if(userRealmResults != null){
                            for(int i = 0; i < userRealmResults.size(); i++){
                                if(comment.getMentions().get(pos).getUserid().equals(userRealmResults.get(i).getId())){
                                    NewsfeedHelper.goToProfile(userRealmResults.get(i).getId(), userRealmResults.get(i).getName(), (Activity)context, NavigationHelper.FROM_DETAIL_TO_PROFILE);
                                }
                            }
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };

                mss.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mss.setSpan(clickableSpanForMention, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        //create link
        String pattern1 = "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)";
        final Pattern urlPattern = Pattern.compile(pattern1);
        final Matcher matcher0 = urlPattern.matcher(mss);
        while (matcher0.find()) {
            final int start = matcher0.start();
            final int end = matcher0.end();
            // The address is copied out as a String when the span is built, so the click opens
            // exactly the text that matched.
            final String url = mss.subSequence(start, end).toString();

            TouchableSpan clickableSpanForUrls = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                @Override
                public void onClick(View widget) {
                    NewsfeedHelper.openUrl(url, context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            mss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mss.setSpan(clickableSpanForUrls, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.messageView.setText(mss);
        holder.messageView.setMovementMethod(new LinkTouchMovementMethod());
        return rowView;
    }
}
