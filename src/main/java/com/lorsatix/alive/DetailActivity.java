/*
 * Shows one post's comment thread and lets the user write a reply with @-mentions, #-tags and one
 * photo. onCreate binds the views, styles the action bar and calls viewSetup. viewSetup loads the
 * post from Realm by the "seq" intent extra, wires the input listeners and fetches the first page
 * of comments. Each fetched page is stored through RealmHelper.saveComments and then shown by
 * populateComment, and scrolling near the end pages in more through loadMore, gated by the shared
 * loading flag. Chosen mentions live in four parallel lists (names, user ids, start and end
 * offsets) that the text watcher, the suggestion click handler and submitComment read and clear.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.adapters.CustomDetailAdapter;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.Base64;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also takes refresh requests from CustomDetailAdapter through refreshAfterUpdate and from
 * EventBus through RefreshDetail events; both reload the thread from the first page.
 */
public class DetailActivity extends AliveBaseActivity implements CustomDetailAdapter.CustomDetailAdapterInterface {
    /**
     * Opened in viewSetup and closed in onDestroy; post is a managed object of this instance, so
     * it can be read only while the realm is open.
     */
    Realm realm;
    Post post;


    @BindView(R.id.detailAddComments)
    EditText postMsg;

    @BindView(R.id.postCommentBtn)
    ImageButton postCommentBtn;

    @BindView(R.id.postPhotoBtn)
    ImageButton postPhotoBtn;

    @BindView(R.id.commentContactList)
    ListView contactList;

    @BindView(R.id.lContact)
    LinearLayout lContact;

    @BindView(R.id.btnTapComment)
    Button btnTapComment;

    TextView navTitle;

    @BindView(R.id.lst_DetailComments)
    RecyclerView detailComments;

    RelativeLayout backButtonLayout;


    ArrayList<String> mentionNames;
    ArrayList<String> mentionUserIds;

    /**
     * Character ranges of chosen mentions in postMsg, end exclusive, parallel by index with
     * mentionedUserIds and mentionedNames; updateMention paints them and submitComment sends them.
     */
    ArrayList<Integer> mentionStarts;
    ArrayList<Integer> mentionEnds;

    /**
     * Mentions already picked from the suggestion list; index i here matches index i in
     * mentionStarts and mentionEnds.
     */
    ArrayList<String> mentionedUserIds;
    ArrayList<String> mentionedNames;

    String mentionQuery;

    @BindView(R.id.commentPhoto)
    ImageView photoSelected;

    @BindView(R.id.photoDelete)
    ImageButton photoDelete;


    private ImageLoader mImageLoader;

    /**
     * Files returned by the picker; submitComment encodes only the first one.
     */
    ArrayList<File> selectedPhotos;


    /**
     * Flipped on each repaint pass in updateMentionAfterTextChange, so successive passes that drop
     * mentions alternately repaint and skip.
     */
    Boolean mentionUpdating = false;

    CustomDetailAdapter detailAdapter;

    /**
     * Rows left below the last visible row at which the next page is requested; with 20 items and
     * row 15 visible, 20 <= 15 + 5 triggers loadMore.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True blocks further paging: the scroll listener sets it when it calls loadMore, an empty
     * page keeps it set, a page of 10 or more clears it, a page of 1 to 9 leaves it as is, and
     * requestComment clears it on reload.
     */
    public boolean loading = false;
    /**
     * Passed to saveComments: true for the first page from requestComment, false for pages from
     * loadMore.
     */
    public boolean isFirstTime = false;

    /**
     * Compresses at JPEG quality 100 and Base64-encodes without line breaks, giving the
     * single-line string sent as the comment photo.
     */
    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        // get the base 64 string
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }

    /**
     * Fetches the page after the last comment held by the post, using that comment's seq as the
     * cursor, so the post must already hold at least one comment; populateComment wires the scroll
     * listener that calls this only when it does.
     */
    private void loadMore(){
        isFirstTime = false;
        Comment lastData = post.getComments().get(post.getComments().size() - 1);
        WSHelper.getNewfeedComment(post.getSeq(), lastData.getSeq(), this, new WSListener() {
            @Override
            public void onError(String message, Activity context) {
                super.onError(message, context);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                try{
                    JSONArray responseList = response.getJSONArray("newsfeedCommentList");
                    // An empty page means there is nothing more to fetch, so paging stays blocked.
                    if (responseList.length() == 0) {
                        loading = true;
                        return;
                    }
                    else if (responseList.length() >= 10){
                        loading = false;
                    }

                    // Stores the page in Realm against the post, then refreshes the list, which
                    // reads post.getComments().
                    new RealmHelper().saveComments(response, post, isFirstTime, activity, new RealmListener() {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            populateComment();
                            detailAdapter.notifyDataSetChanged();
                        }
                    });


                }catch (Exception e){}
            }
        });
    }

    /**
     * Builds the RecyclerView and its adapter on the first call and only notifies the adapter
     * afterwards; the adapter is given post.getComments(), so rows written by saveComments show up
     * on the next notify.
     */
    private void populateComment(){
        if (detailAdapter == null){
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            // The paging listener is added only if comments exist when the adapter is first built,
            // because loadMore needs a last comment; later calls take the else branch and never
            // add it.
            if (post.getComments().size() > 0) {
                detailComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Only downward scrolls move toward the end of the list, so upward ones
                        // are ignored.
                        if (dy > 0) //check for scroll down
                        {
                            totalItemCount = layoutManager.getItemCount();
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                loadMore();
                                loading = true;
                            }
                        }
                    }
                });
            }
            detailComments.setLayoutManager(layoutManager);
            detailAdapter = new CustomDetailAdapter(DetailActivity.this, post.getSeq(), post.getComments(), post, DetailActivity.this);
            detailAdapter.setCustomDetailAdapterInterface(DetailActivity.this);
            detailComments.setVisibility(View.VISIBLE);
            detailComments.setAdapter(detailAdapter);
        }else{
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads from cursor 0 and resets both paging flags, so it serves the first load and each
     * refresh after posting, an adapter update, an event or a return from a profile.
     */
    private void requestComment(){
        isFirstTime = true;
        loading = false;
        WSHelper.getNewfeedComment(post.getSeq(), 0, this, new WSListener() {
            @Override
            public void onError(String message, Activity context) {
                super.onError(message, context);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                new RealmHelper().saveComments(response, post, isFirstTime, activity, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        populateComment();
                        detailAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Re-run after onActivityResult and onBackPressed so the custom bar, title and back handler
     * are applied again.
     */
    private void setUpNavigation(){
        getSupportActionBar().show();
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(backgroundDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backButtonLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById( R.id.txtNavTitle);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        navTitle.setText("Post");

        // Returning true consumes the whole gesture, which lets ACTION_UP reach this listener; the
        // screen closes on release only.
        backButtonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

    }

    /**
     * Sends the text, the mention ids and offsets, and the first selected photo as Base64 (an
     * empty string when none) while a HUD is shown. On success the thread is reloaded and the
     * input, photo and all four mention lists are cleared so old offsets do not carry into the
     * next comment; on error the draft is kept and a toast shows the message.
     */
    private void submitComment(){
        KProgressHUD hud = WSHelper.showHUD(this);
        WSHelper wsHelper = new WSHelper();
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        // The three arrays keep list order, so index i in each describes the same mention.
        JSONArray mentionUserIds = new JSONArray(mentionedUserIds);
        JSONArray mentionStartsIdx = new JSONArray(mentionStarts);
        JSONArray mentionEndsIdx = new JSONArray(mentionEnds);

        String encodedImageFromPath = "";

        if(selectedPhotos.size() > 0){
            Bitmap bitMap = BitmapFactory.decodeFile(selectedPhotos.get(0).toString());
            encodedImageFromPath = getEncoded64ImageStringFromBitmap(bitMap);
        }

        WSHelper.commentNewsfeed(post.getSeq(),postMsg.getText().toString(),mentionUserIds,mentionStartsIdx,mentionEndsIdx,encodedImageFromPath, this, new WSListener() {
            @Override
            public void onError(String message) {
                Toast.makeText(DetailActivity.this, message, Toast.LENGTH_LONG).show();

                if (hud != null){
                    hud.dismiss();
                }
            }

            @Override
            public void onResponse(JSONObject response) {

                requestComment();
                postMsg.setText("");
                photoSelected.setImageBitmap(null);
                selectedPhotos.clear();
                mentionedUserIds.clear();
                mentionedNames.clear();
                mentionStarts.clear();
                mentionEnds.clear();

                if (hud != null){
                    hud.dismiss();
                }
            }
        });
    }

    private void tapComment(){
        // A comment needs text, a photo or both; an empty message with a photo passes.
        if ((postMsg.getText().toString().isEmpty() == true) && selectedPhotos.size() == 0) {
            Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
        } else {
            // When the post is not editable, the user confirms first, as the dialog explains that
            // the comment can't be edited or deleted afterwards.
            if (post.getEditable()){
                submitComment();
            }else{
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage("The creator of this post has disallowed comments to be edited/deleted. Would you like to proceed?")
                        .setNegativeButton("Cancel", null);

                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            submitComment();
                        }catch (Exception e){
                            Toast.makeText(DetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                final AlertDialog dialog = alertDialog.create();
                // Button colours are set in onShow because AlertDialog.getButton returns null
                // until the dialog has been shown.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button cancel = (dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                        cancel.setTextColor(Color.parseColor("#e9594b"));
                        Button ok = (dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                        ok.setTextColor(Color.parseColor("#e9594b"));
                    }
                });
                dialog.show();
            }

        }
    }

    /**
     * Rebuilds the text with a gray background over each stored mention range. setText replaces
     * the content, which runs the TextWatcher again, and resets the cursor, so it is moved back to
     * the end. A stored range past the text length makes setSpan throw.
     */
    private void updateMention(){
        if (mentionStarts != null && mentionEnds != null) {
            CharSequence message = postMsg.getText().toString();
            SpannableStringBuilder spannable = new SpannableStringBuilder(message);


            for (int i = 0; i < mentionStarts.size(); i++) {
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.LTGRAY);
                spannable.setSpan(backgroundColorSpan, mentionStarts.get(i), mentionEnds.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            postMsg.setText(spannable);
            postMsg.setSelection(postMsg.getText().length());
        }
    }


    /**
     * Drops each picked mention whose name no longer appears anywhere in the text, checked on the
     * calling UI thread, and then repaints on the UI thread.
     */
    private void updateMentionAfterTextChange(){
        Thread mentionThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Entries to drop are collected first and removed after the loop, so the lists are
                // not changed while being indexed.
                ArrayList<String> deleteUserIds = new ArrayList<>();
                ArrayList<String> deleteMentions = new ArrayList<>();
                ArrayList<Integer> deleteStarts = new ArrayList<>();
                ArrayList<Integer> deleteEnds = new ArrayList<>();

                if (mentionedUserIds != null && mentionedNames != null && mentionStarts != null && mentionEnds != null) {
                    for (int i = 0; i < mentionedNames.size(); i++) { //loop through mentions

                        String mentionEntry = mentionedNames.get(i);

                        // Stays "0" when mentionedUserIds is shorter than mentionedNames, so the
                        // name can still be checked and dropped.
                        String mentionEntryId = "0";

                        try {
                           mentionEntryId = mentionedUserIds.get(i);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        int mentionEntryStart = mentionStarts.get(i);
                        int mentionEntryEnd = mentionEnds.get(i);

                        // Presence is checked by name anywhere in the text, not at the stored
                        // range; deleting one letter of "Anna" drops that mention.
                        if (!postMsg.getText().toString().contains(mentionEntry)){
                            deleteMentions.add(mentionEntry);
                            deleteUserIds.add(mentionEntryId);
                            deleteStarts.add(mentionEntryStart);
                            deleteEnds.add(mentionEntryEnd);
                        }

                    }

                    // removeAll removes by value, so every entry equal to a dropped name, id or
                    // offset goes, not only the one at index i.
                    if (deleteStarts.size() > 0){//we can delete
                        mentionedNames.removeAll(deleteMentions);
                        mentionedUserIds.removeAll(deleteUserIds);
                        mentionStarts.removeAll(deleteStarts);
                        mentionEnds.removeAll(deleteEnds);

                        // Repainting touches the EditText; on the UI thread runOnUiThread runs it
                        // at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // updateMention calls setText, which runs the watcher and this
                                // method again; the flag decides whether this pass repaints.
                                if (!mentionUpdating){
                                    mentionUpdating = true;
                                    updateMention();

                                }else{
                                    mentionUpdating = false;
                                }
                            }
                        });

                    }
                }
            }
        });

        mentionThread.run();
    }


    /**
     * Loads the post, wires the listeners, creates the lists and the comment list, then requests
     * the first page. The lists must exist before populateComment and before any listener fires.
     */
    private void viewSetup() {
        // Resize keeps the input bar above the soft keyboard by shrinking the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        realm = Realm.getDefaultInstance();

        mImageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();

        postMsg.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        int postSeq = 0;

        // Without a seq extra the lookup uses 0.
        if (getIntent().hasExtra("seq")) {
            postSeq = getIntent().getIntExtra("seq", 0);
        }

        // findFirst returns null when no stored post has this seq.
        post = realm.where(Post.class).equalTo("seq", postSeq).findFirst();

        NavigationHelper.showNewsfeedDetailNavigation(this);
        NavigationHelper.hideNewsfeedNavigation(this);


         RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.placeholderr)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);



        postCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapComment();
            }
        });

        if (btnTapComment != null){
            btnTapComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tapComment();
                }
            });
        }


        postPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ImagePicker.Builder(DetailActivity.this)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.JPG)
                        .enableDebuggingMode(false)
                        .build();
            }
        });


        selectedPhotos = new ArrayList<>();
        mentionNames = new ArrayList<>();
        mentionUserIds = new ArrayList<>();
        mentionStarts = new ArrayList<>();
        mentionEnds = new ArrayList<>();
        mentionedUserIds = new ArrayList<>();
        mentionedNames = new ArrayList<>();

        PostMentionListAdapter adapter = new PostMentionListAdapter(DetailActivity.this, mentionNames, mentionUserIds);
        contactList.setAdapter(adapter);

        populateComment();

        postMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each @word is looked up in turn, so the last one in the text decides
                // mentionQuery and the suggestion list; for "hi @an and @bo" the query ends as
                // "bo".
                if (s.toString().contains("@")) {
                    String pattern = "(@\\w+)";

                    Pattern mentionPattern = Pattern.compile(pattern);
                    Matcher match = mentionPattern.matcher(s);

                    while (match.find()) {
                        int start = match.start();
                        int end = match.end();

                        // start + 1 skips the '@' so only the word is queried.
                        CharSequence seq = s.subSequence(start + 1, end);
                        String query = seq.toString();

                        mentionQuery = query;

                        RealmResults<User> results = UserHelper.getInstance().queryUser(query);

                        // A null result keeps the previous suggestions.
                        if (results != null) {
                            mentionNames.clear();
                            mentionUserIds.clear();

                            for (int i = 0; i < results.size(); i++) {
                                mentionNames.add(results.get(i).getName());
                                mentionUserIds.add(results.get(i).getId());
                                adapter.notifyDataSetChanged();
                            }
                            adapter.notifyDataSetChanged();
                        }

                        // Adding a span only styles the text and does not run this watcher again.
                        s.setSpan(new BackgroundColorSpan(Color.LTGRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // The list is shown only when there are suggestions; an '@' with no matches
                    // leaves its visibility as it was.
                    if (mentionUserIds != null) {
                        if (mentionUserIds.size() > 0) {
                            contactList.setVisibility(View.VISIBLE);
                            lContact.setVisibility(View.VISIBLE);
                        }
                    }

                }else{
                    contactList.setVisibility(View.GONE);
                    lContact.setVisibility(View.GONE);
                }

                // Hashtags are only highlighted; no lookup is made.
                if(s.toString().contains("#")){
                    String pattern = "(#\\w+)";

                    Pattern mentionPattern = Pattern.compile(pattern);
                    Matcher match = mentionPattern.matcher(s);

                    while(match.find()) {
                        int start = match.start();
                        int end = match.end();

                        CharSequence seq = s.subSequence(start, end);
                        String query = seq.toString();

                        s.setSpan(new BackgroundColorSpan(Color.LTGRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (mentionedNames.size() == 0 || mentionedNames != null){
                    updateMentionAfterTextChange();
                }
            }
        });

        // i is the clicked row, which indexes mentionNames and mentionUserIds. The handler finds
        // the first @word equal to '@' + mentionQuery, replaces it with the chosen name and
        // records the new mention's range.
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                contactList.setVisibility(View.GONE);
                String postMessage = postMsg.getText().toString();

                String pattern = "(@\\w+)";

                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(postMsg.getText());

                while (m.find()) {
                    int start = m.start();
                    int end = m.end();

                    CharSequence spanner = postMsg.getText().subSequence(start, end);
                    String spannerToSend = spanner.toString();
                    if (!spannerToSend.equals("@" + mentionQuery)) {
                        continue;
                    }
                    String chosenName = mentionNames.get(i).toString();
                    String chosenId = mentionUserIds.get(i).toString();
                    // String.replace swaps every occurrence of the token in the plain text, and
                    // setText drops the earlier spans, which updateMention paints again below.
                    String replacedText = postMessage.replace(spannerToSend, chosenName);

                    postMsg.setText(replacedText);

                    // The end offset follows the name's length: "@an" at 3..6 replaced by "Anna
                    // Lee" gives 6 + (8 - 3) = 11, which is 3 + 8.
                    int lengthDifference = chosenName.length() - spannerToSend.length();
                    end = end + lengthDifference;

                    mentionStarts.add(start);
                    mentionEnds.add(end);

                    mentionedUserIds.add(chosenId);
                    mentionedNames.add(chosenName);

                    // Clearing the suggestions and breaking ends the pick, so one click adds one
                    // mention.
                    mentionNames.clear();
                    mentionUserIds.clear();
                    adapter.notifyDataSetChanged();
                    break;
                }

                updateMention();
            }
        });

        // Runs last, after the adapter exists, because the response callback notifies
        // detailAdapter.
        requestComment();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An EditCommentFragment on screen, found by its toString, takes the result and returns
        // early, skipping the photo handling and setUpNavigation here.
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> listFragments = getSupportFragmentManager().getFragments();
        if (listFragments != null) {
            for (int i = 0; i < listFragments.size(); i++) {
                if (listFragments.get(i).toString().contains("EditCommentFragment") == true) {
                    EditCommentFragment editCommentFragment = (EditCommentFragment) listFragments.get(i);
                    if (editCommentFragment != null) {
                        editCommentFragment.onActivityResult(requestCode, resultCode, data);
                        return;
                    }
                }
            }
        }

        // A picker result replaces the selection with the returned paths and previews the first
        // file, sampled and rotated by NewsfeedHelper.
        if (requestCode == 42141 && resultCode == RESULT_OK) {
            List<String> images = (List<String>)data.getSerializableExtra("EXTRA_IMAGE_PATH");

            selectedPhotos.clear();

            for (int i = 0; i < images.size(); i++) {
                String picturePath = images.get(i);
                File file = new File(picturePath);
                selectedPhotos.add(file);
            }

            for (int i = 0; i < selectedPhotos.size(); i++) {
                try {
                    Bitmap bitmap = NewsfeedHelper.handleSamplingAndRotationBitmap(this, Uri.fromFile(selectedPhotos.get(0)));
                    photoSelected.setImageBitmap(bitmap);
                    photoSelected.setVisibility(View.VISIBLE);
                    lContact.setVisibility(View.VISIBLE);
                    photoDelete.setVisibility(View.VISIBLE);

                    // Tapping the preview removes the photo, so the next submit sends no image.
                    photoSelected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoSelected.setImageBitmap(null);
                            selectedPhotos.clear();
                            photoDelete.setVisibility(View.GONE);
                            lContact.setVisibility(View.GONE);
                        }
                    });

                } catch (IOException e) {
                    // If the file can't be read, the selection is emptied so submitComment never
                    // decodes it.
                    selectedPhotos.clear();
                    Toast.makeText(this, "Unable to load the photo.", Toast.LENGTH_LONG).show();
                }
            }

        } else if (requestCode == RequestCodes.PROFILE) {
            // Coming back from a profile reloads the comments.
            requestComment();
        }

        setUpNavigation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_detail);

        // Binding must follow setContentView and come before viewSetup, which uses the bound
        // views.
        ButterKnife.bind(this);
        setUpNavigation();

        viewSetup();
    }


    /**
     * Empty event type; posting an instance on EventBus reloads this screen's comments through
     * onRefreshDetail.
     */
    public static class RefreshDetail{

    }

    /**
     * Delivered on the main thread, and only while this activity is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDetail(RefreshDetail event) {
        requestComment();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the realm makes post unreadable, so nothing may touch it after this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void refreshAfterUpdate() {
        requestComment();
    }
}
