/*
 * Binds a topic or scenario row and starts the next screen when the row is tapped. With a scenario
 * the tap starts QiraLearnChatActivity carrying that scenario and the data type; without one it
 * starts QiraLearnCategoryActivity carrying the topic name. Both are started for a result, so the
 * calling Activity gets their outcome back under the request code used.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.QiraLearnCategoryActivity;
import com.lorsatix.alive.QiraLearnChatActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.QiraScenario;

public class QiraDashboardAdapterDelegate {

    public final Context mContext;

    public int viewType;

    public QiraDashboardAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always true; the adapter picks this delegate by comparing getViewType instead.
     */
    public boolean isForViewType() {
        return true;
    }

    /**
     * The parameters are final so that the click listener can capture them. A new listener
     * replaces the old one on every bind, so a recycled row always opens the item it currently
     * shows. A null qiraScenario selects the category screen.
     */
    public void onBindViewHolder(final String topic, final QiraScenario qiraScenario, final String dataType, int position, RecyclerView.ViewHolder viewHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;

        // The adapter passes the topic name on the dashboard page and the scenario name on the
        // category page.
        holder.titleView.setText(topic);
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(qiraScenario != null){
                    Intent intent = new Intent(mContext, QiraLearnChatActivity.class);

                    // Data reaches the next screen through its static fields rather than intent
                    // extras, so these fields must be set before the activity starts. The two
                    // screens are launched with different request codes. Both paths
                    // require mContext to be an Activity.
                    QiraLearnChatActivity.qiraScenario = qiraScenario;
                    QiraLearnChatActivity.qiraDataType = dataType;

                    ((Activity) mContext).startActivityForResult(intent, RequestCodes.QIRA_LEARN_CHAT);
                }else{
                    Intent intent = new Intent(mContext, QiraLearnCategoryActivity.class);

                    QiraLearnCategoryActivity.qiraTopic = topic;
                    QiraLearnCategoryActivity.qiraDataType = dataType;

                    ((Activity) mContext).startActivityForResult(intent, RequestCodes.QIRA_LEARN_CATEGORY);
                }
            }
        });
    }

    /**
     * Every row this delegate creates uses row_qira_topic, whose txtTitle and rlMain ids the
     * holder needs.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_qira_topic, parent, false);
        return new DefaultViewHolder(view);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RelativeLayout mainLayout;

        public DefaultViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
            mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
        }
    }
}
