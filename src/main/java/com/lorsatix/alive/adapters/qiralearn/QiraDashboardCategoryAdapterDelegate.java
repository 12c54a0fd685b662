/*
 * Binds group header rows and adds progress counts that it reads from Realm's QiraSelection
 * records by name. The view type given at construction decides which of two header layouts
 * onCreateViewHolder inflates; both share one holder with a single title view.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.QiraSelection;

import io.realm.Realm;

public class QiraDashboardCategoryAdapterDelegate {

    public final Context mContext;

    public int viewType;

    public QiraDashboardCategoryAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    /**
     * Opens its own default Realm instance on each bind, apart from the adapter's, and closes it
     * at the end. Three cases: no record shows the tag; a total of 0 shows "tag (To be added!)";
     * otherwise "name (completed/total)", for example 3 of 10 gives "Basics (3/10)".
     */
    public void onBindViewHolder(String tag, int position, RecyclerView.ViewHolder viewHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;

        // Casts mContext to Activity, so the delegate needs an Activity context.
        holder.titleView.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));

        String title;

        Realm realm = Realm.getDefaultInstance();
        QiraSelection category = realm.where(QiraSelection.class).equalTo("name", tag).findFirst();
        if(category == null){
            title = tag;
            holder.titleView.setText(title);
        }else{
            if(category.getTotal() == 0){
                title = tag + " (To be added!)";
                holder.titleView.setText(title);
            }else {
                title = category.getName() + " (" + String.valueOf(category.getCompleted()) + "/" + category.getTotal() + ")";
                holder.titleView.setText(title);
            }
        }
        // The text is built before closing, since the managed QiraSelection cannot be read once
        // its instance is closed.
        realm.close();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // view type 1 is the white category row
        if(viewType != 1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_qira_selection, parent, false);
            return new DefaultViewHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_qira_category, parent, false);
            return new DefaultViewHolder(view);
        }
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public DefaultViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
        }
    }
}
