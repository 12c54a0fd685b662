/*
 * Renders sustainability task rows and starts redemption when one is tapped. onCreateViewHolder
 * inflates the row and sets fonts. onBindViewHolder shows the title and leaf count and installs a
 * click listener that reacts only to sustainability tasks. A reacting tap logs an event and ends
 * by showing a SustainabilityRedemptionFragment for the task. mContext is cast to both Activity
 * and AppCompatActivity, so the delegate needs an AppCompatActivity whose layout holds
 * rlContainer.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SustainabilityRedemptionFragment;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Task;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GamificationSustainabilityDelegate {

    public final Context mContext;
    public int viewType;


    public GamificationSustainabilityDelegate(int viewType,Context context) {
        this.viewType = viewType;
        mContext=context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true, so every item is handed to this delegate regardless of commonResult.
     */
    public boolean isForViewType(CommonResult commonResult) {
        return true;
    }

    public void onBindViewHolder(Task task, int position, RecyclerView.ViewHolder defaultViewHolder) {
        // A null task returns before the holder is touched, so a recycled row keeps its old title,
        // count and click listener.
        if (task==null) return;
        DefaultViewHolder holder =(DefaultViewHolder) defaultViewHolder;
        holder.txtTitle.setText(task.getTitle());
        // The leaf count is shown as plain text; for example, 12 leaves shows "12".
        holder.txtPoint.setText(""+task.getNoOfLeaves());
        // Set on every bind, replacing the listener from the previous row, so the closure refers
        // to this task.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other categories ignore the tap. getCategory must be non-null, or the click
                // throws NullPointerException.
                if (task.getCategory().equals(Task.TASK_SUSTAINABILITY)){
                    EventTracker.addEvent((Activity)mContext,null,"TAP_SUSTAINABILITY_TASK");
                    // The steps run in order: fetch the info, save it to Realm, then open the
                    // fragment. The fragment is added only after the save succeeds. A fetch error
                    // or a save error shows a toast.
                    WSHelper.getSustainabilityInfo((Activity)mContext, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                            Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            RealmHelper.saveSustainabilityInfo(response, new RealmListener() {
                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                    Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);
                                    // The fragment is added rather than replacing the content and
                                    // is not put on the back stack, so it layers over what is
                                    // already in rlContainer. Each successful tap adds another
                                    // instance.
                                    FragmentTransaction aFragmentTransaction=((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction();
                                    aFragmentTransaction.add(R.id.rlContainer,
                                            SustainabilityRedemptionFragment.newInstance(task.getSeq(),""));
                                    aFragmentTransaction.commit();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_sustainability_gamification,parent, false);
        DefaultViewHolder holder=new DefaultViewHolder(v);
        setFont(holder);
        return holder;
    }

    public void setFont(DefaultViewHolder holder){
        // Fonts are applied once when the row is created, not on each bind, because the views keep
        // their typeface across recycling.
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtPoint.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtPoint;
        RelativeLayout rlMain;
        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPoint = itemView.findViewById(R.id.txtPoint);
            rlMain = itemView.findViewById(R.id.rlMain);
        }
    }
}
