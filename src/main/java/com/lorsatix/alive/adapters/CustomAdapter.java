/*
 * Builds the comment rows shown under a post, one row per entry in newsfeedMessages, indexed in
 * step with commentTexts. Each getView call inflates a fresh row and sets the comment as bold,
 * black, non-underlined text whose tap opens a profile chosen from the post and the row position.
 * Under it goes the newsfeed message for the same position, or "-" when that message is empty.
 * Along the way it walks the post's attributes and builds url, hashtag and mention spans over the
 * post's own message, each opening a link, a hashtag screen or a profile.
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

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Adapter for the comment rows under a post. Each row shows a bold, black comment text that opens
 * the commenter's profile, plus the matching newsfeed message.
 */
public class CustomAdapter extends BaseAdapter {

    /**
     * The two lists are read by the same position, so commentTexts must be at least as long as
     * newsfeedMessages, which sets the row count.
     */
    ArrayList<String> newsfeedMessages;
    ArrayList<String> commentTexts;

    Context context;
    Integer seq;
    String tag;
    Activity activity;
    /**
     * The post supplies the message, its attributes, mentions and URL metadata for the attribute
     * spans, and is handed with the row position to the profile navigation.
     */
    Post post;
    RealmList<Comment> comments;
    /**
     * The inflater belongs to this adapter and is obtained from its context in the constructor.
     */
    private LayoutInflater inflater=null;
    /**
     * Stores every argument as the reference it was given, so later changes to the lists show up
     * in rows built afterwards.
     */
    public CustomAdapter(Context context, ArrayList<String> newsfeedMessages,ArrayList<String> commentTexts,Integer seq,
                         String tag,Post post,RealmList<Comment> comments,Activity activity){
        this.newsfeedMessages=newsfeedMessages;
        this.context=context;
        this.commentTexts=commentTexts;
        this.seq=seq;
        this.tag=tag;
        this.post=post;
        this.comments=comments;
        this.activity=activity;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The count comes from newsfeedMessages, so commentTexts must have at least as many
        // entries.
        return newsfeedMessages.size();
    }

    /**
     * Returns the position itself rather than a comment or message, like getItemId below.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Bold, profile click and colour spans cover the whole comment text. The message view gets its
     * text and a movement method only when non-empty.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = new Holder();
        View rowView;
        // convertView is ignored, so every call inflates a fresh row.
        rowView = inflater.inflate(R.layout.comment_list, null);
        holder.commentView =(TextView) rowView.findViewById(R.id.commentTextView);
       holder.newsfeedMessageView= (TextView)rowView.findViewById(R.id.commentNewsfeedMessageView);

        // The context must be an Activity for this cast and for the font lookup.
        holder.commentView.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
        holder.newsfeedMessageView.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));

        final SpannableStringBuilder commentTextSpanBuilder = new SpannableStringBuilder(commentTexts.get(position));
        SpannableStringBuilder newsfeedMessageSpanBuilder = new SpannableStringBuilder(newsfeedMessages.get(position));

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventTracker.addEvent(((Activity) context), null, "VIEW_NEWSFEED_DETAIL");
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("seq", seq);
                intent.putExtra("tag", tag);
                activity.startActivityForResult(intent, RequestCodes.DETAIL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };



        // Hands the post and this row's position to the profile navigation, which resolves which
        // commenter to open.
        ClickableSpan clickSpanProfile = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NewsfeedHelper.goToProfileFromComments(post,position,activity, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
            }

            // Overriding this drops the default link styling, so the comment is not underlined and
            // keeps its colour from fcsBlack instead of the link colour.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ForegroundColorSpan fcsBlack = new ForegroundColorSpan(Color.BLACK);

        StyleSpan b = new StyleSpan(Typeface.BOLD);
        // The bold, click and colour spans all cover the whole comment text. The colour span is
        // inclusive at both ends, so text inserted at either edge also stays black.
        commentTextSpanBuilder.setSpan(b, 0, commentTexts.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentTextSpanBuilder.setSpan(clickSpanProfile, 0, commentTexts.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentTextSpanBuilder.setSpan(fcsBlack, 0, commentTexts.get(position).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);



            holder.commentView.setText(commentTextSpanBuilder);
            // Without a movement method the TextView does not pass taps to ClickableSpan. The
            // transparent highlight hides the selection flash on tap.
            holder.commentView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.commentView.setHighlightColor(Color.TRANSPARENT);


        // The offsets of the post's attributes index into the message text, so this builder starts
        // from post.getMessage(). A post without attributes skips the loop and keeps a plain
        // message.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(post.getMessage());
        if(post.getPostAttributes()!=null) {
            int mentions = 0;
            // For example, attributes [hash, mention, url, mention] give mentionIndex 1, 0, 3 and
            // 1, so the two mentions map to getMentions() entries 0 and 1.
            for (int i = 0; i < post.getPostAttributes().size(); i++) {


                final String postType = post.getPostAttributes().get(i).getType();


                // mentions sit in getMentions() in the order of their attributes, after any hashtags
                final int mentionIndex = postType.equals("mention") ? mentions++ : i;

                // setSpan rejects ranges outside the message or with end before start. Only the
                // mention branch catches that, so a bad mention range is left unstyled, while a
                // bad url or hash range throws out of getView.
                int s = post.getPostAttributes().get(i).getStart();
                int e = post.getPostAttributes().get(i).getEnd();

                TouchableSpan touchableSpan;
                if (postType.equals("url")) {


                    touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                        @Override
                        public void onClick(View widget) {
                            // The target comes from the post's URL metadata, not from the text in
                            // the range, so every url attribute in one post opens the same
                            // address.
                            NewsfeedHelper.openUrl(post.getUrlMetaData().getUrl(), context);
                        }
                    };
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
                    spannableStringBuilder.setSpan(fcs, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(bold, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(touchableSpan, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (postType.equals("hash")) {
                    // The tag text is copied when the row is built, so the click uses the text as
                    // it was at that point.
                    final String hashTagText = spannableStringBuilder.subSequence(s, e).toString();
                    touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, HashTagActivity.class);
                            // title is a static field, so it has to be set before startActivity
                            // for the new screen to read this tag.
                            HashTagActivity.title = hashTagText;
                            context.startActivity(intent);
                        }
                    };
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
                    spannableStringBuilder.setSpan(fcs, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(bold, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(touchableSpan, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (postType.equals("mention")) {

                    touchableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {

                        @Override
                        public void onClick(View widget) {
                            // Runs the unfiltered user query on each tap and scans it for the user
                            // whose id matches this mention's userid. Each match starts a profile
                            // navigation, and no match leaves the tap with no effect.
                            RealmResults<User> users = UserHelper.getInstance().queryUser("");
                            if (users != null)
                                for (int i = 0; i < users.size(); i++) {
                                    // If getMentions() holds fewer entries than there are mention
                                    // attributes, this lookup throws on tap.
                                    if (post.getMentions().get(mentionIndex).getUserid().equals(users.get(i).getId()))
                                        NewsfeedHelper.goToProfile((users.get(i).getId()), (users.get(i).getName()), ((AppCompatActivity) context), NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                                }

                        }
                    };
                    try {
                        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
                        spannableStringBuilder.setSpan(fcs, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        spannableStringBuilder.setSpan(bold, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(touchableSpan, s, e, spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception ex) {

                    }
                }

            }
        }

            // An empty message is shown as "-" and gets no movement method, so only rows with text
            // take taps on the message.
            if(newsfeedMessageSpanBuilder.toString().isEmpty()){
                // The "-" placeholder is set without a movement method, so it takes no taps.
                holder.newsfeedMessageView.setText("-");
            }else{
                holder.newsfeedMessageView.setText(newsfeedMessageSpanBuilder);
                // LinkTouchMovementMethod lets the message view hand taps to any clickable spans
                // in its text.
                holder.newsfeedMessageView.setMovementMethod(new LinkTouchMovementMethod());
            }

        return rowView;
    }
    /**
     * Holds the two text views found in each freshly inflated row, and lives only for that getView
     * call.
     */
    public class Holder
    {
        TextView commentView,newsfeedMessageView;

    }
}
