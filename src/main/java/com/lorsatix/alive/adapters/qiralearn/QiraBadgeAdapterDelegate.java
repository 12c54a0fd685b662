/*
 * Builds and binds one badge row, showing the badge name and a drawable chosen by that name. A
 * fixed table maps each known badge name to a drawable resource name. The table is filled when a
 * holder is created, and RecyclerView creates a holder before it binds one, so the table is ready
 * by the first bind. The resource id is looked up by name when the row is bound.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.QiraBadge;

import java.util.HashMap;
import java.util.Map;

public class QiraBadgeAdapterDelegate {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        RelativeLayout rootLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.image = (ImageView) itemView.findViewById(R.id.ivMain);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

    public int viewType;
    public final Context mContext;
    /**
     * Keys must match badge names exactly, including case and spaces, or no image is found.
     */
    Map<String, String> badgeImageNames = new HashMap<String, String>();

    public QiraBadgeAdapterDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true and has no view type parameter to check.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(QiraBadge badge, RecyclerView.ViewHolder holder) {
        DefaultViewHolder vh = (DefaultViewHolder) holder;

        vh.title.setText(badge.getName());

        // A name missing from the table gives null, which leads to resource id 0.
        String imageName = badgeImageNames.get(badge.getName());
        // getIdentifier also returns 0 when no drawable has that name in the app package.
        int resID = imageName == null ? 0 : mContext.getResources().getIdentifier(imageName , "drawable", mContext.getPackageName());
        // With id 0 the ImageView shows no image, so a recycled row does not keep the previous
        // badge's picture.
        vh.image.setImageResource(resID);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each holder creation puts the same 21 pairs again; the keys are the same, so the map
        // stays at 21 entries.
        badgeImageNames.put("Assetline Learner", "qira_assetline_learner");
        badgeImageNames.put("Banking Rookie", "qira_banking_rookie");
        badgeImageNames.put("BMW Racer", "qira_bmw_racer");
        badgeImageNames.put("Cards Guru", "qira_cards_guru");
        badgeImageNames.put("CC Champion", "qira_cc_champion");
        badgeImageNames.put("Cheques Mate", "qira_cheques_mate");
        badgeImageNames.put("Deposit Genius", "qira_deposit_genius");
        badgeImageNames.put("House Captain", "qira_house_captain");
        badgeImageNames.put("IB Whiz", "qira_ib_whiz");
        badgeImageNames.put("Insignia Imperial", "qira_insignia_imperial");
        badgeImageNames.put("InsuraMaster", "qira_insuramaster");
        badgeImageNames.put("InvestGuru", "qira_invest_guru");
        badgeImageNames.put("Loans Leader", "qira_loans_leader");
        badgeImageNames.put("Pay Pro", "qira_pay_pro");
        badgeImageNames.put("Remit Expert", "qira_remit_expert");
        badgeImageNames.put("Reno Trooper", "qira_reno_trooper");
        badgeImageNames.put("SF Expert", "qira_sf_expert");
        badgeImageNames.put("SSB Guru", "qira_ssb_guru");
        badgeImageNames.put("Treasures Titan", "qira_treasures_titan");
        badgeImageNames.put("Vehicle Loan Star", "qira_vehicle_loan_star");
        badgeImageNames.put("Vickers Elite", "qira_vickers_elite");

        // The row inflates from the delegate's context without attaching to the parent, so
        // RecyclerView can add the view itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_qira_badge, parent, false);
        return new DefaultViewHolder(view);
    }

}
