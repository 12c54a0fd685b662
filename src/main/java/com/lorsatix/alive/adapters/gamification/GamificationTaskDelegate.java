/*
 * Creates and binds task rows for a gamification list: the owning adapter checks getViewType and
 * forwards onCreateViewHolder and onBindViewHolder here. A holder must come from this class's
 * onCreateViewHolder, since binding casts to its DefaultViewHolder. Images load with Glide from
 * the gamification media path, with local drawables as placeholders or fallbacks.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Task;

/**
 * Binds task rows on the quest row layout: title, points, currency, task icon and the completed
 * tick. A tap on a task with a description shows it. mContext must be an Activity.
 */
public class GamificationTaskDelegate {

    public final Context mContext;
    public int viewType;

    public GamificationTaskDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * A value counts as text only when it is non-null, non-empty and not the literal string null.
     */
    private static boolean hasText(String s) {
        return s != null && !s.isEmpty() && !s.equals("null");
    }

    public void onBindViewHolder(Task task, int position, RecyclerView.ViewHolder defaultViewHolder) {
        // A null task leaves the holder untouched, so a recycled row keeps whatever it showed
        // before.
        if (task == null) return;
        DefaultViewHolder holder = (DefaultViewHolder) defaultViewHolder;
        holder.txtTitle.setText(task.getTitle());
        // Concatenation turns the numeric points into the text the view needs.
        holder.txtPoint.setText("" + task.getPoints());
        // The info icon appears only when there is a description to show on tap.
        holder.ivInfo.setVisibility(hasText(task.getDescription()) ? View.VISIBLE : View.GONE);
        // A null currency image shows the default coin; a named one loads from the media path with
        // the coin as placeholder.
        if (task.getCurrencyImage() != null) {
            Glide.with(mContext).load("https://www.wellness-app.example/media/gamification/" + task.getCurrencyImage())
                    .apply(new RequestOptions().placeholder(R.drawable.game_coin1).fitCenter()).into(holder.ivPrize);
        } else {
            Glide.with(mContext).load(R.drawable.game_coin1).into(holder.ivPrize);
        }
        // game_tick2 marks a completed task and game_tick1 an open one.
        Glide.with(mContext).load(task.isCompleted() ? R.drawable.game_tick2 : R.drawable.game_tick1).into(holder.ivCheck);
        Glide.with(mContext).load("https://www.wellness-app.example/media/gamification/" + task.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.game_task2).fitCenter()).into(holder.ivMain);
        holder.rlQuest.setOnClickListener(v -> {
            // The description is checked again at tap time, so tapping a row without one does
            // nothing.
            if (hasText(task.getDescription())) {
                new AlertDialog.Builder(mContext).setTitle(task.getTitle()).setMessage(task.getDescription())
                        .setPositiveButton("Ok", null).show();
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DefaultViewHolder holder = new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_quest_gamification, parent, false));
        // Fonts are applied once when the holder is made, not on every bind.
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        holder.txtPoint.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        return holder;
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtPoint;
        ImageView ivCheck, ivMain, ivInfo, ivPrize;
        RelativeLayout rlQuest;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            rlQuest = itemView.findViewById(R.id.rlQuest);
            ivMain = itemView.findViewById(R.id.ivMain);
            ivInfo = itemView.findViewById(R.id.ivInfo);
            ivPrize = itemView.findViewById(R.id.ivPrize);
        }
    }
}
