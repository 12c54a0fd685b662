/*
 * Drives a RecyclerView of SoOpportunity rows read from Realm. Position 0 is always a header with
 * three segments, and the later positions are opportunity rows or, when there are none, one
 * empty-state row. Tapping a segment restyles the three header buttons and stores the chosen
 * Sorting. updateAndNotify then re-queries Realm with that filter, logs an event, closes the
 * previous Realm and refreshes the whole list. A SoOpportunityAdapterDelegate built for the
 * OPPORTUNITY job type creates and binds the opportunity rows, and the adapter shifts positions by
 * one for the header. Until updateAndNotify runs, soOpportunities is null, so only the header and
 * the empty row show.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoOpportunity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import pl.droidsonroids.gif.GifTextView;

public class SoOpportunityAdapter extends RecyclerView.Adapter {

    /**
     * Holds the current segment filter, which starts on JOBUNDERSTUDY to match the first segment.
     * updateAndNotify and the empty row text both read it.
     */
    Sorting sorting = Sorting.JOBUNDERSTUDY;
    SoOpportunityAdapterDelegate delegate;
    /**
     * A live Realm query result, null until updateAndNotify runs. It belongs to the realm field,
     * which must stay open while the list reads it.
     */
    public RealmResults<SoOpportunity> soOpportunities;
    /**
     * The Realm instance that backs soOpportunities. Each updateAndNotify replaces it and closes
     * the old one.
     */
    private Realm realm;

    /**
     * DEFAULT_VIEW_TYPE is also passed as the delegate's view type, which is how the create and
     * bind methods route opportunity rows to the delegate.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    private final Context mContext;

    public SoOpportunityAdapter(Context context)
    {
        mContext = context;

        delegate = new SoOpportunityAdapterDelegate(DEFAULT_VIEW_TYPE, context, SoJobAdapterDelegate.SoJobType.OPPORTUNITY);

    }

    /**
     * Adds one slot for the header, so 4 opportunities give 5 items. Null, empty or invalid
     * results give 2 items: the header and the empty row.
     */
    @Override
    public int getItemCount()
    {

        if (soOpportunities != null && soOpportunities.size() > 0 && soOpportunities.isValid())
        {
            return soOpportunities.size() + 1;

        }
        else
        {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return HEADER_VIEW_TYPE;
        }

        // With no results, position 1 is the empty row. Every other position after the header maps
        // to soOpportunities.get(position - 1).
        if((soOpportunities == null || soOpportunities.size() == 0) && (position == 1))
        {
            return EMPTY_VIEW_TYPE;
        }

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // The three checks below are separate ifs, but at most one matches because the view types
        // differ.
        int  itemViewType = getItemViewType(position);

        if (itemViewType == HEADER_VIEW_TYPE)
        {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // The buttons are made non-clickable so that taps are handled by the segment listeners
            // set below rather than by the buttons.
            headerViewHolder.firstButton.setClickable(false);
            headerViewHolder.secondButton.setClickable(false);
            headerViewHolder.thirdButton.setClickable(false);

            headerViewHolder.headerTitleText.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
            headerViewHolder.headerDescText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.firstButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.secondButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            headerViewHolder.thirdButton.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            headerViewHolder.firstButton.setText("Exposure");

            // Each segment listener unselects the other two, selects its own, then sets sorting
            // before calling updateAndNotify, so the new query uses the new filter.
            headerViewHolder.firstSegment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    selectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    sorting = Sorting.JOBUNDERSTUDY;
                    updateAndNotify();
                }
            });

            headerViewHolder.secondSegment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    unSelectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    selectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    sorting = Sorting.PROJECT;
                    updateAndNotify();
                }
            });

            headerViewHolder.thirdSegment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    unSelectSegment(headerViewHolder.firstButton, headerViewHolder.firstSeparator);
                    unSelectSegment(headerViewHolder.secondButton, headerViewHolder.secondSeparator);
                    selectSegment(headerViewHolder.thirdButton, headerViewHolder.thirdSeparator);
                    sorting = Sorting.MYOPPORTUNITY;
                    updateAndNotify();
                }
            });
        }

        // Opportunity rows are offset by one for the header: position 1 binds
        // soOpportunities.get(0).
        if(delegate.getViewType() == itemViewType)
            delegate.onBindViewHolder(soOpportunities.get(position - 1), position, holder);

        if(itemViewType == EMPTY_VIEW_TYPE)
        {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyTitleText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            if(sorting == Sorting.JOBUNDERSTUDY)
            {
                emptyViewHolder.emptyTitleText.setText("There is no data available at this point.");
            }
            else if(sorting == Sorting.PROJECT)
            {
                emptyViewHolder.emptyTitleText.setText("There is no data available at this point.");
            }
            else if(sorting == Sorting.MYOPPORTUNITY)
            {
                emptyViewHolder.emptyTitleText.setText("There is no data available at this point.");
            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than the three known ones throws IllegalArgumentException.
        if(viewType == HEADER_VIEW_TYPE)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.so_opportunity_header, parent, false);

            return new HeaderViewHolder(view);
        }

        if(delegate.getViewType() == viewType)
        {
            return delegate.onCreateViewHolder(parent);
        }

        if(viewType == EMPTY_VIEW_TYPE)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);

            return new EmptyViewHolder(view);
        }

        throw new IllegalArgumentException("No delegate found");
    }

    /**
     * A selected segment gets the highlight text colour and a visible separator. unSelectSegment
     * restores the grey text and removes the separator with GONE.
     */
    public static void selectSegment(Button button, RelativeLayout separator)
    {
        button.setTextColor(Color.parseColor("#f3953c"));
        separator.setVisibility(View.VISIBLE);
    }

    public static void unSelectSegment(Button button, RelativeLayout separator)
    {
        button.setTextColor(Color.parseColor("#7d7d7d"));
        separator.setVisibility(View.GONE);
    }

    /**
     * The new default Realm is opened before the old one is closed, so the new query never runs on
     * a closed instance. The old results are dropped from soOpportunities before their Realm
     * closes. Every call logs the event for the current segment.
     */
    public void updateAndNotify()
    {
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();

        //Default Job
        if (sorting == Sorting.JOBUNDERSTUDY)
        {
            // Matches non-project opportunities sorted by title ascending. PROJECT uses the same
            // query with isProject true. MYOPPORTUNITY filters on isMyJob instead, so an
            // opportunity can match both it and one of the other two.
            soOpportunities = realm.where(SoOpportunity.class).equalTo("isProject", false).sort("title", Sort.ASCENDING).findAll();

            EventTracker.addEvent((Activity) mContext, null, "CLICK_ATTACHMENTS_SEGMENT");
        }
        else if (sorting == Sorting.PROJECT)
        {
            soOpportunities = realm.where(SoOpportunity.class).equalTo("isProject", true).sort("title", Sort.ASCENDING).findAll();

            EventTracker.addEvent((Activity) mContext, null, "CLICK_PROJECTS_SEGMENT");
        }
        else if (sorting == Sorting.MYOPPORTUNITY)
        {
            soOpportunities = realm.where(SoOpportunity.class).equalTo("isMyJob", true).sort("title", Sort.ASCENDING).findAll();

            EventTracker.addEvent((Activity) mContext, null, "CLICK_APPLICATION_STATUS_FOR_OPPORTUNITIES");
        }

        if (previousRealm != null)
        {
            previousRealm.close();
        }

        // A full refresh also rebinds the header, which attaches its segment listeners again.
        this.notifyDataSetChanged();
    }

    /**
     * Holds the header's three segments, each with a layout, a separator and a button, plus the
     * GIF view, the title and the description.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        GifTextView gifMain;
        RelativeLayout firstSegment;
        RelativeLayout secondSegment;
        RelativeLayout thirdSegment;
        RelativeLayout firstSeparator;
        RelativeLayout secondSeparator;
        RelativeLayout thirdSeparator;
        Button firstButton;
        Button secondButton;
        Button thirdButton;
        TextView headerTitleText;
        TextView headerDescText;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);

            gifMain = itemView.findViewById(R.id.gifMain);

            firstSegment = itemView.findViewById(R.id.rl_first);
            secondSegment = itemView.findViewById(R.id.rl_second);
            thirdSegment = itemView.findViewById(R.id.rl_third);

            firstSeparator = itemView.findViewById(R.id.rl_separator_first);
            secondSeparator = itemView.findViewById(R.id.rl_separator_second);
            thirdSeparator = itemView.findViewById(R.id.rl_separator_third);

            firstButton = itemView.findViewById(R.id.btnFirst);
            secondButton = itemView.findViewById(R.id.btnSecond);
            thirdButton = itemView.findViewById(R.id.btnThird);

            headerTitleText = itemView.findViewById(R.id.txtTitle);
            headerDescText = itemView.findViewById(R.id.txtDesc);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        TextView emptyTitleText;

        public EmptyViewHolder(View itemView)
        {
            super(itemView);

            emptyTitleText = itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * The values match the header segments in order, from first to third.
     */
    public enum Sorting
    {
        JOBUNDERSTUDY, PROJECT, MYOPPORTUNITY
    }

}
