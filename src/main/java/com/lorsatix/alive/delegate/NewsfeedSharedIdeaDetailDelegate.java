/*
 * Renders the detail view of a post of type 5, which shares an idea, building on the shared
 * single-media delegate's setup. It shows the idea's title, funding goal and supporter count. It
 * also wires almost every view in the layout so that a tap opens the idea detail screen through
 * goToIdea. goToIdea hides the newsfeed navigation, sets the header title and colour through the
 * UI delegate, then navigates by idea id. Because the UI delegate is only created in onCreateView,
 * goToIdea can run only after that.
 */
package com.lorsatix.alive.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedUIDelegate;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.Post;

public class NewsfeedSharedIdeaDetailDelegate extends NewsfeedSharedSingleDetailDelegate {
    /**
     * Assigned and bound in onCreateView and null until then. goToIdea dereferences it on every
     * call.
     */
    NewsfeedUIDelegate uiDelegate;

    public NewsfeedSharedIdeaDetailDelegate(Context context) {
        super(context);
    }

    /**
     * Each click and touch handler in setUpView calls this with the idea captured at setup time.
     */
    public void goToIdea(Idea idea) {
        NavigationHelper.hideNewsfeedNavigation((Activity) mContext);

        uiDelegate.setTitle("Ideas@Live");
        uiDelegate.setBNVColor("#36b76c");

        NewsfeedHelper.goToIdeas(idea.getId(), (Activity) mContext, NavigationHelper.FROM_NEWSFEED_TO_IDEAS_DETAIL);
    }

    @Override
    public boolean isForViewType(Post post) {
        // Matches on the post type alone.
        return post != null && post.getType() == 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState, Post post) {
        // Created and bound before setUpView, so it already exists when any handler wired there
        // fires.
        uiDelegate = new NewsfeedUIDelegate(mContext);
        uiDelegate.bindView();
        this.post = post;
        View rootView =
                inflater.inflate(R.layout.fragment_newsfeed_shared_idea, container, false);
        setUpView(rootView);
        return rootView;
    }

    @Override
    public void setUpView(View rootView) {
        // The parent setup runs first on the same root view. If the idea is null below, this is
        // the only setup that happens.
        super.setUpView(rootView);

        TextView ideasTitle = (TextView) rootView.findViewById(R.id.ideas_title);
        TextView ideasiDollarDesc = (TextView) rootView.findViewById(R.id.ideas_iDollars_desc);
        TextView ideasiDollarDesc2 = (TextView) rootView.findViewById(R.id.ideas_iDollars_desc_2);
        TextView suppCount = (TextView) rootView.findViewById(R.id.suppCount);
        TextView supportersDesc = (TextView) rootView.findViewById(R.id.suppDesc);
        LinearLayout share_msg_layout = rootView.findViewById(R.id.shareMsgLayout);
        TextView mainEllipsize = (TextView) rootView.findViewById(R.id.sharedMainEllipsize);
        ImageView image = (ImageView) rootView.findViewById(R.id.sharedFeedImageSingle);
        LinearLayout share_layout = rootView.findViewById(R.id.shareLayout);
        LinearLayout onClickOpenProfile = rootView.findViewById(R.id.shareUserInfoContainer);
        TextView statusmsg = (TextView) rootView.findViewById(R.id.shareTxtStatusMsg);
        RelativeLayout supportRelativeLayout = rootView.findViewById(R.id.supportContainer);

        // A missing idea returns before any font, text or listener is set, so the views keep
        // whatever the layout and the parent setup gave them.
        final Idea idea = post.getIdea();

        if (idea == null) {
            return;
        }

        ideasTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        ideasiDollarDesc.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        ideasiDollarDesc2.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        suppCount.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        supportersDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

        // The goal is written as "$" + goal + " $A", so 500 gives "$500 $A". The second
        // description view gets only a font and a listener; its text is never set here.
        ideasiDollarDesc.setText("$" + idea.getFundingGoal() + " $A");

        ideasTitle.setText(idea.getTitle());

        // The supporter text is a symbol, a space, then the count: 12 supporters gives the symbol
        // followed by " 12".
        suppCount.setText("\u2606"
                + " "
                + String.valueOf(idea.getCurrentSupporters()));

        // Every listener from here on passes the same final idea captured above, so each of these
        // views leads to the same screen.
        share_msg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        mainEllipsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        onClickOpenProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        ideasTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        ideasTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        statusmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        ideasiDollarDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        ideasiDollarDesc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        suppCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        supportersDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        supportRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIdea(idea);
            }
        });

        // Returning true consumes every touch on the share layout. Its click listener above is
        // then never reached, and this opens the idea once, when the touch is lifted.
        share_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    goToIdea(idea);
                }
                return true;
            }
        });
    }
}
