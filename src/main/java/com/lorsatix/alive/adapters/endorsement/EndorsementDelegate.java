/*
 * Builds and binds the row for one endorsing user. onCreateViewHolder inflates the row layout and
 * applies the font once, and onBindViewHolder then fills in the name and wires a tap that opens
 * that user's profile. The adapter routes a row here when its view type equals getViewType. The
 * context is cast to Activity for both the font and the navigation, so it must be an Activity.
 */
package com.lorsatix.alive.adapters.endorsement;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.User;

public class EndorsementDelegate {

    private int viewType;
    private final Context mContext;

    public EndorsementDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final User user) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        viewHolder.txtName.setText(user.getName());

        // The listener is replaced on every bind, so a recycled row opens the profile of the user
        // it now shows and not the one it showed before.
        viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsfeedHelper.goToProfile(user.getId(), user.getName(), false, (Activity) mContext);
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_endorsement_user, parent, false);
        DefaultViewHolder holder = new DefaultViewHolder(view);
        setFont(holder);
        return holder;
    }

    /**
     * Runs once per created holder, and recycled holders keep the typeface, so binding never sets
     * it again.
     */
    public void setFont(DefaultViewHolder holder) {
        holder.txtName.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        private TextView txtName;
        private RelativeLayout rlMain;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

}
