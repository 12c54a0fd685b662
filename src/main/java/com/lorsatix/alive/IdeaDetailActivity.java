/*
 * Shows one idea read from the local Realm cache by the static id, lets the user support or fund
 * it, and lists and posts comments that can carry @-mentions and one photo. onCreate binds the
 * views, builds the custom action bar, then viewSetup reads the idea and calls setUpFragment,
 * which fills the views, wires every listener, creates the comment adapter and starts the comment
 * fetch. Server calls go through WSHelper with WSListener callbacks; a pull-to-refresh or a
 * successful support re-fetches the idea, stores it through RealmHelper, reads it back and runs
 * viewSetup again. Mentions are tracked in four parallel lists that are filled on pick,
 * re-positioned as the text changes, sent with the comment and cleared once it posts. Picked
 * photos are decoded with downsampling and EXIF rotation before being sent as Base64 JPEG.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.CustomDetailIdeaAdapter;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.Idea;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.SoDepartment;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.loopj.android.http.Base64;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The comment adapter calls back through the implemented interface: getObjResponse hands it the
 * last raw comments JSON and refreshAfterDelete makes this activity fetch the comments again.
 */
public class IdeaDetailActivity extends AliveBaseActivity implements CustomDetailIdeaAdapter.CustomDetailIdeaAdapterInterface {

    @BindView(R.id.btnViewCampaign)
    Button btnViewCampaign;
    @BindView(R.id.rlSupport)
    RelativeLayout rlSupport;
    @BindView(R.id.btnTapComment)
    Button btnTapComment;
    @BindView(R.id.postCommentBtn)
    ImageButton postButton;
    @BindView(R.id.photoDelete)
    ImageButton photoDelete;
    @BindView(R.id.postPhotoBtn)
    ImageButton postPhotoBtn;
    @BindView(R.id.supportButton)
    ImageView supportButton;
    @BindView(R.id.supportText)
    TextView supportText;
    @BindView(R.id.detail_idea_img_avatar)
    CircularNetworkImageView cnivUserImage;
    @BindView(R.id.imageView)
    ImageView ivIdeaImage;
    @BindView(R.id.detail_idea_title)
    TextView tvTitle;
    @BindView(R.id.detail_idea_support_count_desc)
    TextView tvSupportCount;
    @BindView(R.id.detail_idea_name)
    TextView tvUserName;
    @BindView(R.id.detail_idea_timeStamp)
    TextView tvTimeStamp;
    @BindView(R.id.detail_idea_body)
    TextView tvMainContent;
    @BindView(R.id.detail_idea_suppCount)
    TextView tvSupporters;
    @BindView(R.id.lst_IdeaDetailComments)
    RecyclerView detailComments;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.detailAddComments)
    EditText postMsg;
    @BindView(R.id.commentPhoto)
    ImageView photoSelected;
    @BindView(R.id.commentContactList)
    ListView contactList;

    /**
     * Suggestions for the mention list, kept index-aligned: a name at position n belongs to the
     * user id at position n. The list adapter is built on these same list objects, so they are
     * changed in place and then notifyDataSetChanged is called.
     */
    ArrayList<String> searchUserNames;
    ArrayList<String> searchUserIds;
    /**
     * The four tagged lists are parallel; index i of each describes one picked mention (its start
     * and end offsets in the comment text, the user id and the inserted name). They must always be
     * added to, set and cleared together.
     */
    ArrayList<Integer> taggedStarts;
    ArrayList<Integer> taggedEnds;
    ArrayList<String> taggedUserIds;
    ArrayList<String> taggedNames;
    /**
     * Preset funding choice written by the fund* methods and read by pressOkay; setUpFragment
     * resets fundSelected to false on each rebuild.
     */
    Integer fundAmount;
    Boolean fundSelected;
    /**
     * Static, so it is shared by every instance and must be assigned before the activity starts;
     * viewSetup looks the idea up with it, and supporting, funding, comment loading and posting
     * all send it.
     */
    public static String id;
    Idea idea;
    public enum DetailType {
        DEFAULT,
        FROMNEWSFEED
    }
    CustomDetailIdeaAdapter commentAdapter;
    /**
     * Raw JSON of the last comments fetch; the adapter pulls it through getObjResponse instead of
     * receiving a copy.
     */
    JSONObject commentsResponse;

    /**
     * Paths from the picker; only the first file is previewed and posted.
     */
    ArrayList<File> selectedPhotoFiles;
    String mentionQuery;

    ArrayList<String> pendingMentions = new ArrayList<>();

    PostMentionListAdapter mentionAdapter;
    /**
     * Held so setUpFragment can detach the previous watcher before adding a new one; setUpFragment
     * runs again after every refresh, and without this the EditText would gain one more watcher
     * each time.
     */
    TextWatcher postMsgWatcher;

    TextView navTitle;
    RelativeLayout backLayout;
    RelativeLayout rightLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before setUpNavigation and viewSetup, since both touch the
        // bound views.
        setContentView(R.layout.fragment_detail_ideas);
        ButterKnife.bind(this);
        setUpNavigation();
        viewSetup();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces the action bar content with the general_navbar layout; the findViewById calls for
     * the back area, title and right area only resolve after setCustomView has inflated it.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable gradient = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(gradient);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        rightLayout = (RelativeLayout) findViewById(R.id.rl_right);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Ideas@Live");

        // The touch listener consumes every event by returning true, so it receives the ACTION_UP
        // that closes the screen with RESULT_OK.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds,
        // hence the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    /**
     * Runs on create and again after each successful refresh. Because the lists below are
     * reallocated each time, a refresh drops any picked photo and any pending mentions.
     */
    private void viewSetup() {
        // The idea comes from the local Realm cache, not the network, and setUpFragment reads its
        // fields, so a record with this id must already be stored.
        idea = Realm.getDefaultInstance().where(Idea.class).equalTo("id", id).findFirst();
        tvTitle.setTypeface(FontFactory.getInstance().getMontReg(this));
        tvSupportCount.setTypeface(FontFactory.getInstance().getMontSemiBold(this));
        btnViewCampaign.setTypeface(FontFactory.getInstance().getMontExtraLight(this));
        tvUserName.setTypeface(FontFactory.getInstance().getMontBold(this));
        tvTimeStamp.setTypeface(FontFactory.getInstance().getMontLight(this));
        tvMainContent.setTypeface(FontFactory.getInstance().getMontReg(this));
        tvSupporters.setTypeface(FontFactory.getInstance().getMontBold(this));
        supportText.setTypeface(FontFactory.getInstance().getMontReg(this));
        rlSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportIdea();
            }
        });

        selectedPhotoFiles = new ArrayList<>();
        searchUserNames = new ArrayList<String>();
        searchUserIds = new ArrayList<String>();
        taggedStarts = new ArrayList<Integer>();
        taggedEnds = new ArrayList<Integer>();
        taggedUserIds = new ArrayList<String>();
        taggedNames = new ArrayList<String>();
        // A new mention adapter is bound to the new suggestion lists so the ListView never points
        // at the lists replaced above.
        mentionAdapter = new PostMentionListAdapter(this, searchUserNames, searchUserIds);
        contactList.setAdapter(mentionAdapter);
        // The spinner started by the swipe is stopped inside getIdea's callbacks, on success or
        // error.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIdea();
            }
        });

        setUpFragment();
    }

    /**
     * On success the whole idea is re-fetched, so the star and supporter count come from the
     * server rather than from a local toggle.
     */
    private void supportIdea() {
        WSHelper.supportIdea(id, this, new WSListener() {
            @Override
            public void onError(String error){
                Toast.makeText(IdeaDetailActivity.this, "Fail to Support.",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(JSONObject obj) {
                getIdea();
            }
        });
    }

    /**
     * Each preset marks fundSelected and stores the amount pressOkay will send.
     */
    private void fundFifty(){
        fundSelected = true;
        fundAmount = 5;
    }

    private void fundTwenty(){
        fundSelected = true;
        fundAmount = 2;
    }
    private void fundTen(){
        fundSelected = true;
        fundAmount = 1;
    }

    /**
     * Asks for a custom amount in a dialog; Cancel's listener does nothing beyond the default
     * dismiss.
     */
    private void fundOther(){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        EditText input = new EditText(this);
        builder.setTitle("Alive");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(lp);
        builder.setView(input);
        builder.setMessage("Please indicate amount to fund.")
                .setNegativeButton("Cancel", dialogClickListener);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty field and a value parseInt rejects (for example "12.5" or "ten") each
                // end with a toast and no request; a whole number such as "15" is sent, and
                // success re-fetches the idea.
                if (input.getText().toString().equals("") ) {
                    Toast.makeText(IdeaDetailActivity.this, "Insert an amount first", Toast.LENGTH_LONG).show();
                }else{
                    int amount;
                    try {
                        amount = Integer.parseInt(input.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(IdeaDetailActivity.this, "Insert a whole number amount", Toast.LENGTH_LONG).show();
                        return;
                    }
                    WSHelper.fundIdea(id, amount, IdeaDetailActivity.this, new WSListener() {
                        @Override
                        public void onError(String error){
                            Toast.makeText(IdeaDetailActivity.this, "Fail to Fund.",Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(JSONObject obj) {
                            Toast.makeText(IdeaDetailActivity.this, "Idea Funded.",Toast.LENGTH_LONG).show();
                            getIdea();
                        }
                    });
                }
            }
        });
        builder.show();
    }

    /**
     * Sends the preset amount chosen through the fund* methods; with no preset chosen it only
     * shows a toast.
     */
    private void pressOkay(){
        if (fundSelected == true){
            WSHelper.fundIdea(id, fundAmount, IdeaDetailActivity.this, new WSListener() {
                @Override
                public void onError(String error){
                    Toast.makeText(IdeaDetailActivity.this, "Fail to Support.",Toast.LENGTH_LONG).show();
                }
                @Override
                public void onResponse(JSONObject obj) {
                    Toast.makeText(IdeaDetailActivity.this, "Idea funded.",Toast.LENGTH_LONG).show();
                    getIdea();
                }
            });
        }else{
            Toast.makeText(this, "Please select a amount first.",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the current idea, has RealmHelper write it to Realm, then on success queries Realm
     * again by id and reruns viewSetup so every view and listener is rebuilt from the stored copy.
     * Both error paths stop the refresh spinner.
     */
    private void getIdea(){
        WSHelper.getIdeasForOne(idea.getId(), this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                NewsfeedHelper.showErrorMessage(message,IdeaDetailActivity.this);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                RealmHelper.updateIdea(response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        RealmQuery query = Realm.getDefaultInstance().where(Idea.class).equalTo("id", id);
                        idea = (Idea) query.findFirst();
                        mSwipeRefreshLayout.setRefreshing(false);
                        viewSetup();
                    }
                });
            }
        });
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes with NO_WRAP, so the result is one line
     * with no line breaks; every 3 input bytes become 4 characters, so a 300,000-byte JPEG gives
     * 400,000 characters.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);

        return imgString;
    }

    /**
     * On success the whole response is stored and the adapter is told to rebind; the adapter reads
     * it back through getObjResponse. On error the previously shown comments stay.
     */
    private void populateComment() {
        WSHelper.getIdeaComment(id, this, new WSListener() {
            @Override
            public void onError(String message) {
                NewsfeedHelper.showErrorMessage(message,IdeaDetailActivity.this);

            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                commentsResponse = response;
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void refreshAfterDelete(){
        populateComment();
    }

    @Override
    public JSONObject getObjResponse(){
        return commentsResponse;
    }

    /**
     * Posts only when there is text or a photo. The photo, if any, is decoded and encoded before
     * the request; if decoding fails the post is abandoned with a toast. The tag lists are sent as
     * three JSON arrays in their shared index order.
     */
    private void tapComment() {
        if (!postMsg.getText().toString().isEmpty() || selectedPhotoFiles.size() != 0) {
            Integer id = (Integer) postButton.getTag();
            if (id != null) {
                id.intValue();
            }
            WSHelper helper = new WSHelper();
            JSONArray usersJsonArray = new JSONArray(taggedUserIds);
            JSONArray taggedStartsJsonArray = new JSONArray(taggedStarts);
            JSONArray taggedEndsJsonArray = new JSONArray(taggedEnds);
            String encoded64Image = "";
            if (selectedPhotoFiles.size() > 0) {
                Bitmap myBitmap = null;
                try {
                    myBitmap = handleSamplingAndRotationBitmap(this, Uri.fromFile(selectedPhotoFiles.get(0)));
                } catch (IOException e) {
                    Log.d("IdeaImage", e.toString());
                }
                if (myBitmap == null) {
                    Toast.makeText(this, "Unable to read the selected photo.", Toast.LENGTH_LONG).show();
                    return;
                }
                encoded64Image = getEncoded64ImageStringFromBitmap(myBitmap);
            }
            // The local Integer id shadows the static field, so this.id is what reaches the static
            // idea id.
            WSHelper.commentIdeas(this.id, postMsg.getText().toString(), usersJsonArray, taggedStartsJsonArray, taggedEndsJsonArray, encoded64Image,this, new WSListener() {
                @Override
                public void onError(String message) {
                    NewsfeedHelper.showErrorMessage(message, IdeaDetailActivity.this);

                }

                // After a successful post the comments are reloaded and the text, preview, photo
                // and all four tag lists are cleared together; on error everything is kept so the
                // user can retry.
                @Override
                public void onResponse(JSONObject response) {
                    populateComment();
                    postMsg.setText("");
                    photoSelected.setImageBitmap(null);
                    selectedPhotoFiles.clear();
                    taggedUserIds.clear();
                    taggedStarts.clear();
                    taggedEnds.clear();
                    taggedNames.clear();
                }
            });
        } else {
            Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Fills the header views from idea, wires every button, the mention handling and the photo
     * picker, then creates the comment adapter and starts loading comments.
     */
    public void setUpFragment() {

        List<Integer> listing = new ArrayList<>();
        listing.add(R.drawable.bg_activity_ideas);

        tvTitle.setText(idea.getTitle());
        tvUserName.setText(idea.getAuthor().getName());
        tvTimeStamp.setText(idea.getMinsDiff());
        tvMainContent.setText(idea.getMainContent());
        tvSupporters.setText("★ "+idea.getCurrentSupporters());
        btnViewCampaign.setVisibility(View.GONE);

        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        btnViewCampaign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NewsfeedHelper.goToCampaign(idea.getTopicId(), IdeaDetailActivity.this);
            }
        });

        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportIdea();
            }
        });

        supportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportIdea();
            }
        });

        findViewById(R.id.fundText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fundOther();
            }
        });




        if (this.idea != null) {
            // A filled star marks an idea the user already supports and an empty one an idea they
            // don't.
            if (this.idea.getSupported() == true) {
                supportText.setText("★ Support");
            }else{
                supportText.setText("☆ Support");
            }
        }

        fundSelected = false;
        //Photo
        postPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker returns through onActivityResult, which expects the chosen paths in
                // the EXTRA_IMAGE_PATH extra.
                new ImagePicker.Builder(IdeaDetailActivity.this)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.JPG)
                        .enableDebuggingMode(false)
                        .build();
            }
        });
        //Comment
        if (postMsgWatcher != null) {
            postMsg.removeTextChangedListener(postMsgWatcher);
        }
        postMsgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable yourEditable) {
                // Any '@' shows the suggestion list. Each @word match queries users and refills
                // the list, so later matches overwrite earlier ones and the list ends with results
                // for the last @token: in "hi @an and @bo" it shows users matching "bo". A lone
                // "@" shows the list but runs no query, since \w+ needs at least one word
                // character.
                if(yourEditable.toString().contains("@")) {
                    contactList.setVisibility(View.VISIBLE);
                    Pattern atMentionPattern = Pattern.compile("(@\\w+)");
                    Matcher atmatcher = atMentionPattern.matcher(yourEditable);
                    while (atmatcher.find()) {
                        int atstart = atmatcher.start();
                        int atend = atmatcher.end();
                        String atquery = yourEditable.subSequence(atstart + 1, atend).toString();
                        mentionQuery = atquery;
                        RealmResults<User> specificUsers = UserHelper.getInstance().queryUser(atquery);
                        if (specificUsers != null) {
                            searchUserNames.clear();
                            searchUserIds.clear();
                            for (int i = 0; i < specificUsers.size(); i++) {
                                searchUserNames.add(specificUsers.get(i).getName());
                                searchUserIds.add(specificUsers.get(i).getId());
                                mentionAdapter.notifyDataSetChanged();
                            }
                        }
                        // The span covers the '@' and the word; adding a span does not change the
                        // characters of the text.
                        yourEditable.setSpan(new BackgroundColorSpan(Color.LTGRAY), atstart, atend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else{
                    contactList.setVisibility(View.GONE);
                }

                // Hashtags are only highlighted, including the '#'; nothing is stored for them.
                if(yourEditable.toString().contains("#")) {
                    Pattern hashMentionPattern = Pattern.compile("(#\\w+)");
                    Matcher hashmatcher = hashMentionPattern.matcher(yourEditable);
                    while (hashmatcher.find()) {
                        int hashstart = hashmatcher.start();
                        int hashend = hashmatcher.end();
                        String hashtag = yourEditable.subSequence(hashstart, hashend).toString();
                        yourEditable.setSpan(new BackgroundColorSpan(Color.LTGRAY), hashstart, hashend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Re-locates each tagged name so its offsets follow edits: if "Ann Lee" sat at
                // 6..13 and four characters are typed before it, it is found at 10..17 and index i
                // is updated. If a name occurs more than once the last occurrence wins; a name no
                // longer in the text keeps its old offsets.
                String entireText = postMsg.getText().toString();
                if (taggedNames.size() == 0 || taggedNames != null) {
                    for (int i = 0; i < taggedNames.size(); i++) {
                        if (entireText.contains(taggedNames.get(i).toString())) {
                            Pattern taggedMentionPattern = Pattern.compile(Pattern.quote(taggedNames.get(i).toString()));
                            Matcher taggedMatcher = taggedMentionPattern.matcher(entireText);
                            while (taggedMatcher.find()) {
                                int newstart = taggedMatcher.start();
                                int newend = taggedMatcher.end();
                                String newtag = yourEditable.subSequence(newstart, newend).toString();
                                taggedStarts.set(i,newstart);
                                taggedEnds.set(i,newend);
                            }

                        }
                    }
                }
            }
        };
        postMsg.addTextChangedListener(postMsgWatcher);

        // Picking a suggestion hides the list and replaces the last @token in the text with the
        // chosen name.
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int pos, long id) {
                contactList.setVisibility(View.GONE);
                String tempString = postMsg.getText().toString();
                Pattern taggedMentionPattern = Pattern.compile("(@\\w+)");
                Matcher taggedMatcher = taggedMentionPattern.matcher(postMsg.getText());
                // -1 means no @token was found, in which case the text and tags are left as they
                // are.
                int lastStart = -1;
                int lastEnd = -1;
                while (taggedMatcher.find()) {
                    lastStart = taggedMatcher.start();
                    lastEnd = taggedMatcher.end();
                }
                if (lastStart >= 0) {
                    int newstart = lastStart;
                    int newend = lastEnd;
                    String newCurrString = postMsg.getText().subSequence(newstart, newend).toString();
                    // The last @token in the text is swapped for the picked name, and the '@'
                    // itself is dropped. Example: "@jo" (3 chars)
                    // replaced by an 8-char name gives diffLen = 5, so a span of 0..3 becomes
                    // 0..8.
                    String newString = tempString.substring(0, newstart) + searchUserNames.get(pos).toString() + tempString.substring(newend);
                    int diffLen = searchUserNames.get(pos).toString().length() - newCurrString.length();
                    newend += diffLen;
                    // The new mention is appended to all four lists at the same index, keeping
                    // them parallel.
                    taggedStarts.add(newstart);
                    taggedEnds.add(newend);
                    taggedUserIds.add(searchUserIds.get(pos).toString());
                    taggedNames.add(searchUserNames.get(pos).toString());
                    // Suggestions are cleared so a stale list is not shown for the next '@'.
                    searchUserNames.clear();
                    searchUserIds.clear();
                    mentionAdapter.notifyDataSetChanged();
                    // setText replaces the content with a fresh builder carrying only the new
                    // highlight; it also fires the watcher, which re-highlights the remaining
                    // tokens and re-locates the tagged names. The cursor is then moved to the end.
                    SpannableStringBuilder str = new SpannableStringBuilder(newString);
                    str.setSpan(new BackgroundColorSpan(Color.LTGRAY), newstart, newend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    postMsg.setText(str);
                    postMsg.setSelection(postMsg.getText().length());
                }
            }

        });

        // The icon button and the "tap comment" button both post through tapComment.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapComment();
            }
        });

        btnTapComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapComment();
            }
        });

        ivIdeaImage.setVisibility(View.VISIBLE);
        // Tapping the idea image opens it full screen using the same URL Glide loads below.
        ivIdeaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsfeedHelper.presentIdeaFullImage(RealmHelper.getIdeaUrlForImage(idea.getImagePath()), IdeaDetailActivity.this, NavigationHelper.FROM_IDEA_TO_FULL_IMAGE);
            }
        });

        // One options object serves both loads; fitCenter is added only after the idea image
        // request, and the avatar also inherits the idea placeholder.
        RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.default_ideas_1);
        requestOptions.centerCrop();
        Glide.with(IdeaDetailActivity.this)
                .load(RealmHelper.getIdeaUrlForImage(idea.getImagePath()))
                .apply(requestOptions)
                .into(ivIdeaImage);


        cnivUserImage.setVisibility(View.VISIBLE);
        String newsfeedImageUrl = RealmHelper.getUserProfileUrl(idea.getAuthor().getId());
        requestOptions.fitCenter();
        Glide.with(IdeaDetailActivity.this)
                .load(newsfeedImageUrl)
                .apply(requestOptions)
                .into(cnivUserImage);

        // Nested scrolling is turned off so the comment list scrolls with the surrounding layout
        // instead of on its own.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        detailComments.setLayoutManager(llm);
        // The adapter receives this activity as its interface, through which it later reads
        // commentsResponse and asks for refreshes.
        commentAdapter = new CustomDetailIdeaAdapter(this, this);
        commentAdapter.setCustomDetailIdeaAdapterInterface(this);
        detailComments.setNestedScrollingEnabled(false);
        detailComments.setVisibility(View.VISIBLE);
        detailComments.setAdapter(commentAdapter);
        populateComment();

    }

    /**
     * Re-applies the custom action bar after returning from another screen, then handles a
     * successful picker result by replacing the selected files with the returned paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpNavigation();

        if (requestCode == 42141 && resultCode == RESULT_OK) {
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            selectedPhotoFiles.clear();
            Log.w("image", mPaths.toString());
            for (int i = 0; i < mPaths.size(); i++) {
                String currPath = mPaths.get(i);
                File newPhotoFile = new File(currPath);
                selectedPhotoFiles.add(newPhotoFile);

            }

            for (int i = 0; i < selectedPhotoFiles.size(); i++) {
                try {
                    // The preview goes through the same sampling and rotation used for posting; if
                    // decoding fails the selection is cleared, so tapComment will not try to send
                    // an unreadable file.
                    Bitmap preview = this.handleSamplingAndRotationBitmap(this, Uri.fromFile(selectedPhotoFiles.get(0)));
                    if (preview == null) {
                        throw new IOException("Unable to decode image");
                    }
                    photoSelected.setImageBitmap(preview);
                    photoSelected.setVisibility(View.VISIBLE);
                    photoDelete.setVisibility(View.VISIBLE);
                    // Tapping the preview clears the image, hides the delete icon and drops the
                    // file from selectedPhotoFiles.
                    photoSelected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoSelected.setImageBitmap(null);
                            selectedPhotoFiles.clear();
                            photoDelete.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {
                    Log.d("IdeaImage", e.getLocalizedMessage());
                    selectedPhotoFiles.clear();
                    Toast.makeText(this, "Unable to read the selected photo.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Decodes in two passes: the first with inJustDecodeBounds reads only the width and height
     * without allocating pixels, and the second decodes at the computed sample size. The stream is
     * reopened because the first pass consumes it. A stream BitmapFactory cannot decode yields a
     * null bitmap.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage)
            throws IOException {
        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();


        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Opens a third stream only to read the EXIF orientation; a missing tag counts as normal. Only
     * the 90, 180 and 270 degree tags rotate the bitmap, and every other value returns it
     * unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(input);
        input.close();
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);

            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);

            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);

            default:
                return img;
        }
    }

    /**
     * Builds a rotated copy with filtering and recycles the source, so callers must use only the
     * returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor until
     * the decoded pixel count is at most twice the requested area. For 4000x3000 with 1024 limits:
     * the ratios are round(2.93)=3 and round(3.91)=4, giving 3; 12,000,000/9 = 1,333,333 is within
     * the 2,097,152 cap, so 3 is returned. An image within both limits returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    private void requestData(ArrayList<Integer> ids) {
    }

    /**
     * Collects the sequence numbers of the selected departments; when none are selected it passes
     * null rather than an empty list.
     */
    private void requestDataByDepartments() {
        RealmQuery q = Realm.getDefaultInstance().where(SoDepartment.class).equalTo("isSelected", true);
        RealmResults<SoDepartment> items = q.findAll();
        if (items != null && items.size() > 0) {
            ArrayList<Integer> ids = new ArrayList<Integer>();
            for (int i = 0; i < items.size(); i++) {
                ids.add(items.get(i).getSeq());
            }
            requestData(ids);
        } else {
            requestData(null);
        }
    }
}
