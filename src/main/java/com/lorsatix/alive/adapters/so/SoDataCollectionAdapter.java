/*
 * Shows one step of a form stored in Realm as a list. The list has a header row drawn by
 * SoDataCollectionHeaderDelegate, one row per SoDataCollection of the current step in ordering
 * order, and a footer holding the Next, Submit or Update control. Question rows are free-text
 * inputs (type 1) or radio choice groups (type 2), and every edit is written straight to Realm
 * through RealmHelper, after which the step's questions are queried again. The current step
 * arrives in QueryQuestion events on the EventBus, which reload and redraw the list. The footer
 * advances by posting ClickNext, but only once the header delegate reports every question
 * answered.
 */
package com.lorsatix.alive.adapters.so;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoChoice;
import com.lorsatix.alive.models.SoDataCollection;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoDataCollectionAdapter extends RecyclerView.Adapter {

    /**
     * EventBus message carrying the step to show; onQueryQuestion copies its step into this
     * adapter.
     */
    public static class QueryQuestion {
        int step;

        public QueryQuestion() {

        }
    }

    private final Context mContext;
    SoDataCollectionHeaderDelegate headerDelegate;
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int OPTION_VIEW_TYPE = 1;
    private static final int FREE_TEXT_VIEW_TYPE = 2;
    private static final int FOOTER_VIEW_TYPE = 3;


    /**
     * Questions of the current step. This stays null until the first updateData call, so
     * getItemCount is 0 and nothing shows, not even the header.
     */
    RealmResults<SoDataCollection> collections;

    private Realm realm;

    String action;
    /**
     * Set around programmatic setText calls during binding so that a TextWatcher does not write
     * those values back to Realm.
     */
    private boolean isToIgnoreTextChange = false;

    /**
     * Delivered on the main thread, so the step change and notifyDataSetChanged both run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryQuestion(QueryQuestion event) {
        step = event.step;
        updateUI();
    }

    /**
     * Current step, starting at 1; the footer treats step 3 as the last one.
     */
    int step = 1;

    public SoDataCollectionAdapter(Context context, String action) {
        this.mContext = context;
        this.action = action;
        headerDelegate = new SoDataCollectionHeaderDelegate(action, 0, context);
        // Registration happens here, and unregistration only in onDetachedFromRecyclerView.
        registerEvent();
    }

    private static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RadioGroup choiceGroup;

        public OptionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            choiceGroup = (RadioGroup) view.findViewById(R.id.rGroup);
        }
    }

    private static class FreeTextViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        EditText answerInput;

        public FreeTextViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            answerInput = (EditText) view.findViewById(R.id.txtAnswer);
        }

        /**
         * Watcher currently attached to answerInput, kept so the next bind of this recycled holder
         * can remove it.
         */
        TextWatcher textWatcher;
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout nextLayout;
        TextView nextText;
        ImageView nextButton;
        ImageView arrowImage;

        public FooterViewHolder(View view) {
            super(view);
            nextLayout = (RelativeLayout) view.findViewById(R.id.rl_next);
            nextButton = (ImageView) view.findViewById(R.id.btnNext);
            nextText = (TextView) view.findViewById(R.id.txtNext);
            arrowImage = (ImageView) view.findViewById(R.id.ivArrow);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per question plus footer; e.g. 3 questions give 5 rows.
        return collections != null && collections.size() > 0 ? collections.size() + 2 : 0;
    }

    /**
     * mContext must be an Activity, because both branches cast it.
     */
    private void goToNext() {
        if (headerDelegate.isAllAnswered(collections)) {
            // Posted only when the header delegate finds every question of the step answered.
            EventBus.getDefault().post(new SoDataCollectionHeaderDelegate.ClickNext());
            notifyDataSetChanged();
            hideKeyboard((Activity) mContext);
        } else {
            Toast.makeText(((Activity) mContext), "Please answer all questions.", Toast.LENGTH_LONG).show();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Fall back to a fresh view when nothing has focus
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * With 3 questions, position 0 is the header and position 4 (size + 2 - 1) is the footer.
     * Positions 1 to 3 map to questions 0 to 2. A question type other than 1 or 2 throws, and so
     * does any position past 0 while no questions are loaded.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (collections != null && collections.size() > 0) {

            if (position == collections.size() + 2 - 1) {
                return FOOTER_VIEW_TYPE;
            }

            SoDataCollection item = collections.get(position - 1);
            if (item.getType() == 1) {
                return FREE_TEXT_VIEW_TYPE;
            } else if (item.getType() == 2) {
                return OPTION_VIEW_TYPE;
            }
        }
        throw new IllegalArgumentException("No delegate found");
    }

    private static final int DEFAULT_ROW_COUNT = 2;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        int itemViewType = getItemViewType(position);

        // The header delegate binds its own rows; the checks below handle the other row types by
        // the same view type.
        if (headerDelegate.getViewType() == itemViewType) {
            headerDelegate.onBindViewHolder(position, holder);
        }

        if (itemViewType == OPTION_VIEW_TYPE) {

            SoDataCollection collection = collections.get(position - 1);

            // The change listener is removed before clearCheck and the check calls below, so
            // restoring the saved answer does not write it back to Realm. The listener is attached
            // again at the end of this block.
            if (collection != null) {
                ((OptionViewHolder) holder).choiceGroup.setTag(step);

                ((OptionViewHolder) holder).choiceGroup.setOnCheckedChangeListener(null);
                ((OptionViewHolder) holder).choiceGroup.clearCheck();
                // The row layout supplies a fixed set of radio buttons; all are hidden here, and
                // only those given a choice are shown again.
                int numOfRadioButtons = ((OptionViewHolder) holder).choiceGroup.getChildCount();

                ArrayList<RadioButton> rbs = new ArrayList<>();

                for (int k = 0; k < numOfRadioButtons; k++) {
                    View vRb = ((OptionViewHolder) holder).choiceGroup.getChildAt(k);
                    if (vRb instanceof RadioButton) {
                        RadioButton rb = ((RadioButton) vRb);
                        rbs.add(rb);
                        rb.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
                        rb.setVisibility(View.GONE);
                    }
                }

                ((OptionViewHolder) holder).titleView.setText(collection.getTitle());
                ((OptionViewHolder) holder).titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

                //realm query
                final RealmResults<SoChoice> choices =
                        getRealm().where(SoChoice.class).equalTo("soDataCollectionSeq", collection.getSeq()).sort("ordering", Sort.ASCENDING).findAll();

                // Choice m takes the m-th radio button, so the layout must hold at least as many
                // buttons as the question has choices. The saved answerId is compared with each
                // choice's seq to restore the selection.
                if (choices != null && choices.size() != 0) {

                    for (int m = 0; m < choices.size(); m++) {
                        SoChoice choice = choices.get(m);
                        RadioButton radioButton = rbs.get(m);
                        radioButton.setVisibility(View.VISIBLE);
                        radioButton.setText(choice.getTitle());

                        if (collection.getAnswerId() == choice.getSeq()) {
                            ((OptionViewHolder) holder).choiceGroup.check(radioButton.getId());
                        }
                    }

                }

                ((OptionViewHolder) holder).choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Writes only when the question belongs to the adapter's current step.
                        // Button ids rb0 to rb3 map to the choices at index 0 to 3, the same order
                        // used when the buttons were filled.
                        if (step == collection.getStep()) {
                            switch (checkedId) {
                                case R.id.rb0:
                                    SoChoice choice0 = choices.get(0);
                                    RealmHelper.updateAnswerIdForSO(choice0.getSeq(), collection);
                                    break;

                                case R.id.rb1:
                                    SoChoice choice1 = choices.get(1);
                                    RealmHelper.updateAnswerIdForSO(choice1.getSeq(), collection);
                                    break;

                                case R.id.rb2:
                                    SoChoice choice2 = choices.get(2);
                                    RealmHelper.updateAnswerIdForSO(choice2.getSeq(), collection);
                                    break;

                                case R.id.rb3:
                                    SoChoice choice3 = choices.get(3);
                                    RealmHelper.updateAnswerIdForSO(choice3.getSeq(), collection);
                                    break;
                            }
                            // Refreshes collections without notifyDataSetChanged, so the visible
                            // rows are not rebound by this change.
                            updateData();
                        }

                    }
                });
            }
        }


        if (itemViewType == FREE_TEXT_VIEW_TYPE) {

            ((FreeTextViewHolder) holder).answerInput.setTag(step);

            ((FreeTextViewHolder) holder).titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            ((FreeTextViewHolder) holder).answerInput.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            SoDataCollection collection = collections.get(position - 1);

            // The previous watcher is still attached at this point. The flag keeps the clearing,
            // and the restored text, from being saved over the answer of whichever question that
            // watcher was bound to.
            isToIgnoreTextChange = true;
            ((FreeTextViewHolder) holder).answerInput.setText("");

            isToIgnoreTextChange = false;

            if (collection != null) {
                ((FreeTextViewHolder) holder).titleView.setText(collection.getTitle());
                if (collection.getAnswerText() != null) {
                    isToIgnoreTextChange = true;
                    ((FreeTextViewHolder) holder).answerInput.setText(collection.getAnswerText());
                    isToIgnoreTextChange = false;
                }
            }

            // If the previous watcher were not removed, a recycled holder would keep a watcher for
            // its former question and write typed text to both questions.
            if (((FreeTextViewHolder) holder).textWatcher != null) {
                ((FreeTextViewHolder) holder).answerInput.removeTextChangedListener(((FreeTextViewHolder) holder).textWatcher);
            }
            ((FreeTextViewHolder) holder).textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text is stored too, so a cleared field leaves the question unanswered.
                    if (!isToIgnoreTextChange && step == collection.getStep()) {
                        RealmHelper.updateFreeText(((FreeTextViewHolder) holder).answerInput.getText().toString(), collection);
                        updateData();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            ((FreeTextViewHolder) holder).answerInput.addTextChangedListener(((FreeTextViewHolder) holder).textWatcher);

        }

        if (itemViewType == FOOTER_VIEW_TYPE) {

            ((FooterViewHolder) holder).nextButton.setClickable(false);

            // Step 3 is the final step. The label becomes Update when the adapter was created with
            // action "update", otherwise Submit, and the arrow is hidden.
            if (step == 3) {
                if ("update".equals(action)) {
                    ((FooterViewHolder) holder).nextText.setText("Update");
                } else {
                    ((FooterViewHolder) holder).nextText.setText("Submit");
                }
                ((FooterViewHolder) holder).arrowImage.setVisibility(View.INVISIBLE);

            } else {
                ((FooterViewHolder) holder).nextText.setText("Next");
                ((FooterViewHolder) holder).arrowImage.setVisibility(View.VISIBLE);
            }

            ((FooterViewHolder) holder).nextLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // The touch listener consumes every event by returning true and advances only
                    // on ACTION_UP, so one tap on the layout calls goToNext once.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        goToNext();
                    }
                    return true;
                }
            });

            ((FooterViewHolder) holder).nextText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text view has its own click listener, so taps on the text itself, which
                    // the text view consumes, also advance.
                    goToNext();
                }
            });

        }

    }

    /**
     * Loads the current step's questions sorted by ordering; every bind and getItemCount read the
     * results held in collections.
     */
    private void updateData() {
        collections = getRealm().where(SoDataCollection.class).equalTo("step", step).sort("ordering", Sort.ASCENDING).findAll();
    }

    /**
     * Opened lazily and cached. onDetachedFromRecyclerView closes it and clears the field, so the
     * next call opens a new instance.
     */
    private Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The delegate's view type is checked first; any other type that is neither footer nor
        // free text gets an option row.
        if (headerDelegate.getViewType() == viewType) {
            return headerDelegate.onCreateViewHolder(viewGroup);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.so_data_collection_footer, viewGroup, false);

            return new SoDataCollectionAdapter.FooterViewHolder(v);
        } else if (viewType == FREE_TEXT_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.so_data_collection_freetext_row, viewGroup, false);

            return new SoDataCollectionAdapter.FreeTextViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.so_data_collection_option_row, viewGroup, false);

            return new SoDataCollectionAdapter.OptionViewHolder(v);
        }

    }

    /**
     * Unregisters from EventBus and closes the Realm opened by getRealm.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unRegisterEvent();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Reloads the current step and rebinds all rows; both QueryQuestion events and updateAndNotify
     * use it.
     */
    private void updateUI() {
        updateData();
        notifyDataSetChanged();
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    public void updateAndNotify() {
        updateUI();
    }
}
