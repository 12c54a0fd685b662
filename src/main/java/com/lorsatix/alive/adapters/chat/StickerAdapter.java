/*
 * Shows every Sticker stored in the default Realm as an image tile loaded by Glide, and handles
 * taps on each tile. A tap on an unlocked sticker sends it to the conversation that ChatHelper
 * holds under conversationID. A tap on a locked sticker checks the user's PersonalData balance
 * against the sticker's price and asks for confirmation. On Ok it runs a chain of callbacks:
 * redeem, fetch the sticker group, save it to Realm, then re-query and redraw. The adapter opens
 * its own Realm in the constructor and closes it when detached, and both the sticker list and the
 * unlock flow read through that one instance.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.PersonalData;
import com.lorsatix.alive.models.Sticker;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONObject;

public class StickerAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;
    private final Context mContext;
    private String conversationID;
    /**
     * Opened once in the constructor and closed in onDetachedFromRecyclerView; it also serves the
     * PersonalData lookup in the tap handler.
     */
    private final Realm mRealm;
    /**
     * Holds all Sticker rows with no filter or sort, so tile order is whatever Realm returns; it
     * is replaced wholesale after a successful unlock.
     */
    RealmResults<Sticker> stickers;

    public StickerAdapter(Context context, String convID) {
        mContext = context;
        conversationID = convID;
        mRealm = Realm.getDefaultInstance();
        // The constructor runs Realm.getDefaultInstance on the calling thread, so the adapter must
        // be created and bound on that same thread.
        stickers = mRealm.where(Sticker.class).findAll();
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        int viewType = getItemViewType(position);

        final Sticker sticker = stickers.get(position);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.loading);
        options.fitCenter();

        final String imagePath = sticker.getImagePath();
        // The image path from the Realm row is appended to the chat media base URL. The tint below
        // is set or cleared on every bind, because recycled holders would otherwise keep the
        // previous sticker's grey filter.
        Glide.with(mContext).load("https://www.app-media.example/media/chat/" + imagePath).apply(options)
                .into(((StickerViewHolder) holder).ivMain);

        // Locked stickers are shown greyed out
        if(sticker.getUnlocked()) {
            ((StickerViewHolder) holder).ivMain.setColorFilter(null);
        } else {
            ((StickerViewHolder) holder).ivMain.setColorFilter(Color.argb(150, 200, 200, 200));
        }

        ((StickerViewHolder) holder).ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlocked state is read at tap time, not at bind time, so a sticker unlocked
                // since the last bind already sends.
                if(sticker.getUnlocked()) {
                    // Looks the conversation up by the ID given to the constructor in ChatHelper's
                    // shared conversation map.
                    Conversation conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
                    ChatHelper.getInstance().sendSticker(imagePath, conversation, null);
                } else {
                    // findFirst gives null when Realm has no PersonalData row yet.
                    PersonalData pd = mRealm.where(PersonalData.class).findFirst();
                    if(pd == null) {
                        // Requests the personal data and asks the user to retry rather than
                        // waiting for it; the cast needs the adapter to have been built with an
                        // Activity context.
                        ChatHelper.getPersonalData((Activity) mContext);
                        Toast.makeText(mContext, "Please try again later.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The check is a strict less-than, so a balance of 50 passes for a price of
                    // 50, while a balance of 40 for a price of 50 shows the toast and stops.
                    if(pd.getFundedAmount() < sticker.getExchangeValue()) {
                        Toast.makeText(mContext, "You don't have enough A$ to unlock. You need to have at least " + sticker.getExchangeValue() + " A$.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Read now: the panel, and with it this adapter's Realm, may close before the
                    // answers come.
                    final String stickerId = sticker.getId(), groupId = sticker.getGroupId();
                    // Cancel has a null listener, so it only dismisses the dialog and nothing is
                    // redeemed.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setTitle("Alive");
                    dialog.setMessage("Do you want to unlock this sticker? It will deduct " + sticker.getExchangeValue() + " A$. Do you want to  continue?")
                            .setNegativeButton("Cancel", null);
                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each step starts only from the previous step's onResponse: redeem by
                            // sticker ID, then fetch the sticker group, then save it to Realm.
                            WSHelper.redeemSticker(stickerId, (Activity) mContext, new WSListener() {
                                @Override
                                public void onError(String errorString) {
                                    // Errors from the redeem and fetch steps go only to the base
                                    // listener; only the save step shows a toast.
                                    super.onError(errorString);
                                }

                                @Override
                                public void onResponse(JSONObject result, Activity context) {
                                    super.onResponse(result, context);
                                    // Uses the Activity handed to the callback rather than the
                                    // adapter's context.
                                    WSHelper.getStickers(groupId, context, new WSListener() {
                                        @Override
                                        public void onError(String errorString) {
                                            super.onError(errorString);
                                        }

                                        @Override
                                        public void onResponse(JSONObject result, Activity context) {
                                            super.onResponse(result, context);
                                            RealmHelper.saveSticker(groupId, result, context, new RealmListener() {
                                                @Override
                                                public void onError(String errorString) {
                                                    super.onError(errorString);
                                                    Toast.makeText(mContext, errorString, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(Realm realm) {
                                                    super.onSuccess(realm);
                                                    // The panel may have closed and detached this
                                                    // adapter while the requests ran; querying a closed
                                                    // Realm throws, so the refresh is skipped.
                                                    if (mRealm.isClosed()) return;
                                                    // A fresh query picks up the newly saved unlock
                                                    // flags, and notifyDataSetChanged rebinds every
                                                    // tile, which clears the grey tint on the unlocked
                                                    // one.
                                                    stickers = mRealm.where(Sticker.class).findAll();
                                                    notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * The panel's list drops this adapter when the panel closes, which ends the adapter's life.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The Realm is never reopened, so after this the sticker list cannot be read and the
        // adapter cannot be attached to another list.
        mRealm.close();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int viewType) {
        StickerViewHolder holder;

        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.sticker_layout, viewGroup, false);

        holder = new StickerViewHolder(view);

        return holder;
    }

    /**
     * Caches the single image view so that each bind avoids a findViewById lookup.
     */
    private static class StickerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivMain;

        public StickerViewHolder(View itemView) {
            super(itemView);

            ivMain = itemView.findViewById(R.id.ivMain);
        }
    }
}
