/*
 * Binds one feed post into a RecyclerView row and wires every tap on it. onCreateViewHolder
 * inflates the row and sets its fonts once. onBindViewHolder then fills the message with tappable
 * spans, the owner, avatar, flag, counts and a preview of up to two comments, and attaches
 * listeners that navigate, like, share, report, delete or edit through NewsfeedHelper and
 * WSHelper. onBindViewHolderDetail reuses that binding with isDetail set, then strips the card
 * styling; the isDetail and type fields are read at tap time to pick the navigation route. Actions
 * that change the list report back to the owning adapter through the callback interface, which
 * must be set before they complete.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.CustomAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.NewsfeedListener;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Holds the context, adapter kind, Realm and Volley image loader shared by every row it binds. One
 * instance serves many rows, so listener closures read these fields when tapped, not when bound.
 */
public class NewsfeedBasicAdapterDelegate {
    /**
     * The context is cast to Activity and AppCompatActivity throughout, so it must be an
     * AppCompatActivity for navigation, dialogs, fonts and the searchText lookup to work.
     */
    public final Context mContext;
    public int viewType;
    /**
     * Selects the route code passed to NewsfeedHelper. For any value other than NEWSFEED, SEARCH
     * or HASHTAG, most taps outside detail mode navigate nowhere.
     */
    public MainAdapter.MainAdapterType type = MainAdapter.MainAdapterType.NEWSFEED;

    /**
     * onBindViewHolderDetail sets this to true and nothing in this class sets it back. Every later
     * bind through the same delegate therefore uses the detail behaviour: unlimited lines, no
     * detail navigation and a full comment area.
     */
    public boolean isDetail = false;

    //view
    EditText searchText;

    //realm and volley
    public Realm mRealm;
    /**
     * Volley image loader used to fetch the avatar into the NetworkImageView.
     */
    public ImageLoader mImageLoader;

    /**
     * Takes the view type the owner uses to route rows here, the hosting context and the adapter
     * kind that decides navigation routes.
     */
    public NewsfeedBasicAdapterDelegate(int viewType, Context mContext, MainAdapter.MainAdapterType type) {
        this.viewType = viewType;
        this.mContext = mContext;
        this.type = type;

        mImageLoader = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getImageLoader();

        // Opens the default Realm on the calling thread. The menu and like-list handlers reopen it
        // if it has since been closed.
        mRealm = Realm.getDefaultInstance();
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Accepts every result, so the owning adapter must decide by other means which results reach
     * this delegate.
     */
    public boolean isForViewType(CommonResult result) {
        return true;
    }

    /**
     * Binds one result into a holder that must have come from onCreateViewHolder. When the result
     * carries no post, no view in the row is touched, so the row keeps whatever an earlier bind
     * left on it. Every listener captures this bind's post and result, and each bind replaces the
     * listeners set by the previous one.
     */
    public void onBindViewHolder(final CommonResult result, final int position, final RecyclerView.ViewHolder holder) {
        final NewsfeedHolder newsfeedHolder = (NewsfeedHolder) holder;
        searchText = (EditText) ((Activity) mContext).findViewById(R.id.searchText);
        final Post post = result.getPost();
        // Each clickable view gets the adapter position as its tag. The menu dialogs later read
        // the threedots tag back with an int cast.
        newsfeedHolder.txtStatus.setTag(position);

        if (post != null) {
            String mystring = post.getMessage();
            // Styling is layered on a builder copy of the message, so spans can cover the
            // character ranges the server supplied in the post attributes.
            SpannableStringBuilder spannable = new SpannableStringBuilder(mystring);

            if (post.getPostAttributes() != null) {
                int mentions = 0;
                for (int i = 0; i < post.getPostAttributes().size(); i++) {
                    // This local String shadows the delegate's type field. That is why the hashtag
                    // handler names NewsfeedBasicAdapterDelegate.this.type explicitly.
                    final String type = post.getPostAttributes().get(i).getType();
                    final String text = post.getPostAttributes().get(i).getText();
                    // start and end are character offsets into the message, with end exclusive.
                    // For the message "hi #fun", a hash attribute with start 3 and end 7 covers
                    // "#fun". Attributes whose type is not url, hash or mention get no span.
                    final int start = post.getPostAttributes().get(i).getStart();
                    final int end = post.getPostAttributes().get(i).getEnd();

                    if (type.equals("url")) {
                        TouchableSpan URLSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                            @Override
                            public void onClick(View widget) {
                                // Each url span opens the link text that it covers.
                                NewsfeedHelper.openUrl(text, mContext);
                            }
                        };

                        // EXCLUSIVE_EXCLUSIVE keeps each range fixed. The colour and bold spans
                        // give the look, and the TouchableSpan handles the tap. All three share
                        // the same range, so they style and react to exactly the same characters.
                        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(URLSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (type.equals("hash")) {
                        TouchableSpan HashSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                            @Override
                            public void onClick(View widget) {
                                // The field is read when tapped, so a change to the delegate's
                                // type after binding still affects where the tag leads.
                                MainAdapter.MainAdapterType adapterType = NewsfeedBasicAdapterDelegate.this.type;
                                if (adapterType == MainAdapter.MainAdapterType.NEWSFEED || adapterType == MainAdapter.MainAdapterType.SEARCH || adapterType == MainAdapter.MainAdapterType.HASHTAG) {
                                    Intent intent = new Intent(mContext, HashTagActivity.class);
                                    // The tag text reaches HashTagActivity through its static
                                    // title field rather than an Intent extra, so it must be
                                    // written before startActivity. For other adapter kinds, a tap
                                    // on a tag does nothing.
                                    HashTagActivity.title = text;
                                    mContext.startActivity(intent);
                                }
                            }
                        };

                        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(HashSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (type.equals("mention")) {
                        // This index counts only the mention attributes, which createPost adds in
                        // the order of getMentions(), so the tap handler reads this mention's entry
                        // whatever hashtags come before it.
                        final int mentionIndex = mentions++;

                        // With attributes ordered hash, mention, url, mention, the two mention
                        // spans receive mentionIndex 0 and 1 respectively.
                        TouchableSpan MentionSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                            @Override
                            public void onClick(View widget) {
                                try {
                                    UserHelper userHelper = UserHelper.getInstance();
                                    // Loads users through UserHelper.queryUser and scans the
                                    // results for the mentioned user's id. A mention whose user is
                                    // not among the results opens nothing.
                                    RealmResults<User> users = userHelper.queryUser("");
                                    if (users != null) {
                                        // The post is read again from the result at tap time
                                        // rather than from the post variable captured at bind
                                        // time.
                                        Post mentionPost = result.getPost();
                                        for (int y = 0; y < users.size(); y++) {
                                            // Each user whose id matches triggers a navigation.
                                            // Any exception during the lookup, for example a
                                            // mentionIndex past the end of the mention list, is
                                            // caught below, and the tap then does nothing.
                                            if (mentionPost.getMentions().get(mentionIndex).getUserid().equals(users.get(y).getId())) {
                                                // In detail mode the profile opens through the
                                                // overload that takes false and no route code.
                                                // Otherwise the route code follows the adapter kind.
                                                if (isDetail) {
                                                    NewsfeedHelper.goToProfile(users.get(y).getId(), users.get(y).getName(), false, (Activity) mContext);
                                                } else {
                                                    MainAdapter.MainAdapterType adapterType = NewsfeedBasicAdapterDelegate.this.type;
                                                    if (adapterType == MainAdapter.MainAdapterType.NEWSFEED) {
                                                        NewsfeedHelper.goToProfile(users.get(y).getId(), users.get(y).getName(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                                                    } else if (adapterType == MainAdapter.MainAdapterType.SEARCH) {
                                                        NewsfeedHelper.goToProfile(users.get(y).getId(), users.get(y).getName(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                                                    } else if (adapterType == MainAdapter.MainAdapterType.HASHTAG) {
                                                        NewsfeedHelper.goToProfile(users.get(y).getId(), users.get(y).getName(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        };

                        // A range outside the message makes setSpan throw. Catching it here leaves
                        // this mention plain and untappable while the rest of the message still
                        // renders.
                        try {
                            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(MentionSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception ex) {

                        }
                    }
                }
            }

            newsfeedHolder.txtStatus.setText(spannable);
            // A movement method is what lets touches on the text reach the spans. Without one, the
            // spans would only be styled and not tappable.
            newsfeedHolder.txtStatus.setMovementMethod(new LinkTouchMovementMethod());
            // Hidden on every bind because holders are recycled. The posted line-count check below
            // shows it again only when it is needed.
            newsfeedHolder.txtEllipsize.setVisibility(View.GONE);

            // Feed rows clip the message to five lines, and detail rows show all of it.
            if (!isDetail)
                newsfeedHolder.txtStatus.setMaxLines(5);
            else
                newsfeedHolder.txtStatus.setMaxLines(Integer.MAX_VALUE);

            newsfeedHolder.msgLayout.setVisibility(View.VISIBLE);
            // Tapping the message area opens the post detail screen with a route code chosen by
            // adapter kind. In detail mode it does nothing, since the row is already the detail
            // view.
            newsfeedHolder.msgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //if isDetail, make nothing
                    if (!isDetail) {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                }
            });

            if (!isDetail) {
                // The line count is only known after layout. The check therefore runs in a
                // Runnable posted to the view, after setText and setMaxLines have taken effect.
                newsfeedHolder.txtStatus.post(new Runnable() {
                    public void run() {
                        // Because the test is >= 5, a message that exactly fills five lines also
                        // gets "Read more...", while a three-line message leaves the label hidden.
                        if (newsfeedHolder.txtStatus.getLineCount() >= 5) {
                            newsfeedHolder.txtEllipsize.setVisibility(View.VISIBLE);
                            newsfeedHolder.txtEllipsize.setText("Read more...");
                            // Detail opens only on ACTION_UP, but the listener returns true for
                            // every event, so the touch is consumed here and not passed on.
                            newsfeedHolder.txtEllipsize.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        // isDetail is checked again at touch time because the
                                        // field can change after this Runnable has run.
                                        if (!isDetail) {
                                            if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                                                NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                                            } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                                                NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                                            } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                                                NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                                            }
                                        }
                                    }
                                    return true;
                                }
                            });
                        } else {
                            newsfeedHolder.txtEllipsize.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // An empty message hides the status view entirely, so no blank line is left between
            // the header and the footer.
            if (newsfeedHolder.txtStatus.getText().length() == 0) {
                newsfeedHolder.txtStatus.setVisibility(View.GONE);
            } else {
                newsfeedHolder.txtStatus.setVisibility(View.VISIBLE);
            }

            // The card's top and bottom areas open the detail screen in the same way as the
            // message area, and do nothing in detail mode.
            newsfeedHolder.postTop.setTag(position);
            newsfeedHolder.postTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDetail) {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                }
            });

            newsfeedHolder.postBottom.setTag(position);
            newsfeedHolder.postBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDetail) {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                }
            });

            newsfeedHolder.txtName.setTag(position);
            // Requires the post to have an owner, here and in the name and avatar tap handlers
            // below.
            newsfeedHolder.txtName.setText(post.getPostOwner().getName());
            newsfeedHolder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Name and avatar both open the owner's profile. The detail branch uses the
                    // overload without a route code; the others pass the code matching the adapter
                    // kind.
                    if (isDetail) {
                        NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), false, (Activity) mContext);
                    } else {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                        }
                    }
                }
            });

            // The timestamp text is whatever string the post returns from getMinsDiff.
            newsfeedHolder.txtTimestamp.setText(post.getMinsDiff());

            // The avatar URL is built from the owner id through RealmHelper and loaded through the
            // shared Volley image loader. usericon is set as the default image.
            newsfeedHolder.imgAvatar.setImageUrl(RealmHelper.getUserProfileUrl(post.realmGet$postOwner().getId()), mImageLoader);
            newsfeedHolder.imgAvatar.setDefaultImageResId(R.drawable.usericon);
            newsfeedHolder.imgAvatar.setTag(position);
            newsfeedHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDetail) {
                        NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), false, (Activity) mContext);
                    } else {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_SEARCH_TO_PROFILE);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToProfile(post.getPostOwner().getId(), post.getPostOwner().getName(), (Activity) mContext, NavigationHelper.FROM_HASH_TAG_TO_PROFILE);
                        }
                    }
                }
            });

            // Maps a three-letter region code to a flag drawable. A null region or any code not
            // listed shows the Singapore flag.
            if (post.getRegion() != null) {
                switch (post.getRegion()) {
                    case "IDN":
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.indonesia_flag_small);
                        break;
                    case "IND":
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.india_flag_small);
                        break;
                    case "TWN":
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.taiwan_flag_small);
                        break;
                    case "CHN":
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.china_flag_small);
                        break;
                    case "HKG":
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.hongkong_flag_small);
                        break;
                    default:
                        newsfeedHolder.imgFlag.setImageResource(R.drawable.singapore_flag_small);
                        break;
                }
            } else {
                newsfeedHolder.imgFlag.setImageResource(R.drawable.singapore_flag_small);
            }

            // The like count is always shown in both modes. It is reset to visible on every bind
            // so a recycled row cannot keep an earlier state.
            newsfeedHolder.likeCount.setVisibility(View.VISIBLE);
            // The like icon state is derived from the post through NewsfeedHelper on every bind,
            // because the button is reused across rows.
            NewsfeedHelper.updateLikeIcon(post, newsfeedHolder.likedButton);

            newsfeedHolder.likeCount.setText(NewsfeedHelper.getLikeText(post));
            newsfeedHolder.likeCount.setTag(position);
            newsfeedHolder.likeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the like count fetches the liker list from the web service and
                    // stores it through a new RealmHelper. Only after that save succeeds does the
                    // like list screen open.
                    WSHelper.getNewsfeedLikeList(post, (Activity) mContext, new WSListener() {
                        // The Post parameter here shadows the bound post, so the Post handed back
                        // by WSHelper, and then by the save listener, is the one passed to
                        // goToLikeList.
                        @Override
                        public void onResponse(JSONObject response, final Post post) {
                            RealmHelper saveLikeHelper = new RealmHelper();
                            saveLikeHelper.context = mContext;
                            // The delegate's shared Realm reference is replaced with a fresh
                            // default instance only if it is missing or closed.
                            if (mRealm == null || mRealm.isClosed()) {
                                mRealm = Realm.getDefaultInstance();
                            }
                            saveLikeHelper.saveLikeList(response, (Activity) mContext, post, new RealmListener() {
                                @Override
                                public void onSuccess(JSONObject response, final Post post) {
                                    super.onSuccess(response);
                                    // Every branch opens the same like list. Outside detail mode,
                                    // an adapter kind other than NEWSFEED, SEARCH or HASHTAG opens
                                    // nothing.
                                    if (isDetail) {
                                        NewsfeedHelper.goToLikeList(post, (Activity) mContext);
                                    } else {
                                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                                            NewsfeedHelper.goToLikeList(post, (Activity) mContext);
                                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                                            NewsfeedHelper.goToLikeList(post, (Activity) mContext);
                                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                                            NewsfeedHelper.goToLikeList(post, (Activity) mContext);
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            });

            newsfeedHolder.likedButton.setTag(position);
            newsfeedHolder.likedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the like through NewsfeedHelper, then asks the owning adapter to
                    // redraw. The callback must already be set when the toggle succeeds.
                    NewsfeedHelper.updateLike(post, (Activity) mContext, new NewsfeedListener() {
                        @Override
                        public void onSuccess() {
                            callback.notifyDataSetChangedFromDelegate();
                        }
                    });
                }
            });

            // The surrounding like area performs the same toggle as the button, so a tap anywhere
            // in it likes or unlikes the post.
            newsfeedHolder.rl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsfeedHelper.updateLike(post, (Activity) mContext, new NewsfeedListener() {
                        @Override
                        public void onSuccess() {
                            callback.notifyDataSetChangedFromDelegate();
                        }
                    });
                }
            });

            // Comment and share counts are shown as plain integers taken from the post.
            newsfeedHolder.commentCount.setText(Integer.toString(post.getCommentCount()));
            newsfeedHolder.shareCount.setText(Integer.toString(post.getShareCount()));
            newsfeedHolder.btnComments.setTag(position);
            newsfeedHolder.btnComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDetail) {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                }
            });

            newsfeedHolder.commentFooter.setTag(position);
            newsfeedHolder.commentFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDetail) {
                        if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                        } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                            NewsfeedHelper.goToDetail(post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                        }
                    }
                }
            });

            ArrayList<String> commentList = new ArrayList<>();
            ArrayList<String> commenterList = new ArrayList<>();

            // Feed rows preview only the first two comments. With five comments, entries 0 and 1
            // are copied and 2 to 4 are skipped. Detail rows never build the preview list.
            if (post.getComments().size() >= 1 && !isDetail) {
                for (int j = 0; j < post.getComments().size(); j++) {
                    if (j < 2) {
                        commentList.add(post.getComments().get(j).getMessage());
                        commenterList.add(post.getComments().get(j).getPostOwner().getName());
                    }
                }

                newsfeedHolder.commentFooter.setVisibility(View.VISIBLE);

                // The footer is added only when the list has none, so rebinding a recycled row
                // does not stack duplicate footers.
                if (newsfeedHolder.lstComments.getFooterViewsCount() < 1) {
                    newsfeedHolder.lstComments.addFooterView(newsfeedHolder.commentFooter);
                }
                newsfeedHolder.lstComments.setVisibility(View.VISIBLE);
                newsfeedHolder.commentContainer.setVisibility(View.VISIBLE);


                // The adapter receives the two preview messages and names, plus the post's full
                // comment list, its sequence number and the result tag.
                ListAdapter adapter = new CustomAdapter(mContext, commentList, commenterList, post.getSeq(), result.getTag(), post, post.getComments(), (Activity) mContext);
                newsfeedHolder.lstComments.setAdapter(adapter);
            } else {
                // In detail mode the preview list is hidden but the container and footer stay
                // visible. A feed row with no comments removes the whole comment area.
                if (isDetail) {
                    newsfeedHolder.commentFooter.setVisibility(View.VISIBLE);
                    newsfeedHolder.lstComments.setVisibility(View.GONE);
                    newsfeedHolder.commentContainer.setVisibility(View.VISIBLE);
                } else {
                    newsfeedHolder.commentFooter.setVisibility(View.GONE);
                    newsfeedHolder.lstComments.setVisibility(View.GONE);
                    newsfeedHolder.commentContainer.setVisibility(View.GONE);
                }
            }

            if (isDetail) {
                // INVISIBLE hides the menu button in detail mode but keeps its space in the header
                // layout.
                newsfeedHolder.threedots.setVisibility(View.INVISIBLE);
            }
            newsfeedHolder.threedots.setTag(position);
            newsfeedHolder.threedots.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The shared Realm may have been closed since construction, so it is reopened
                    // before the profile query.
                    if (mRealm == null || mRealm.isClosed()) {
                        mRealm = Realm.getDefaultInstance();
                    }
                    // Ownership is decided by the first stored MyProfile row. Such a row must
                    // exist, since its id is read directly.
                    final MyProfile profile = mRealm.where(MyProfile.class).findFirst();
                    PopupMenu popup;
                    popup = new PopupMenu(mContext, newsfeedHolder.threedots);
                    popup.getMenuInflater().inflate(R.menu.post_menu, popup.getMenu());
                    // The post's owner sees edit (four) and delete (three) and loses report (two).
                    // Everyone else sees report but not edit or delete. Item one, share, keeps the
                    // visibility given in the menu resource.
                    if (profile.getId().equals(post.getUserid())) {
                        popup.getMenu().findItem(R.id.four).setVisible(true);
                        popup.getMenu().findItem(R.id.three).setVisible(true);
                        popup.getMenu().findItem(R.id.two).setVisible(false);
                    } else {
                        popup.getMenu().findItem(R.id.four).setVisible(false);
                        popup.getMenu().findItem(R.id.three).setVisible(false);
                        popup.getMenu().findItem(R.id.two).setVisible(true);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // Every handled item returns true to mark the click consumed. Unknown
                            // ids break out of the switch and also return true.
                            switch (item.getItemId()) {
                                // Share asks for a message in a dialog and sends it only on OK.
                                // The Cancel listener does nothing, so Cancel just closes the
                                // dialog.
                                case R.id.one:
                                    DialogInterface.OnClickListener dialogClickListner = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //No button clicked
                                        }
                                    };
                                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                                    alert.setTitle("Share post");
                                    final EditText shareInput = new EditText(mContext);
                                    LinearLayout.LayoutParams lay =
                                            new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT);
                                    shareInput.setLayoutParams(lay);
                                    alert.setView(shareInput);
                                    alert.setMessage("Input Message").setNegativeButton("Cancel", dialogClickListner);
                                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            int postPosition = (int) newsfeedHolder.threedots.getTag();
                                            // On success, the owner refreshes first when a
                                            // callback is set, a toast confirms, and then the list
                                            // is redrawn. The redraw call requires the callback to
                                            // be set.
                                            WSHelper.shareNewsfeedPost(post.getSeq(), shareInput.getText().toString(), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    if (callback != null) {
                                                        callback.refreshAfterPost();
                                                    }
                                                    Toast.makeText(mContext, "Post successfully shared.", Toast.LENGTH_LONG).show();
                                                    callback.notifyDataSetChangedFromDelegate();
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    Toast.makeText(mContext, "Fail to Share.", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                    });
                                    alert.show();
                                    return true;
                                case R.id.two:
                                    DialogInterface.OnClickListener dialog1 = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //No button clicked
                                        }
                                    };
                                    AlertDialog.Builder alert2 = new AlertDialog.Builder(mContext);
                                    alert2.setTitle("Report post");
                                    alert2.setMessage("Would you like to report this post?").setNegativeButton("Cancel", dialog1);
                                    alert2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            int postPosition = (int) newsfeedHolder.threedots.getTag();
                                            // Report sends only the post sequence number. The
                                            // outcome is shown as a toast, and the list is left
                                            // unchanged.
                                            WSHelper.reportNewsfeedPost(post.getSeq(), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    Toast.makeText(mContext, "Post Successfully Reported.", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    Toast.makeText(mContext, "Fail to Report.", Toast.LENGTH_LONG).show();
                                                }

                                            });
                                        }
                                    });
                                    alert2.show();
                                    return true;
                                case R.id.three:
                                    DialogInterface.OnClickListener dialog2 = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //No button clicked
                                        }
                                    };
                                    AlertDialog.Builder alert3 = new AlertDialog.Builder(mContext);
                                    alert3.setTitle("Report post");
                                    alert3.setMessage("Would you like to delete this post?").setNegativeButton("Cancel", dialog2);
                                    alert3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            int postPosition = (int) newsfeedHolder.threedots.getTag();
                                            // After the server confirms the delete, the owner is
                                            // asked to refresh so the removed post leaves the
                                            // list. The callback must be set by then.
                                            WSHelper.deleteNewsfeedPost(post.getSeq(), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    callback.refreshAfterPost();
                                                    Toast.makeText(mContext, "Post successfully deleted.", Toast.LENGTH_LONG).show();

                                                }

                                                @Override
                                                public void onError(String error) {
                                                    Toast.makeText(mContext, "Fail to Share.", Toast.LENGTH_LONG).show();
                                                }

                                            });
                                        }
                                    });
                                    alert3.show();
                                    return true;
                                case R.id.four:
                                    // Edit opens with the stored profile id and name plus the
                                    // post's sequence number and tag. It uses the same route codes
                                    // as the detail screen for each adapter kind.
                                    if (type == MainAdapter.MainAdapterType.NEWSFEED) {
                                        NewsfeedHelper.goToEditPost(profile.getId(), profile.getName(), post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_NEWSFEED_TO_DETAIL);
                                    } else if (type == MainAdapter.MainAdapterType.SEARCH) {
                                        NewsfeedHelper.goToEditPost(profile.getId(), profile.getName(), post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_SEARCH_TO_DETAIL);
                                    } else if (type == MainAdapter.MainAdapterType.HASHTAG) {
                                        NewsfeedHelper.goToEditPost(profile.getId(), profile.getName(), post.getSeq(), result.getTag(), (AppCompatActivity) mContext, NavigationHelper.FROM_HASH_TAG_TO_DETAIL);
                                    }
                                    return true;
                                default:
                                    break;
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
            });
        }
    }

    /**
     * Binds a row for the post detail screen. The delegate is marked as detail before the shared
     * bind, so every branch in it takes the detail path, and the card frame is flattened
     * afterwards.
     */
    public void onBindViewHolderDetail(final CommonResult result, final int position, final RecyclerView.ViewHolder holder) {
        isDetail = true;
        onBindViewHolder(result, position, holder);

        final NewsfeedHolder newsfeedHolder = (NewsfeedHolder) holder;

        // The cast requires lBorder's layout params to be LinearLayout params. Zero margins and
        // background resource 0 remove the card frame so the post fills the detail screen.
        ViewGroup.MarginLayoutParams layoutParams =
                (LinearLayout.LayoutParams) newsfeedHolder.lBorder.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        newsfeedHolder.lBorder.setLayoutParams(layoutParams);
        newsfeedHolder.lBorder.setBackgroundResource(0);
        newsfeedHolder.lMain.setBackgroundResource(0);
    }

    /**
     * Inflates without attaching because RecyclerView attaches the view itself. Fonts are applied
     * here once per holder rather than on every bind.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_basic, parent, false);
        NewsfeedHolder newsfeedHolder = new NewsfeedHolder(itemView);
        setFont(newsfeedHolder);
        return newsfeedHolder;
    }

    /**
     * Applies FontFactory's bold font to the name and its regular font to the timestamp, message
     * and like count. The context must be an Activity for these calls.
     */
    public void setFont(final NewsfeedHolder holder) {
        holder.txtName.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        holder.txtTimestamp.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        holder.txtStatus.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        holder.likeCount.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    /**
     * Must be called before any like, share or delete completes, since those paths call the
     * callback.
     */
    public void setNewsfeedBasicAdapterDelegateInterface(final NewsfeedBasicAdapterDelegateInterface callback) {
        this.callback = callback;
    }

    public NewsfeedBasicAdapterDelegateInterface callback;

    /**
     * Implemented by the owner of this delegate. notifyDataSetChangedFromDelegate is called after
     * a like toggle or share succeeds, and refreshAfterPost after a share or delete succeeds.
     */
    public interface NewsfeedBasicAdapterDelegateInterface {
        void notifyDataSetChangedFromDelegate();
        void refreshAfterPost();
    }

    /**
     * Caches the row's subviews once, so each bind reaches them through fields instead of
     * searching the view tree.
     */
    public static class NewsfeedHolder extends RecyclerView.ViewHolder {
        //view
        private final TextView txtName;
        private final TextView txtTimestamp;
        final TextView txtStatus;
        final TextView txtEllipsize;
        private final ImageView imgFlag;
        private final NetworkImageView imgAvatar;
        private final RelativeLayout rl_like;
        private final ImageButton likedButton;
        private final TextView likeCount;
        private final TextView commentCount;
        private final TextView shareCount;
        private ListView lstComments;
        private View commentContainer;
        /**
         * Inflated separately from the row layout, so it can be attached to lstComments as a
         * ListView footer.
         */
        View commentFooter;
        private final ImageButton btnComments;
        private final ImageButton btnShare;
        private final ImageView threedots;
        private final LinearLayout msgLayout;

        LinearLayout postTop;
        RelativeLayout postBottom;

        public final LinearLayout lBorder, lMain;

        public NewsfeedHolder(View itemView) {
            super(itemView);

            // Inflated with a null root, so the footer has no parent until addFooterView attaches
            // it during binding.
            LayoutInflater liWithInflater = (LayoutInflater) itemView.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            commentFooter = liWithInflater.inflate(R.layout.comment_list_footer, null, false);

            txtName = itemView.findViewById(R.id.name);
            txtTimestamp = itemView.findViewById(R.id.timestamp);
            txtStatus = itemView.findViewById(R.id.txtStatusMsg);
            txtEllipsize = itemView.findViewById(R.id.mainEllipsize);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            imgFlag = itemView.findViewById(R.id.countryFlag);
            rl_like = itemView.findViewById(R.id.rl_like);
            likedButton = itemView.findViewById(R.id.likeButton);
            likeCount = itemView.findViewById(R.id.dyLike);
            commentCount = itemView.findViewById(R.id.dyComment);
            shareCount = itemView.findViewById(R.id.dyShare);
            lstComments = itemView.findViewById(R.id.lst_Comments);
            commentContainer = itemView.findViewById(R.id.comment_container);
            btnComments = itemView.findViewById(R.id.btnComments);
            btnShare = itemView.findViewById(R.id.btnShare);
            threedots = itemView.findViewById(R.id.threedots);
            msgLayout = itemView.findViewById(R.id.msgLayout);
            postTop = itemView.findViewById(R.id.postTop);
            postBottom = itemView.findViewById(R.id.postBottom);

            lBorder = itemView.findViewById(R.id.lBorder);
            lMain = itemView.findViewById(R.id.lMain);
        }
    }
}
