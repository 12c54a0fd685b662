/*
 * Draws the header row of a three-step questionnaire list: three step labels plus three images, of
 * which only the image for the current step is shown. onBindViewHolder wires the label clicks and
 * then calls updateState, which reads the stored SoDataCollection answers from the default Realm
 * to style each label and decide whether it can be tapped. The current step lives in currentStep
 * and changes through label clicks or ClickNext events received over EventBus. Each change posts a
 * SoDataCollectionAdapter.QueryQuestion carrying the new step. A ClickNext on step 3 instead asks
 * for confirmation and sends every stored answer to the server.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoLandingActivity;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.SoDataCollection;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SoDataCollectionHeaderDelegate {

    /**
     * Returned by getViewType so the owning adapter can match this delegate to a row type.
     */
    public int viewType;
    public final Context mContext;
    /**
     * Step currently shown. It is only ever set to 1, 2 or 3 by the label clicks, or incremented
     * from 1 or 2 by onClickNext, so it stays in 1..3. It is shared by the click listeners,
     * updateState and onClickNext.
     */
    int currentStep = 1;
    /**
     * Compared with "update" in onClickNext to pick the dialog message and what happens after a
     * successful submission; null behaves like any mode other than "update".
     */
    String mode = "";

    /**
     * Horizontal position choices, read only by updateMonster to pick which animation to run.
     */
    public enum MonsterState {
        LEFT,
        RIGHT,
        CENTER
    }

    MonsterState monsterState = MonsterState.LEFT;

    /**
     * Visual state of a step label, as applied by updateState(TextView, State, Boolean).
     */
    public enum State {
        DONE,
        INPROGRESS,
        TODO
    }

    State progressState = State.INPROGRESS;
    State todoState = State.TODO;

    /**
     * X position captured from the first image passed to updateMonster; 0 means it has not been
     * captured yet.
     */
    float monsterX = 0;

    /**
     * Caches the three step labels and the three step images from the so_data_collection_header
     * layout.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView stepOneText;
        TextView stepTwoText;
        TextView stepThreeText;
        ImageView monsterOne;
        ImageView monsterTwo;
        ImageView monsterThree;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            stepOneText = itemView.findViewById(R.id.txtStepOne);
            stepTwoText = itemView.findViewById(R.id.txtStepTwo);
            stepThreeText = itemView.findViewById(R.id.txtStepThree);

            monsterOne = itemView.findViewById(R.id.ivMonster1);
            monsterTwo = itemView.findViewById(R.id.ivMonster2);
            monsterThree = itemView.findViewById(R.id.ivMonster3);
        }
    }

    // A step is only clickable once all questions of the previous step are answered.
    private void updateState(HeaderViewHolder holder) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SoDataCollection> realmResults = realm.where(SoDataCollection.class).equalTo("step", 1).sort("ordering", Sort.ASCENDING).findAll();
        Boolean stepOneDone = isAllAnswered(realmResults);
        if (realmResults != null && realmResults.size() > 0) {
            if (stepOneDone) {
                updateState(holder.stepOneText, State.DONE, true);
            } else {
                updateState(holder.stepOneText, State.TODO, true);
            }
        }
        realmResults = realm.where(SoDataCollection.class).equalTo("step", 2).sort("ordering", Sort.ASCENDING).findAll();
        Boolean stepTwoDone = isAllAnswered(realmResults);
        if (realmResults != null && realmResults.size() > 0) {
            if (stepTwoDone) {
                // Step 2 is clickable only when step 1 is fully answered; step 3 below depends on
                // step 2 in the same way.
                updateState(holder.stepTwoText, State.DONE, stepOneDone);
            } else {
                updateState(holder.stepTwoText, State.TODO, stepOneDone);
            }
        }
        realmResults = realm.where(SoDataCollection.class).equalTo("step", 3).sort("ordering", Sort.ASCENDING).findAll();
        Boolean stepThreeDone = isAllAnswered(realmResults);
        if (realmResults != null && realmResults.size() > 0) {
            if (stepThreeDone) {
                updateState(holder.stepThreeText, State.DONE, stepTwoDone);
            } else {
                updateState(holder.stepThreeText, State.TODO, stepTwoDone);
            }
        }

        // Only the Booleans computed above are used after this point, since RealmResults from a
        // closed Realm cannot be read.
        realm.close();

        if (currentStep == 1) {
            updateState(holder.stepOneText, State.INPROGRESS, true);
            moveToOne(holder);
        } else if (currentStep == 2) {
            updateState(holder.stepTwoText, State.INPROGRESS, stepOneDone);
            moveToTwo(holder);
        } else if (currentStep == 3) {
            updateState(holder.stepThreeText, State.INPROGRESS, stepTwoDone);
            moveToThree(holder);
        }
    }

    private void updateState(TextView textView, State state, Boolean clickable) {
        if (state == State.TODO) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.so_data_todo));
            textView.setTextColor(Color.parseColor("#fdeab6"));
            if (clickable) {
                textView.setClickable(true);
            } else {
                textView.setClickable(false);
            }
        } else if (state == State.INPROGRESS) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.so_data_inprogress));
            textView.setTextColor(Color.parseColor("#f2953d"));
            textView.setClickable(false);
        } else if (state == State.DONE) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.so_data_done));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setClickable(clickable);
        }
    }

    /**
     * Registers on EventBus immediately, so each instance receives ClickNext events from
     * construction until unRegisterEvent is called. The Context must be an Activity for the dialog
     * and submission code in onClickNext.
     */
    public SoDataCollectionHeaderDelegate(String mode, int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
        this.mode = mode;
        registerEvent();
    }

    /**
     * Runs a one-second TranslateAnimation on the given image, chosen by monsterState. Fill-after
     * is off, so the image returns to its laid-out position when the animation ends. In the CENTER
     * case the x delta runs from monsterX - 20 to monsterX + 200, with the y delta held at getY()
     * - 60; monsterX 100 gives 80 to 300.
     */
    private void updateMonster(ImageView monster) {
        // Captures the x of the first image seen; later offsets are measured from that value. An x
        // of exactly 0 leaves it uncaptured, so it is read again on the next call.
        if (monsterX == 0) {
            monsterX = monster.getX();
        }
        if (monsterState == MonsterState.LEFT) {
            Animation animation = new TranslateAnimation(monster.getX(), monster.getY(), monsterX, monster.getY());
            animation.setDuration(1000);
            animation.setFillAfter(false);
            monster.startAnimation(animation);
        } else if (monsterState == MonsterState.CENTER) {
            Animation animation = new TranslateAnimation(monsterX - 20, monsterX + 80 + 120, monster.getY() - 60,
                    monster.getY() - 60);
            animation.setDuration(1000);
            animation.setFillAfter(false);
            monster.startAnimation(animation);
        } else if (monsterState == MonsterState.RIGHT) {
            Animation animation = new TranslateAnimation(monster.getX(), monster.getY(), monsterX + 240, monster.getY());
            animation.setDuration(1000);
            animation.setFillAfter(false);
            monster.startAnimation(animation);
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Tells whether this delegate handles the given item.
     *
     * @param item item contained in dataset at index position
     * @return true if your delegate can handle this item
     */
    public boolean isForViewType(CommonResult item) {
        // Always true, so the owning adapter hands this delegate any item it asks about.
        return true;
    }

    /**
     * Returns false as soon as a type 1 question has empty answer text or a type 2 question has
     * answerId -1; questions of other types are not checked. A null result gives false, while an
     * empty result gives true, so a step with no questions counts as answered.
     */
    public boolean isAllAnswered(RealmResults<SoDataCollection> realmResults) {
        if (realmResults != null) {
            for (int x = 0; x < realmResults.size(); x++) {
                SoDataCollection soDataCollection = realmResults.get(x);
                if (soDataCollection.getType() == 1) {
                    if (soDataCollection.getAnswerText().equals("")) {
                        return false;
                    }
                } else if (soDataCollection.getType() == 2) {
                    if (soDataCollection.getAnswerId() == -1) {
                        return false;
                    }
                }
            }
        }
        return realmResults != null;
    }

    /**
     * Shows only the first step's image; moveToTwo and moveToThree do the same for their step, so
     * exactly one of the three images is visible after any of them.
     */
    public void moveToOne(HeaderViewHolder holder) {
        holder.monsterOne.setVisibility(View.VISIBLE);
        holder.monsterTwo.setVisibility(View.GONE);
        holder.monsterThree.setVisibility(View.GONE);
    }

    public void moveToTwo(HeaderViewHolder holder) {
        holder.monsterOne.setVisibility(View.GONE);
        holder.monsterTwo.setVisibility(View.VISIBLE);
        holder.monsterThree.setVisibility(View.GONE);
    }

    public void moveToThree(HeaderViewHolder holder) {
        holder.monsterOne.setVisibility(View.GONE);
        holder.monsterTwo.setVisibility(View.GONE);
        holder.monsterThree.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a ViewHolder for the correct item
     *
     * @param parent the parent ViewGroup that will host the newly created view
     * @return a ViewHolder for the newly created view
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = inflater.inflate(R.layout.so_data_collection_header, parent, false);
        return new HeaderViewHolder(v);
    }

    /**
     * Binds the correct data to the ViewHolder
     *
     * @param position the position in the dataset
     * @param holder   the holder which should be bound to
     */
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        // The holder must be one created by onCreateViewHolder, otherwise this cast throws
        // ClassCastException.
        HeaderViewHolder header = (HeaderViewHolder) holder;
        // Each label click shows that step's image at once, stores the step in currentStep and
        // posts a QueryQuestion carrying it to EventBus subscribers.
        header.stepOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToOne(header);
                currentStep = 1;
                SoDataCollectionAdapter.QueryQuestion queryQuestion = new SoDataCollectionAdapter.QueryQuestion();
                queryQuestion.step = currentStep;
                EventBus.getDefault().post(queryQuestion);
            }
        });

        header.stepTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToTwo(header);
                currentStep = 2;
                SoDataCollectionAdapter.QueryQuestion queryQuestion = new SoDataCollectionAdapter.QueryQuestion();
                queryQuestion.step = currentStep;
                EventBus.getDefault().post(queryQuestion);
            }
        });

        header.stepThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToThree(header);
                currentStep = 3;
                SoDataCollectionAdapter.QueryQuestion queryQuestion = new SoDataCollectionAdapter.QueryQuestion();
                queryQuestion.step = currentStep;
                EventBus.getDefault().post(queryQuestion);
            }
        });

        // Runs after the listeners are set because View.setOnClickListener makes a view clickable;
        // updateState then sets the clickable flags that actually apply.
        updateState(header);
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event: posting one on the default EventBus advances this header to the next
     * step or, on step 3, starts submission.
     */
    public static class ClickNext {

    }

    /**
     * Delivered on the main thread because it shows a dialog and posts events that change the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickNext(ClickNext event) {
        // Step 3 is the last step, so Next there means submit; steps 1 and 2 go to the else branch
        // and advance.
        if (currentStep == 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            String message = "Confirm submission? You can update these information under your profile settings in future.";
            if (mode != null && mode.equals("update")) {
                message = "Would you like to submit?";
            }
            builder
                    .setMessage(message)
                    .setNegativeButton("Cancel", null);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Realm realm = Realm.getDefaultInstance();
                        // Collects every stored answer across all three steps, ordered by
                        // "ordering" and keyed by the question's seq. Type 1 questions send their
                        // text and every other type sends answerId. Example payload:
                        // {"answers":[{"questionId":5,"answerText":"..."},{"questionId":6,"answerId":2}]}.
                        RealmResults<SoDataCollection> realmResults = realm.where(SoDataCollection.class).sort("ordering", Sort.ASCENDING).findAll();
                        JSONArray jsonArray = new JSONArray();
                        for (int x = 0; x < realmResults.size(); x++) {
                            JSONObject jsonObject = new JSONObject();
                            SoDataCollection soDataCollection = realmResults.get(x);
                            if (soDataCollection.getType() == 1) {
                                jsonObject.put("questionId", soDataCollection.getSeq());
                                jsonObject.put("answerText", soDataCollection.getAnswerText());
                            } else {
                                jsonObject.put("questionId", soDataCollection.getSeq());
                                jsonObject.put("answerId", soDataCollection.getAnswerId());
                            }
                            jsonArray.put(jsonObject);
                        }
                        // Closed before the network call; the JSON built above already holds the
                        // answer values.
                        realm.close();
                        JSONObject jo = new JSONObject();
                        jo.put("answers", jsonArray);
                        // The (Activity) casts here sit inside the try. A non-Activity context,
                        // like a JSONException from put, therefore ends in the catch, which shows
                        // the exception message as a toast.
                        WSHelper.postSODataCollection(jo, (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String response, Activity activity) {
                                super.onError(response, activity);
                                Toast.makeText(mContext, response, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(JSONObject response, Activity activity) {
                                super.onResponse(response, activity);
                                // In update mode a successful post closes the current screen;
                                // otherwise it opens SoLandingActivity for a result and refreshes
                                // the user profile.
                                if (mode != null && mode.equals("update")) {
                                    Toast.makeText(mContext, "Successfully updated.", Toast.LENGTH_SHORT).show();
                                    ((Activity) mContext).finish();
                                } else {
                                    Toast.makeText(mContext, "Successfully posted.", Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(mContext, SoLandingActivity.class);
                                    ((Activity) mContext).startActivityForResult(i, RequestCodes.SO_LANDING);
                                    UserHelper.downloadMyProfile((Activity) mContext);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        Toast.makeText(mContext, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            final AlertDialog dialog = builder.create();
            // The dialog's buttons exist only once the dialog is shown, so their text color is set
            // in the show listener rather than before show().
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#f2953d"));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#f2953d"));

                }
            });
            dialog.show();

        } else {
            // Moves from step 1 to 2 or from 2 to 3. The header is not restyled here; only a
            // QueryQuestion with the new step is posted.
            currentStep += 1;
            SoDataCollectionAdapter.QueryQuestion queryQuestion = new SoDataCollectionAdapter.QueryQuestion();
            queryQuestion.step = currentStep;
            EventBus.getDefault().post(queryQuestion);
        }
    }
}
