/*
 * Builds a short list of promotional cards for the newsfeed and binds each card to the screen or
 * web view it opens. The constructor reads the stored profile and permission from Realm once and
 * fixes the ordered list of card types; getItemCount and getItemViewType only read that list.
 * onCreateViewHolder maps SO and ENGAGEMENT cards to their own layouts and every other type to a
 * shared default row. onBindViewHolder then fills and wires the card for its type, casting the
 * holder to match that mapping. mContext must be an Activity because the click handlers and font
 * setup cast it.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.EWeSayCategoryActivity;
import com.lorsatix.alive.MainActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SoIntroActivity;
import com.lorsatix.alive.SoLandingActivity;
import com.lorsatix.alive.WebAppActivity;
import com.lorsatix.alive.WebTransActivity;
import com.lorsatix.alive.ZappLoginActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewsfeedSliderAdapter extends RecyclerView.Adapter {
    /**
     * View type codes stored in viewTypes; their values only need to be distinct, since
     * RecyclerView compares them when reusing holders.
     */
    private static final int ZAPP_VIEW_TYPE = 1;
    private static final int TRANSFORMER_VIEW_TYPE = 2;
    private static final int EWS_VIEW_TYPE = 3;
    private static final int SO_VIEW_TYPE = 4;
    private static final int ENGAGEMENT_VIEW_TYPE = 5;
    private final Context mContext;
    /**
     * Ordered card types, filled once in the constructor; the order is the display order and the
     * size is the item count.
     */
    private ArrayList viewTypes = new ArrayList<>();

    public NewsfeedSliderAdapter(Context context) {
        mContext = context;
        // Worked cases: region SGP with the EWESAY permission gives ENGAGEMENT, SO, EWS, ZAPP (5,
        // 4, 3, 1); SGP without it gives 5, 4, 1; HKG gives only TRANSFORMER (2); any other
        // region, or no stored profile, gives only ZAPP (1).
        viewTypes.clear();
        // This Realm instance serves only the constructor's lookups and is closed at its end; only
        // the Integer codes in viewTypes outlive it.
        Realm realm = Realm.getDefaultInstance();
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        if (profile != null) {
            String region = profile.getRegion();
            // if region Singapore
            if (region.equals("SGP")) {
                viewTypes.add(ENGAGEMENT_VIEW_TYPE);
                viewTypes.add(SO_VIEW_TYPE);
            }

            Permission permission = realm.where(Permission.class).findFirst();
            // if has permission and region Singapore
            if (permission != null && permission.getEWESAY() && region.equals("SGP")) {
                viewTypes.add(EWS_VIEW_TYPE);
            }

            // if region HongKong
            if (region.equals("HKG")) {
                viewTypes.add(TRANSFORMER_VIEW_TYPE);
            } else {
                viewTypes.add(ZAPP_VIEW_TYPE);
            }
        } else {
            viewTypes.add(ZAPP_VIEW_TYPE);
        }
        realm.close();
    }

    @Override
    public int getItemCount() {
        return viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxes the Integer stored at this position, so position must be below getItemCount.
        return (Integer) viewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each card type is tested in its own if. The list holds only the five distinct codes, so
        // exactly one block runs per bind, and its cast relies on onCreateViewHolder having built
        // the matching holder class for that type.
        int viewType = getItemViewType(position);
        if (viewType == ENGAGEMENT_VIEW_TYPE) {
            EngagementViewHolder embeddedViewHolder = ((EngagementViewHolder) holder);
            embeddedViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter opens nothing itself here; it posts a
                    // MainActivity.ShowEngagementModule event on the default EventBus and relies
                    // on a subscriber to react.
                    EventBus.getDefault().post(new MainActivity.ShowEngagementModule());
                }
            });
        }
        if (viewType == SO_VIEW_TYPE) {
            SoViewHolder embeddedViewHolder = ((SoViewHolder) holder);
            embeddedViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner click is logged before the branch, and a second event then
                    // records which screen was chosen, landing or intro.
                    EventTracker.addEvent((Activity) mContext, null, "CLICK_SKILL_OPTIMIZER_BANNER");
                    // The profile is read again at click time, so a data collection completed
                    // after the adapter was built is taken into account.
                    Realm realm = Realm.getDefaultInstance();
                    MyProfile profile = realm.where(MyProfile.class).findFirst();
                    boolean doneDataCollection = profile.getDoneDataCollection();
                    realm.close();

                    if (doneDataCollection) {
                        EventTracker.addEvent((Activity) mContext, null, "VIEW_SKILL_OPTIMIZER_LANDING");
                        // Distinct request codes let the host activity tell
                        // the two results apart.
                        Intent intent = new Intent(mContext, SoLandingActivity.class);
                        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SO_LANDING);
                    } else {
                        EventTracker.addEvent((Activity) mContext, null, "VIEW_SKILL_OPTIMIZER_INTRO");
                        Intent intent = new Intent(mContext, SoIntroActivity.class);
                        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SO_INTRO);
                    }
                }
            });
        }
        if (viewType == EWS_VIEW_TYPE) {
            DefaultViewHolder embeddedViewHolder = ((DefaultViewHolder) holder);
            embeddedViewHolder.txtTitle.setText("Let's Be HeaRED!");
            embeddedViewHolder.txtTitle.setTextColor(Color.parseColor("#9457ab"));
            // The whole title is first colored purple, then re-set as a Spannable where indices 12
            // to 16 (end exclusive) cover RED! in the 16-character text, drawing that word in red.
            Spannable wordtoSpan = Spannable.Factory.getInstance().newSpannable(embeddedViewHolder.txtTitle.getText().toString());
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            embeddedViewHolder.txtTitle.setText(wordtoSpan);
            embeddedViewHolder.txtMessage.setText("E we say we do");
            embeddedViewHolder.txtOpen.setText("Open E We Say We Do");
            embeddedViewHolder.ibTap.setImageResource(R.drawable.bg_purple_button_rounded_corner);
            embeddedViewHolder.ivIcon.setImageResource(R.drawable.ewesay);
            // Making the inner button and label non-clickable lets taps on them reach rl_tap,
            // which holds the card's only click listener; the ZAPP and TRANSFORMER cards do the
            // same.
            embeddedViewHolder.ibTap.setClickable(false);
            embeddedViewHolder.txtOpen.setClickable(false);
            embeddedViewHolder.rl_tap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EWeSayCategoryActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_CATEGORY);
                }
            });

        }
        if (viewType == ZAPP_VIEW_TYPE) {
            DefaultViewHolder embeddedViewHolder = ((DefaultViewHolder) holder);
            embeddedViewHolder.txtTitle.setText("Let's ZApp it!");
            embeddedViewHolder.txtMessage.setText("Check and bid your schedule anytime, anywhere!");
            embeddedViewHolder.txtOpen.setText("Open ZAPP");
            embeddedViewHolder.ibTap.setImageResource(R.drawable.bg_orange_button_rounded_corner);
            embeddedViewHolder.ivIcon.setImageResource(R.drawable.ideaicon);
            embeddedViewHolder.txtTitle.setTextColor(Color.parseColor("#e9594b"));
            embeddedViewHolder.ibTap.setClickable(false);
            embeddedViewHolder.txtOpen.setClickable(false);
            embeddedViewHolder.rl_tap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A stored ZAPP username decides the route. With one, the web app screen opens
                    // with the URL, the username and the stored password as extras, and an
                    // OPEN_ZAPP event is logged. Without one, the ZappLoginActivity screen opens
                    // instead.
                    if (RealmHelper.getZAPPUsername((Activity) mContext) != null) {
                        Intent intent = new Intent((AppCompatActivity) mContext, WebAppActivity.class);
                        intent.putExtra("url", "https://scheduler.example/app/Login.html");
                        intent.putExtra("username", RealmHelper.getZAPPUsername((Activity) mContext));
                        intent.putExtra("password", RealmHelper.getZAPPPassword((Activity) mContext));
                        EventTracker.addEvent((Activity) mContext, null, "OPEN_ZAPP");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ZappLoginActivity.class);
                        mContext.startActivity(intent);

                    }
                }
            });
        }

        if (viewType == TRANSFORMER_VIEW_TYPE) {
            DefaultViewHolder embeddedViewHolder = ((DefaultViewHolder) holder);
            // Shares the default row's message, button background and icon with the ZAPP card, but
            // uses its own title and open label.
            embeddedViewHolder.txtTitle.setText("CC Transformers");
            embeddedViewHolder.txtMessage.setText("Check and bid your schedule anytime, anywhere!");
            embeddedViewHolder.txtOpen.setText("Open CC Transformers");
            embeddedViewHolder.ibTap.setImageResource(R.drawable.bg_orange_button_rounded_corner);
            embeddedViewHolder.ivIcon.setImageResource(R.drawable.ideaicon);
            embeddedViewHolder.ibTap.setClickable(false);
            embeddedViewHolder.txtOpen.setClickable(false);
            embeddedViewHolder.rl_tap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the web screen with only a URL extra; unlike ZAPP, no credentials are
                    // passed and no event is logged.
                    Intent intent = new Intent((AppCompatActivity) mContext, WebTransActivity.class);
                    intent.putExtra("url", "https://portal.example/");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // SO and ENGAGEMENT get their own layouts without font setup. EWS, ZAPP, TRANSFORMER and
        // any other code share newsfeed_slider_row, whose texts are filled per type in
        // onBindViewHolder.
        if (viewType == SO_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_slider_so_row, parent, false);
            return new SoViewHolder(view);
        } else if (viewType == ENGAGEMENT_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_slider_engagement, parent, false);
            return new EngagementViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_slider_row, parent, false);
            DefaultViewHolder baseHolder = new DefaultViewHolder(view);
            setFont(baseHolder);
            return baseHolder;
        }
    }

    /**
     * Applies the bold font to the title and the regular font to the message; txtOpen keeps the
     * font from its layout.
     */
    public void setFont(DefaultViewHolder holder) {
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        holder.txtMessage.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        holder.txtMessage.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    /**
     * Holds only the card's root layout, which is the whole tap target for the SO card.
     */
    private static class SoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        public SoViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Same shape as SoViewHolder, but looks up rl_main in the engagement layout.
     */
    private static class EngagementViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        public EngagementViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Views of the shared default row; rl_tap carries the click listener, while ibTap only
     * supplies the button background.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtMessage;
        private final TextView txtOpen;
        private final ImageView ivIcon;
        private final ImageButton ibTap;
        private final RelativeLayout rl_tap;

        public DefaultViewHolder(final View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            txtOpen = (TextView) itemView.findViewById(R.id.txtOpen);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            ibTap = (ImageButton) itemView.findViewById(R.id.ibTap);
            rl_tap = (RelativeLayout) itemView.findViewById(R.id.rl_tap);
        }
    }
}
