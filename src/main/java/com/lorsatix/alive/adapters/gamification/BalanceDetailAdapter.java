/*
 * Lists each stored coin expiration batch, earliest expiry first, as a row with its coin count and
 * formatted expiry date, then one extra row with the sum of all batches. Nothing shows until
 * updateAndNotify runs, because the item count is zero while the results are null. Each
 * updateAndNotify call opens a new default Realm instance, queries the batches, notifies the list,
 * and only then closes the instance it replaced. Detaching from the RecyclerView closes the
 * instance currently held.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.CoinExpiration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BalanceDetailAdapter extends RecyclerView.Adapter{
    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int TOTAL_VIEW_TYPE = 1;
    public final Context mContext;

    private RealmResults<CoinExpiration> realmResults = null;
    /**
     * The Realm instance behind realmResults, kept open so the live results stay readable; it is
     * closed when replaced or on detach.
     */
    private Realm openRealm = null;

    public BalanceDetailAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (realmResults != null ) {
            // The extra slot is the total row: three batches give four items, with positions 0 to
            // 2 as batches and position 3 as the total.
            return realmResults.size() + 1;
        } else {
            return 0;
        }
    }

    public int getItemViewType(int position) {
        // The position just past the last batch is the total row, matching the +1 in getItemCount.
        if (position == realmResults.size()) {
            return TOTAL_VIEW_TYPE;
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == DEFAULT_VIEW_TYPE) {
            DefaultViewHolder rowViewHolder = (DefaultViewHolder) viewHolder;
            // Position is always below size here, because the last position is taken by the total
            // row.
            CoinExpiration coinExpiration = realmResults.get(position);
            rowViewHolder.txtCoin.setText(Integer.toString(coinExpiration.getCoins()));

            // The expiry value is read as epoch milliseconds and shown as day, short month name
            // and year in the default locale.
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy");
            String createdDate = formatter1.format(new Date((coinExpiration.getExpiryDate())));
            rowViewHolder.txtTitle.setText(createdDate);

        } else if (viewType == TOTAL_VIEW_TYPE) {
            TotalViewHolder rowViewHolder = (TotalViewHolder) viewHolder;

            int total_count = 0;
            // The total is recomputed on every bind by summing all batches: batches of 5, 10 and
            // 20 coins show 35. The sum is an int, so it wraps past Integer.MAX_VALUE.
            for (int i = 0; i < realmResults.size(); i++) {
                CoinExpiration coinExpiration = realmResults.get(i);
                total_count = total_count + coinExpiration.getCoins();
            }

            rowViewHolder.txtCoin.setText(Integer.toString(total_count));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TOTAL_VIEW_TYPE) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_balance_total, viewGroup, false);
            return new TotalViewHolder(rowView);
        } else {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_balance_detail, viewGroup, false);
            return new DefaultViewHolder(rowView);
        }

    }

    public void updateAndNotify() {
        Realm db = Realm.getDefaultInstance();
        Realm previousRealm = openRealm;
        openRealm = db;
        // The previous instance stays open until the new results are assigned and the list is
        // notified, so the field never points at results of an already closed instance.
        realmResults = db.where(CoinExpiration.class).sort("expiryDate", Sort.ASCENDING).findAll();
        notifyDataSetChanged();
        if (previousRealm != null) {
            previousRealm.close();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (openRealm != null) {
            openRealm.close();
            openRealm = null;
        }
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCoin;
        private TextView txtTitle;

        public DefaultViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtCoin = (TextView) view.findViewById(R.id.txtCoin);
        }
    }

    private static class TotalViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCoin;

        public TotalViewHolder(View view) {
            super(view);
            txtCoin = (TextView) view.findViewById(R.id.txtCoin);
        }
    }


}
