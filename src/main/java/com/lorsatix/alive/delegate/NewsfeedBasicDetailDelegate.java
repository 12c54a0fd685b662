/*
 * Builds the detail screen for a single newsfeed post inside an AppCompatActivity. The constructor
 * looks up the activity's title, cancel and bottom-navigation views, hides the newsfeed
 * navigation, sets the title to "Posts" and makes both cancel controls go back. onCreateView
 * stores the post and inflates the layout, then setUpView fills that layout from the post. The
 * filled-in parts are the owner's name, avatar and flag, the time, and the message with tappable
 * hashtags and mentions. They also include the like, comment and share counts. The navigation
 * handlers change the shared title view, and subclasses reuse setUpView with their own layouts.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * isForViewType decides which delegate handles a post. Subclasses override it with narrower
 * conditions.
 */
public class NewsfeedBasicDetailDelegate {

    public final Context mContext;
    private ImageLoader mImageLoader;
    ImageButton likeButton;
    public Post post;
    TextView titleView;
    ImageView cancelImage;
    Button cancelButton;
    BottomNavigationView bottomNavigation;

    /**
     * The context must be an AppCompatActivity that contains tit_newsfeed, detail_cancel,
     * btn_detail_cancel and bottom_navigation, since it is cast and searched directly.
     */
    public NewsfeedBasicDetailDelegate(Context context){
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext)
                .getImageLoader();


        titleView = (TextView) ((AppCompatActivity)mContext).findViewById(R.id.tit_newsfeed);
        cancelImage=((AppCompatActivity)mContext).findViewById(R.id.detail_cancel);
        cancelButton=((AppCompatActivity)mContext).findViewById(R.id.btn_detail_cancel);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        String datetime = new SimpleDateFormat("yyyy/MM/dd").format(calendar.getTime());
        String[] split = datetime.split("/", 3);
        String year = split[0];
        String month = split[1];
        String day = split[2];


        bottomNavigation = (BottomNavigationView) ((AppCompatActivity)mContext).findViewById(R.id.bottom_navigation);
        NavigationHelper.hideNewsfeedNavigation((Activity) mContext);
        titleView.setText("Posts");
        cancelImage.setVisibility(View.VISIBLE);
        // The cancel image and the cancel button both go back, so either control leaves the detail
        // screen.
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppCompatActivity)mContext).onBackPressed();
            }
        });

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppCompatActivity)mContext).onBackPressed();
            }
        });


    }

    /**
     * Accepts every post, which makes this the fallback delegate.
     */
    public boolean isForViewType(Post post) {
        return true;
    }



    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, Post p) {
        // The post has to be stored before setUpView, because setUpView and all of its click
        // handlers read the post field.
        post = p;
        View v = inflater.inflate(R.layout.fragment_newsfeed_basic, container, false);
        setUpView(v);
        return v;
    }

    public void setUpView(View v) {
        likeButton = v.findViewById(R.id.detailLikeButton);
        TextView nameView = (TextView) v.findViewById(R.id.detailName);
        TextView timestampView = (TextView) v.findViewById(R.id.detailTimestamp);
        NetworkImageView avatarView = (NetworkImageView) v.findViewById(R.id.detailAvatar);
        ImageView countryFlagView = (ImageView) v.findViewById(R.id.countryFlag);
        TextView messageView = (TextView) v.findViewById(R.id.detailStatusMsg);

        nameView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        timestampView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        messageView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

        nameView.setText(post.realmGet$postOwner().getName());

        // Tapping the name or the avatar does the same thing: it shows the cancel image, sets the
        // title to "Profile" and opens the owner's profile with the detail-to-profile origin.
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelImage.setVisibility(View.VISIBLE);
                titleView.setText("Profile");
                NewsfeedHelper.goToProfile(post.realmGet$postOwner().getId(),
                        post.realmGet$postOwner().getName(),
                        (Activity) mContext,
                        NavigationHelper.FROM_DETAIL_TO_PROFILE);
            }
        });

        avatarView.setImageUrl(RealmHelper.getUserProfileUrl(post.realmGet$postOwner().getId()), mImageLoader);
        avatarView.setDefaultImageResId(R.drawable.usericon);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelImage.setVisibility(View.VISIBLE);
                titleView.setText("Profile");
                NewsfeedHelper.goToProfile(post.realmGet$postOwner().getId(),
                        post.realmGet$postOwner().getName(),
                        (Activity) mContext,
                        NavigationHelper.FROM_DETAIL_TO_PROFILE);
            }
        });

        // A null region and any code not listed here both show the Singapore flag.
        if (post.getRegion() != null) {
            String region = post.getRegion();
            switch (region) {
                case "HKG":
                    countryFlagView.setImageResource(R.drawable.hongkong_flag_small);
                    break;
                case "IDN":
                    countryFlagView.setImageResource(R.drawable.indonesia_flag_small);
                    break;
                case "CHN":
                    countryFlagView.setImageResource(R.drawable.china_flag_small);
                    break;
                case "IND":
                    countryFlagView.setImageResource(R.drawable.india_flag_small);
                    break;
                case "TWN":
                    countryFlagView.setImageResource(R.drawable.taiwan_flag_small);
                    break;
                default:
                    countryFlagView.setImageResource(R.drawable.singapore_flag_small);
                    break;
            }
        } else {
            countryFlagView.setImageResource(R.drawable.singapore_flag_small);
        }

        timestampView.setText(post.getMinsDiff());

        LinearLayout msgLayout = v.findViewById(R.id.msgLayout);
       CharSequence message =post.getMessage();

        SpannableStringBuilder sSB = new SpannableStringBuilder(message);
        // Matches a '#' followed by one or more word characters. For example, in "Hi #fun day" the
        // match covers "#fun" at indices 3 to 7, and that range is coloured black, made bold and
        // made tappable.
        String mentionsString = "(#\\w+)";

        Pattern MENTION_PATTERN = Pattern.compile(mentionsString);
        Matcher matcher = MENTION_PATTERN.matcher(message);
        while (matcher.find()) {
            int startIndexOfNextMention = matcher.start();
            int endIndexOfNextMention = matcher.end();
            String tag=message.subSequence(startIndexOfNextMention, endIndexOfNextMention).toString();

            TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                @Override public void onClick(View tv) {
                    Intent intent=new Intent(mContext,HashTagActivity.class);
                    // The tag is passed through a static field of HashTagActivity. It is set
                    // before startActivity so the new activity can read it.
                    HashTagActivity.title=tag;
                    mContext.startActivity(intent);
                }
            };
            sSB.setSpan(new ForegroundColorSpan(Color.BLACK), startIndexOfNextMention, endIndexOfNextMention, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sSB.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfNextMention, endIndexOfNextMention, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sSB.setSpan(clickableSpan, startIndexOfNextMention, endIndexOfNextMention, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The stored start and end positions of each mention are used directly as span bounds, so
        // they must fall inside the message text.
        if (post.getMentions().size()>0)
        {
            for (int i=0;i<post.getMentions().size();i++)
            {

                Integer start=(post.getMentions()).get(i).getStartPos();
                Integer end=(post.getMentions()).get(i).getEndPos();
                // The loop index is copied into a final local so the click handler can find its
                // own mention later.
                final int index = i;

                TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                    @Override public void onClick(View tv) {

                        // On tap, all users matching an empty query are scanned. Each user whose
                        // id equals the mention's user id leads to their profile.
                        RealmResults<User> users = UserHelper.getInstance()
                                .queryUser("");
                        if (users != null) {
                            for (int j = 0; j < users.size(); j++) {

                                if (post.getMentions().get(index).getUserid().equals(users.get(j).getId())) {
                                    cancelImage.setVisibility(View.VISIBLE);
                                    titleView.setText("Profile");
                                    NewsfeedHelper.goToProfile(users.get(j).getId(),
                                            users.get(j).getName(),
                                            (Activity) mContext,
                                            NavigationHelper.FROM_DETAIL_TO_PROFILE);
                                }

                            }
                        }

                    }
                };
                sSB.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sSB.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sSB.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        messageView.setText(sSB);
        messageView.setMovementMethod(new LinkTouchMovementMethod());

        // When the message is empty, msgLayout is hidden so no empty message area shows.
        if (messageView.getText().toString().isEmpty())
            msgLayout.setVisibility(View.GONE);
        else
            msgLayout.setVisibility(View.VISIBLE);

        TextView dyLike = v.findViewById(R.id.detailDyLike);
        TextView dyComment = v.findViewById(R.id.detailDyComment);
        TextView dyShare = v.findViewById(R.id.detailDyShare);

        dyLike.setVisibility(View.VISIBLE);
        dyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chain is: fetch the like list from the web service, save it through
                // RealmHelper, and only open the like-list screen once the save reports success.
                // The callback's post parameter hides the field of the same name.
                WSHelper.getNewsfeedLikeList(post, ((Activity) mContext), new WSListener() {
                    @Override
                    public void onResponse(JSONObject response, final Post post) {
                        RealmHelper realmHelper = new RealmHelper();
                        realmHelper.context = mContext;
                        realmHelper.saveLikeList(response, (Activity) mContext, post, new RealmListener() {
                            @Override
                            public void onSuccess(JSONObject response, Post post) {
                                super.onSuccess(response);
                                NewsfeedHelper.goToLikeList(post, (Activity) mContext);
                            }
                        });
                    }
                });
            }
        });
        dyLike.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        dyLike.setText(NewsfeedHelper.getLikeText(post));
        // The like icon is updated from the post's state on the like button taken from this
        // layout.
        NewsfeedHelper.updateLikeIcon(post, likeButton);

        dyComment.setText(Integer.toString(post.getCommentCount()));

        dyShare.setText(Integer.toString(post.getShareCount()));
    }

}
