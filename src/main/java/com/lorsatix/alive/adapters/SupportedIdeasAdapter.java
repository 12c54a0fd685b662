/*
 * Binds each entry of the JSON "result" array to one row showing an idea's title, body, author
 * avatar, supporter count, funding goal, update date and optional image. A tap on the body opens
 * the idea detail screen. The row's three-dot popup menu offers report, edit, delete and share.
 * Report, delete and share each go through a dialog and then WSHelper, and each result is shown
 * only as a toast. Every row reads its data from the JSON object given to the constructor, and
 * nothing here writes to that object.
 */
package com.lorsatix.alive.adapters;

import android.annotation.SuppressLint;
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
import com.lorsatix.alive.IdeaDetailActivity;
import com.lorsatix.alive.PostIdeaEditActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class SupportedIdeasAdapter extends RecyclerView.Adapter {
    private static final int ODD_VIEW_TYPE = 0;
    private static final int NEWSFEED_VIEW_TYPE = 2;
    private final Context mContext;
    OkHttpClient httpClient = new OkHttpClient();
    JSONObject response;
    /**
     * Volley image loader from the shared CustomVolleyRequestQueue. In this class it loads only
     * the author avatar; idea images go through Glide.
     */
    private ImageLoader mImageLoader;
    /**
     * Set to null by onDetachedFromRecyclerView, and the null check in onAttachedToRecyclerView
     * relies on that.
     */
    Realm realm;
    FloatingActionButton fab;
    private SupportedIdeasAdapterInterface callback;

    /**
     * The context must be an AppCompatActivity, because binding and the menu actions cast it to
     * find the FAB, set fonts and start activities. The default Realm instance is opened here and
     * is closed when the adapter is detached from its RecyclerView, then reopened on reattach.
     */
    public SupportedIdeasAdapter(Context context, JSONObject response){
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        this.response = response;
        realm = Realm.getDefaultInstance();
    }

    /**
     * Implemented by the hosts. The rows and their taps read only the JSON "result" array.
     */
    public interface SupportedIdeasAdapterInterface {
        RealmResults<CommonResult> getData();
    }

    @Override
    public int getItemCount() {
        // isNull is true both for a missing "result" key and for a JSON null, so either case gives
        // an empty list.
        if (response.isNull("result"))
            return 0;
        else
            return response.optJSONArray("result").length();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is built from the one layout in onCreateViewHolder, so the same type is
        // returned for every position.
        return NEWSFEED_VIEW_TYPE;
    }

    /**
     * Silences the lint warning about using the position parameter inside listeners, which every
     * click handler below does.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates a NewsfeedHolder.
        final NewsfeedHolder newsfeedHolder = (NewsfeedHolder) holder;

        // Matches the getItemCount guard: when "result" is null the count is 0, so no row gets
        // bound.
        if (response.isNull("result")) {} else {

            // Throws ClassCastException if the context is not an AppCompatActivity, and the lookup
            // runs again on every bind.
            fab = ((AppCompatActivity)mContext).findViewById(R.id.fabIdeas);

            // Typefaces come from FontFactory through the host activity: bold for the title and
            // the author name, regular for the body and the date.
            newsfeedHolder.title.setTypeface(FontFactory.getInstance().getMontBold(((Activity) mContext)));
            newsfeedHolder.body.setTypeface(FontFactory.getInstance().getMontReg(((Activity) mContext)));
            newsfeedHolder.name.setTypeface(FontFactory.getInstance().getMontBold(((Activity) mContext)));
            newsfeedHolder.timestamp.setTypeface(FontFactory.getInstance().getMontReg(((Activity) mContext)));

            newsfeedHolder.title.setText(response.optJSONArray("result").optJSONObject(position).optString("title"));
            newsfeedHolder.body.setText(response.optJSONArray("result").optJSONObject(position).optString("mainContent"));
            // "author" is a nested object. Its name fills the name view, and its id is turned into
            // the avatar URL by RealmHelper.
            newsfeedHolder.name.setText(response.optJSONArray("result").optJSONObject(position).optJSONObject("author").optString("name"));
            newsfeedHolder.avatar.setImageUrl(RealmHelper.getUserProfileUrl(response.optJSONArray("result").optJSONObject(position).optJSONObject("author").optString("id")), mImageLoader);

            newsfeedHolder.supporters.setText(response.optJSONArray("result").optJSONObject(position).optString("currentSupporters"));

            // The listener reads the row again at tap time, using the position captured at bind
            // time. IdeaDetailActivity gets the id through a static field, so the field is set
            // before startActivity.
            newsfeedHolder.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, IdeaDetailActivity.class);
                    IdeaDetailActivity.id = response.optJSONArray("result").optJSONObject(position).optString("id");
                    mContext.startActivity(i);
                }
            });

            // optString turns a JSON null into the text "null", and that text marks an idea with
            // no image. Both branches set the visibility because a recycled holder may still show
            // the state of a previous row.
            if (response.optJSONArray("result").optJSONObject(position).optString("imagePath").equals("null")) {
                newsfeedHolder.image.setVisibility(View.GONE);
            } else {
                newsfeedHolder.image.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.loading);
                options.centerCrop();
                Glide.with(mContext).load(RealmHelper.getIdeaUrlForImage(response.optJSONArray("result").optJSONObject(position).optString("imagePath"))).apply(options).into(newsfeedHolder.image);
            }
            // The goal is shown as sent, with a dollar sign in front; for example, fundingGoal
            // 2500 shows "$2500".
            newsfeedHolder.funding.setText("$" + response.optJSONArray("result").optJSONObject(position).optString("fundingGoal"));

            // updateDate must be epoch milliseconds written as a decimal string. Long.parseLong
            // throws NumberFormatException for anything else, including a missing key.
            Date date = new Date(Long.parseLong(response.optJSONArray("result").optJSONObject(position).optString("updateDate")));
            // The pattern gives day/month/two-digit year, in the device's default locale and time
            // zone.
            String shareDate = new SimpleDateFormat("dd/MM/yy").format(date);
            newsfeedHolder.timestamp.setText(shareDate);

            // This replaces the author name set above, so the name view ends up showing the row's
            // minsDiff value.
            newsfeedHolder.name.setText(response.optJSONArray("result").optJSONObject(position).optString("minsDiff"));

            newsfeedHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //creating a popup menu
                    PopupMenu popup = new PopupMenu(mContext, newsfeedHolder.moreButton);
                    //inflating menu from xml resource
                    popup.getMenuInflater().inflate(R.menu.ideas_item_menu, popup.getMenu());
                    //adding click listener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Menu ids one to four are report, edit, delete and share. Any other
                            // id is consumed and does nothing.
                            switch (item.getItemId()) {
                                case R.id.one:
                                    AlertDialog.Builder builder = null;
                                    builder = new AlertDialog.Builder(mContext);

                                    // The cancel listener has no work to do, because the dialog
                                    // closes itself when any of its buttons is pressed.
                                    DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    };

                                    builder.setTitle("Report idea");
                                    builder.setMessage("Would you like to report this idea?")
                                            .setNegativeButton("Cancel", cancel);

                                    // Only the positive button sends the report. The server's
                                    // reply becomes a toast and does not change the list.
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Report, delete and share all take "id" from the
                                            // JSON row.
                                            WSHelper.reportIdea(response.optJSONArray("result").optJSONObject(position).optString("id"), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onError(String errorMsg) {
                                                    Toast.makeText(mContext, "Fail to Report.", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    Toast.makeText(mContext, "Idea Successfully Reported.", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                    });

                                    builder.show();

                                    return true;
                                case R.id.two:
                                    // Starts the edit screen for a result with request code 820,
                                    // which arrives in the host activity's onActivityResult. The
                                    // intent carries no data from this row.
                                    Intent intent = new Intent(mContext, PostIdeaEditActivity.class);
                                    ((AppCompatActivity) mContext).startActivityForResult(intent, 820);

                                    return true;
                                case R.id.three:
                                    AlertDialog.Builder dltBuilder = null;
                                    dltBuilder = new AlertDialog.Builder(mContext);

                                    DialogInterface.OnClickListener dltCanel = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    };

                                    // This dialog confirms deletion; only its OK button calls
                                    // WSHelper.deleteIdea.
                                    dltBuilder.setTitle("Report post");
                                    dltBuilder.setMessage("Would you like to delete this idea?")
                                            .setNegativeButton("Cancel", dltCanel);

                                    dltBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // On success only a toast is shown; the adapter's JSON
                                            // and its rows stay as they are.
                                            WSHelper.deleteIdea(response.optJSONArray("result").optJSONObject(position).optString("id"), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onError(String errorMsg) {
                                                    Toast.makeText(mContext, "Fail to Delete.", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    Toast.makeText(mContext, "Idea successfully deleted.", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                    });

                                    dltBuilder.show();

                                    return true;
                                case R.id.four:
                                    DialogInterface.OnClickListener nuClick = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    };

                                    AlertDialog.Builder nuBuilder = null;
                                    nuBuilder = new AlertDialog.Builder(mContext);

                                    nuBuilder.setTitle("Share post");
                                    // The EditText is the dialog's custom view and is read only
                                    // when OK is pressed. FILL_PARENT is the older name for
                                    // MATCH_PARENT.
                                    final EditText editText = new EditText(mContext);
                                    editText.setLayoutParams(new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
                                    nuBuilder.setView(editText);
                                    nuBuilder.setMessage("Input Message")
                                            .setNegativeButton("Cancel", nuClick);

                                    nuBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The typed text is sent as it is, with no check for
                                            // an empty message.
                                            final String value = editText.getText().toString();

                                            WSHelper.shareIdeas(value, response.optJSONArray("result").optJSONObject(position).optString("id"), (AppCompatActivity) mContext, new WSListener() {
                                                @Override
                                                public void onError(String errorMsg) {
                                                    Toast.makeText(mContext, "Fail to Share.", Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    Toast.makeText(mContext, "Idea successfully shared.", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                    });

                                    nuBuilder.show();
                                    return true;
                                default:
                                    return true;
                            }
                        }
                    });
                    //displaying the popup
                    popup.show();
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row comes from the same layout. attachToRoot is false because RecyclerView adds
        // the view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_compaign_ideas_even, parent, false);

        return new NewsfeedHolder(view);

    }

    /**
     * Stores the host's data provider; a later call replaces the earlier one.
     */
    public void setCallbackAdapterInterface(SupportedIdeasAdapterInterface callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reopens the default Realm only after a detach has closed it, so the instance opened in
        // the constructor is not opened a second time.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Setting the field to null after close lets a later attach reopen it, and keeps a second
        // detach from closing it again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Looks up each child view once, when the holder is created, so every later bind reuses the
     * same references.
     */
    private class NewsfeedHolder extends RecyclerView.ViewHolder {
        TextView title, body, name, timestamp, funding, supporters;
        CircularNetworkImageView avatar;
        ImageView moreButton, image;
        public NewsfeedHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.ideas_title);
            body = (TextView) itemView.findViewById(R.id.ideas_body);
            avatar = (CircularNetworkImageView) itemView.findViewById(R.id.idea_img_avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            image = (ImageView) itemView.findViewById(R.id.ideaimage);
            funding = (TextView) itemView.findViewById(R.id.ideas_iDollars_desc);
            supporters = (TextView) itemView.findViewById(R.id.suppCount);
            moreButton = (ImageView) itemView.findViewById(R.id.item_threedots);
        }
    }

}
