/*
 * Binds newsfeed posts of type 5, which are shared ideas, into a card that reuses the
 * shared-single bind and adds an idea title, a funding goal and a supporter count.
 * onCreateViewHolder inflates the layout, builds a new NewsfeedUIDelegate into a field that all
 * holders share, and applies fonts. onBindViewHolder runs the parent bind first, then fills the
 * idea fields and sends several taps to goToIdea. goToIdea reads the shared uiDelegate field, so
 * onCreateViewHolder must have run at least once before any tap.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Idea;

public class NewsfeedSharedIdeaAdapterDelegate extends NewsfeedSharedSingleAdapterDelegate {

    /**
     * Set in onCreateViewHolder and replaced each time a holder is created, so taps on every
     * holder use the most recently created NewsfeedUIDelegate.
     */
    NewsfeedUIDelegate uiDelegate;

    public NewsfeedSharedIdeaAdapterDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        super(viewType, context, type);
    }

    /**
     * Adds idea views to the inherited shared-single views; sharedFeedImageSingle and
     * txtSharedEllipsize come from the parent holders and are reused here as tap targets.
     */
    public static class NewsfeedSharedIdeaHolder extends NewsfeedSharedSingleHolder {
        LinearLayout shareMsgLayout;
        LinearLayout shareLayout;
        TextView title;
        TextView fundingText;
        TextView fundingDescText;
        TextView supporterCountText;
        TextView supporterDescText;
        RelativeLayout ideaBottomContainer;


        public NewsfeedSharedIdeaHolder(View itemView) {
            super(itemView);

            this.title = (TextView) itemView.findViewById(R.id.ideas_title);
            this.fundingText = (TextView) itemView.findViewById(R.id.ideas_iDollars_desc);
            this.fundingDescText = (TextView) itemView.findViewById(R.id.ideas_iDollars_desc_2);
            this.supporterCountText = (TextView) itemView.findViewById(R.id.suppCount);
            this.supporterDescText = (TextView) itemView.findViewById(R.id.suppDesc);

            this.shareMsgLayout = (LinearLayout) itemView.findViewById(R.id.shareMsgLayout);
            this.shareLayout = (LinearLayout) itemView.findViewById(R.id.shareLayout);
            this.ideaBottomContainer = (RelativeLayout) itemView.findViewById(R.id.ideaBottomContainer);

        }
    }

    @Override
    public boolean isForViewType(CommonResult cr) {
        // Chooses on post type alone, unlike the parent, which chooses on the original post's
        // media count; a null post returns false.
        if(cr.getPost() != null && cr.getPost().getType() == 5) {
            return true;
        }
        return false;
    }

    /**
     * Sets the header title and bottom-navigation color before navigating to the idea detail;
     * mContext must be an Activity or the casts throw ClassCastException.
     */
    public void goToIdea(Idea idea){
        NavigationHelper.hideNewsfeedNavigation((Activity) mContext);
        uiDelegate.setTitle("Ideas@Live");
        uiDelegate.setBNVColor("#36b76c");
        NewsfeedHelper.goToIdeas(idea.getId(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_IDEAS_DETAIL);
    }

    @Override
    public void onBindViewHolder(final CommonResult cr, final int position, RecyclerView.ViewHolder holder) {
        // Must run first: the parent bind may set its own click listener on sharedFeedImageSingle,
        // and the listener set below replaces it so that the tap opens the idea instead.
        super.onBindViewHolder(cr, position, holder);
        final NewsfeedSharedIdeaHolder nsIdeaHolder = (NewsfeedSharedIdeaHolder) holder;
        final Idea idea = cr.getPost().getIdea();
        // When the post carries no idea, none of the idea fields or listeners below are set.
        if(idea != null) {
            // The goal is concatenated as is, so a goal of 500 shows as "$500 $A".
            nsIdeaHolder.fundingText.setText("$" + idea.getFundingGoal() + " $A");
            nsIdeaHolder.title.setText(idea.getTitle());

            // A white star character goes before the count, so 12 supporters show as "☆ 12".
            String supportStar = "\u2606";
            nsIdeaHolder.supporterCountText.setText(supportStar + " " + idea.getCurrentSupporters());

            nsIdeaHolder.shareMsgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToIdea(idea);
                }
            });

            nsIdeaHolder.txtSharedEllipsize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToIdea(idea);
                }
            });

            nsIdeaHolder.sharedFeedImageSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToIdea(idea);
                }
            });

            // This is a touch listener, not a click listener. It acts only on ACTION_UP, a finished
            // tap, but returns true for every event so that the container receives the ACTION_UP.
            nsIdeaHolder.ideaBottomContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) goToIdea(idea);
                    return true;
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_sharedidea, parent, false);

        // Built per holder but stored in the shared field; bindView is called here, before any
        // bind or tap can use it.
        uiDelegate = new NewsfeedUIDelegate(mContext);
        uiDelegate.bindView();

        NewsfeedSharedIdeaHolder nsIdeaHolder = new NewsfeedSharedIdeaHolder(view);
        setFont(nsIdeaHolder);
        return nsIdeaHolder;
    }

    /**
     * Calls the inherited setFont first for the shared views, then styles the idea views: title
     * and descriptions in the regular face, funding amount and supporter count in bold.
     */
    public void setFont(NewsfeedSharedIdeaHolder holder) {
        super.setFont(holder);

        holder.title.setTypeface(FontFactory.getInstance()
                .getMontReg((Activity) mContext));

        holder.fundingText.setTypeface(FontFactory.getInstance()
                .getMontBold((Activity) mContext));

        holder.fundingDescText.setTypeface(FontFactory.getInstance()
                .getMontReg((Activity) mContext));

        holder.supporterCountText.setTypeface(FontFactory.getInstance()
                .getMontBold((Activity) mContext));

        holder.supporterDescText.setTypeface(FontFactory.getInstance()
                .getMontReg((Activity) mContext));


    }
}
