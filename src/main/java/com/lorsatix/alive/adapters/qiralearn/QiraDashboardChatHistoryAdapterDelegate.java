/*
 * Binds chat history rows that show the scenario number and a path made of selection, topic and
 * category. Every bind computes the dialog text at once, and the click listener captures it, so
 * tapping records an analytics event and shows a dialog with the last attempt date and three
 * scores.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.QiraChatHistory;

import java.util.Calendar;

public class QiraDashboardChatHistoryAdapterDelegate {

    public final Context mContext;

    public int viewType;

    public QiraDashboardChatHistoryAdapterDelegate(int viewType, Context context) {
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
     * Casts to this file's holder, so only holders from this delegate's onCreateViewHolder are
     * accepted.
     */
    public void onBindViewHolder(QiraChatHistory qiraChatHistory, int position, RecyclerView.ViewHolder viewHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;

        holder.titleView.setText("Scenario " + qiraChatHistory.getScenarioNo());
        holder.subtitleView.setText(qiraChatHistory.getSelection() + ">" + qiraChatHistory.getTopic() + ">" + qiraChatHistory.getCategory());

        Calendar cal = Calendar.getInstance();
        // The completion time is read as seconds and turned into milliseconds; the 1000L literal
        // makes the product a long.
        cal.setTimeInMillis(qiraChatHistory.getCompletionTime() * 1000L);

        // hh is the 12-hour clock with no am/pm marker, so a morning and an evening time look
        // alike.
        String date = DateFormat.format("yyyy/MM/dd hh:mm", cal).toString();

        String scenarioTitle = qiraChatHistory.getCategory() + ": Scenario " + qiraChatHistory.getScenarioNo();

        // Splits seconds into whole minutes and the rest: 125 seconds gives 2 and 5, shown as
        // "2min5s".
        int handlingMinutes = qiraChatHistory.getHandlingTime() / 60;
        int handlingSeconds = qiraChatHistory.getHandlingTime() - (handlingMinutes * 60);
        String handlingMS = handlingMinutes + "min" + handlingSeconds + "s";

        // Each line but the last ends with a newline, so the four strings joined in onClick form
        // the dialog's lines.
        String lastAttempt = "Last Attempt: " + date + "\n";
        String compScore = "Competency Score: " + qiraChatHistory.getCompetency() + "%\n";
        String docScore = "Documentation Score: " + qiraChatHistory.getDocumentation() + "%\n";
        String timeScore = "Handling Score: " + qiraChatHistory.getTimeScore() + "% (" + handlingMS + ")";

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts mContext to Activity, so taps need an Activity context.
                EventTracker.addEvent((Activity) mContext, null, "QIRA_SELECT_SCORE_HISTORY");

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String usrMessage = lastAttempt + compScore + docScore + timeScore;

                builder.setTitle(scenarioTitle);
                // A null listener on the button just dismisses the dialog.
                builder  .setMessage(usrMessage).setNegativeButton("Okay", null);

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_qira_chat_history, parent, false);
        return new DefaultViewHolder(view);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView subtitleView;
        RelativeLayout mainLayout;

        public DefaultViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
            subtitleView = (TextView) view.findViewById(R.id.txtSubTitle);
            mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
        }
    }
}
