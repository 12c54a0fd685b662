/*
 * Creates and fills rows of the reward history list for GamificationBalanceAdapter, which routes a
 * row here when its view type equals the number given to the constructor. Each row shows the
 * record title, the signed points in a color chosen by sign, an expiry line only for positive
 * points, the currency image loaded through Glide, and the creation date. onCreateViewHolder
 * inflates the row and applies fonts, and onBindViewHolder expects holders made by it.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationMyRewardHistory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GamificationBalanceDelegate {
    public final Context mContext;
    /**
     * The view type number the owning adapter uses to route creation and binding here.
     */
    public int viewType;


    public GamificationBalanceDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(CommonResult commonResult) {
        return true;
    }

    public void onBindViewHolder(GamificationMyRewardHistory competitionHistory, int position, RecyclerView.ViewHolder viewHolder) {

        // The cast holds only for holders built by onCreateViewHolder below.
        DefaultViewHolder rowViewHolder = (DefaultViewHolder) viewHolder;
        rowViewHolder.txtDesc.setText(competitionHistory.getTitle());

        // Positive points get a plus sign, so 15 shows "+15" with an expiry line. Zero and
        // negative points take the else branch and show as they are: -20 shows "-20", and 0 shows
        // "0".
        if (competitionHistory.getPoints() > 0 ) {
            rowViewHolder.txtCoin.setTextColor(Color.parseColor("#78A942"));
            rowViewHolder.txtCoin.setText("+" + competitionHistory.getPoints());
            rowViewHolder.txtExpire.setVisibility(View.VISIBLE);

            // The stored expiry value is treated as epoch milliseconds.
            Date expiryDate =  new Date(competitionHistory.getPointsExpiryDate()) ;
            SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMM yyyy");
            String formattedExpiryDate = formatter2.format(expiryDate);

            rowViewHolder.txtExpire.setText("Expires: "+formattedExpiryDate);
        } else {
            rowViewHolder.txtCoin.setTextColor(Color.parseColor("#934342"));
            rowViewHolder.txtCoin.setText(""+competitionHistory.getPoints());
            // Hidden explicitly because holders are recycled: a holder that showed an expiry for a
            // positive row must not keep it here.
            rowViewHolder.txtExpire.setVisibility(View.GONE);
        }

        // With an image name, the bundled coin drawable acts as a placeholder while the remote
        // image loads. Without one, that drawable is loaded directly.
        if (competitionHistory.getCurrencyImage() != null) {

            RequestOptions options = new RequestOptions().placeholder(R.drawable.game_coin1);

            options.fitCenter();

            // The image address is the fixed base path with the stored image name appended.
            String url = "https://www.coinapp.example/media/gamification/" + competitionHistory
                    .getCurrencyImage();
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(rowViewHolder.ivCoin);

        } else {
            Glide.with(mContext)
                    .load(R.drawable.game_coin1)
                    .into(rowViewHolder.ivCoin);
        }

        // The creation date is also read as epoch milliseconds and formatted as day, short month
        // name and year.
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy");
        String createdDate = formatter1.format(new Date((competitionHistory.getCreatedDate())));
        rowViewHolder.txtDate.setText(createdDate);
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_coin_history, parent, false);
        DefaultViewHolder holder = new DefaultViewHolder(rowView);
        setFont(holder);
        return holder;

    }

    public void setFont(DefaultViewHolder holder) {
        // Like the adapter's placeholder row, this cast needs the context to be an Activity.
        holder.txtCoin.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        holder.txtDesc.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
    }


    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDate;
        private TextView txtDesc;
        private TextView txtCoin;
        private TextView txtExpire;
        private ImageView ivCoin;

        public DefaultViewHolder(View view) {
            super(view);

            txtDate = view.findViewById(R.id.txtDate);
            txtDesc = view.findViewById(R.id.txtDesc);
            txtCoin = view.findViewById(R.id.txtCoin);
            txtExpire = view.findViewById(R.id.txtExpire);
            ivCoin = view.findViewById(R.id.ivCoin);
        }

    }


}
