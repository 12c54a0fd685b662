/*
 * Loads grand prize winners from Realm for a given month and year and shows one row per winner,
 * with profile image, name and a prize label. updateAndNotify opens a Realm instance, runs the
 * query, closes the instance held before and then refreshes the list. onDetachedFromRecyclerView
 * closes the instance held. The shared db field backs the winners results, so they are read only
 * while it stays open. Tapping a row opens that winner's profile.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.GrandPrizeWinner;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Grand prize winners for one month and year, in ascending position order.
 */
public class GamificationCurrentWinnerAdapter extends RecyclerView.Adapter{
    private static final int DEFAULT_VIEW_TYPE = 0;
    public final Context mContext;


    /**
     * Null until the first updateAndNotify, so getItemCount gives zero rows and onBindViewHolder
     * is not reached before then.
     */
    RealmResults<GrandPrizeWinner> winners = null;
    /**
     * The instance that backs winners. It is replaced on each updateAndNotify and cleared on
     * detach.
     */
    private Realm db;

    public GamificationCurrentWinnerAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (winners != null ) {
            return winners.size();
        } else {
            return 0;
        }
    }

    /**
     * There is only one view type, so every row is inflated from row_grand_prize and bound as a
     * winner.
     */
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == DEFAULT_VIEW_TYPE) {
            DefaultViewHolder rowViewHolder = (DefaultViewHolder) viewHolder;
            // A null winner leaves the holder untouched, so a recycled row would keep its earlier
            // values.
            if (winners !=null && winners.size() >0) {


                final GrandPrizeWinner winner = winners.get(position);
                if(winner != null) {
                    // The game_user drawable is shown in the round image while the profile picture
                    // loads.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.game_user);
                    options.fitCenter();
                    Glide.with(mContext)
                            .load(RealmHelper.getUserProfileUrl(winner.getUserId()))
                            .apply(options)
                            .into(rowViewHolder.userImage);

                    rowViewHolder.txtName.setText(winner.getName());
                    // The listener captures this row's winner and is replaced on every bind, so a
                    // recycled row opens the right profile. mContext must be an Activity.
                    rowViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsfeedHelper.goToProfile(winner.getUserId(),winner.getName(),false,(Activity) mContext);

                        }
                    });

                    // A null or empty reward drops the brackets. A reward "Car" gives "Grand Prize
                    // (Car) Winner:".
                    if(winner.getReward() != null && winner.getReward().length() > 0) {
                        rowViewHolder.prizeText.setText("Grand Prize (" + winner.getReward() + ") Winner:");
                    } else {
                        rowViewHolder.prizeText.setText("Grand Prize Winner:");
                    }



                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == DEFAULT_VIEW_TYPE) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_grand_prize, viewGroup, false);
            DefaultViewHolder holder = new DefaultViewHolder(rowView);
            setFont(holder);
            return holder;
        } else {
            throw new IllegalArgumentException("No delegate found");
        }

    }

    public void setFont(DefaultViewHolder holder) {

    }


    /**
     * month and year must match the stored values exactly. No match gives an empty list, and this
     * adapter has no placeholder row.
     */
    public void updateAndNotify(int month, int year) {

        // The old instance is kept in previous so it can be closed only after the new query has
        // run.
        Realm previous = db;
        // Realm instances on a thread are reference counted. Opening the new one before closing
        // the old one keeps the underlying instance open, so the count never reaches zero between
        // the two steps.
        db = Realm.getDefaultInstance();
        winners = db.where(GrandPrizeWinner.class)
                .equalTo("month", month)
                .equalTo("year", year)
                .sort("position", Sort.ASCENDING).findAll();
        if (previous != null) {
            previous.close();
        }

        // Called after winners has been swapped, so the list is redrawn from the new results.
        notifyDataSetChanged();

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (db != null) {
            db.close();
            db = null;
        }
    }


    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        CircularNetworkImageView userImage;
        RelativeLayout mainLayout;
        TextView prizeText;

        public DefaultViewHolder(View view) {
            super(view);

            // Views are looked up once, when the holder is created, and reused on each bind. Each
            // id must exist in row_grand_prize, or the field is null.
            txtName = view.findViewById(R.id.txtName);
            userImage = view.findViewById(R.id.ivUser);
            mainLayout = view.findViewById(R.id.rlMain);
            prizeText = view.findViewById(R.id.txtPrize);
        }

    }




}
