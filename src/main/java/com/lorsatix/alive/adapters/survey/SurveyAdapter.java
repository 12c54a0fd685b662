/*
 * Shows the stored Survey records in a RecyclerView as a flat list of category header rows, each
 * followed by the surveys in that category, or a single empty row when there are none.
 * updateAndNotify must be called to load data: it queries Realm, sorts by category and title, and
 * rebuilds items, a list of maps tagged as either category or survey entries. getItemViewType
 * reads that tag to pick a row type. onCreateViewHolder hands each type to its delegate or
 * inflates the empty row, and onBindViewHolder passes the matching map entry to the same delegate.
 * The Context is cast to Activity when binding, so it must be one.
 */
package com.lorsatix.alive.adapters.survey;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SurveyActivity;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Survey;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;

public class SurveyAdapter extends RecyclerView.Adapter {

    /**
     * Row type ids. The survey and category ids are handed to the delegates, which report them
     * back through getViewType so onCreateViewHolder can route by them.
     */
    private static final int SURVEY_CATEGORY_VIEW_TYPE = 0;
    private static final int SURVEY_VIEW_TYPE = 1;
    private static final int QUIZ_VIEW_TYPE = 2;
    private static final int EMPTY_VIEW_TYPE = 3;

    /**
     * Values stored under the "type" key of each items entry, which getItemViewType compares
     * against.
     */
    private static final String TYPE_CATEGORY = "type_category";
    private static final String TYPE_OBJECT = "type_object";

    /**
     * Defaults to SURVEY until updateAndNotify replaces it. It is passed to the survey delegate,
     * which uses it to choose the dialog wording and the tracked event.
     */
    SurveyActivity.SurveyActivityType activityType = SurveyActivity.SurveyActivityType.SURVEY;

    private final Context mContext;

    SurveyAdapterDelegate surveyDelegate;
    SurveyCategoryAdapterDelegate categoryDelegate;

    /**
     * Live query result from the last updateAndNotify. It stays null before the first call, so the
     * adapter shows the single empty row.
     */
    RealmResults<Survey> surveys = null;
    /**
     * Realm instance backing surveys, kept open so the results stay readable, and closed on the
     * next reload.
     */
    private Realm openRealm = null;
    /**
     * One map per row: category rows hold "type" and "category", and survey rows hold "type" and
     * "survey".
     */
    ArrayList<HashMap> items = new ArrayList<>();

    public SurveyAdapter(final Context context) {
        mContext = context;
        surveyDelegate = new SurveyAdapterDelegate(SURVEY_VIEW_TYPE, context);
        categoryDelegate = new SurveyCategoryAdapterDelegate(SURVEY_CATEGORY_VIEW_TYPE, context);
    }

    @Override
    public int getItemCount() {

        // Any other activity type shows no rows at all. With no surveys, one row is reported so
        // the empty message appears; otherwise the count is the rows built by updateAndNotify,
        // headers included.
        if (activityType == SurveyActivity.SurveyActivityType.SURVEY){
            // if surveys data all exist, means data present, display all, else show the 'empty' msg
            if (surveys == null || surveys.size() == 0){
                return 1;
            }else{
                return items.size();
            }

        }else if (activityType == SurveyActivity.SurveyActivityType.QUIZ){
            if (surveys == null || surveys.size() == 0){
                return 1;
            }else{
                return items.size();
            }

        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // This must agree with getItemCount: with no surveys, position 0 is the empty row and
        // items is not read.
        if (surveys == null || surveys.size() == 0){
            return EMPTY_VIEW_TYPE;
        }

        // position indexes items directly. An entry with an unknown tag falls back to the empty
        // row.
        String type = items.get(position).get("type").toString();
        if (type.equals(TYPE_CATEGORY)){
            return SURVEY_CATEGORY_VIEW_TYPE;
        }
        else if (type.equals(TYPE_OBJECT)){
            return SURVEY_VIEW_TYPE;
        }
        else{
            return EMPTY_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder was created for this same view type, so each cast below matches the holder
        // class that its delegate or the empty branch inflated.
        int viewType = getItemViewType(position);
        if (viewType == SURVEY_VIEW_TYPE){
            Survey survey = (Survey)items.get(position).get("survey");
            surveyDelegate.onBindViewHolder(survey, position, holder, activityType);
        }

        if (viewType == SURVEY_CATEGORY_VIEW_TYPE){
            HashMap hashMap = items.get(position);
            // The category delegate receives the whole map and reads its "category" value.
            categoryDelegate.onBindViewHolder(hashMap, position, holder);
        }

        if (viewType == EMPTY_VIEW_TYPE){
            EmptyViewHolder vh = (EmptyViewHolder)holder;
            // The empty row keeps the text set in its layout; only the font is applied here.
            vh.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        }

        if (viewType == QUIZ_VIEW_TYPE){
            EmptyViewHolder vh = (EmptyViewHolder)holder;
            vh.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
            vh.titleView.setText("Coming Soon");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Delegates are matched by their own view type ids first, and a type that matches nothing
        // throws.
        if (surveyDelegate.getViewType() == viewType) {
            return surveyDelegate.onCreateViewHolder(parent);
        } else if(categoryDelegate.getViewType()  == viewType) {
            return categoryDelegate.onCreateViewHolder(parent);
        } else if(viewType == EMPTY_VIEW_TYPE)  {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        } else if(viewType == QUIZ_VIEW_TYPE)  {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }

    }

    public void updateAndNotify(final SurveyActivity.SurveyActivityType activityType){

        this.activityType = activityType;

        // The new instance is obtained before the previous one is closed, and the old results are
        // dropped when surveys is reassigned below.
        Realm mRealm = Realm.getDefaultInstance();
        if (openRealm != null) {
            openRealm.close();
        }
        openRealm = mRealm;

        // sort
        String[] sortByFields = new String[] {
                "category",
                "title"
        };
        // Both keys sort ascending with category first, so all surveys of one category sit
        // together. The single pass below relies on this to emit each header once.
        Sort[] sortOrders = new Sort[] {
                Sort.ASCENDING,
                Sort.ASCENDING
        };

        surveys = mRealm.where(Survey.class).sort(sortByFields, sortOrders).findAll();

        // When no surveys come back, items is left as it was, and getItemCount and getItemViewType
        // ignore it because surveys is empty.
        if (surveys != null && surveys.size() > 0){

            items.clear();

            // Add 'categories objects' and 'survey objects' to main list (to display)
            String lastCategoryName = null;
            // For example, sorted rows A/x, A/y, B/z give items [header A, x, y, header B, z],
            // five rows. A header is added whenever the category differs from the previous
            // survey's.
            for (int i = 0; i < surveys.size(); i++){

                Survey survey = surveys.get(i);

                if (lastCategoryName == null){

                    // this means it is the first category
                    // add the category to the list
                    lastCategoryName = survey.getCategory();

                    HashMap hashMap = new HashMap();
                    hashMap.put("type", TYPE_CATEGORY);
                    hashMap.put("category", lastCategoryName);
                    items.add(hashMap);

                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("type", TYPE_OBJECT);
                    hashMap2.put("survey", survey);
                    items.add(hashMap2);

                }else{

                    // this means it is not the first category. Check if the last cat name is same with current cat name
                    if (lastCategoryName.equals(survey.getCategory())){
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("type", TYPE_OBJECT);
                        hashMap2.put("survey", survey);
                        items.add(hashMap2);
                    }else{

                        lastCategoryName = survey.getCategory();

                        HashMap hashMap = new HashMap();
                        hashMap.put("type", TYPE_CATEGORY);
                        hashMap.put("category", lastCategoryName);
                        items.add(hashMap);

                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("type", TYPE_OBJECT);
                        hashMap2.put("survey", survey);
                        items.add(hashMap2);
                    }

                }
            }
        }

        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();

    }

    /**
     * Holder for the empty_row layout, used for both the empty and quiz row types.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }

}
