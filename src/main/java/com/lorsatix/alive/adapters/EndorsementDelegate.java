/*
 * Creates and binds the rows of the endorsement list. onCreateViewHolder inflates a row that holds
 * a nested RecyclerView. onBindViewHolder then gives that inner list a vertical layout manager and
 * a new EndorsementListAdapter.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

public class EndorsementDelegate {
    public final Context mContext;
    public int viewType = 0;
    EndorsementListAdapter listAdapter;


    public EndorsementDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Returns true for every input, so this delegate accepts any row.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast requires a holder made by this delegate's onCreateViewHolder; any other
        // ViewHolder throws ClassCastException.
        DefaultHolder defaultHolder = (DefaultHolder)holder;
        // A new inner adapter is created on every bind, and the field keeps only the most recent
        // one.
        listAdapter = new EndorsementListAdapter(mContext);
        defaultHolder.rvMain.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        defaultHolder.rvMain.setAdapter(listAdapter);
        // With nested scrolling off, the inner list does not scroll on its own, so its content
        // moves with the outer list.
        defaultHolder.rvMain.setNestedScrollingEnabled(false);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        DefaultHolder defaultHolder;
        // Passing the parent with attach set to false gives the row its layout params from the
        // parent while leaving RecyclerView to attach it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_endorsement, parent,false);
        defaultHolder = new DefaultHolder(v);
        setFont(defaultHolder);
        return defaultHolder;
    }

    public void setFont(DefaultHolder holder) {

    }

    public static class DefaultHolder extends RecyclerView.ViewHolder{
        private RecyclerView rvMain;

        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
            rvMain = itemView.findViewById(R.id.rvMain);
        }
    }
}
