/*
 * Creates and fills one row of the completed-history list with a title, a points value, a prize
 * image and the completion date. The adapter calls onCreateViewHolder, which inflates the row and
 * applies fonts, and then calls onBindViewHolder with the result at each position. setFont casts
 * the context to Activity, so the delegate must be built with an Activity context.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationCompletedHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GamificationHistoryDelegate {

    public int viewType;
    public final Context mContext;

    public GamificationHistoryDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Ignores its argument and returns true for any object.
     */
    public boolean isForViewType(CommonResult commonObject) {
        return true;
    }


    public void onBindViewHolder(GamificationCompletedHistory object, int position, RecyclerView.ViewHolder mHolder) {
        // A null record leaves the holder showing whatever it was bound to before.
        if(object == null){
            return;
        }

        DefaultViewHolder holder = (DefaultViewHolder) mHolder;

        holder.txtTitle.setText(object.getTitle());
        // The points are appended to an empty string so the view receives text.
        holder.txtPoint.setText(object.getPoints()+"");
        // The currency image name is appended to a fixed media base URL and loaded with the
        // bundled coin as placeholder, fitted to the view; without a name the bundled coin is
        // shown directly.
        if(object.getCurrencyImage() != null) {
            RequestOptions coinRequestOption = new RequestOptions().placeholder(R.drawable.game_coin1);
            coinRequestOption.fitCenter();
            String url = "https://www.rewards-app.example/media/gamification/" + object.getCurrencyImage();
            Glide.with(mContext).load(url).apply(coinRequestOption).into(holder.ivPrize);
        } else {
            Glide.with(mContext).load(R.drawable.game_coin1).into(holder.ivPrize);
        }

        // completedOn is taken as epoch milliseconds and shown as day, short month name and
        // four-digit year in the default locale and time zone.
        Date date = new Date(object.getCompletedOn());
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String stringDate = dateFormat.format(date);
        holder.txtTime.setText(stringDate);

        // The listener has an empty body, so a tap on the row does nothing.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_history_gamification,
                parent, false);
        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(v);
        setFont(defaultViewHolder);
        return defaultViewHolder;
    }

    /**
     * Only the title and the points get fonts; the time keeps the layout's font.
     */
    public void setFont(DefaultViewHolder holder) {
         holder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
         holder.txtPoint.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
    }

    /**
     * Caches the row views found by id so bind does not search for them again.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtPoint;
        RelativeLayout mainLayout;
        private TextView txtTime;
        private ImageView ivPrize;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            mainLayout = itemView.findViewById(R.id.rlMain);
            txtTime = itemView.findViewById(R.id.txtTime);
            ivPrize = itemView.findViewById(R.id.ivPrize);
        }
    }
}
