/*
 * Shows the stored team profiles in seq order below a header row, and keeps its own Realm instance
 * open so the live RealmResults stay readable while the list is attached. updateAndNotify opens
 * that instance when needed, queries and redraws; onDetachedFromRecyclerView closes it and clears
 * the field. Until the first updateAndNotify there are no results and the list is empty. The
 * header shows the message carried by the first team over a fixed banner; team rows show title,
 * progress and icon.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.GameTeamChallengeDetailActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.GamificationTeamProfile;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Team challenge list: a header row with the server's message, then one row per stored team. Team
 * i sits at position i + 1. A tap opens the team's detail (statics seq and TM_ONEBANK_ID) for
 * result. mContext must be an Activity.
 */
public class GamificationTeamChallengeAdapter extends RecyclerView.Adapter {
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int TEAM_VIEW_TYPE = 1;

    public final Context mContext;
    public RealmResults<GamificationTeamProfile> realmResults;
    private Realm realm;

    public GamificationTeamChallengeAdapter(Context context) {
        mContext = context;
    }

    public void updateAndNotify() {
        // Reuses the open instance; a new one is obtained only on first use or after detach has
        // closed it.
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();
        realmResults = realm.where(GamificationTeamProfile.class).sort("seq", Sort.ASCENDING).findAll();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getItemCount() {
        // Null results give no rows, not even the header; once queried, the header is always
        // present, so three teams give 4 rows.
        return realmResults == null ? 0 : realmResults.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_VIEW_TYPE : TEAM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses the empty-state gamification layout and team rows use
        // row_team_challenge.
        int layout = viewType == HEADER_VIEW_TYPE ? R.layout.row_empty_gamification : R.layout.row_team_challenge;
        DefaultViewHolder holder = new DefaultViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        // The header layout may lack txtDesc, hence the null check; team rows rely on having one
        // in bind.
        if (holder.txtDesc != null) holder.txtDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
        if (position == 0) {
            // With no teams the header text is empty, since the message is only read from the
            // first team.
            String message = realmResults.size() > 0 ? realmResults.get(0).getMessage() : null;
            holder.txtTitle.setText(message == null || message.equals("null") ? "" : message);
            Glide.with(mContext).load(R.drawable.gamification_team_banner).into(holder.ivMain);
            return;
        }
        // Team rows are offset by the header: position 2 shows team 1.
        final GamificationTeamProfile team = realmResults.get(position - 1);
        // The user's own team gets a (My Team) suffix on its title.
        holder.txtTitle.setText(team.isMyTeam() ? team.getTitle() + " (My Team)" : team.getTitle());
        holder.txtDesc.setText("Days completed: " + team.getTotalDaysCompleted() + "   Hearts: " + team.getTotalHearts());
        Glide.with(mContext).load("https://www.wellness-app.example/media/gamification/" + team.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.game_user).fitCenter()).into(holder.ivMain);
        holder.itemView.setOnClickListener(v -> {
            // The detail screen takes its team from these static fields, so they are set before
            // the activity starts.
            GameTeamChallengeDetailActivity.seq = team.getSeq();
            GameTeamChallengeDetailActivity.TM_ONEBANK_ID = team.getTmOneBankId();
            ((Activity) mContext).startActivityForResult(new Intent(mContext, GameTeamChallengeDetailActivity.class), RequestCodes.GAME_TEAM_CHALLENGE_DETAIL);
        });
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDesc;
        ImageView ivMain;

        DefaultViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDesc = view.findViewById(R.id.txtDesc);
            ivMain = view.findViewById(R.id.ivMain);
        }
    }
}
