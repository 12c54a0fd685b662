/*
 * Shows one monster slot in a profile grid. onCreateViewHolder inflates the row layout and keeps
 * its image and quantity views in DefaultViewHolder. onBindViewHolder then paints that holder:
 * first a local silhouette chosen by position, then, when data is present, a remote icon and a
 * quantity badge. The position indexes lists of ten local drawables, so only positions 0 to 9 bind
 * without an IndexOutOfBoundsException. All image loading goes through Glide with mContext.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.User;

import java.util.ArrayList;

public class GamificationProfileMonsterDelegate {

    public final Context mContext;
    public int viewType;


    public GamificationProfileMonsterDelegate(int viewType,Context context) {
        this.viewType = viewType;
        mContext=context;
    }

    /**
     * Local silhouettes, one per slot, in slot order. onBindViewHolder loads the entry at the row
     * position as the default picture before any remote icon.
     */
    ArrayList<Integer> blackMonsterIcons = new ArrayList<Integer>() {{
        add(R.drawable.game_m01_b);
        add(R.drawable.game_m02_b);
        add(R.drawable.game_m03_b);
        add(R.drawable.game_m04_b);
        add(R.drawable.game_m05_b);
        add(R.drawable.game_m06_b);
        add(R.drawable.game_m07_b);
        add(R.drawable.game_m08_b);
        add(R.drawable.game_m09_b);
        add(R.drawable.game_m10_b);
    }};

    /**
     * Colored counterparts of the silhouettes, in the same order. Only updateMyMonster reads them,
     * and only for owned monsters.
     */
    ArrayList<Integer> monsterIcons = new ArrayList<Integer>() {{
        add(R.drawable.game_m01);
        add(R.drawable.game_m02);
        add(R.drawable.game_m03);
        add(R.drawable.game_m04);
        add(R.drawable.game_m05);
        add(R.drawable.game_m06);
        add(R.drawable.game_m07);
        add(R.drawable.game_m08);
        add(R.drawable.game_m09);
        add(R.drawable.game_m10);
    }};

    /**
     * The badge shows only for a positive quantity: qty 0 keeps the text "0" but INVISIBLE, so the
     * layout keeps its space. The local colored icon replaces the picture only for owned monsters;
     * otherwise the image is left as it was.
     */
    private void updateMyMonster(int position,DefaultViewHolder holder, MyMonster monster){
        if (monster.getQty()>0) {
            holder.txtQuantity.setVisibility(View.VISIBLE);
        } else {
            holder.txtQuantity.setVisibility(View.INVISIBLE);
        }
        holder.txtQuantity.setText("" + monster.getQty());
        if (monster.isMyMonster()) {
            Glide.with(mContext)
                    .load(monsterIcons.get(position))
                    .into(holder.ivMonster);
        }
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(User user, MyMonster monster, MyMonster otherMonsters, int position,RecyclerView.ViewHolder defaultViewHolder) {
        DefaultViewHolder holder =(DefaultViewHolder) defaultViewHolder;
        // The silhouette is loaded first so every row has a picture. A later Glide load into the
        // same ImageView cancels and replaces this request.
        Glide.with(mContext)
                .load(blackMonsterIcons.get(position))
                .into(holder.ivMonster);
        // Reset here because holders are recycled and may still show the badge of a previous row.
        holder.txtQuantity.setVisibility(View.INVISIBLE);
        BaseRequestOptions options=new RequestOptions();
        options.fitCenter();
        // monster wins over otherMonsters. When both are null, the row keeps the silhouette and
        // the hidden badge.
        if (monster!=null) {
            if (monster.getQty() > 0) {
                holder.txtQuantity.setVisibility(View.VISIBLE);
            } else {
                holder.txtQuantity.setVisibility(View.INVISIBLE);
            }
            holder.txtQuantity.setText("" + monster.getQty());
            // Owned monsters get their colored icon file and others the black one; each name is
            // appended to the media base path and fitted to center.
            if (monster.isMyMonster()) {
                Glide.with(mContext)
                        .load("https://www.wellness-app.example/media/gamification/" + monster.getIcon())
                        .apply(options)
                        .into(holder.ivMonster);
            }else{
                Glide.with(mContext)
                        .load("https://www.wellness-app.example/media/gamification/" + monster.getIconBlack())
                        .apply(options)
                        .into(holder.ivMonster);
            }
        }else if (otherMonsters !=null){
            // Without its own monster data, the row still shows the other monster's black icon,
            // and the badge stays hidden.
            Glide.with(mContext)
                    .load("https://www.wellness-app.example/media/gamification/" + otherMonsters.getIconBlack())
                    .apply(options)
                    .into(holder.ivMonster);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_gamification_profile_monster,parent, false);
        DefaultViewHolder holder=new DefaultViewHolder(v);
        setFont(holder);
        return holder;
    }

    public void setFont(DefaultViewHolder holder){
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMonster;
        TextView txtQuantity;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ivMonster = itemView.findViewById(R.id.ivMain);
            txtQuantity = itemView.findViewById(R.id.txtNotification);
        }

    }
}
