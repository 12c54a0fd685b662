/*
 * Binds the comments of one idea to a RecyclerView and gives each row clickable names, mentions,
 * hashtags and links, plus an owner-only edit and delete menu. The data is never held here: every
 * read goes through the callback's getObjResponse(), whose "result" array gives one JSON object
 * per row, so the host can swap the response and call notifyDataSetChanged(). onCreateViewHolder
 * inflates one row layout into a CommentHolder, and onBindViewHolder fills it and wires the click
 * handlers. Those handlers look the comment up again by its bound position at click time. After a
 * server delete succeeds, refreshAfterDelete() hands control back to the host so it can reload the
 * list.
 */
package com.lorsatix.alive.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.EditIdeaCommentFragment;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows are all of one kind, so only the raw RecyclerView.Adapter type is extended and holders are
 * cast to CommentHolder when bound.
 */
public class CustomDetailIdeaAdapter extends RecyclerView.Adapter {
    Context context;
    Activity activity;
    /**
     * Must be set through setCustomDetailIdeaAdapterInterface before the RecyclerView first asks
     * for the item count, because getItemCount and every bind read from it without a null check.
     */
    private CustomDetailIdeaAdapterInterface callback;
    /**
     * The only view type, returned for every position.
     */
    private static final int COMMENT_VIEW_TYPE = 0;

    /**
     * Static, so each new adapter overwrites the value seen by every instance.
     */
    private static LayoutInflater inflater = null;
    /**
     * Volley image loader from the shared request queue, used by the avatar NetworkImageView.
     */
    private ImageLoader mImageLoader;

    /**
     * The count is the length of the response's "result" array, and 0 while the host has no
     * response yet, so an empty list is drawn until data arrives.
     */
    @Override
    public int getItemCount() {
        if (callback.getObjResponse() == null)
            return 0;
        else
            return callback.getObjResponse().optJSONArray("result").length();

    }

    /**
     * The context is later cast to Activity and AppCompatActivity, so it must be an
     * AppCompatActivity.
     */
    public CustomDetailIdeaAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(this.context)
                .getImageLoader();
    }

    /**
     * The id is just the position, so it changes whenever comments are inserted or removed above a
     * row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row is a comment, so a single constant is returned whatever the position.
     */
    public int getItemViewType(int position) {
        return COMMENT_VIEW_TYPE;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
        switch (getItemViewType(position)) {
            case COMMENT_VIEW_TYPE:
                // The holder may be recycled from another row, so every view state that varies by
                // comment is set again below.
                final CommentHolder mHolder = (CommentHolder) holder;

                mHolder.tvComment.setTypeface((FontFactory.getInstance().getMontReg((Activity) context)));
                mHolder.tvTime.setTypeface((FontFactory.getInstance().getMontReg((Activity) context)));
                mHolder.tvMessage.setTypeface((FontFactory.getInstance().getMontReg((Activity) context)));

                // sb holds the commenter's name and sbm the comment body; the spans below style
                // parts of each.
                SpannableStringBuilder sb = new SpannableStringBuilder(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name"));
                SpannableStringBuilder sbm = new SpannableStringBuilder(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("mainContent"));
                // Each mention entry carries startPos, endPos and userId, with character offsets
                // into mainContent.
                JSONArray array = callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONArray("mentionList");

                // Tapping the commenter's name opens that user's profile; updateDrawState turns
                // off the default underline.
                final ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NewsfeedHelper.goToProfile(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("id"), callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name"),false, activity);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };


                // The name range gets three spans: bold, clickable and black text, so it reads as
                // a name and not as a link color.
                ForegroundColorSpan fcsBlack = new ForegroundColorSpan(Color.BLACK);

                // All three spans run from 0 to the name's length; for the name "Ana" that covers
                // characters 0 to 3.
                sb.setSpan(new StyleSpan(Typeface.BOLD), 0, callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(span, 0,  callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                sb.setSpan(fcsBlack, 0,  callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // Mentions are optional; when the key is missing optJSONArray gives null and this
                // block is skipped.
                if (array != null) {

                    try {

                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {

                                // optInt falls back to 0 when an offset is missing. For
                                // mainContent "hi Ana" with startPos 3 and endPos 6, "Ana" becomes
                                // bold and tappable. Offsets past the text length make setSpan
                                // throw, and the outer catch logs it and skips the remaining
                                // mentions.
                                Integer startPos = array.getJSONObject(i).optInt("startPos");
                                Integer endPos = array.getJSONObject(i).optInt("endPos");
                                final int mPosition = i;
                                // TouchableSpan is given black normal and pressed text and light
                                // gray as the third color; the click matches the mention's userId
                                // against the users that UserHelper returns.
                                TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {
                                    @Override
                                    public void onClick(View widget) {
                                        try {
                                            // Each user whose id equals the mention's userId opens
                                            // a profile. If no local user matches, the tap does
                                            // nothing.
                                            RealmResults<User> result = UserHelper.getInstance().queryUser("");
                                            if (result != null) {
                                                for (int j = 0; j < result.size(); j++) {
                                                    // mPosition holds the loop index, so each span reads
                                                    // its own mention entry when tapped.
                                                    if (array.getJSONObject(mPosition).optString("userId").equals(result.get(j).getId())) {
                                                    NewsfeedHelper.goToProfile( result.get(j).getId(),  result.get(j).getName(), false, activity);
                                                    }

                                                }
                                            }

                                        } catch (Exception e) {
                                            Log.d("mention", e.getLocalizedMessage());
                                        }

                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);
                                    }
                                };


                                // Bold and click spans share the mention's exact range, so the
                                // tappable area matches the bold text.
                                sbm.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sbm.setSpan(clickableSpan, startPos, endPos,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                            }

                        }
                    } catch (Exception e) {
                        Log.d("mention", e.getLocalizedMessage());
                    }
                }

                // A hashtag is '#' followed by one or more word characters (letters, digits,
                // underscore). In "try #go_2 now" the match is "#go_2", from 4 to 9, and matching
                // stops at the space.
                Matcher matcherHashTag = Pattern.compile("(#\\w+)").matcher(sbm);

                while (matcherHashTag.find())
                {
                    int matchStart = matcherHashTag.start();
                    int matchEnd = matcherHashTag.end();
                    // The tag text is copied out here so the click handler keeps it even after sbm
                    // changes.
                    final String tag = sbm.subSequence(matchStart, matchEnd).toString();

                    TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {

                        @Override
                        public void onClick(View widget) {
                            // The tag reaches HashTagActivity through its static title field,
                            // which must be set before startActivity.
                            Intent intent = new Intent(context, HashTagActivity.class);
                            HashTagActivity.title = tag;
                            context.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    sbm.setSpan(new StyleSpan(Typeface.BOLD), matchStart, matchEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sbm.setSpan(clickableSpan, matchStart, matchEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                Matcher matcherLink = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)").matcher(sbm);

                while (matcherLink.find())
                {
                    int matchStart = matcherLink.start();
                    int matchEnd = matcherLink.end();
                    // The matched text is captured once so the click handler opens the exact
                    // matched address.
                    final String url = sbm.subSequence(matchStart, matchEnd).toString();

                    TouchableSpan clickableSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY) {

                        @Override
                        public void onClick(View widget) {
                            // Opening the address is left to NewsfeedHelper with this adapter's
                            // context.
                            NewsfeedHelper.openUrl(url, context);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    sbm.setSpan(new StyleSpan(Typeface.BOLD), matchStart, matchEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sbm.setSpan(clickableSpan, matchStart, matchEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }


                // tvComment shows only the styled name; the body goes to tvMessage.
                mHolder.tvComment.setText(sb);

                // An empty body shows "-" in its place. Only a non-empty body gets
                // LinkTouchMovementMethod, which lets the touchable spans react to taps.
                if (sbm.toString().isEmpty())
                    mHolder.tvMessage.setText("-");
                else {
                    mHolder.tvMessage.setText(sbm);
                    mHolder.tvMessage.setMovementMethod(new LinkTouchMovementMethod());

                }

                // Only the id string leaves the try block, because Realm objects cannot be read
                // once their Realm is closed; the finally closes the instance even if the lookup
                // throws.
                Realm realm = Realm.getDefaultInstance();
                String profileId;
                try {
                    MyProfile profile = realm.where(MyProfile.class).findFirst();
                    profileId = profile.getId();
                } finally {
                    realm.close();
                }

                // The menu dots show only on comments written by the signed-in profile; any other
                // commenter's row hides both the icon and its container.
                if (callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("id").equals(profileId)) {
                    mHolder.commentThreeDots.setVisibility(View.VISIBLE);
                    mHolder.rlDots.setVisibility(View.VISIBLE);

                } else {
                    mHolder.commentThreeDots.setVisibility(View.GONE);
                    mHolder.rlDots.setVisibility(View.GONE);
                }

                mHolder.commentThreeDots.setTag(position);

                // The menu is built again on each tap. Its actions use the bound position to read
                // the comment's current data from the response.
                mHolder.commentThreeDots.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupMenu popup = new PopupMenu(context, mHolder.commentThreeDots);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.comment_menu, popup.getMenu());
                        // Every menu choice returns true, so the click counts as handled whichever
                        // item was chosen.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    // edit
                                    case R.id.two:

                                        // The edit screen gets the current text, the image URL and
                                        // raw imagePath when there is an image (otherwise an empty
                                        // URL and no imagePath), and the comment id under "seq".
                                        Fragment comment = EditIdeaCommentFragment.newInstance("", "");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("text", callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("mainContent"));

                                        if (callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath").length() > 0) {
                                            bundle.putString("url", RealmHelper.getIdeaUrlForImage(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath")));
                                            bundle.putString("imagePath", callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath"));
                                        } else {
                                            bundle.putString("url", "");
                                        }
                                        bundle.putString("seq", callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("id"));

                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();

                                        comment.setArguments(bundle);

                                        FragmentTransaction fragmentTransaction =
                                                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                        // The edit fragment is added over the idea detail
                                        // container and put on the back stack under the same name,
                                        // so Back closes it and shows this list again.
                                        fragmentTransaction.add(R.id.campdetailideas_layout, comment, "FromIdeaDetailToEditIdeaComment");
                                        fragmentTransaction.addToBackStack("FromIdeaDetailToEditIdeaComment");
                                        fragmentTransaction.commit();


                                        break;

                                    // delete
                                    case R.id.one:

                                        // The listener does nothing, so Cancel only closes the
                                        // dialog, which AlertDialog buttons already do.
                                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        };

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle("Delete comment");
                                        builder.setMessage("Would you like to delete this comment?").setNegativeButton("Cancel", dialogClickListener);
                                        // Confirming sends the delete request for the comment id;
                                        // the list changes only after the server responds, not
                                        // right away.
                                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                WSHelper.deleteIdeaComment( callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("id"), activity, new WSListener() {
                                                    @Override
                                                    public void onError(String error) {
                                                        super.onError(error, activity);
                                                    }

                                                    @Override
                                                    public void onResponse(JSONObject response, Activity activity) {
                                                        super.onResponse(response, activity);
                                                        // After the base handler runs, the host is asked to
                                                        // reload the comments, which reaches this adapter
                                                        // through a new response.
                                                        callback.refreshAfterDelete();
                                                    }
                                                });

                                            }
                                        });
                                        builder.show();
                                        break;

                                }

                                return true;
                            }

                        });
                        popup.show();
                    }
                });

                // The avatar URL comes from the commenter id through the Volley image loader, and
                // usericon is the default image resource.
                mHolder.img.setImageUrl(RealmHelper.getUserProfileUrl(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("id")), mImageLoader);
                mHolder.img.setDefaultImageResId(R.drawable.usericon);

                mHolder.img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        NewsfeedHelper.goToProfile(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("id"),callback.getObjResponse().optJSONArray("result").optJSONObject(position).optJSONObject("commenter").optString("name"),false, activity);
                    }
                });

                // minsDiff is shown as the server sends it, with no formatting here.
                mHolder.tvTime.setText(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("minsDiff"));

                // LinkMovementMethod is what makes the name's ClickableSpan respond, and the
                // transparent highlight stops a colored block showing under the name when it is
                // pressed.
                mHolder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
                mHolder.tvComment.setHighlightColor(Color.TRANSPARENT);

                // Both photo views are hidden first, so a recycled row never keeps an earlier
                // comment's image visible.
                mHolder.commentPhotoLayout.setVisibility(View.GONE);
                mHolder.commentPhoto.setVisibility(View.GONE);
                // The image is shown only when imagePath is neither empty nor the text "null",
                // which optString returns for a JSON null value.
                if (callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath").length() > 0) {
                    RequestOptions options=new RequestOptions().placeholder(R.drawable.placeholderr);//placeholder while the image loads

                    //if image is not null, show that.
                    if (callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath") != null &&
                            !callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath").equals("null")&& !callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath").equals("")) {
                        // The layout and the image view are both toggled, since hiding only the
                        // image would leave its container's space in the row.
                        mHolder.commentPhotoLayout.setVisibility(View.VISIBLE);
                        mHolder.commentPhoto.setVisibility(View.VISIBLE);

                        // Glide shows the placeholder drawable until the image at the path's URL
                        // finishes loading.
                        Glide.with(context).load(RealmHelper.getIdeaUrlForImage(callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath"))).apply(options).into(mHolder.commentPhoto);

                    } else {
                        mHolder.commentPhotoLayout.setVisibility(View.GONE);
                        mHolder.commentPhoto.setVisibility(View.GONE);
                    }

                    // Tapping the photo opens the full image and then records a VIEW_MEDIA event
                    // with the image path and type PHOTO.
                    mHolder.commentPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.presentIdeaFullImage("https://app.example/media/idea/" + callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath"), (AppCompatActivity) context, NavigationHelper.FROM_CAMPAIGN_TO_FULL_IAMGE);
                            // Any failure while building or sending the event is ignored, so
                            // tracking never blocks the image view from opening.
                            try {
                                JSONObject object = new JSONObject();
                                object.put("URL", callback.getObjResponse().optJSONArray("result").optJSONObject(position).optString("imagePath"));
                                object.put("TYPE", "PHOTO");
                                EventTracker.addEvent((Activity) context, object, "VIEW_MEDIA");
                            } catch (Exception e) {
                            }

                        }
                    });

                }


                break;

        }


    }

    /**
     * Every viewType uses the same row layout. attachToRoot is false because RecyclerView adds the
     * view to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.comment_detail_list, parent, false);
        return new CommentHolder(view);
    }

    /**
     * Supplies both the data source and the delete refresh hook; call it before the adapter is
     * attached to a RecyclerView.
     */
    public void setCustomDetailIdeaAdapterInterface(CustomDetailIdeaAdapterInterface callback) {
        this.callback = callback;
    }

    /**
     * Caches the row's views once per inflated layout so binding does no repeated findViewById
     * lookups.
     */
    private static class CommentHolder extends RecyclerView.ViewHolder {
        private final NetworkImageView img;
        private final TextView tvComment;
        private final TextView tvTime;
        private final TextView tvMessage;
        private ImageView commentPhoto;
        private LinearLayout commentPhotoLayout;
        private ImageView commentThreeDots;
        private RelativeLayout rlDots;

        public CommentHolder(View view) {
            super(view);

            tvComment = view.findViewById(R.id.commentTextView);
            tvMessage = view.findViewById(R.id.commentMessageView);
            tvTime = view.findViewById(R.id.timeView);
            img = view.findViewById(R.id.img_avatar);
            commentPhotoLayout = view.findViewById(R.id.commentPhotoLayout);
            commentPhoto = view.findViewById(R.id.commentPhoto);
            commentThreeDots = view.findViewById(R.id.commentDots);
            rlDots = view.findViewById(R.id.rlDots);

        }
    }

    /**
     * Host contract: getObjResponse returns the JSON object whose "result" array drives the row
     * count and every row, or null for an empty list, and refreshAfterDelete is called once a
     * delete request has succeeded.
     */
    public interface CustomDetailIdeaAdapterInterface {
        JSONObject getObjResponse();
        void refreshAfterDelete();

    }


}
