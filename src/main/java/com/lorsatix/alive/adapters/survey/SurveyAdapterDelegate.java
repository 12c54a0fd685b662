/*
 * Builds and binds the rows for individual surveys: it inflates row_survey and fills in its icon,
 * title and completion tick, and a tap opens the survey page. The owning adapter matches
 * getViewType to route creation here, then calls onBindViewHolder with the Survey and activity
 * type for the row. Tapping a survey that is not completed goes straight to goToSurvey, while a
 * completed one first asks in a dialog whether to repeat it. The Context is cast to Activity for
 * Glide, fonts, event tracking and starting the activity, so it must be an Activity.
 */
package com.lorsatix.alive.adapters.survey;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.lorsatix.alive.InfoActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SurveyActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Survey;

public class SurveyAdapterDelegate  {

    public final Context mContext;

    /**
     * Id the adapter compares in onCreateViewHolder to send creation here.
     */
    public int viewType = 0;

    public SurveyAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public boolean isForViewType() {
        return true;
    }

    public int getViewType() {
        return this.viewType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_survey, parent, false);
        return new DefaultViewHolder(view);
    }

    public void onBindViewHolder(final Survey survey, int position, RecyclerView.ViewHolder holder, final SurveyActivity.SurveyActivityType type) {

        // holder must be a DefaultViewHolder produced by onCreateViewHolder.
        DefaultViewHolder vh = (DefaultViewHolder)holder;


        // set survey icon
        if (survey.getIcon() != null && survey.getIcon().length() > 0){

            // download icon from server
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.app_survey1);
            requestOptions = requestOptions.fitCenter();
            String url = "https://assets.example/media/icons/" + survey.getIcon();
            Glide.with((Activity)this.mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(vh.iconView);

        }else{
            Glide.with(mContext).load(R.drawable.app_survey1).into(vh.iconView);
        }


        // INVISIBLE hides the status text but keeps its space in the layout.
        vh.statusView.setVisibility(View.INVISIBLE);

        vh.titleView.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
        String title = survey.getTitle();
        vh.titleView.setText(title);


        // The listener captures this survey and type, so it is set on every bind and replaces any
        // listener left from a recycled row.
        vh.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (survey.isCompleted()){

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                    String message = "You have completed the survey. Would you like to do it again?";
                    // Any type other than SURVEY uses the quiz wording.
                    if (type != SurveyActivity.SurveyActivityType.SURVEY){
                        message = "You have completed the quiz. Would you like to do it again?";
                    }

                    dialogBuilder.setMessage(message)
                            .setNegativeButton("No", null);

                    dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            goToSurvey(survey, type);
                        }
                    });

                    final AlertDialog dialog = dialogBuilder.create();
                    // Button colors are applied in onShow because the dialog's buttons are only
                    // available once it is shown.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#478b94"));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#478b94"));
                        }
                    });
                    dialog.show();

                }else{
                    goToSurvey(survey, type);
                }
            }
        });


        // set check view
        if (survey.isCompleted()){
            Glide.with(mContext).load(R.drawable.game_tick3).into(vh.checkView);
        }else{
            Glide.with(mContext).load(R.drawable.game_tick1).into(vh.checkView);
        }


    }

    /**
     * Hands the link, a SURVEY url type and the title to InfoActivity through its static fields,
     * all set before startActivityForResult. It also logs a quiz or survey detail event by type,
     * then starts the activity under the SURVEY_ACTIVITY request code.
     */
    final void goToSurvey(final Survey survey, final SurveyActivity.SurveyActivityType type){

        Intent i = new Intent(mContext, InfoActivity.class);
        InfoActivity.urlStr = survey.getLink();
        InfoActivity.webUrlType = InfoActivity.WebUrlType.SURVEY;
        InfoActivity.SURVEY_TITLE = survey.getTitle();

        if (type == SurveyActivity.SurveyActivityType.QUIZ){
            EventTracker.addEvent((Activity)mContext, null, "VIEW_QUIZ_DETAIL");
        }else{
            EventTracker.addEvent((Activity)mContext, null, "VIEW_SURVEY_DETAIL");
        }

        ((Activity)mContext).startActivityForResult(i, RequestCodes.SURVEY_ACTIVITY);
    }

    /**
     * Caches the row_survey child views, looked up once per inflated row.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RelativeLayout mainLayout;
        ImageView iconView;
        TextView statusView;
        ImageView checkView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            mainLayout = itemView.findViewById(R.id.rlMain);
            iconView = itemView.findViewById(R.id.ivMain);
            statusView = itemView.findViewById(R.id.txtStatus);
            checkView = itemView.findViewById(R.id.ivCheck);

        }
    }

}
