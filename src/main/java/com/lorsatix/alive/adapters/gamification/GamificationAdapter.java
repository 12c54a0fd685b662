/*
 * Drives the gamification list, which shows tasks or quests depending on the selected segment.
 * When the chosen list is empty it shows a single placeholder row, and a single server-message row
 * overrides both. Task, sustainability-task and quest rows are created and bound by delegate
 * objects that each own one view type number; placeholder and message rows use the local
 * DefaultViewHolder. updateAndNotify sets the segment and loads both tasks and quests from a
 * lazily opened Realm instance, which stays open until the adapter is detached from its
 * RecyclerView.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.GamificationActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.Quest;
import com.lorsatix.alive.models.Task;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GamificationAdapter extends RecyclerView.Adapter {
    private static final int TASK_VIEW_TYPE = 0;
    private static final int QUEST_VIEW_TYPE = 1;
    private static final int REWARD_V1_VIEW_TYPE = 2;
    private static final int REWARD_V2_VIEW_TYPE = 3;
    private static final int EMPTY_TASK_VIEW_TYPE = 4;
    private static final int EMPTY_QUEST_VIEW_TYPE = 5;
    private static final int SERVER_VIEW_TYPE = 6;
    private static final int SUSTAINABILITY_VIEW_TYPE = 7;
    public final Context mContext;
    /**
     * Each delegate is built in the constructor with its own distinct view type number, which
     * onCreateViewHolder and onBindViewHolder compare against.
     */
    GamificationTaskDelegate taskDelegate;
    GamificationSustainabilityDelegate sustainabilityDelegate;
    GamificationQuestDelegate questDelegate;

    public RealmResults<Task> tasks;
    public RealmResults<Quest> quests;

    /**
     * While true, the list shows exactly one SERVER_VIEW_TYPE row whatever data is loaded; nothing
     * in this adapter sets it back to false.
     */
    public boolean isShowServerMessage = false;
    public String serverMessage = "";

    private Realm realm;

    /**
     * Selects which result set is counted and bound; it stays TASKS until updateAndNotify passes
     * another segment.
     */
    GamificationActivity.SegmentType segment = GamificationActivity.SegmentType.TASKS;

    public GamificationAdapter(Context context) {
        super();
        mContext = context;
        taskDelegate = new GamificationTaskDelegate(TASK_VIEW_TYPE, mContext);
        questDelegate = new GamificationQuestDelegate(QUEST_VIEW_TYPE, mContext);
        sustainabilityDelegate = new GamificationSustainabilityDelegate(SUSTAINABILITY_VIEW_TYPE, mContext);

    }

    /**
     * Returns a teaser line instead of the generic message while the current time is before the
     * fixed launch date; if the date string fails to parse, the generic message is kept.
     */
    private String getEmptyText() {
        String emptyText = "There is no data available at this point.";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateInString = "2019-04-01";
        Date launchDate = null;
        try {
            launchDate = dateFormat.parse(dateInString);
            Date today = new Date();

            if(today.before(launchDate)) {
                emptyText = "Coming to you on 1st April!";
            }

        } catch (ParseException e) {
            emptyText = "There is no data available at this point.";
        }

        return emptyText;
    }

    @Override
    public int getItemCount() {

        if (isShowServerMessage) {
            return 1;
        }


        // An empty result set still yields one item so the placeholder row can be shown, while
        // null results before the first updateAndNotify fall through to zero items.
        if (segment == GamificationActivity.SegmentType.TASKS && tasks != null) {
            if (tasks.size() == 0) {
                return 1;
            } else {
                return tasks.size();
            }
        }

        if (segment == GamificationActivity.SegmentType.QUESTS && quests != null) {
            if (quests.size() == 0) {
                return 1;
            } else {
                return quests.size();
            }
        }




        // A segment other than tasks or quests, or a segment whose results are still null, shows
        // no rows.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Checks run in the same order as in getItemCount, so the type always agrees with the
        // count: the server row first, then the empty case of the selected segment.
        if (isShowServerMessage) {
            return SERVER_VIEW_TYPE;
        }

        if (segment == GamificationActivity.SegmentType.QUESTS) {
            if (quests.size() == 0) {
                return EMPTY_QUEST_VIEW_TYPE;
            } else {
                return QUEST_VIEW_TYPE;
            }
        }

        if (segment == GamificationActivity.SegmentType.TASKS) {
            if (tasks.size() == 0) {
                return EMPTY_TASK_VIEW_TYPE;
            } else {
                Task task = tasks.get(position);
                // Tasks whose category equals Task.TASK_SUSTAINABILITY get their own view type and
                // delegate; every other task uses the generic task delegate.
                if (task.getCategory().equals(Task.TASK_SUSTAINABILITY)) {
                    return SUSTAINABILITY_VIEW_TYPE;
                }
                return TASK_VIEW_TYPE;
            }
        }

        return EMPTY_TASK_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // At most one of the three delegate branches matches, since the view type numbers are
        // distinct. Placeholder and server types match none of them and are handled below.
        if (taskDelegate.getViewType() == viewType) {
            Task task = tasks.get(position);
            taskDelegate.onBindViewHolder(task, position, viewHolder);
        }

        if (sustainabilityDelegate.getViewType() == viewType) {
            Task task = tasks.get(position);
            sustainabilityDelegate.onBindViewHolder(task, position, viewHolder);
        }

        if (questDelegate.getViewType() == viewType) {
            Quest quest = quests.get(position);
            questDelegate.onBindViewHolder(quest, position, viewHolder);
        }

        //VIEWTYPE FOR EMPTY/SERVER
        if (viewType == EMPTY_TASK_VIEW_TYPE || viewType == EMPTY_QUEST_VIEW_TYPE || viewType == SERVER_VIEW_TYPE) {
            DefaultViewHolder rowViewHolder = (DefaultViewHolder) viewHolder;

            if (viewType == SERVER_VIEW_TYPE) {
                rowViewHolder.txtTitle.setText(serverMessage);
                Glide.with(mContext)
                        .load(R.drawable.game_task2)
                        .into(rowViewHolder.imageMain);
            }
            if (viewType == EMPTY_TASK_VIEW_TYPE) {

                rowViewHolder.txtTitle.setText(getEmptyText());

                Glide.with(mContext)
                        .load(R.drawable.game_task2)
                        .into(rowViewHolder.imageMain);
            }
            if (viewType == EMPTY_QUEST_VIEW_TYPE) {
                rowViewHolder.txtTitle.setText(getEmptyText());
                Glide.with(mContext)
                        .load(R.drawable.game_quest2)
                        .into(rowViewHolder.imageMain);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        //DELEGATE HANDLE RETURN BASE ON INT ID

        if (taskDelegate.getViewType() == viewType) {

            return taskDelegate.onCreateViewHolder(viewGroup);

        } else if (sustainabilityDelegate.getViewType() == viewType) {

            return sustainabilityDelegate.onCreateViewHolder(viewGroup);

        } else if (questDelegate.getViewType() == viewType) {

            return questDelegate.onCreateViewHolder(viewGroup);

        } else if (viewType == EMPTY_TASK_VIEW_TYPE || viewType == EMPTY_QUEST_VIEW_TYPE || viewType == SERVER_VIEW_TYPE) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.row_empty_gamification, viewGroup, false);
            return new DefaultViewHolder(rowView);
        } else {
            // Reached for any view type number not assigned to a delegate or a placeholder row.
            throw new IllegalArgumentException("No delegate found");
        }

    }

    /**
     * Setting the flag makes getItemCount return 1 and every position map to the server row on the
     * next layout.
     */
    public void showServerMessage(String message) {


        isShowServerMessage = true;
        serverMessage = message;
        notifyDataSetChanged();
    }

    public void updateAndNotify(GamificationActivity.SegmentType segmentType) {

        segment = segmentType;
        // Both queries share this three-key order: incomplete items before completed ones, because
        // false sorts before true when ascending, then newest createdDate first, then highest seq
        // first.
        String[] fields = new String[3];
        fields[0] = "completed";
        fields[1] = "createdDate";
        fields[2] = "seq";

        Sort[] sorts = new Sort[3];
        sorts[0] = Sort.ASCENDING;
        sorts[1] = Sort.DESCENDING;
        sorts[2] = Sort.DESCENDING;

        // The instance is reused across calls and is reopened only after detach has closed it and
        // set it to null.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        tasks = realm.where(Task.class).sort(fields, sorts).findAll();

        // Quests are queried even when the tasks segment is selected, so both result sets are
        // fresh after every call.
        quests = realm.where(Quest.class).sort(fields, sorts).findAll();

        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }


    /**
     * Holder for the placeholder and server-message rows, sharing one layout with a title and a
     * main image.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle;
        ImageView imageMain;

        public DefaultViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            imageMain = view.findViewById(R.id.ivMain);
        }

    }


}
