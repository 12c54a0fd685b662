/*
 * Creates and fills the row views for received monster notifications. onCreateViewHolder inflates
 * row_received_monster and applies fonts once per holder. onBindViewHolder writes the monster
 * icon, sender name, profile link and send date. Both branches of each check set or clear their
 * views, so a recycled row keeps no image, name or click handler from its previous item. The
 * Context is cast to Activity for fonts and profile navigation, so it must be an Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MonsterNotification;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReceivedMonsterDelegate {
    public int viewType;
    public final Context mContext;

    public int getViewType() {
        return viewType;
    }

    public ReceivedMonsterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    /**
     * Returns true for any result, including null.
     */
    public boolean isForViewType(CommonResult result) {
        return true;
    }

    public void onBindViewHolder(MonsterNotification eachModel, int position, RecyclerView.ViewHolder viewHolder) {
        final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) viewHolder;

        // The placeholder shows while the icon loads, and it is also set directly in the branch
        // with no monster.
        final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        if (eachModel.getMonster() != null) {
            // Appends the monster's icon file name to a fixed media path.
            Glide.with(mContext).load("https://www.media-host.example/media/gamification/" + eachModel.getMonster().getIcon())
                    .apply(requestOptions)
                    .into(defaultViewHolder.mainImage);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so that
            // load cannot overwrite the placeholder set next.
            Glide.with(mContext).clear(defaultViewHolder.mainImage);
            defaultViewHolder.mainImage.setImageResource(R.drawable.placeholderr);
        }

        if (eachModel.getUser() != null) {
            defaultViewHolder.nameText.setText(eachModel.getUser().getName());
            defaultViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the user from the bound model when the click happens, not from values
                    // taken during bind.
                    NewsfeedHelper.goToProfile(eachModel.getUser().getId(), eachModel.getUser().getName(), false, (Activity) mContext);
                }
            });
        } else {
            defaultViewHolder.nameText.setText(null);
            defaultViewHolder.mainLayout.setOnClickListener(null);
        }

        // sendDate is taken as epoch milliseconds and shown as a two-digit day, a short month name
        // in the default locale and a four-digit year.
        Date date = new Date(eachModel.getSendDate());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String strDate = dateFormat.format(date);
        defaultViewHolder.dateText.setText(strDate);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_received_monster, viewGroup, false);
        DefaultViewHolder viewHolder = new DefaultViewHolder(view);
        setFont(viewHolder);
        return viewHolder;
    }

    public void setFont(DefaultViewHolder viewHolder) {
        viewHolder.nameText.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.dateText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, dateText;
        ImageView mainImage;
        RelativeLayout mainLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txtName);
            dateText = (TextView) itemView.findViewById(R.id.txtDate);
            mainImage = (ImageView) itemView.findViewById(R.id.ivMain);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }
}
