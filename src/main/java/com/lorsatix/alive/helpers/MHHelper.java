/*
 * Drives @-mention suggestions and #-tag highlighting for the R.id.PostMsg EditText. jsonName and
 * jsonId hold the current suggestions shown by mentionAdapter. hardcodeName, hardcodeId, startPos
 * and endPos share one index per confirmed mention and hold its text range. The text watcher looks
 * users up for each @word, places and shows the suggestion list, greys #tags, then calls
 * updateMentionAfterTextChange to drop confirmed mentions whose text no longer matches. Picking a
 * suggestion runs updateMentionFromContact, which replaces the typed @query with the name and
 * records it. Edits made by the helper detach textWatcher first so they are not handled as typing.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.models.User;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MHHelper {
    /**
     * Index i gives the range [start, end) of confirmed mention i, in characters of the EditText
     * text. It must stay aligned with hardcodeName and hardcodeId.
     */
    public ArrayList<Integer> startPos, endPos;
    /**
     * The adapter receives the jsonName and jsonId list objects themselves, so clearing or filling
     * them followed by notifyDataSetChanged refreshes the suggestion list.
     */
    public ArrayList<String> jsonId, jsonName, hardcodeId, hardcodeName;
    /**
     * Each mention added in updateMentionFromContact appends a 0 to both lists.
     */
    public ArrayList<Integer> mentionStatus, mentionSeq;

    /**
     * Set to the word after the last @ scanned by the text watcher.
     */
    String lastMentionQuery;

    public PostMentionListAdapter mentionAdapter;

    EditText postMsgEditText;
    ListView contactListView;

    MentionType mentionType = MentionType.DEFAULT;

    RelativeLayout topPostLayout;

    public TextWatcherExtended textWatcher;

    public enum MentionType {
        DEFAULT, EDIT
    }

    /**
     * The three views must exist in the activity's layout. A missing contact list fails at
     * setAdapter.
     */
    public MHHelper(Activity activity, MentionType m) {
        mentionType = m;

        postMsgEditText = activity.findViewById(R.id.PostMsg);
        contactListView = activity.findViewById(R.id.contactList);
        topPostLayout = activity.findViewById(R.id.topPostLayout);

        jsonName = new ArrayList<>();
        jsonId = new ArrayList<>();
        startPos = new ArrayList<>();
        endPos = new ArrayList<>();
        hardcodeId = new ArrayList<>();
        hardcodeName = new ArrayList<>();
        mentionStatus = new ArrayList<>();
        mentionSeq = new ArrayList<>();

        mentionAdapter = new PostMentionListAdapter(activity, jsonName, jsonId);
        contactListView.setAdapter(mentionAdapter);

        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Detaching the watcher keeps the name inserted by updateMentionFromContact from
                // being parsed again as typed text.
                postMsgEditText.removeTextChangedListener(textWatcher);

                updateMentionFromContact(i);

                postMsgEditText.addTextChangedListener(textWatcher);
                contactListView.setVisibility(View.GONE);

            }
        });

        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                postMsgEditText.removeTextChangedListener(textWatcher);

                updateMentionFromContact(i);

                postMsgEditText.addTextChangedListener(textWatcher);
                contactListView.setVisibility(View.GONE);

            }
        });

        textWatcher = new TextWatcherExtended() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.beforeTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s, boolean inserted) {

                if (s.toString().contains("@")) {

                    // The list height is fixed at 400 pixels. Only its top margin follows the
                    // cursor line.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);

                    // getCurrentCursorLine is zero-based, so the first line becomes 1 and gets a
                    // 120 px margin. Lines with no branch, including 0 when the line is unknown,
                    // keep a zero top margin.
                    int line = getCurrentCursorLine(postMsgEditText) + 1;

                    if (line == 1) {
                        lp.setMargins(0, 120, 0, 0);
                    } else if (line == 2) {
                        lp.setMargins(0, 220, 0, 0);
                    } else if (line == 3) {
                        lp.setMargins(0, 290, 0, 0);
                    } else if (line == 4) {
                        lp.setMargins(0, 350, 0, 0);
                    } else if (line == 5) {
                        lp.setMargins(0, 400, 0, 0);
                    } else if (line == 6) {
                        lp.setMargins(0, 450, 0, 0);
                    } else if (line == 8) {
                        lp.setMargins(0, 50, 0, 0);
                    } else if (line == 9) {
                        lp.setMargins(0, 120, 0, 0);
                    } else if (line == 10) {
                        lp.setMargins(0, 190, 0, 0);
                    } else if (line == 11) {
                        lp.setMargins(0, 250, 0, 0);
                    } else if (line == 12) {
                        lp.setMargins(0, 310, 0, 0);
                    } else if (line == 13) {
                        lp.setMargins(0, 370, 0, 0);
                    } else if (line == 14) {
                        lp.setMargins(0, 430, 0, 0);
                    } else if (line == 15) {
                        lp.setMargins(0, 490, 0, 0);
                    } else if (line == 16) {
                        lp.setMargins(0, 550, 0, 0);
                    } else if (line == 17) {
                        lp.setMargins(0, 610, 0, 0);
                    } else if (line == 18) {
                        lp.setMargins(0, 670, 0, 0);
                    } else if (line == 19) {
                        lp.setMargins(0, 730, 0, 0);
                    } else if (line == 20) {
                        lp.setMargins(0, 790, 0, 0);
                    }

                    contactListView.setLayoutParams(lp);

                    // \w+ requires at least one word character after @, so an @ followed by a
                    // space or placed at the end yields no lookup.
                    String mention = "(@\\w+)";

                    Pattern MENTION_PATTERN = Pattern.compile(mention);

                    Matcher m = MENTION_PATTERN.matcher(s);

                    // Each matched @word replaces the suggestions. For "@an hi @bo" the list ends
                    // with users matching "bo", unless that query returns null, in which case the
                    // earlier results stay.
                    while (m.find()) {
                        String name = s.subSequence(m.start() + 1, m.end()).toString();
                        lastMentionQuery = name;

                        RealmResults<User> userResults = UserHelper.getInstance().queryUser(name);

                        if (userResults != null) {

                            jsonName.clear();
                            jsonId.clear();

                            for (int i = 0; i < userResults.size(); i++) {
                                jsonName.add(userResults.get(i).getName());
                                jsonId.add(userResults.get(i).getId());
                                mentionAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    // The list is shown only when at least one suggestion id is present.
                    if ((jsonId != null) && jsonId.size() > 0) {
                        contactListView.setVisibility(View.VISIBLE);
                    } else {
                        contactListView.setVisibility(View.GONE);
                    }

                } else {
                    // Text without any @ hides the suggestions and shows topPostLayout.
                    topPostLayout.setVisibility(View.VISIBLE);
                    contactListView.setVisibility(View.GONE);
                }

                // Grey spans are set directly on the Editable. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // characters typed at either edge outside the highlight.
                String mention = "(#\\w+)";
                if (s.toString().contains("#")) {

                    Pattern MENTION_PATTERN = Pattern.compile(mention);
                    Matcher m = MENTION_PATTERN.matcher(s);

                    while (m.find()) {
                        int st = m.start();
                        int en = m.end();
                        s.setSpan(new BackgroundColorSpan(Color.LTGRAY), st, en, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if ((hardcodeName.size() == 0) || (hardcodeName != null)) {
                    updateMentionAfterTextChange(inserted);
                }

            }
        };

        postMsgEditText.addTextChangedListener(textWatcher);

        // The Delete key refreshes suggestions from every @word currently in the text, clearing
        // them when a query returns null. Returning false lets the EditText still perform the
        // deletion.
        postMsgEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    String prevMention = "(@\\w+)";

                    Pattern MENTION_PATTERN = Pattern.compile(prevMention);
                    Matcher m = MENTION_PATTERN.matcher(postMsgEditText.getText());

                    while (m.find()) {
                        int st = m.start();
                        int en = m.end();

                        String name = postMsgEditText.getText().subSequence(st + 1, en).toString();

                        RealmResults<User> userResults = UserHelper.getInstance().queryUser(name);

                        if (userResults != null) {

                            jsonName.clear();
                            jsonId.clear();

                            for (int i = 0; i < userResults.size(); i++) {
                                jsonName.add(userResults.get(i).getName());
                                jsonId.add(userResults.get(i).getId());
                                mentionAdapter.notifyDataSetChanged();
                            }

                        } else {
                            jsonName.clear();
                            jsonId.clear();
                        }

                    }
                }

                return false;
            }
        });
    }

    /**
     * Returns the zero-based layout line of the selection start. It returns -1 when there is no
     * selection or when the lookup throws, for example if the layout has not been built yet.
     */
    public static int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();
        if (!(selectionStart == -1)) {
            try {
                return layout.getLineForOffset(selectionStart);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the text from a plain string, so existing spans such as #tag highlights are
     * dropped, then greys each confirmed mention whose end still fits. setText moves the cursor,
     * so its old offset is saved and restored.
     */
    private void updateMention() {
        if ((startPos != null) && (endPos != null)) {

            String st = postMsgEditText.getText().toString();
            SpannableStringBuilder builder = new SpannableStringBuilder(st);

            for (int i = 0; i < startPos.size(); i++) {

                if (endPos.get(i) <= postMsgEditText.length()) {
                    builder.setSpan(new BackgroundColorSpan(Color.LTGRAY), startPos.get(i), endPos.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            int cursor = Selection.getSelectionStart(postMsgEditText.getText());
            postMsgEditText.setText(builder);
            postMsgEditText.setSelection(cursor);
        }
    }


    /**
     * ncp is the cursor, and ncps is one place after it when inserted is true or one place before
     * it otherwise. Any mention whose range straddles this point is re-checked and queued for
     * removal if its text changed.
     */
    private void updateMentionAfterTextChange(boolean inserted) {

        ArrayList<String> deleteCountName = new ArrayList<>();
        ArrayList<String> deleteCountId = new ArrayList<>();
        ArrayList<Integer> deleteCountSt = new ArrayList<>();
        ArrayList<Integer> deleteCountEn = new ArrayList<>();

        int ncp = postMsgEditText.getSelectionStart();

        int ncps;

        if (inserted) {
            ncps = ncp + 1;
        } else {
            ncps = ncp - 1;
        }


        if ((hardcodeId != null) && (hardcodeName != null) && (startPos != null) && (endPos != null)) {

            for (int i = 0; i < hardcodeName.size(); i++) {

                String name = this.hardcodeName.get(i);
                String id = this.hardcodeId.get(i);
                Integer st = this.startPos.get(i);
                Integer en = this.endPos.get(i);

                // For example, with "hi John!" and John at [3,7), deleting the h leaves "hi Jon!"
                // with the cursor at 5, so ncps is 4. 4 > 3 and 5 < 7, and "Jon!" differs from
                // "John", so the mention is queued.
                if ((ncps > st) && (ncp < en)) {

                    // A range that now runs past the end of the text is queued without comparing.
                    if (en <= postMsgEditText.getText().toString().length()) {
                        if (!name.equals(postMsgEditText.getText().toString().substring(st, en))) {
                            deleteCountName.add(name);
                            deleteCountId.add(id);
                            deleteCountSt.add(st);
                            deleteCountEn.add(en);
                        }
                    } else {

                        deleteCountName.add(name);
                        deleteCountId.add(id);
                        deleteCountSt.add(st);
                        deleteCountEn.add(en);
                    }

                } else {

                    if (ncps < en) {
                        if (inserted) {

                            if (this.startPos.get(i) - 1 > 0) {
                                this.startPos.set(i, this.startPos.get(i) - 1);
                                this.endPos.set(i, this.endPos.get(i) - 1);
                            }

                        } else {

                            if ((this.endPos.get(i) + 1 <= postMsgEditText.getText().length())) {
                                this.startPos.set(i, this.startPos.get(i) + 1);
                                this.endPos.set(i, this.endPos.get(i) + 1);
                            }
                        }
                    }

                }

            }

            // removeAll drops every element equal to a queued value, not only the element at the
            // queued index.
            hardcodeName.removeAll(deleteCountName);
            hardcodeId.removeAll(deleteCountId);
            startPos.removeAll(deleteCountSt);
            endPos.removeAll(deleteCountEn);

            // The highlights are redrawn only when a mention was removed. The watcher is detached
            // so the setText inside updateMention does not re-enter this method.
            if(deleteCountName.size() > 0) {
                postMsgEditText.removeTextChangedListener(textWatcher);
                updateMention();
                postMsgEditText.addTextChangedListener(textWatcher);
            }

        }
    }

    /**
     * Picks the last @ at or before the cursor and replaces the text from that @ to the cursor
     * with suggestion i. If no @ lies before the cursor, nothing changes.
     */
    private void updateMentionFromContact(int i) {

        //1. find corresponding @ index
        int atChoice = 0;
        boolean isMatch = false;
        int sel = postMsgEditText.getSelectionStart();
        int ncp = postMsgEditText.getSelectionStart();

        // The zero-width lookahead matches at every @, so each match start is an @ offset.
        String mention = "(?=(@))";

        Pattern MENTION_PATTERN = Pattern.compile(mention);
        Matcher matcher = MENTION_PATTERN.matcher(postMsgEditText.getText());

        List<Integer> atList = new ArrayList<>();

        while (matcher.find()) {
            atList.add(matcher.start());
        }

        // Scanning starts at the last @ and moves backwards until one lies at or before the
        // cursor.
        atChoice = atList.size() - 1;

        while (atChoice >= 0) {

            if (atList.get(atChoice) <= sel) {

                //shift mentions that start at or after the cursor

                for (int j = 0; j < hardcodeName.size(); j++) {

                    // Mentions starting at or after the cursor move by the name length minus the
                    // replaced span. For "hi @jo" with the cursor at 6 and the name "John", they
                    // move by 4 − (6 − 3) = 1.
                    if (ncp <= startPos.get(j)) {

                        startPos.set(j, (startPos.get(j) +
                                (jsonName.get(i).length() - (sel - atList.get(atChoice)))));
                        endPos.set(j, (endPos.get(j) +
                                (jsonName.get(i).length() - (sel - atList.get(atChoice)))));

                    }
                }

                // Editable.replace edits the text in place. setText then reloads it as a plain
                // string, and the caller has detached the watcher for this.
                String replacedText = postMsgEditText.getText().replace(atList.get(atChoice), sel, jsonName.get(i)).toString();
                postMsgEditText.setText(replacedText);
                //reset selection
                if ((jsonName != null) && (i < jsonName.size())) {
                    // Puts the cursor right after the inserted name, at 3 + 4 = 7 in the "John"
                    // example.
                    if (atList.get(atChoice) + jsonName.get(i).length() <= postMsgEditText.length()) {
                        int nextChoice = atList.get(atChoice) + jsonName.get(i).length();
                        postMsgEditText.setSelection(nextChoice);
                    }
                }

                //add to start & end
                startPos.add(atList.get(atChoice));
                // The range starts where the @ was, because the @ itself is replaced. In the
                // example it is [3,7).
                endPos.add(atList.get(atChoice) + (jsonName.get(i).length()));
                hardcodeId.add(jsonId.get(i));
                hardcodeName.add(jsonName.get(i));
                mentionStatus.add(0);
                mentionSeq.add(0);

                isMatch = true;
                break;
            } else {
                atChoice--;
            }
        }

        // Re-checks mentions that contain the pre-insert cursor offset and removes any whose text
        // no longer matches. This happens inside the loop, once per mention index.
        if (isMatch) {

            ArrayList<String> deleteCountName = new ArrayList<>();
            ArrayList<String> deleteCountId = new ArrayList<>();
            ArrayList<Integer> deleteCountSt = new ArrayList<>();
            ArrayList<Integer> deleteCountEn = new ArrayList<>();

            if ((hardcodeId != null) && (hardcodeName != null) && (startPos != null) && (endPos != null)) {

                for (int k = 0; k < hardcodeName.size(); k++) {

                    String name = this.hardcodeName.get(k);
                    String id = this.hardcodeId.get(k);
                    Integer st = this.startPos.get(k);
                    Integer en = this.endPos.get(k);

                    if ((sel > st) && (sel < en)) {

                        if (en <= postMsgEditText.getText().toString().length()) {
                            if (!name.equals(postMsgEditText.getText().toString().substring(st, en))) {
                                deleteCountName.add(name);
                                deleteCountId.add(id);
                                deleteCountSt.add(st);
                                deleteCountEn.add(en);
                            }

                        } else {

                            deleteCountName.add(name);
                            deleteCountId.add(id);
                            deleteCountSt.add(st);
                            deleteCountEn.add(en);
                        }

                    }

                    hardcodeName.removeAll(deleteCountName);
                    hardcodeId.removeAll(deleteCountId);
                    startPos.removeAll(deleteCountSt);
                    endPos.removeAll(deleteCountEn);

                    if(deleteCountName.size() > 0) {
                        postMsgEditText.removeTextChangedListener(textWatcher);
                        updateMention();
                        postMsgEditText.addTextChangedListener(textWatcher);
                    }

                }
                // Highlights the final set of mentions and empties the suggestion lists.
                updateMention();
                jsonName.clear();
                jsonId.clear();
            }
        }

    }
}
