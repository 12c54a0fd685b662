/*
 * Binds one discussion thread stored in Realm to a RecyclerView, either as the full thread (a
 * header row for the topic, a separator, one row per reply and a footer) or as a reply-only list
 * that ends with a footer. The public field positionTracker picks the mode and also serves as the
 * offset from an adapter position to a reply index, so getItemCount, getItemViewType and
 * onBindViewHolder must all read the same value. Each of them re-runs the Realm reply query for
 * the current thread rather than caching it. Likes, deletes and long presses call WSHelper or post
 * EventBus events such as RefreshTopic, DeleteTopic and ShowEWSMenu, and updateEWeSayAndNotify
 * reloads the thread and rebinds every row.
 */
package com.lorsatix.alive.adapters.ewesay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.EWeSayLikeActivity;
import com.lorsatix.alive.EWeSayThreadActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Rows are built from Realm objects read on each bind, so the adapter holds no list of its own;
 * the topic row and reply rows share one layout and one holder class.
 */
public class EWeSayThreadAdapter extends RecyclerView.Adapter {
    /**
     * View type for the topic row; it shares DefaultViewHolder and the ewesay_thread_row layout
     * with reply rows.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    /**
     * View type for the separator row at position 1, inflated from the ewesay_thread_header
     * layout.
     */
    private static final int SEPARATOR_VIEW_TYPE = 1;
    /**
     * View type for a reply row; the reply index is the adapter position minus positionTracker.
     */
    private static final int DEFAULT_VIEW_TYPE = 2;
    /**
     * View type for the last row, which binds no data.
     */
    private static final int FOOTER_VIEW_TYPE = 3;
    /**
     * Mode value for positionTracker where no topic or separator rows come first, so reply index
     * equals adapter position and replies run newest first.
     */
    public static final int TYPE_MY_VOICE = 0;
    /**
     * Mode value for the full thread view; its value 2 equals the number of rows (topic and
     * separator) placed before the first reply.
     */
    public static final int TYPE_DEFAULT = 2;
    /**
     * The thread being shown, read from Realm in the constructor and again in
     * updateEWeSayAndNotify; getItemCount returns 0 while it is null or no longer valid.
     */
    private EWeSayThread eWeSayThread;
    /**
     * Used for inflating, Glide and dialogs, and cast to Activity or AppCompatActivity for
     * navigation and web calls, so it must be an activity.
     */
    private final Context mContext;
    /**
     * Volley image loader from the shared request queue, passed to the avatar views' setImageUrl
     * calls.
     */
    public ImageLoader mImageLoader;
    /**
     * Both the display mode and the row offset; it starts at 0 (TYPE_MY_VOICE) unless a caller
     * assigns it, and it should be set before the list is laid out or followed by a notify call.
     */
    public int positionTracker;

    /**
     * Builds the image loader and loads the current thread up front, so the first getItemCount
     * already sees data.
     */
    public EWeSayThreadAdapter(Context context) {
        this.mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        // Takes the first EWeSayThread in the default Realm with no filter, so the adapter shows
        // whichever thread object the store returns first.
        eWeSayThread = Realm.getDefaultInstance().where(EWeSayThread.class).findFirst();
    }

    /**
     * Returns the live Realm results of replies whose topicId matches the current thread, oldest
     * first; used for the full thread view and for the row count in both modes. It reads
     * eWeSayThread without a null check, so callers must make sure the thread is set.
     */
    public RealmResults<EWeSayReply> getEWeSayReplies() {
        // get replies with topicid and sort
        return Realm.getDefaultInstance().where(EWeSayReply.class)
                .equalTo("topicId", eWeSayThread.getId())
                .sort("createDate", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Same query as getEWeSayReplies but newest first; the reply-only mode uses this order for
     * both view types and binding, so reply index 0 is the latest reply.
     */
    public RealmResults<EWeSayReply> getEWeSayRepliesForMyVoice() {
        // get replies with topicid and sort
        return Realm.getDefaultInstance().where(EWeSayReply.class)
                .equalTo("topicId", eWeSayThread.getId())
                .sort("createDate", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Counts rows from the same reply query the view types use; for example 3 replies give 4 rows
     * in reply-only mode and 6 rows in the full view.
     */
    @Override
    public int getItemCount() {
        // Reply-only mode: one row per reply plus the footer.
        if (positionTracker == TYPE_MY_VOICE) {
            // With no thread or a deleted Realm object the list is empty, which also keeps later
            // calls from reading the thread's id.
            if (eWeSayThread==null || !eWeSayThread.isValid())
                return 0;
            // Only the size is needed here, so the ascending query gives the same count as the
            // descending one used when binding.
            RealmResults<EWeSayReply> eWeSayReplies = getEWeSayReplies();
            if(eWeSayReplies == null) {
                return 1;
            }
            else {
                return 1 + eWeSayReplies.size(); // +1 for footer
            }
        } else {
            // Full view: topic row, separator row, one row per reply, then the footer.
            if (eWeSayThread==null || !eWeSayThread.isValid())
                return 0;
            RealmResults<EWeSayReply> eWeSayReplies = getEWeSayReplies();
            if(eWeSayReplies == null) {
                return 3;
            }
            else {
                return 3 + eWeSayReplies.size(); // +3 for two inner header and one inner footer
            }
        }
    }

    /**
     * Maps a position to a row kind using positionTracker as the number of leading rows. Full view
     * with 3 replies: 0 is the topic, 1 the separator, 2 to 4 are replies (each below 3 + 2), and
     * 5 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (positionTracker == TYPE_MY_VOICE) {
            // In reply-only mode positionTracker is 0, so any position below the reply count is a
            // reply and the next one is the footer.
            RealmResults<EWeSayReply> eWeSayReplies = getEWeSayRepliesForMyVoice();
            if (eWeSayReplies!=null && position < eWeSayReplies.size() + positionTracker) {
                return DEFAULT_VIEW_TYPE; // reply row
            } else {
                return FOOTER_VIEW_TYPE;
            }
        } else {
            RealmResults<EWeSayReply> eWeSayReplies = getEWeSayReplies();
            if (position == 0) {
                return HEADER_VIEW_TYPE; // thread user info
            } else if (position == 1) {
                return SEPARATOR_VIEW_TYPE; // replies header
            } else if (eWeSayReplies!=null && position > 1 && position < eWeSayReplies.size() + positionTracker) {
                return DEFAULT_VIEW_TYPE; // reply row
            } else {
                return FOOTER_VIEW_TYPE;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Re-derives the type from the position rather than from the holder, so it relies on
        // positionTracker and the reply count being unchanged since the holder was created.
        int type = getItemViewType(position);
        if (type == HEADER_VIEW_TYPE) {
            // Topic rows reuse the reply row holder, so every view a reply bind may have changed
            // has to be reset here as well.
            DefaultViewHolder realHolder = (DefaultViewHolder) holder;
            // Holders are recycled, so media views and lists from an earlier row are cleared
            // before any are added.
            realHolder.photoContainer.removeAllViews();
            realHolder.imageViews.clear();
            realHolder.videoViews.clear();
            // Long press on the topic text posts a HEADER menu request; the thread activity is
            // expected to receive it through EventBus.
            realHolder.detailStatusMsg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    EWeSayThreadActivity.ShowEWSMenu showEWSMenu = new EWeSayThreadActivity.ShowEWSMenu();
                    showEWSMenu.showEWSMenuType = EWeSayThreadActivity.ShowEWSMenu.ShowEWSMenuType.HEADER;
                    EventBus.getDefault().post(showEWSMenu);
                    return true;
                }
            });
            realHolder.detailStatusMsg.setText(eWeSayThread.getMainContent());
            // Topic rows never get the admin highlight, so any highlight left from a recycled
            // reply row is removed.
            realHolder.highlightLayout.setVisibility(View.INVISIBLE);
            realHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
            if (eWeSayThread.getLikebymyself())
                realHolder.detailLikeButton.setImageResource(R.drawable.like_highlighted);
            else
                realHolder.detailLikeButton.setImageResource(R.drawable.like_unhighlighted);
            // Appending an empty string turns the like count into text; passing an int alone to
            // setText would be read as a resource id.
            realHolder.detailDyLike.setText(eWeSayThread.getNumberOfLikes() + "");
            // Tapping the like count hands the likes list to EWeSayLikeActivity through a static
            // field and then starts it for a result with the E_WE_SAY_LIKES request code.
            realHolder.detailDyLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EWeSayLikeActivity.class);
                    EWeSayLikeActivity.eWeSayLikes = eWeSayThread.geteWeSayLikes();
                    ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_LIKES);
                }
            });
            // Liking the topic calls likeTopic; on success RefreshTopic is posted so the activity
            // can reload the thread, and nothing else changes locally.
            realHolder.detailLikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WSHelper.likeTopic(eWeSayThread.getId(), (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String errorMessage, Activity activity) {
                            super.onError(errorMessage, activity);
                        }

                        @Override
                        public void onResponse(JSONObject obj, Activity activity) {
                            super.onResponse(obj, activity);
                            EventBus.getDefault().post(new EWeSayThreadActivity.RefreshTopic());
                        }
                    });
                }
            });
            // Anonymous topics show a fixed name and the default avatar, and the no-op listener
            // replaces any profile listener left on a recycled holder.
            if (eWeSayThread.getAnonymous()) {
                realHolder.detailName.setText("Anonymous");
                realHolder.avatarImage.setDefaultImageResId(R.drawable.usericon);
                realHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                realHolder.detailName.setText(eWeSayThread.getPostOwner().getName());
                    // Loads the owner's avatar by profile URL through Volley; the default image is
                    // the one shown while loading or when nothing loads.
                    realHolder.avatarImage.setImageUrl(RealmHelper.getUserProfileUrl(eWeSayThread.realmGet$postOwner().getId()), mImageLoader);
                realHolder.avatarImage.setDefaultImageResId(R.drawable.usericon);
                // The avatar is tagged with its adapter position.
                realHolder.avatarImage.setTag(position);
                realHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsfeedHelper.goToProfile(eWeSayThread.getPostOwner().getId(), eWeSayThread.getPostOwner().getName(), Boolean.FALSE, (Activity) mContext);
                    }
                });
                realHolder.detailName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsfeedHelper.goToProfile(eWeSayThread.getPostOwner().getId(), eWeSayThread.getPostOwner().getName(), Boolean.FALSE, (Activity) mContext);
                    }
                });
            }

            // The signed-in user's profile decides whether the delete button appears.
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            // The delete button shows for the topic's creator or when the thread reports canLock;
            // otherwise it stays invisible but keeps its space.
            if (myProfile.getId().equals(eWeSayThread.getCreateBy()) || eWeSayThread.getCanLock()) {
                realHolder.rl_delete.setVisibility(View.VISIBLE);
                realHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Users without lock rights get only an information dialog when the topic
                        // status is 2, which the dialog text describes as locked; users with lock
                        // rights always get the delete prompt.
                        if (!eWeSayThread.getCanLock() && eWeSayThread.getStatus() == 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("This topic has been locked, please contact Jordan or Casey if you wish to delete your post.");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            builder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            // A null Cancel listener simply closes the dialog.
                            builder.setMessage("Would you like to delete this topic?").setNegativeButton("Cancel", null);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The topic is deleted only after confirmation; errors are
                                    // shown in a long toast, and success posts DeleteTopic for the
                                    // activity to handle.
                                    WSHelper.deleteTopic(eWeSayThread.getId(), (Activity) mContext, new WSListener() {
                                        @Override
                                        public void onError(String errorMessage, Activity activity) {
                                            super.onError(errorMessage, activity);
                                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(JSONObject obj, Activity activity) {
                                            super.onResponse(obj, activity);
                                            EventBus.getDefault().post(new EWeSayThreadActivity.DeleteTopic());
                                        }
                                    });
                                }
                            });
                            builder.show();
                        }
                    }
                });
            } else {
                realHolder.rl_delete.setVisibility(View.INVISIBLE);
            }
            // The create date is formatted by the shared ChatHelper instance.
            realHolder.detailTimestamp.setText(ChatHelper.getInstance().getFormattedTime(eWeSayThread.getCreateDate()));

            // When the media list is null none of the media views are touched in this bind.
            if (eWeSayThread.getMedias() != null) {
                // No media hides the whole media area with GONE so it takes no space.
                if (eWeSayThread.getMedias().size() == 0) {
                    realHolder.rl_media.setVisibility(View.GONE);
                } else if (eWeSayThread.getMedias().size() == 1) {
                    realHolder.rl_media.setVisibility(View.VISIBLE);
                    realHolder.feedImageSingle.setVisibility(View.VISIBLE);
                    realHolder.horizontalScrollView.setVisibility(View.GONE);
                    final MediaEWeSay mediaEWeSay1 = eWeSayThread.getMedias().get(0);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.placeholderr);
                    options.fitCenter();
                    // The full URL is the fixed media base URL followed by the stored media path.
                    final String currImage1 = "https://www.media.example/media/ewesay/" + mediaEWeSay1.getMediaPath();
                    Glide.with((Activity) mContext)
                            .load(currImage1)
                            .apply(options).into(realHolder.feedImageSingle);

                    // Tapping the single image opens it in the general image viewer, identified by
                    // the rl_main container id and a transition name.
                    realHolder.feedImageSingle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.presentGeneralImage(currImage1, R.id.rl_main, (AppCompatActivity) mContext, "FromEWeSayToImage");
                        }
                    });
                    realHolder.horizontalScrollView.setVisibility(View.GONE);
                } else {
                    // Two or more items go in a horizontal scroll row, one view per item, inside
                    // photoContainer.
                    realHolder.rl_media.setVisibility(View.VISIBLE);
                    realHolder.feedImageSingle.setVisibility(View.GONE);
                    realHolder.horizontalScrollView.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.placeholderr);

                    for (int i = 0; i < eWeSayThread.getMedias().size(); i++) {
                        // Every child added below shares this one LayoutParams object, so margins
                        // or gravity set here apply to all of them.
                        realHolder.mediaLayoutParams.setMargins(5, 5, 5, 5);
                        realHolder.mediaLayoutParams.gravity = Gravity.CENTER;
                        // Paths containing .jpg, .jpeg or .png anywhere (case-sensitive) become
                        // image views; every other path is treated as a video.
                        if (eWeSayThread.getMedias().get(i).getMediaPath().toString().contains(".jpg") || eWeSayThread.getMedias().get(i).getMediaPath().toString().contains(".jpeg") || eWeSayThread.getMedias().get(i).getMediaPath().toString().contains(".png")) {
                            realHolder.mediaImage = new ImageView(mContext);
                            realHolder.mediaImage.setLayoutParams(realHolder.mediaLayoutParams);
                            realHolder.mediaImage.setAdjustViewBounds(true);
                            // Both branches load the full media path, so the thumbnail path length
                            // makes no difference to what is shown.
                            if (eWeSayThread.getMedias().get(i).getThumbnailPath().length() > 4) {
                                final String currImage1 = "https://www.media.example/media/ewesay/" + eWeSayThread.getMedias().get(i).getMediaPath();
                                Glide.with(mContext)
                                        .load(currImage1)
                                        .apply(options).into(realHolder.mediaImage);
                            } else {
                                final String currImage1 = "https://www.media.example/media/ewesay/" + eWeSayThread.getMedias().get(i).getMediaPath();
                                Glide.with(mContext)
                                        .load(currImage1)
                                        .apply(options).into(realHolder.mediaImage);
                            }
                            // The holder's mediaImage field is overwritten on each pass; the
                            // imageViews list is what keeps all of the images.
                            realHolder.photoContainer.addView(realHolder.mediaImage);
                            realHolder.photoContainer.setTag(position);
                            realHolder.imageViews.add(realHolder.mediaImage);
                            realHolder.photoContainer.setVisibility(View.VISIBLE);
                        } else {
                            // Videos build their URLs through RealmHelper.getNewsfeedUrlForImage
                            // instead of the fixed base used for images, and load their thumbnail
                            // in the background with DownloadImageTaskForVideoThumb.
                            realHolder.mediaVideo = new JZVideoPlayerStandard(mContext);
                            realHolder.mediaVideo.setUp(RealmHelper.getNewsfeedUrlForImage(eWeSayThread.getMedias().get(i).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                            new DownloadImageTaskForVideoThumb(realHolder.mediaVideo).execute(RealmHelper.getNewsfeedUrlForImage(eWeSayThread.getMedias().get(i).getThumbnailPath()));
                            realHolder.photoContainer.addView(realHolder.mediaVideo);
                            realHolder.photoContainer.setTag(position);
                            realHolder.videoViews.add(realHolder.mediaVideo);
                            realHolder.photoContainer.setVisibility(View.VISIBLE);
                            realHolder.mediaVideo.setLayoutParams(realHolder.mediaLayoutParams);
                        }
                    }
                }
            }

            // Click handlers are attached after all views exist, so each knows its index within
            // imageViews.
            if (realHolder.imageViews.size() >= 1) {
                for (int f = 0; f < realHolder.imageViews.size(); f++) {
                    // The index counts images only, skipping videos: for media [video, jpg, png]
                    // the jpg gets index 0 and the png index 1. The media list view opens with the
                    // topic id and no reply id.
                    final int currIndex = f;
                    realHolder.imageViews.get(f).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.presentEWeSayMediaListView((AppCompatActivity) mContext, eWeSayThread.getId(), null, currIndex);
                        }
                    });
                }
            }
        } else if (type == DEFAULT_VIEW_TYPE) {
            // Reply rows clear the recycled holder's media state the same way the topic row does.
            DefaultViewHolder realHolder = (DefaultViewHolder) holder;
            realHolder.photoContainer.removeAllViews();
            realHolder.imageViews.clear();
            realHolder.videoViews.clear();
            // The query must match the order used in getItemViewType for the current mode, or the
            // position would point to a different reply.
            RealmResults<EWeSayReply> eWeSayReplies;
            if (positionTracker == TYPE_MY_VOICE)
                eWeSayReplies = getEWeSayRepliesForMyVoice();
            else
                eWeSayReplies = getEWeSayReplies();
            // Subtracting positionTracker turns an adapter position into a reply index: position 2
            // in the full view is reply 0, and in reply-only mode the position is the index
            // itself.
            final EWeSayReply reply = eWeSayReplies.get(position - positionTracker);
            // Admin replies are highlighted with a light green background, except when the reply
            // is anonymous or the list is in reply-only mode; every path sets both views because
            // holders are reused.
            if (reply.getAnonymous() || positionTracker == TYPE_MY_VOICE) {
                realHolder.highlightLayout.setVisibility(View.INVISIBLE);
                realHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
            } else {
                if (reply.getCreatedByAdmin()) {
                    realHolder.highlightLayout.setVisibility(View.VISIBLE);
                    realHolder.rl_main.setBackgroundColor(Color.parseColor("#E0FFCF"));
                } else {
                    realHolder.highlightLayout.setVisibility(View.INVISIBLE);
                    realHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // Long press posts a ROW menu request carrying the reply index, which refers to the
            // order of the current mode's query.
            realHolder.detailStatusMsg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    EWeSayThreadActivity.ShowEWSMenu showEWSMenu = new EWeSayThreadActivity.ShowEWSMenu();
                    showEWSMenu.showEWSMenuType = EWeSayThreadActivity.ShowEWSMenu.ShowEWSMenuType.ROW;
                    showEWSMenu.selectedRow = position - positionTracker;
                    EventBus.getDefault().post(showEWSMenu);
                    return true;
                }
            });
            // Text, time, like icon and like count are filled the same way as on the topic row,
            // but from the reply.
            realHolder.detailStatusMsg.setText(reply.getMainContent());
            realHolder.detailTimestamp.setText(ChatHelper.getInstance().getFormattedTime(reply.getCreateDate()));
            if (reply.getLikebymyself())
                realHolder.detailLikeButton.setImageResource(R.drawable.like_highlighted);
            else
                realHolder.detailLikeButton.setImageResource(R.drawable.like_unhighlighted);
            realHolder.detailDyLike.setText(reply.getNumberOfLikes() + "");
            // Like list and like action work as on the topic row, but use the reply's likes and
            // likeThread with the reply id.
            realHolder.detailDyLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EWeSayLikeActivity.class);
                    EWeSayLikeActivity.eWeSayLikes = reply.geteWeSayLikes();
                    ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_LIKES);
                }
            });
            realHolder.detailLikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WSHelper.likeThread(reply.getId(), (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String errorMessage, Activity activity) {
                            super.onError(errorMessage, activity);
                        }

                        @Override
                        public void onResponse(JSONObject obj, Activity activity) {
                            super.onResponse(obj, activity);
                            EventBus.getDefault().post(new EWeSayThreadActivity.RefreshTopic());
                        }
                    });
                }
            });
            // Reply media follow the same null, zero, one and many rules as the topic media above.
            if (reply.getMedias() != null) {
                if (reply.getMedias().size() == 0) {
                    realHolder.rl_media.setVisibility(View.GONE);
                } else if (reply.getMedias().size() == 1) {
                    realHolder.rl_media.setVisibility(View.VISIBLE);
                    realHolder.feedImageSingle.setVisibility(View.VISIBLE);
                    realHolder.horizontalScrollView.setVisibility(View.GONE);

                    // A single item is shown in the full-width view, whatever its file type.
                    final MediaEWeSay mediaEWeSay1 = reply.getMedias().get(0);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.placeholderr);
                    options.fitCenter();
                    final String currImage1 = "https://www.media.example/media/ewesay/" + mediaEWeSay1.getMediaPath();
                    Glide.with((Activity) mContext)
                            .load(currImage1)
                            .apply(options).into(realHolder.feedImageSingle);

                    realHolder.feedImageSingle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.presentGeneralImage(currImage1, R.id.rl_main, (AppCompatActivity) mContext, "FromEWeSayToImage");
                        }
                    });
                } else {
                    realHolder.rl_media.setVisibility(View.VISIBLE);
                    realHolder.feedImageSingle.setVisibility(View.GONE);
                    realHolder.horizontalScrollView.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.placeholderr);

                    // Image or video is chosen by the same extension check as for the topic, and
                    // all children share the holder's one LayoutParams.
                    for (int i = 0; i < reply.getMedias().size(); i++) {
                        realHolder.mediaLayoutParams.setMargins(5, 5, 5, 5);
                        realHolder.mediaLayoutParams.gravity = Gravity.CENTER;
                        if (reply.getMedias().get(i).getMediaPath().toString().contains(".jpg") || reply.getMedias().get(i).getMediaPath().toString().contains(".jpeg") || reply.getMedias().get(i).getMediaPath().toString().contains(".png")) {
                            realHolder.mediaImage = new ImageView(mContext);
                            realHolder.mediaImage.setLayoutParams(realHolder.mediaLayoutParams);
                            realHolder.mediaImage.setAdjustViewBounds(true);
                            if (reply.getMedias().get(i).getThumbnailPath().length() > 4) {
                                final String currImage1 = "https://www.media.example/media/ewesay/" + reply.getMedias().get(i).getMediaPath();
                                Glide.with(mContext)
                                        .load(currImage1)
                                        .apply(options).into(realHolder.mediaImage);
                            } else {
                                final String currImage1 = "https://www.media.example/media/ewesay/" + reply.getMedias().get(i).getMediaPath();
                                Glide.with(mContext)
                                        .load(currImage1)
                                        .apply(options).into(realHolder.mediaImage);
                            }
                            realHolder.photoContainer.addView(realHolder.mediaImage);
                            // Reply media containers are tagged with the reply index rather than
                            // the adapter position.
                            realHolder.photoContainer.setTag(position - positionTracker);
                            realHolder.imageViews.add(realHolder.mediaImage);
                            realHolder.photoContainer.setVisibility(View.VISIBLE);
                        } else {
                            // Videos use the RealmHelper URL builder for both the stream and the
                            // thumbnail.
                            realHolder.mediaVideo = new JZVideoPlayerStandard(mContext);
                            realHolder.mediaVideo.setUp(RealmHelper.getNewsfeedUrlForImage(reply.getMedias().get(i).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                            new DownloadImageTaskForVideoThumb(realHolder.mediaVideo).execute(RealmHelper.getNewsfeedUrlForImage(reply.getMedias().get(i).getThumbnailPath()));

                            realHolder.photoContainer.addView(realHolder.mediaVideo);
                            realHolder.photoContainer.setTag(position - positionTracker);
                            realHolder.videoViews.add(realHolder.mediaVideo);
                            realHolder.photoContainer.setVisibility(View.VISIBLE);
                            realHolder.mediaVideo.setLayoutParams(realHolder.mediaLayoutParams);
                        }
                    }
                }
            }
            // Anonymous replies show a fixed name and no profile navigation.
            if (reply.getAnonymous()) {
                realHolder.detailName.setText("Anonymous");
                // Clearing the name listener and the avatar URL removes a previous owner's link
                // and image from a recycled holder.
                realHolder.detailName.setOnClickListener(null);
                realHolder.avatarImage.setDefaultImageResId(R.drawable.usericon);
                realHolder.avatarImage.setImageUrl(null, mImageLoader);
                realHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                // Named replies link both the avatar and the name to the owner's profile.
                realHolder.detailName.setText(reply.getPostOwner().getName());
                    realHolder.avatarImage.setImageUrl(RealmHelper.getUserProfileUrl(reply.realmGet$postOwner().getId()), mImageLoader);
                realHolder.avatarImage.setDefaultImageResId(R.drawable.usericon);
                // The avatar is tagged with the reply index.
                realHolder.avatarImage.setTag(position - positionTracker);
                realHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsfeedHelper.goToProfile(reply.getPostOwner().getId(), reply.getPostOwner().getName(), Boolean.FALSE, (Activity) mContext);
                    }
                });
                realHolder.detailName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsfeedHelper.goToProfile(reply.getPostOwner().getId(), reply.getPostOwner().getName(), Boolean.FALSE, (Activity) mContext);
                    }
                });
            }

            // Image taps open the media list for this reply, with a null topic id and the
            // image-only index described for the topic row.
            if (realHolder.imageViews.size() >= 1) {
                for (int i = 0; i < realHolder.imageViews.size(); i++) {
                    final int currIndex = i;
                    realHolder.imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.presentEWeSayMediaListView((AppCompatActivity) mContext, null, reply.getId(), currIndex);
                        }
                    });
                }
            }
            // Delete rights for a reply: its creator, or anyone for whom the thread reports
            // canLock.
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            // The lock check below uses the thread's status, not the reply's, so a locked topic
            // blocks reply deletion for users without lock rights.
            if (myProfile.getId().equals(reply.getCreateBy()) || eWeSayThread.getCanLock()) {
                realHolder.rl_delete.setVisibility(View.VISIBLE);
                realHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!eWeSayThread.getCanLock() && eWeSayThread.getStatus() == 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("This topic has been locked, please contact Jordan or Casey if you wish to delete your post.");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            builder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            // After confirmation the reply is deleted with deleteThread; success
                            // posts RefreshTopic, not DeleteTopic, so the topic stays open and
                            // reloads.
                            builder.setMessage("Would you like to delete this thread?").setNegativeButton("Cancel", null);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    WSHelper.deleteThread(reply.getId(), (Activity) mContext, new WSListener() {
                                        @Override
                                        public void onError(String errorMessage, Activity activity) {
                                            super.onError(errorMessage, activity);
                                            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(JSONObject obj, Activity activity) {
                                            super.onResponse(obj, activity);
                                            EventBus.getDefault().post(new EWeSayThreadActivity.RefreshTopic());
                                        }
                                    });
                                }
                            });
                            builder.show();
                        }
                    }
                });
            } else {
                realHolder.rl_delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holder shared by topic and reply rows; the final fields are looked up once, and the media
     * fields and lists change on every bind.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private final TextView detailName;
        private final TextView detailStatusMsg;
        private final TextView detailTimestamp;
        private final RelativeLayout rl_delete;
        private final RelativeLayout rl_main;
        /**
         * Volley-backed circular avatar that loads from a URL with setImageUrl.
         */
        CircularNetworkImageView avatarImage;
        LinearLayout photoContainer;
        /**
         * One LayoutParams instance reused for every media child added to photoContainer.
         */
        LinearLayout.LayoutParams mediaLayoutParams;
        /**
         * Hold only the most recently created media view; binding overwrites them for each item.
         */
        ImageView mediaImage;
        JZVideoPlayerStandard mediaVideo;
        /**
         * Views added to photoContainer during the last bind, cleared at the start of each bind;
         * images get tap handlers by their index in this list.
         */
        ArrayList<ImageView> imageViews;
        ArrayList<JZVideoPlayerStandard> videoViews;
        private final ImageButton detailLikeButton;
        private final TextView detailDyLike;
        private final RelativeLayout rl_media;
        private final ImageView feedImageSingle;
        private final HorizontalScrollView horizontalScrollView;
        RelativeLayout highlightLayout;

        /**
         * Looks up every view by id once; these ids must exist in the ewesay_thread_row layout,
         * the only layout this holder is created from.
         */
        public DefaultViewHolder(View itemView) {
            super(itemView);

            detailName = itemView.findViewById(R.id.detailName);
            detailStatusMsg = itemView.findViewById(R.id.detailStatusMsg);
            detailTimestamp = itemView.findViewById(R.id.detailTimestamp);
            rl_delete = itemView.findViewById(R.id.rl_delete);
            rl_main = itemView.findViewById(R.id.rl_main);
            detailLikeButton = itemView.findViewById(R.id.detailLikeButton);
            detailDyLike = itemView.findViewById(R.id.detailDyLike);
            rl_media = itemView.findViewById(R.id.rl_media);
            feedImageSingle = itemView.findViewById(R.id.feedImageSingle);
            horizontalScrollView = itemView.findViewById(R.id.horizontalScrollView);
            photoContainer = itemView.findViewById(R.id.linearPhoto);
            // Media children wrap their width and fill the row height, which suits a horizontal
            // strip.
            mediaLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageViews = new ArrayList<>();
            videoViews = new ArrayList<>();
            avatarImage = itemView.findViewById(R.id.detailAvatar);
            highlightLayout = itemView.findViewById(R.id.rlHighlight);
        }
    }

    /**
     * Holder for the separator row; nothing is bound to it.
     */
    private static class SeparatorViewHolder extends RecyclerView.ViewHolder {

        public SeparatorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the footer row; nothing is bound to it.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Separator and footer get their own layouts; every other type, meaning topic and reply rows,
     * gets the shared row layout and DefaultViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SEPARATOR_VIEW_TYPE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.ewesay_thread_header, parent, false);
            return new SeparatorViewHolder(itemView);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.ewesay_topic_footer, parent, false);
            return new FooterViewHolder(itemView);
        } else {
            // The topic row falls into this branch because HEADER_VIEW_TYPE has no case of its
            // own.
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.ewesay_thread_row, parent, false);
            return new DefaultViewHolder(rowView);
        }
    }

    /**
     * Reloads the thread from Realm and rebinds every row, which also picks up changes in reply
     * count, order or mode made since the last layout.
     */
    public void updateEWeSayAndNotify() {
        // Uses the same unfiltered first-match query as the constructor.
        eWeSayThread = Realm.getDefaultInstance().where(EWeSayThread.class).findFirst();
        // A full data change is reported because the row count and the meaning of each position
        // may both have changed.
        notifyDataSetChanged();
    }
}
