/*
 * Supplies the view type and the view holders for rows inflated from row_endorsement_list. Binding
 * does nothing and the holder keeps no child views, so each row shows only what its layout
 * defines.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

public class EndorsementListDelegate {
    public final Context mContext;
    public int viewType = 0;


    public EndorsementListDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    /**
     * Nothing is bound, so a reused holder keeps whatever its views were showing.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {

    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        DefaultHolder defaultHolder;
        // The parent is passed with attach set to false, so the row takes the parent's layout
        // params while RecyclerView does the attaching.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_endorsement_list, parent,false);
        defaultHolder = new DefaultHolder(v);
        setFont(defaultHolder);
        return defaultHolder;
    }

    public void setFont(DefaultHolder holder) {

    }

    /**
     * The holder keeps no child view references, so there is nothing to update on bind.
     */
    public static class DefaultHolder extends RecyclerView.ViewHolder{

        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
