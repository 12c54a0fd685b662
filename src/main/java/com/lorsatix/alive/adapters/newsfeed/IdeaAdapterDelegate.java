/*
 * Binds idea rows in a news-feed RecyclerView and runs the actions offered on each row. The owning
 * adapter calls onCreateViewHolder to inflate a row and then onBindViewHolder to fill it from an
 * Idea. The avatar, image and body clicks open other screens, and a popup menu leads to
 * confirmation dialogs that call WSHelper. The stored Context is cast to Activity or
 * AppCompatActivity in several places, so it must be one. The signed-in profile is read from Realm
 * on every bind, and results are reported with toasts or an EventBus event.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.IdeaDetailActivity;
import com.lorsatix.alive.PostIdeaEditActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Per-row binding helper used by a feed adapter. It is not an adapter itself and keeps no list of
 * items.
 */
public class IdeaAdapterDelegate {

    /**
     * Comes from the shared CustomVolleyRequestQueue singleton, so every row reuses one loader for
     * avatar downloads.
     */
    private ImageLoader mImageLoader;
    /**
     * Returned by getViewType so the adapter can tell which rows this delegate handles. It is
     * public and can be changed after construction.
     */
    public int viewType;
    /**
     * Used for inflation, intents, dialogs and toasts, and cast to Activity or AppCompatActivity
     * for menu actions, profile navigation and fonts.
     */
    public final Context mContext;

    public IdeaAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
    }
    /**
     * The detail screen's id comes from a static field on IdeaDetailActivity, not from an intent
     * extra. The field must be written before startActivity, or the screen would read the id left
     * by an earlier call.
     */
    private void goToIdea(Idea data) {
        Intent ideas_intent = new Intent(mContext, IdeaDetailActivity.class);
        IdeaDetailActivity.id = data.getId();
        mContext.startActivity(ideas_intent);
    }
    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every result without looking at it, so this delegate accepts any row it is
     * offered.
     */
    public boolean isForViewType(CommonResult result) {
        return true;
    }

    /**
     * Fills a recycled holder from one idea. All click listeners are set again on each bind
     * because they capture the idea passed here. Without that, a reused row would keep acting on
     * the idea it showed before.
     */
    public void onBindViewHolder(final Idea idea, final int position, RecyclerView.ViewHolder holder) {
        // The cast holds only for holders made by onCreateViewHolder below.
        final DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;

        defaultHolder.title.setText(idea.getTitle());
        defaultHolder.body.setText(idea.getMainContent());
        defaultHolder.authorName.setText(idea.getAuthor().getName());
        // The avatar URL is built from the author id through RealmHelper. The shared Volley loader
        // fetches it into the circular view.
        defaultHolder.authorAvatar.setImageUrl(RealmHelper.getUserProfileUrl(idea.getAuthor().getId()), mImageLoader);
        defaultHolder.authorAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's profile with the Context cast to Activity, which throws if
                // the Context is not an Activity.
                NewsfeedHelper.goToProfile(idea.getAuthor().getId(), idea.getAuthor().getName(),false, (Activity)mContext);
            }
        });

        // The count comes after a star sign, so 12 supporters shows as "☆ 12".
        defaultHolder.supporterCount.setText("☆ " + idea.getCurrentSupporters());
        // Tapping the image or the body opens the detail screen for this idea. Title and avatar
        // taps do not.
        defaultHolder.ideaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToIdea(idea);
            }
        });
        defaultHolder.body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToIdea(idea);
            }
        });

        // The literal text "null" marks an idea without an image. It gets no server URL, and Glide
        // is given an empty model with the same placeholder options.
        if (idea.getImagePath().equals("null")) {
            defaultHolder.ideaImage.setVisibility(View.VISIBLE);
            // The placeholder shows while the request runs, so a recycled row does not flash the
            // previous idea's image.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_ideas_1);
            options.centerCrop();
            Glide.with(mContext)
                    .load("")
                    .apply(options)
                    .into(defaultHolder.ideaImage);
        }
        else {
            defaultHolder.ideaImage.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_ideas_1);
            options.centerCrop();

            // Other paths are turned into a full URL by RealmHelper before Glide loads them with
            // center cropping.
            Glide.with(mContext)
                    .load(RealmHelper.getIdeaUrlForImage(idea.getImagePath()))
                    .apply(options)
                    .into(defaultHolder.ideaImage);
        }

        // With funding 250 and a goal of 1000 this reads "250 out of 1000 A$ funded". Both values
        // are joined as text, with no formatting.
        defaultHolder.fundingText.setText(idea.getCurrentFunding() + " out of " + idea.getFundingGoal() + " A$ funded");
        defaultHolder.timestamp.setText(idea.getMinsDiff());
        defaultHolder.authorName.setText(idea.getAuthor().getName());

        // The signed-in profile is read once per bind and captured by the menu listener. It
        // decides whether the popup offers owner actions.
        final MyProfile myProfile;
        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile managedProfile = realm.where(MyProfile.class).findFirst();
            // copyFromRealm makes a detached copy, so the profile can still be read inside the
            // click listener after the Realm instance below is closed. If no profile row exists
            // the value is null.
            myProfile = managedProfile == null ? null : realm.copyFromRealm(managedProfile);
        } finally {
            // Closing in finally releases the Realm instance opened on this thread, even if the
            // query throws.
            realm.close();
        }
        defaultHolder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap, anchored to the row's menu button, so
                // visibility changes never carry over between rows.
                PopupMenu popup = new PopupMenu(mContext, defaultHolder.menuButton);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.ideas_item_menu, popup.getMenu());
                // own ideas can be edited and deleted, others' ideas can be reported
                if (myProfile.getId().equals(idea.getAuthor().getId())) {
                    // The author sees item two (edit), item three (delete) and item four (share).
                    // Item one (report) is hidden.
                    popup.getMenu().findItem(R.id.one).setVisible(false);
                    popup.getMenu().findItem(R.id.two).setVisible(true);
                    popup.getMenu().findItem(R.id.three).setVisible(true);
                    popup.getMenu().findItem(R.id.four).setVisible(true);
                }
                else {
                    // Anyone else sees item one (report) and item four (share).
                    popup.getMenu().findItem(R.id.one).setVisible(true);
                    popup.getMenu().findItem(R.id.two).setVisible(false);
                    popup.getMenu().findItem(R.id.three).setVisible(false);
                    popup.getMenu().findItem(R.id.four).setVisible(true);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Every branch returns true, which marks the click as handled, including
                        // ids not listed here.
                        switch (menuItem.getItemId()) {
                            case R.id.one:
                                // The Cancel listener does nothing, so pressing it only dismisses
                                // the dialog.
                                DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                };
                                AlertDialog.Builder builderOne = new AlertDialog.Builder(mContext);
                                builderOne.setTitle("Report idea");
                                builderOne.setMessage("Would you like to report this idea?").setNegativeButton("Cancel", negativeListener);
                                builderOne.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // A report is sent only after the user confirms with Ok.
                                        // Success or failure is shown as a long toast.
                                        WSHelper.reportIdea(idea.getId(), (AppCompatActivity) mContext, new WSListener() {
                                            @Override
                                            public void onResponse(JSONObject obj) {
                                                Toast.makeText(mContext,"Idea Successfully Reported.", Toast.LENGTH_LONG).show();

                                            }
                                            @Override
                                            public void onError(String msg) {
                                                Toast.makeText(mContext,"Fail to Report.", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                });
                                builderOne.show();
                                return true;
                            case R.id.two:
                                // Hands the idea's current values to the edit screen. Most are
                                // turned into strings with String.valueOf, and the idea id is
                                // passed as returned by getId.
                                Intent intent = new Intent(mContext, PostIdeaEditActivity.class);
                                intent.putExtra("name", String.valueOf(idea.getAuthor().getName()));
                                intent.putExtra("userId", String.valueOf(idea.getAuthor().getUserid()));
                                intent.putExtra("timeStamp", String.valueOf(idea.getCreateDate()));
                                intent.putExtra("id", idea.getId());
                                intent.putExtra("title", idea.getTitle());
                                intent.putExtra("desc", idea.getMainContent());
                                intent.putExtra("budget", String.valueOf(idea.getFundingGoal()));
                                intent.putExtra("supporter", String.valueOf(idea.getCurrentSupporters()));
                                // The image extra is added only when the path is non-null and
                                // non-empty, so the edit screen must cope with it being absent.
                                if (idea.getImagePath() != null && idea.getImagePath().length() > 0) {
                                    intent.putExtra("image", RealmHelper.getIdeaUrlForImage(idea.getImagePath()));
                                }

                                ((AppCompatActivity) mContext).startActivityForResult(intent, 820);
                                return true;
                            case R.id.three:
                                DialogInterface.OnClickListener negativeListenerThree = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                };

                                AlertDialog.Builder builderThree = new AlertDialog.Builder(mContext);
                                builderThree.setTitle("Report post");
                                builderThree.setMessage("Would you like to delete this idea?").setNegativeButton("Cancel", negativeListenerThree);
                                builderThree.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Deletion runs only after OK is pressed in the
                                        // confirmation dialog.
                                        WSHelper.deleteIdea(idea.getId(), (AppCompatActivity) mContext, new WSListener() {
                                            @Override
                                            public void onResponse(JSONObject obj) {
                                                Toast.makeText(mContext,"Idea successfully deleted.", Toast.LENGTH_LONG).show();
                                                // On success this row is not changed here. A
                                                // RefreshData event is posted on the default
                                                // EventBus so that subscribers reload their data.
                                                EventBus.getDefault().post(new HashTagActivity.RefreshData());

                                            }
                                            @Override
                                            public void onError(String msg) {
                                                Toast.makeText(mContext,"Fail to Delete.", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                });
                                builderThree.show();
                                return true;
                            case R.id.four:
                                DialogInterface.OnClickListener negativeListenerFour = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                };

                                final AlertDialog.Builder builderFour = new AlertDialog.Builder(mContext);
                                builderFour.setTitle("Share post");
                                // The share message comes from a plain EditText placed in the
                                // dialog. Its text is read only when OK is pressed, so the typed
                                // value at that moment is sent.
                                final EditText message = new EditText(mContext);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                message.setLayoutParams(lp);
                                builderFour.setView(message);
                                builderFour.setMessage("Input Message").setNegativeButton("Cancel", negativeListenerFour);
                                builderFour.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Sends the typed message, which may be empty, with the
                                        // idea id. The result is reported by a toast.
                                        WSHelper.shareIdeas(message.getText().toString(), idea.getId(), (AppCompatActivity) mContext, new WSListener() {
                                            @Override
                                            public void onResponse(JSONObject obj) {
                                                Toast.makeText(mContext,"Idea successfully shared.", Toast.LENGTH_LONG).show();
                                            }
                                            @Override
                                            public void onError(String msg) {
                                                Toast.makeText(mContext,"Fail to Share.", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                });
                                builderFour.show();
                                return true;
                            default:
                                return true;
                        }
                    }
                });
                // Showing the popup comes last, after the menu is inflated, the items are filtered
                // and the listener is set.
                popup.show();
            }
        });
    }

    /**
     * Every row uses the same layout, whatever the view type. attachToRoot is false because
     * RecyclerView attaches the row to the parent itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_compaign_ideas_even, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the layout again.
     */
    private class DefaultViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView body;
        public CircularNetworkImageView authorAvatar;
        public TextView authorName;
        public TextView timestamp;

        public ImageView ideaImage;

        public TextView fundingText;
        /**
         * This and supporterDesc are only given a typeface in setFont. Their text comes from the
         * layout, not from the idea.
         */
        public TextView fundingDescText;
        public TextView supporterCount;
        public TextView supporterDesc;
        public ImageView menuButton;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.ideas_title);
            body = (TextView) itemView.findViewById(R.id.ideas_body);
            authorAvatar = (CircularNetworkImageView) itemView.findViewById(R.id.idea_img_avatar);
            authorName = (TextView) itemView.findViewById(R.id.name);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);

            ideaImage = (ImageView) itemView.findViewById(R.id.ideaimage);

            fundingText = (TextView) itemView.findViewById(R.id.ideas_iDollars_desc);
            fundingDescText = (TextView) itemView.findViewById(R.id.ideas_iDollars_desc_2);
            supporterCount = (TextView) itemView.findViewById(R.id.suppCount);
            supporterDesc = (TextView) itemView.findViewById(R.id.suppDesc);
            menuButton = (ImageView) itemView.findViewById(R.id.item_threedots);
        }
    }

    /**
     * Applies the regular, light and bold fonts from the FontFactory singleton to a holder's
     * views. Each lookup casts the Context to Activity, so it needs the same Activity context as
     * the rest of the class.
     */
    public void setFont(DefaultViewHolder viewHolder) {
        viewHolder.title.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.body.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.timestamp.setTypeface(FontFactory.getInstance().getMontLight((Activity) mContext));
        viewHolder.authorName.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.timestamp.setTypeface(FontFactory.getInstance().getMontLight((Activity) mContext));

        viewHolder.fundingText.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.fundingDescText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.supporterCount.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.supporterDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }
}
