/*
 * Renders one gamification quest row and routes taps on it. onCreateViewHolder inflates the row
 * and applies fonts. onBindViewHolder fills the title, a reward count chosen by category, the
 * currency image, a completion tick and a category icon, then installs a touch listener. On
 * finger-up that listener checks, in order, for a video quest, a survey or QR quest, smart
 * coaching and finally a description dialog. mContext is cast to Activity throughout, so the
 * delegate must be built with an Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.AutoVideoPlayerActivity;
import com.lorsatix.alive.InfoActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SimpleScannerActivity;
import com.lorsatix.alive.SmartCoachingActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Quest;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class GamificationQuestDelegate {

    public final Context mContext;
    public int viewType;

    public GamificationQuestDelegate(int viewType,Context context) {
        this.viewType = viewType;
        mContext=context;
    }


    /**
     * Requires a non-null survey. The host's onActivityResult receives this scan's result.
     */
    final void goToQRScan(Quest quest){
        // The request code SCAN_QR_DIGIDAY is how the host tells this result apart from the
        // SMART_COACHING result started by goToSmartCoaching.
        Intent intent=new Intent((Activity)mContext, SimpleScannerActivity.class);
        intent.putExtra("QUIZ_URL",quest.getSurvey().getLink());
        intent.putExtra("QUIZ_TITLE",quest.getSurvey().getTitle());
        ((Activity)mContext).startActivityForResult(intent,RequestCodes.SCAN_QR_DIGIDAY);
    }

    /**
     * Logs the open event, then starts coaching for a result under SMART_COACHING, which the host
     * activity receives.
     */
    final void goToSmartCoaching(){
        EventTracker.addEvent((Activity)mContext,null,"OPEN_SMART_COACHING_FROM_QUEST");
        Intent intent=new Intent(mContext, SmartCoachingActivity.class);
        ((Activity)mContext).startActivityForResult(intent,RequestCodes.SMART_COACHING);
    }

    final void goToSurvey(Quest quest){
        EventTracker.addEvent((Activity)mContext,null,"VIEW_SURVEY_DETAIL");
        Intent intent=new Intent(mContext, InfoActivity.class);
        // InfoActivity reads these static fields rather than intent extras, so they must be set
        // before startActivity. Each call overwrites whatever the previous survey left there.
        InfoActivity.urlStr =quest.getSurvey().getLink();
        InfoActivity.webUrlType= InfoActivity.WebUrlType.SURVEY;
        InfoActivity.SURVEY_TITLE=quest.getSurvey().getTitle();
        // Started without a result, unlike the scanner and coaching paths, so the host gets no
        // callback when the survey page closes.
        mContext.startActivity(intent);
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true, so this delegate accepts any item whatever commonResult holds.
     */
    public boolean isForViewType(CommonResult commonResult) {
        return true;
    }

    public void onBindViewHolder(Quest quest, int position, RecyclerView.ViewHolder defaultViewHolder) {
        // A null quest returns before the holder is touched, so a recycled row keeps the content
        // of the previous quest.
        if (quest==null) return;
        DefaultViewHolder holder =(DefaultViewHolder) defaultViewHolder;
        holder.txtTitle.setText(quest.getTitle());
        // Reset to visible first, because the hourglass branch below may have hidden it on a
        // recycled holder.
        holder.txtPoint.setVisibility(View.VISIBLE);
        // The count depends on category: tickets for digiday, hourglasses for hourglass quests,
        // points otherwise. getCategory is dereferenced directly, so it must not be null.
        if (quest.getCategory().equals(Quest.CAT_DIGIDAY)){
            holder.txtPoint.setText(""+quest.getTickets());
        }else if (quest.getCategory().equals(Quest.CAT_HOURGLASS)){
            holder.txtPoint.setText(""+quest.getHourGlass());
            // A zero hourglass count is hidden: 0 leaves the text "0" INVISIBLE, while 3 shows
            // "3".
            if (quest.getHourGlass()==0){
                holder.txtPoint.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.txtPoint.setText(""+quest.getPoints());
        }
        // The info icon appears only when there is no video and no survey, and the description is
        // neither empty nor the literal text "null".
        if (quest.getSoVideo()==null && quest.getSurvey()==null && quest.getDescription()!=null && !quest.getDescription().isEmpty() && !quest.getDescription().equals("null")){
            holder.ivInfo.setVisibility(View.VISIBLE);
        }else{
            holder.ivInfo.setVisibility(View.GONE);
        }
        String imageUrl;
        // A remote currency image loads with the local coin as placeholder while it arrives.
        // Without one, the local coin is loaded directly.
        if (quest.getCurrencyImage() !=null){
            RequestOptions options = new RequestOptions().placeholder(R.drawable.game_coin1);
            options.fitCenter();
            imageUrl= "https://www.wellness-app.example/media/gamification/" + quest.getCurrencyImage();
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(options)
                    .into(holder.ivPrize);
        }else{
            Glide.with(mContext)
                    .load(R.drawable.game_coin1)
                    .into(holder.ivPrize);
        }

        // Both branches load a drawable, so a recycled row never keeps the tick of its previous
        // quest.
        if (quest.isCompleted()) {
            Glide.with(mContext)
                    .load(R.drawable.game_tick2)
                    .into(holder.ivCheck);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.game_tick1)
                    .into(holder.ivCheck);
        }

        // For the main icon, the first match wins: video quests that have a video, then survey
        // quests that have a survey, then digiday quests that have a survey (QR icon when scanning
        // is required). Anything else gets the remote icon named by getIcon, with a local
        // placeholder.
        if (quest.getSoVideo()!=null && quest.getCategory().equals(Quest.CAT_VIDEO)) {
            Glide.with(mContext)
                    .load(R.drawable.game_learn)
                    .into(holder.ivMain);
        }else  if (quest.getSurvey()!=null && quest.getCategory().equals(Quest.CAT_SURVEY)){
            Glide.with(mContext)
                    .load(R.drawable.app_survey2)
                    .into(holder.ivMain);
        }else if (quest.getSurvey() !=null && quest.getCategory().equals(Quest.CAT_DIGIDAY)){
            if (quest.isQrScan()){
                Glide.with(mContext)
                        .load(R.drawable.icon_qr)
                        .into(holder.ivMain);
            }else {
                Glide.with(mContext)
                        .load(R.drawable.game_quest2)
                        .into(holder.ivMain);
            }
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.game_quest2);
            options.fitCenter();
            imageUrl= "https://www.wellness-app.example/media/gamification/" + quest.getIcon();

            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(options)
                    .into(holder.ivMain);
        }

        // A new listener replaces the old one on every bind, so it reads the current quest. It
        // returns true for every event, so the row consumes the whole gesture and acts only on
        // ACTION_UP.
        holder.rlQuest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Video quests first make the web service call that counts the view. The
                    // player opens only in onResponse; on error a long toast shows the message and
                    // nothing plays.
                    if (quest.getSoVideo()!=null && quest.getCategory().equals(Quest.CAT_VIDEO)){
                        WSHelper.increaseSOVideoCount(quest.getSoVideo().getSeq(), (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String error, Activity activity) {
                                super.onError(error, activity);
                                Toast.makeText(mContext,error,Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity activity) {
                                super.onResponse(response, activity);
                                AutoVideoPlayerActivity.goToAutoVideoPlayer(quest.getSoVideo(),(Activity)mContext);
                            }
                        });
                        return true;
                    }
                    // Any quest with a survey ends here and returns true. For categories other
                    // than survey and digiday the tap therefore does nothing, and no description
                    // dialog appears.
                    if (quest.getSurvey()!=null){
                        if (quest.getCategory().equals(Quest.CAT_SURVEY) || quest.getCategory().equals(Quest.CAT_DIGIDAY)) {
                            // A finished survey asks before reopening. Yes calls goToSurvey, so
                            // even a QR quest reopens the survey page rather than the scanner.
                            if (quest.getSurvey().isCompleted()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("You have completed this quiz! Would you like to do it again?")
                                        .setNegativeButton("No", null);
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        goToSurvey(quest);
                                    }
                                });
                                final AlertDialog dialog = builder.create();
                                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dia) {
                                        // The buttons are colored in onShow because AlertDialog
                                        // creates them only once the dialog is shown, and
                                        // getButton returns null before that.
                                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
                                    }
                                });
                                dialog.show();
                            }else if (quest.isQrScan()){
                                goToQRScan(quest);
                            }else {
                                goToSurvey(quest);
                            }

                        }
                        return true;
                    }
                    // No return follows, so a smart-coaching quest with a description opens
                    // coaching and also shows the description dialog.
                    if (quest.getCategory().equals(Quest.CAT_SMART_COACHING)){
                        goToSmartCoaching();
                    }
                    // This uses the same description test as the info icon. The Ok button only
                    // dismisses the dialog.
                    if (quest.getDescription()!=null && !quest.getDescription().isEmpty() && !quest.getDescription().equals("null")){
                        new AlertDialog.Builder(mContext)
                                .setTitle(quest.getTitle())
                                .setMessage(quest.getDescription())
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    }
                }
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_quest_gamification,parent, false);
        DefaultViewHolder holder=new DefaultViewHolder(v);
        setFont(holder);
        return holder;
    }

    public void setFont(DefaultViewHolder holder){
        // Both typefaces come from FontFactory using mContext cast to Activity, so row creation
        // throws ClassCastException if the context is not an Activity.
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtPoint.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
    }

    /**
     * Looks up the row's views once per inflated row, so binds reuse them without repeated
     * findViewById calls.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtPoint;
        private ProgressBar progressBar;
        private ImageView ivCheck;
        private RelativeLayout rlQuest;
        private ImageView ivMain,ivInfo,ivPrize;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            progressBar = itemView.findViewById(R.id.progressBar);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            rlQuest = itemView.findViewById(R.id.rlQuest);
            ivMain = itemView.findViewById(R.id.ivMain);
            ivInfo = itemView.findViewById(R.id.ivInfo);
            ivPrize = itemView.findViewById(R.id.ivPrize);
        }
    }
}
