/*
 * Builds the prerequisite or self-assessment question screen from stored questions, one radio
 * group per question, with a submit row at the end. The host calls updateAndNotify to load the
 * questions for the mode given at construction. Each radio pick is written straight to the stored
 * question, and submit reads those stored answers back. Submit posts all answers for jobId and, on
 * success, either opens a new SoSelfAssessmentActivity for the self assessment or sets RESULT_OK,
 * then finishes the host; a failed post only shows the error and leaves the screen open.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoSelfAssessmentActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoSelfAssessment;
import com.lorsatix.alive.models.SoSelfAssessmentChoice;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stored assessment questions of one mode (PREREQUISITE: those marked prerequisite,
 * SELFASSESSMENT: the rest), each with its choices, then a submit row. A picked choice is stored
 * as the question's answerId. Submit needs every question answered and posts the answers for
 * jobId, then the host closes with RESULT_OK; after the prerequisites the self assessment opens
 * first when it has questions. mContext must be an Activity.
 */
public class SoSelfAssessmentAdapter extends RecyclerView.Adapter {

    public enum AdapterType {
        SELFASSESSMENT,
        PREREQUISITE
    }

    private static final int QUESTION_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    private static final int FOOTER_VIEW_TYPE = 3;

    private final Context mContext;
    private final AdapterType type;
    private final int jobId;
    private RealmResults<SoSelfAssessment> assessments;

    public SoSelfAssessmentAdapter(Context context, AdapterType type, int jobId) {
        this.mContext = context;
        this.type = type;
        this.jobId = jobId;
    }

    /**
     * Questions of one kind, sorted by ordering; also used after a prerequisite submit to check
     * whether self-assessment questions exist.
     */
    private RealmResults<SoSelfAssessment> query(boolean prerequisite) {
        return Realm.getDefaultInstance().where(SoSelfAssessment.class).equalTo("prerequisite", prerequisite).sort("ordering", Sort.ASCENDING).findAll();
    }

    public void updateAndNotify() {
        assessments = query(type == AdapterType.PREREQUISITE);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No questions gives one empty-state row; otherwise the questions plus a footer, so three
        // questions give 4 rows.
        return assessments == null || assessments.size() == 0 ? 1 : assessments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (assessments == null || assessments.size() == 0) return EMPTY_VIEW_TYPE;
        // The footer sits at index size, one past the last question: with three questions it is
        // position 3.
        return position == assessments.size() ? FOOTER_VIEW_TYPE : QUESTION_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == QUESTION_VIEW_TYPE) {
            return new QuestionViewHolder(inflater.inflate(R.layout.row_so_self_assessment, parent, false));
        }
        if (viewType == FOOTER_VIEW_TYPE) {
            return new FooterViewHolder(inflater.inflate(R.layout.row_prerequisite_send_email, parent, false));
        }
        // EMPTY_VIEW_TYPE is the only type left, so it falls through to the empty row.
        return new EmptyViewHolder(inflater.inflate(R.layout.empty_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Activity activity = (Activity) mContext;
        // Dispatches on the holder's class rather than the view type; the two agree because each
        // type has its own holder class.
        if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).titleText.setTypeface(FontFactory.getInstance().getMontReg(activity));
            ((EmptyViewHolder) viewHolder).titleText.setText("There is no data available at this point.");
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder h = (FooterViewHolder) viewHolder;
            h.submitText.setTypeface(FontFactory.getInstance().getMontMedium(activity));
            h.submitText.setText("Submit");
            // submit reads every loaded question, not only the rows on screen.
            h.submitLayout.setOnClickListener(v -> submit());
        } else {
            QuestionViewHolder h = (QuestionViewHolder) viewHolder;
            final SoSelfAssessment assessment = assessments.get(position);
            h.titleText.setTypeface(FontFactory.getInstance().getMontBold(activity));
            h.descText.setTypeface(FontFactory.getInstance().getMontReg(activity));
            h.titleText.setText(assessment.getTitle());
            String desc = assessment.getDescription();
            h.descText.setText(desc == null || desc.equals("null") ? "" : desc);
            // The listener is removed while the group is rebuilt, so checking the stored answer
            // below does not write it back through updateAnsweredId.
            h.choiceGroup.setOnCheckedChangeListener(null);
            // A recycled holder may still hold the buttons of the question it showed before.
            h.choiceGroup.removeAllViews();
            Realm realm = Realm.getDefaultInstance();
            RealmResults<SoSelfAssessmentChoice> choices = realm.where(SoSelfAssessmentChoice.class)
                    .equalTo("SoSelfAssessmentSeq", assessment.getSeq()).sort("ordering", Sort.ASCENDING).findAll();
            for (SoSelfAssessmentChoice choice : choices) {
                RadioButton rb = new RadioButton(mContext);
                // A unique id lets the RadioGroup track which button is checked; the tag carries
                // the choice's seq for the listener.
                rb.setId(View.generateViewId());
                rb.setTag(choice.getSeq());
                rb.setText(choice.getTitle());
                rb.setTypeface(FontFactory.getInstance().getMontReg(activity));
                h.choiceGroup.addView(rb);
                // Re-checks the button whose seq equals the stored answerId.
                if (assessment.getAnswerId() == choice.getSeq()) rb.setChecked(true);
            }
            // The choices are read only inside the loop above, so the instance is closed once the
            // buttons exist.
            realm.close();
            h.choiceGroup.setOnCheckedChangeListener((group, checkedId) -> {
                View rb = group.findViewById(checkedId);
                // findViewById gives null when the group reports no checked id, so a cleared
                // selection stores nothing.
                if (rb != null) RealmHelper.updateAnsweredId((Integer) rb.getTag(), assessment);
            });
        }
    }

    private void submit() {
        final Activity activity = (Activity) mContext;
        JSONArray answers = new JSONArray();
        try {
            for (SoSelfAssessment assessment : assessments) {
                // answerId -1 marks an unanswered question; the first one found stops submit with
                // a toast, and nothing is sent.
                if (assessment.getAnswerId() == -1) {
                    Toast.makeText(mContext, "Please answer all the questions.", Toast.LENGTH_LONG).show();
                    return;
                }
                // Each answer is sent as an object such as {seq: 12, answerId: 40}.
                answers.put(new JSONObject().put("seq", assessment.getSeq()).put("answerId", assessment.getAnswerId()));
            }
        } catch (Exception e) {
            // A JSON failure ends submit silently, without a request.
            return;
        }
        WSHelper.postSOJobAssessment(jobId, answers, activity, new WSListener() {
            @Override
            public void onError(String error, Activity a) {
                super.onError(error, a);
                Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity a) {
                super.onResponse(response, a);
                EventTracker.addEvent(activity, null, "SUBMITTED_SELF_ASSESSMENT");
                // After the prerequisites, the self assessment opens only if stored
                // non-prerequisite questions exist; FLAG_ACTIVITY_FORWARD_RESULT passes that
                // screen's result on to this screen's caller.
                if (type == AdapterType.PREREQUISITE && query(false).size() > 0) {
                    // The next screen reads jobId from this static field, so it is set before the
                    // activity starts.
                    SoSelfAssessmentActivity.jobId = jobId;
                    activity.startActivity(new Intent(activity, SoSelfAssessmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                } else {
                    activity.setResult(Activity.RESULT_OK);
                }
                // The host closes in both branches once the post succeeds.
                activity.finish();
            }
        });
    }

    private static class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, descText;
        RadioGroup choiceGroup;

        QuestionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
            descText = itemView.findViewById(R.id.txtDesc);
            choiceGroup = itemView.findViewById(R.id.rGroup);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView submitText;
        RelativeLayout submitLayout;

        FooterViewHolder(View itemView) {
            super(itemView);
            submitLayout = itemView.findViewById(R.id.rl_submit);
            submitText = itemView.findViewById(R.id.txtSubmit);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        EmptyViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
        }
    }
}
