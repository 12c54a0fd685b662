/*
 * Feeds a RecyclerView with one of three lists read from the default Realm: topics grouped under
 * selection headers, the scenarios of one topic grouped under category headers, or the newest chat
 * history per bot. The two updateAndNotify overloads set page, segment and data type, query Realm
 * and rebuild the flat items list, whose maps are tagged with a "type" string. getItemCount and
 * getItemViewType read that same state to choose counts and view types, and onBindViewHolder hands
 * each row to the matching delegate. A null or empty result shows a single empty row. The Realm
 * instance is opened lazily by an update and closed when the adapter is detached.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.QiraLearnDashboardActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.QiraChatHistory;
import com.lorsatix.alive.models.QiraScenario;
import com.lorsatix.alive.models.QiraTopic;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;

public class QiraDashboardAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    /**
     * Values of an item's "type" key; getItemViewType maps them to the view type ints below.
     */
    private static final String TYPE_CATEGORY = "type_category";
    private static final String TYPE_CATEGORY_WHITE = "type_category_white";
    private static final String TYPE_OBJECT = "type_object";

    /**
     * These ids must stay distinct, because onCreateViewHolder matches a requested type against
     * the topic, category and chat history delegates in that order before the empty row.
     */
    private static final int QIRA_CATEGORY_VIEW_TYPE = 0;
    private static final int QIRA_CATEGORY_VIEW_TYPE_WHITE = 1;
    private static final int DEFAULT_VIEW_TYPE = 2;
    private static final int CHAT_HISTORY_VIEW_TYPE = 3;
    private static final int EMPTY_VIEW_TYPE = 4;

    /**
     * On the dashboard page segmentType chooses between topics, chat history and the placeholder;
     * on the category page only qiraScenarios and items are used.
     */
    private static final int QIRA_PAGE_DASHBOARD = 0;
    private static final int QIRA_PAGE_CATEGORY = 1;

    private RealmResults<QiraTopic> qiraTopics = null;
    private RealmResults<QiraScenario> qiraScenarios = null;
    private RealmResults<QiraChatHistory> qiraChatHistories = null;
    private Realm realm = null;
    /**
     * Rebuilt by both updateAndNotify overloads. Each map has "type" plus either "category" (the
     * header text) or "topic", which holds a topic name String on the dashboard page and a
     * QiraScenario on the category page.
     */
    ArrayList<HashMap> items = new ArrayList<>();
    QiraDashboardAdapterDelegate topicDelegate;
    QiraDashboardCategoryAdapterDelegate categoryDelegate;
    QiraDashboardChatHistoryAdapterDelegate chatHistoryDelegate;
    QiraLearnDashboardActivity.QiraSegmentType segmentType = QiraLearnDashboardActivity.QiraSegmentType.FIRST;

    String dataType;

    int page = QIRA_PAGE_DASHBOARD;
    String category = "";

    /**
     * Always resets to the dashboard page. The THIRD segment queries nothing and shows only the
     * placeholder row.
     */
    public void updateAndNotify(QiraLearnDashboardActivity.QiraSegmentType segmentType, String dataType) {
        this.segmentType = segmentType;
        this.page = QIRA_PAGE_DASHBOARD;
        this.dataType = dataType;

        if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.THIRD) {
            notifyDataSetChanged();
            return;
        }

        // Opened once and reused by later updates until onDetachedFromRecyclerView closes it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.SECOND) {
            String fieldNames[] = {"botName", "completionTime"};
            Sort sortOrder[] = {Sort.ASCENDING, Sort.DESCENDING};

            // Sorted by bot name ascending and then by newest completion first, so distinct keeps
            // the newest record per bot.
            qiraChatHistories = realm.where(QiraChatHistory.class)
                    .sort(fieldNames, sortOrder)
                    .distinct("botName")
                    .findAll();

            notifyDataSetChanged();
            return;
        }

        // Sorting by selection keeps equal selections adjacent, which the grouping loop needs: it
        // opens a new header only when the selection changes. Example: selections A, A, B with
        // names t1, t2, t3 give [header A, t1, t2, header B, t3], five items.
        qiraTopics = realm.where(QiraTopic.class).sort("selection", Sort.ASCENDING).findAll();
        if (qiraTopics == null) {
            notifyDataSetChanged();
            return;
        }

        // items is cleared only when topics exist; with zero topics it keeps its old content, but
        // getItemCount returns 1 and getItemViewType answers the empty type before items is read.
        if (qiraTopics.size() > 0) {
            items.clear();

            String selection = null;

            for (int i = 0; i < qiraTopics.size(); i++) {
                QiraTopic qiraTopic = qiraTopics.get(i);

                // selection starts null, so the first topic always opens a header.
                if (selection != null && selection.equals(qiraTopic.getSelection())) {
                    HashMap itemCat = new HashMap();
                    itemCat.put("type", TYPE_OBJECT);
                    itemCat.put("topic", qiraTopic.getName());
                    items.add(itemCat);
                } else {
                    selection = qiraTopic.getSelection();

                    HashMap itemCat = new HashMap();
                    itemCat.put("type", TYPE_CATEGORY);
                    itemCat.put("category", selection);
                    items.add(itemCat);

                    HashMap itemObj = new HashMap();
                    itemObj.put("type", TYPE_OBJECT);
                    itemObj.put("topic", qiraTopic.getName());
                    items.add(itemObj);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Switches to the category page and leaves segmentType as it was. The scenarios are filtered
     * by topic but not sorted, so a category whose rows are not adjacent in Realm's order gets one
     * header for each run.
     */
    public void updateAndNotify(String topic, String dataType) {
        this.dataType = dataType;

        this.page = QIRA_PAGE_CATEGORY;

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        qiraScenarios = realm.where(QiraScenario.class).equalTo("topic", topic).findAll();
        if (qiraScenarios == null) {
            notifyDataSetChanged();
            return;
        }

        if (qiraScenarios.size() > 0) {
            items.clear();

            String selection = null;

            for (int i = 0; i < qiraScenarios.size(); i++) {
                QiraScenario qiraScenario = qiraScenarios.get(i);

                if (selection != null && selection.equals(qiraScenario.getCategory())) {
                    HashMap itemCat = new HashMap();
                    itemCat.put("type", TYPE_OBJECT);
                    // The whole QiraScenario is stored here; onBindViewHolder casts it back and
                    // passes it on to the topic delegate.
                    itemCat.put("topic", qiraScenario);
                    items.add(itemCat);
                } else {
                    selection = qiraScenario.getCategory();

                    HashMap itemCat = new HashMap();
                    // The category page produces white headers, which only a category delegate
                    // built with a non-zero page can create.
                    itemCat.put("type", TYPE_CATEGORY_WHITE);
                    itemCat.put("category", selection);
                    items.add(itemCat);

                    HashMap itemObj = new HashMap();
                    itemObj.put("type", TYPE_OBJECT);
                    itemObj.put("topic", qiraScenario);
                    items.add(itemObj);
                }
            }
        }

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
     * The page argument only picks which header type the single category delegate creates: 0 gives
     * QIRA_CATEGORY_VIEW_TYPE, anything else the white one. It does not set this.page. Only one
     * header type can be created, so if items hold the other header type, onCreateViewHolder finds
     * no match and throws IllegalArgumentException.
     */
    public QiraDashboardAdapter(Context context, int page) {
        this.mContext = context;

        topicDelegate = new QiraDashboardAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);
        if (page == 0) {
            categoryDelegate = new QiraDashboardCategoryAdapterDelegate(QIRA_CATEGORY_VIEW_TYPE, mContext);
        } else {
            categoryDelegate = new QiraDashboardCategoryAdapterDelegate(QIRA_CATEGORY_VIEW_TYPE_WHITE, mContext);
        }
        chatHistoryDelegate = new QiraDashboardChatHistoryAdapterDelegate(CHAT_HISTORY_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // The count must agree with getItemViewType. The second segment counts chat histories
        // directly rather than items, and every null or empty source counts as the single empty
        // row.
        if (this.page == QIRA_PAGE_DASHBOARD) {
            if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.THIRD) {
                return 1;
            }

            if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.SECOND) {
                if (qiraChatHistories == null || qiraChatHistories.size() == 0)
                    return 1;

                return qiraChatHistories.size();
            }

            if (qiraTopics == null)
                return 1;

            if (qiraTopics.size() == 0)
                return 1;

            return items.size();
        } else {
            if (qiraScenarios == null)
                return 1;

            if (qiraScenarios.size() == 0)
                return 1;

            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These null and empty checks mirror getItemCount, so a count of 1 always pairs with the
        // empty type at position 0.
        if (this.page == QIRA_PAGE_DASHBOARD) {
            if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.THIRD) {
                return EMPTY_VIEW_TYPE;
            }

            if (segmentType == QiraLearnDashboardActivity.QiraSegmentType.SECOND) {
                if (qiraChatHistories == null) {
                    return EMPTY_VIEW_TYPE;
                }
                if (qiraChatHistories.size() == 0) {
                    return EMPTY_VIEW_TYPE;
                }

                return CHAT_HISTORY_VIEW_TYPE;
            }

            if (qiraTopics == null) {
                return EMPTY_VIEW_TYPE;
            }
            if (qiraTopics.size() == 0) {
                return EMPTY_VIEW_TYPE;
            }
        } else {
            if (qiraScenarios == null) {
                return EMPTY_VIEW_TYPE;
            }
            if (qiraScenarios.size() == 0) {
                return EMPTY_VIEW_TYPE;
            }
        }

        // The live results can hold rows before items is rebuilt from them (saves run on another
        // thread, the rebuild comes later): until then there is only the empty row.
        if (items.isEmpty()) {
            return EMPTY_VIEW_TYPE;
        }

        // A map without a "type" key would throw NullPointerException on toString; both builders
        // always set it.
        HashMap item = items.get(position);
        String title = item.get("type").toString();

        if (title.equals(TYPE_CATEGORY)) {
            return QIRA_CATEGORY_VIEW_TYPE;
        } else if (title.equals(TYPE_CATEGORY_WHITE)) {
            return QIRA_CATEGORY_VIEW_TYPE_WHITE;
        } else if (title.equals(TYPE_OBJECT)) {
            return DEFAULT_VIEW_TYPE;
        }

        // An unrecognised tag falls back to the empty row rather than failing.
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own type: the live results can fill (the save runs on Amplify's thread)
        // between the holder's creation as the empty row and this bind.
        int viewType = holder.getItemViewType();

        // Each branch reads the source that its holder type came from: items for topic and header
        // rows, qiraChatHistories for history rows.
        if (viewType == DEFAULT_VIEW_TYPE) {
            HashMap item = items.get(position);

            // On the category page the scenario is passed so that a tap opens the chat screen; on
            // the dashboard page null is passed so that it opens the category screen.
            if (this.page == QIRA_PAGE_CATEGORY) {
                QiraScenario scenario = (QiraScenario) item.get("topic");
                topicDelegate.onBindViewHolder(scenario.getName(), scenario, dataType, position, holder);
            } else {
                String topic = (String) item.get("topic");
                topicDelegate.onBindViewHolder(topic, null, dataType, position, holder);
            }
        }

        if (viewType == CHAT_HISTORY_VIEW_TYPE) {
            QiraChatHistory qiraChatHistory = qiraChatHistories.get(position);
            chatHistoryDelegate.onBindViewHolder(qiraChatHistory, position, holder);
        }

        if(viewType == QIRA_CATEGORY_VIEW_TYPE || viewType == QIRA_CATEGORY_VIEW_TYPE_WHITE){
            HashMap item = items.get(position);
            categoryDelegate.onBindViewHolder(item.get("category").toString(), position, holder);
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (QiraDashboardAdapter.EmptyViewHolder) holder;
            // Casting mContext to Activity means the adapter must be built with an Activity
            // context.
            emptyViewHolder.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            // Only the third segment replaces the text; other empty rows keep the text they
            // already show.
            if(segmentType == QiraLearnDashboardActivity.QiraSegmentType.THIRD){
                emptyViewHolder.titleView.setText("Coming in next release");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Delegates are checked in a fixed order, and the empty row is built here because no
        // delegate owns it.
        if (topicDelegate.getViewType() == viewType) {
            return topicDelegate.onCreateViewHolder(viewGroup);
        } else if (categoryDelegate.getViewType() == viewType) {
            return categoryDelegate.onCreateViewHolder(viewGroup);
        } else if (chatHistoryDelegate.getViewType() == viewType) {
            return chatHistoryDelegate.onCreateViewHolder(viewGroup);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, viewGroup, false);
            return new EmptyViewHolder(view);
        }
        // Reached for any view type that no delegate or the empty row claims, for example the
        // white header type when the category delegate was built for page 0.
        throw new IllegalArgumentException("No delegate found");
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RelativeLayout mainLayout;
        RecyclerView listView;

        public DefaultViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
            mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
            listView = (RecyclerView) view.findViewById(R.id.lst_listing);
        }
    }

    /**
     * Holds the title of empty_row, whose typeface and text onBindViewHolder sets.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public EmptyViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
        }
    }
}
