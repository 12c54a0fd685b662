/*
 * Lets the user edit an existing campaign. The title, description, funding, deadline (epoch
 * milliseconds) and cover image URL arrive as intent extras and are loaded into the form fields.
 * While the user types the description, each "@word" is looked up through UserHelper and the
 * matches fill a suggestion list, and mention and "#" tags get a gray background. Picked photos
 * and videos are kept in three lists that share indexes: imageFiles, mediaThumbFiles and
 * videoFlags. postArticle checks the fields, turns the first picked image into Base64 JPEG or
 * falls back to a segment of the cover URL, and sends everything through WSHelper.updateCampaign.
 * viewSetup must run before any handler fires, because it creates those lists and finds the views;
 * onCreate calls it, and so does a successful reauthentication.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.loopj.android.http.Base64;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PostCampaignEditActivity extends AliveBaseActivity implements DatePickerDialog.OnDateSetListener{

    private int PICK_IMAGE_REQUEST = 1;

    /**
     * Recomputed by updateValidation after each change to the title, funding or deadline field and
     * after a date is picked; true only when title, funding, deadline and description are all
     * non-empty.
     */
    Boolean formValid = false;
    RelativeLayout topPostLayout;
    TextView navTitle;
    TextView cancelButton;
    ListView contactList;
    TextView imageViewText;


    ImageView photoChooser;
    LinearLayout mediaContainer;

    TextView postButton;
    EditText postMessage;
    /**
     * suggestionNames and suggestionIds share indexes: index i of each describes the same user.
     * The mention adapter is built on these same list objects, so they are cleared and refilled in
     * place and then notifyDataSetChanged is called, never replaced.
     */
    ArrayList<String> suggestionNames;
    ArrayList<String> suggestionIds;
    /**
     * mentionStarts, mentionEnds, mentionIds and mentionNames hold one entry per chosen mention,
     * at the same index in each, appended in onItemClick. afterTextChanged moves the offsets as
     * the text changes, or resets them to 0 once the name is gone.
     */
    ArrayList<Integer> mentionStarts;
    ArrayList<Integer> mentionEnds;
    ArrayList<String> mentionIds;
    ArrayList<String> mentionNames;
    ImageLoader imageLoader;
    ImageView photoChooserDone;
    /**
     * imageFiles, mediaThumbFiles and videoFlags must stay the same length with matching indexes.
     * Every add and remove in this class touches all three at the same position.
     */
    ArrayList<File> imageFiles;
    ArrayList<File> mediaThumbFiles;
    ArrayList<Boolean> videoFlags;
    String mentionQuery;
    String campaignId;
    String campaignTitle;
    String mainContent;
    /**
     * Decimal epoch milliseconds as received; viewSetup parses it with Long.parseLong.
     */
    String deadline;
    String funding;
    /**
     * The literal text "null" stands for no cover image; viewSetup compares against that string.
     */
    String imageUrl;
    EditText titleEdit;
    EditText deadlineEdit;
    EditText fundingEdit;
    Bitmap coverBitmap;
    /**
     * Set only when a cover URL exists and otherwise left null, which is why postArticle tests it
     * with Boolean.TRUE.equals rather than unboxing it.
     */
    Boolean hasCover;



    /**
     * Picks a downscale factor from the bounds-only decode. Example: 3000x4000 against 1024x1024
     * gives width ratio round(2.93)=3 and height ratio round(3.91)=4, so the smaller value 3 is
     * taken. 12,000,000/9 is about 1.33M pixels, under the 2,097,152 cap, so 3 is returned,
     * roughly 1000x1333. An image that fits in both dimensions returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);


            // Takes the smaller of the two ratios so the less oversized side lands near its target
            // instead of below it.
            inSampleSize = halfHeight<halfWidth ? halfHeight : halfWidth;

            // Keep increasing the sample size while the decoded pixel count
            // is still more than twice the requested area.

            final float totalPixels = width * height;

            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Each step raises the factor by one and divides the decoded area by its square; the
            // loop stops once the area is no more than twice the requested one.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Opens the picker for camera or gallery, JPG output, several images allowed, no compression.
     * build() is the only call, so any picked media is handled in onActivityResult. Used by both
     * the photoChooser icon and the coverPhoto holder.
     */
    private void choosePhoto() {
        new ImagePicker.Builder(this)
                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.NONE)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.JPG)
                .allowMultipleImages(true)
                .enableDebuggingMode(true)
                .build();
    }

    /**
     * Decodes a content URI in two passes and then corrects its orientation. The first pass reads
     * only the dimensions, the second decodes with the sample size from calculateInSampleSize
     * against a 1024x1024 target, and the result goes through rotateImageIfRequired. The URI is
     * opened three times in all because each read consumes its stream. An IOException from opening
     * the stream goes to the caller.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri imageUri)
            throws IOException {
        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeStream fills only outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Must be turned off again before the second decode, or that decode would also return no
        // bitmap.
        options.inJustDecodeBounds = false;
        // The first stream was consumed by the bounds pass, so a fresh one is opened.
        imageStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        img = rotateImageIfRequired(context, img, imageUri);
        return img;
    }


    /**
     * Rebuilds the media strip from scratch on each call. Each item gets a RelativeLayout with its
     * thumbnail and a delete button aligned top right. The index of the item is stored in both
     * views' tags. Tapping either view removes that index from all three media lists and calls
     * this method again. It reads videoFlags.get(i) for each entry of mediaFiles, so videoFlags
     * must be at least as long as the list passed in.
     */
    private void inflateMediaFile(ArrayList<File> mediaFiles) {

        // Clears earlier children so a re-render after a removal does not stack new views onto the
        // old ones.
        if (mediaContainer.getChildCount() > 0) {
            mediaContainer.removeAllViews();
        }

        if (mediaFiles != null && mediaFiles.size() != 0) {

            final ArrayList<ImageView> imageViews = new ArrayList<>();
            final ArrayList<ImageButton> deleteViews = new ArrayList<>();


            for (int i = 0; i < mediaFiles.size(); i++) {
                Boolean isVideo = videoFlags.get(i);

                final RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The delete button is 70x70 in raw pixels, pinned to the right edge of its
                // container.
                RelativeLayout.LayoutParams myImageParams = new RelativeLayout.LayoutParams(70, 70);

                final RelativeLayout imageContainer = new RelativeLayout(this.getApplicationContext());
                imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));


                mediaParams.setMargins(0, 0, 10, 50);


                mediaParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                myImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                // Videos get a small thumbnail made by ThumbnailUtils from the file path; images
                // are decoded from the file itself.
                if (isVideo) {
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mediaFiles.get(i).toString(), MediaStore.Images.Thumbnails.MINI_KIND);


                    ImageView mediaImage = new ImageView(this.getApplicationContext());
                    mediaImage.setImageBitmap(thumb);


                    ImageButton deleteView = new ImageButton(this.getApplicationContext());
                    mediaImage.setAdjustViewBounds(true);

                    deleteView.setImageResource(R.drawable.photo_delete);
                    deleteView.setBackgroundColor(Color.TRANSPARENT);

                    imageContainer.addView(mediaImage);
                    imageContainer.addView(deleteView);
                    mediaContainer.addView(imageContainer);
                    // Tags hold the current index. Since every removal triggers a full rebuild,
                    // the tags are renumbered each time and stay in step with the lists.
                    mediaImage.setTag(i);
                    deleteView.setTag(i);
                    imageViews.add(mediaImage);
                    deleteViews.add(deleteView);
                    mediaImage.setLayoutParams(mediaParams);
                    deleteView.setLayoutParams(myImageParams);


                    // Listeners are attached again to every view collected so far. Each listener
                    // reads the position from the clicked view's tag, not from the loop variable,
                    // so repeating the work does not change which item is removed.
                    for (int j = 0; j < imageViews.size(); j++) {
                        imageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (Integer) v.getTag();
                                // All three lists are cut at the same position so they stay
                                // aligned, and then the strip is redrawn from imageFiles.
                                imageFiles.remove(position);
                                mediaThumbFiles.remove(position);
                                videoFlags.remove(position);
                                inflateMediaFile(imageFiles);
                            }
                        });

                        deleteViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (Integer) v.getTag();
                                imageFiles.remove(position);
                                mediaThumbFiles.remove(position);
                                videoFlags.remove(position);
                                inflateMediaFile(imageFiles);
                            }
                        });
                    }

                } else {
                    ImageView mediaImage = new ImageView(this.getApplicationContext());


                    ImageButton deleteView = new ImageButton(this.getApplicationContext());
                    mediaImage.setAdjustViewBounds(true);

                    try {
                        // The preview goes through the same sampled, rotation-corrected decode, so
                        // it is bounded near 1024 pixels rather than full size.
                        mediaImage.setImageBitmap(handleSamplingAndRotationBitmap(getApplicationContext(), Uri.fromFile(mediaFiles.get(i))));

                        deleteView.setImageResource(R.drawable.photo_delete);
                        deleteView.setBackgroundColor(Color.TRANSPARENT);

                        imageContainer.addView(mediaImage);
                        imageContainer.addView(deleteView);
                        mediaContainer.addView(imageContainer);
                        mediaImage.setTag(i);
                        deleteView.setTag(i);
                        imageViews.add(mediaImage);
                        deleteViews.add(deleteView);
                        mediaImage.setLayoutParams(mediaParams);
                        deleteView.setLayoutParams(myImageParams);

                    } catch (IOException e) {

                    }


                    for (int j = 0; j < imageViews.size(); j++) {
                        imageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (Integer) v.getTag();
                                imageFiles.remove(position);
                                mediaThumbFiles.remove(position);
                                videoFlags.remove(position);
                                inflateMediaFile(imageFiles);
                            }
                        });

                        deleteViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (Integer) v.getTag();
                                imageFiles.remove(position);
                                mediaThumbFiles.remove(position);
                                videoFlags.remove(position);
                                inflateMediaFile(imageFiles);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Builds a string of 0 to 19 characters, each with a code from 32 to 127. A length of 0 gives
     * an empty string.
     */
    public static String random() {
        Random generator = new Random();
        StringBuilder randomStringBuilder = new StringBuilder();
        int randomLength = generator.nextInt(20);
        char tempChar;
        for (int i = 0; i < randomLength; i++) {
            tempChar = (char) (generator.nextInt(96) + 32);
            randomStringBuilder.append(tempChar);
        }
        return randomStringBuilder.toString();
    }

    /**
     * Returns a new bitmap drawn through a rotation matrix with filtering on. It recycles the
     * input, so callers must use only the returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Reads the EXIF orientation tag from a fresh stream of the same URI. Only the 90, 180 and 270
     * degree values lead to a rotation; any other value, mirrored ones included, returns the
     * bitmap unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(input);
        input.close();

        // A missing tag falls back to ORIENTATION_NORMAL and so reaches the default case.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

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
     * Only non-empty text is checked here; the numeric check on funding happens in postArticle.
     */
    private void updateValidation () {
        if (titleEdit.getText().length() > 0 && fundingEdit.getText().length() > 0
            && deadlineEdit.getText().length() > 0 && postMessage.getText().length() > 0) {
            formValid = true;
        } else {
            formValid = false;
        }
    }

    /**
     * Creates all working lists, reads the intent extras, fills the fields and wires every
     * listener. Because the lists are created again here, calling it a second time (after
     * reauthentication) drops any picked media and recorded mentions.
     */
    private void viewSetup() {
        suggestionNames = new ArrayList<>();
        suggestionIds = new ArrayList<>();
        imageFiles = new ArrayList<>();
        mediaThumbFiles = new ArrayList<>();
        videoFlags = new ArrayList<>();

        // Styles the action bar with the gradient drawable and gives the status bar a matching
        // solid color.
        Drawable colorDrawable = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        // Extras read: id, title, mainContent, deadline, funding and image. The edit form relies
        // on all of them being present.
        this.campaignId = getIntent().getStringExtra("id");
        campaignTitle = getIntent().getStringExtra("title");
        mainContent = getIntent().getStringExtra("mainContent");
        deadline = getIntent().getStringExtra("deadline");
        funding = getIntent().getStringExtra("funding");
        imageUrl = getIntent().getStringExtra("image");


        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        imageViewText = (TextView)findViewById(R.id.myImageViewText);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Edit Campaign");

        cancelButton = (TextView) findViewById(R.id.addcampaignCancel);
        cancelButton.setTypeface(FontFactory.getInstance().getMontBold(this));

        postMessage = (EditText)findViewById(R.id.PostMsg);
        postMessage.setText(mainContent);
        postButton = (TextView)findViewById(R.id.postButton);
        topPostLayout = (RelativeLayout)findViewById(R.id.topPostLayout);
        contactList = (ListView)findViewById(R.id.contactList);
        mentionStarts = new ArrayList<>();
        mentionEnds = new ArrayList<>();
        mentionIds = new ArrayList<>();
        mentionNames = new ArrayList<>();
        this.titleEdit = (EditText) findViewById(R.id.AddTitle);
        this.deadlineEdit = (EditText) findViewById(R.id.deadlineEdit);
        this.fundingEdit = (EditText) findViewById(R.id.fundingEdit);

        this.photoChooserDone = (ImageView) findViewById(R.id.photoChooserDone);

        titleEdit.setText(campaignTitle);
        // Turns epoch milliseconds into yyyy-MM-dd in the device time zone. A deadline that is not
        // a decimal number makes Long.parseLong throw.
        Date d = new Date(Long.parseLong(deadline));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String deadlineString = sdf.format(d);
        deadlineEdit.setText(deadlineString);
        fundingEdit.setText(funding);

        // The picker opens on today's date, not the stored deadline; the chosen date arrives in
        // onDateSet.
        deadlineEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(PostCampaignEditActivity.this,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
                dpd.setAccentColor(Color.parseColor("#36b76c"));
                dpd.setCancelColor(Color.parseColor("#36b76c"));
                dpd.setOkColor(Color.parseColor("#36b76c"));
                dpd.show(getSupportFragmentManager(),"Datepickerdialog");
            }
        });

        // Funding, title and deadline each re-run updateValidation on every keystroke.
        fundingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        deadlineEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        photoChooser = (ImageView) findViewById(R.id.photoChooserCampaign);
        photoChooserDone = (ImageView) findViewById(R.id.photoChooserDone);

        // With no cover the preview stays hidden. Otherwise Glide loads the URL into the preview
        // view, and hasCover is set so postArticle can send the URL segment when no new image is
        // picked.
        if (imageUrl.equals("null")) {
            photoChooserDone.setVisibility(View.GONE);
        } else {
            photoChooserDone.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(imageUrl).into(photoChooserDone);
            photoChooserDone.setDrawingCacheEnabled(true);
            coverBitmap = photoChooserDone.getDrawingCache();
            hasCover = true;
        }


        // The adapter shows suggestionNames and suggestionIds; tapping an item turns the latest
        // "@word" into a mention.
        final PostMentionListAdapter adapter = new PostMentionListAdapter(this, suggestionNames, suggestionIds);
        contactList.setAdapter(adapter);

        // Swaps the last "@word" for the chosen name. Example: in "hi @jo there", choosing "John
        // Doe" matches "@jo" at 3..6 and gives "hi John Doe there". mentionEnd is 6 + (8 - 3) =
        // 11, which is start plus the length of the name, and 3..11 is shaded gray.
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                contactList.setVisibility(View.GONE);

                String string = postMessage.getText().toString();
                // Matches "@" followed by word characters. Only the last token, the one the
                // suggestions were looked up for, is swapped for the name. The inserted name has
                // no "@", so it is not matched again.
                Pattern pattern = Pattern.compile("(@\\w+)");
                Matcher matcher = pattern.matcher(postMessage.getText());
                // -1 means no "@word" was found, and then the tap changes nothing.
                int lastStart = -1;
                int lastEnd = -1;
                while (matcher.find()) {
                    lastStart = matcher.start();
                    lastEnd = matcher.end();
                }

                if (lastStart >= 0) {
                    int start = lastStart;
                    int end = lastEnd;
                    String word = postMessage.getText().subSequence(start, end).toString();
                    String insert = suggestionNames.get(i).toString();
                    String replaced = string.substring(0, start) + insert + string.substring(end);


                    // Plain text goes in first; the same text is then set again as a
                    // SpannableStringBuilder so the new mention carries its gray span.
                    postMessage.setText(replaced);

                    int mentionEnd = end + (suggestionNames.get(i).toString().length() - word.length());


                    mentionStarts.add(start);
                    mentionEnds.add(mentionEnd);
                    mentionIds.add(suggestionIds.get(i).toString());
                    mentionNames.add(suggestionNames.get(i).toString());
                    // Suggestions are emptied, and the adapter told, before the text is set again,
                    // so the list does not keep the stale matches.
                    suggestionNames.clear();
                    suggestionIds.clear();
                    adapter.notifyDataSetChanged();

                    SpannableStringBuilder spannable = new SpannableStringBuilder(replaced);
                    spannable.setSpan(new BackgroundColorSpan(Color.LTGRAY), start, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    postMessage.setText(spannable);
                    // Moves the cursor to the end, since setText otherwise leaves it at the start.
                    postMessage.setSelection(postMessage.getText().length());
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        postMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // On backspace every "@word" is looked up again, and each lookup replaces the suggestion
        // lists, so the matches for the last token are the ones left. Returning false lets the key
        // still delete text.
        postMessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    Pattern pattern = Pattern.compile("(@\\w+)");
                    Matcher matcher = pattern.matcher(postMessage.getText());
                    while (matcher.find()){
                        int start = matcher.start();
                        int end = matcher.end();
                        String word = postMessage.getText().subSequence(start+1, end).toString();
                        // start+1 drops the "@", so the query is only the word after it.
                        RealmResults<User> matchedUsers = UserHelper.getInstance().queryUser(word);
                        if (matchedUsers != null){
                            suggestionNames.clear();
                            suggestionIds.clear();
                            for (int i = 0; i < matchedUsers.size(); i++) {
                                suggestionNames.add(matchedUsers.get(i).getName());
                                suggestionIds.add(matchedUsers.get(i).getId());
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            suggestionNames.clear();
                            suggestionIds.clear();
                        }
                    }

                }
                return false;
            }
        });

        // After each edit, three passes run in order: "@" tokens (placing the list, querying
        // users, shading), "#" tags (shading), and recorded mentions (moving their offsets or
        // clearing them).
        postMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {

                if (editable.toString().contains("@")) {


                    // The suggestion list is 400 px tall, and its top margin is chosen by the line
                    // the cursor is on so the list appears near the text being typed.
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);

                    // getCurrentCursorLine is 0-based and returns -1 with no selection, so this is
                    // 1-based, with 0 for no selection. Lines that have no branch below keep the
                    // default margin of zero.
                    int currentLine = getCurrentCursorLine(postMessage) + 1;
                    if (currentLine == 1) {
                        lp.setMargins(0, 120, 0, 0);
                    } else if (currentLine == 2) {
                        lp.setMargins(0, 220, 0, 0);
                    } else if (currentLine == 3) {
                        lp.setMargins(0, 290, 0, 0);
                    } else if (currentLine == 4) {
                        lp.setMargins(0, 350, 0, 0);
                    } else if (currentLine == 5) {
                        lp.setMargins(0, 400, 0, 0);
                    } else if (currentLine == 6) {
                        lp.setMargins(0, 450, 0, 0);
                    } else if (currentLine == 8) {
                        lp.setMargins(0, 50, 0, 0);
                    } else if (currentLine == 9) {
                        lp.setMargins(0, 120, 0, 0);
                    } else if (currentLine == 10) {
                        lp.setMargins(0, 190, 0, 0);
                    } else if (currentLine == 11) {
                        lp.setMargins(0, 250, 0, 0);
                    } else if (currentLine == 12) {
                        lp.setMargins(0, 310, 0, 0);
                    } else if (currentLine == 13) {
                        lp.setMargins(0, 370, 0, 0);
                    } else if (currentLine == 14) {
                        lp.setMargins(0, 430, 0, 0);
                    } else if (currentLine == 15) {
                        lp.setMargins(0, 490, 0, 0);
                    } else if (currentLine == 16) {
                        lp.setMargins(0, 550, 0, 0);
                    } else if (currentLine == 17) {
                        lp.setMargins(0, 610, 0, 0);
                    } else if (currentLine == 18) {
                        lp.setMargins(0, 670, 0, 0);
                    } else if (currentLine == 19) {
                        lp.setMargins(0, 730, 0, 0);
                    } else if (currentLine == 20) {
                        lp.setMargins(0, 790, 0, 0);
                    }
                    contactList.setLayoutParams(lp);

                    contactList.setVisibility(View.VISIBLE);
                    Pattern pattern = Pattern.compile("(@\\w+)");
                    Matcher matcher = pattern.matcher(editable);

                    // Each "@word" is queried in turn and replaces the suggestion lists when the
                    // query result is not null, so the last token's matches are the ones shown.
                    // mentionQuery also ends up holding the last token. The gray span covers the
                    // "@" too.
                    while (matcher.find()) {
                        int startString = matcher.start();
                        int endString = matcher.end();
                        String word = editable.subSequence(startString + 1, endString).toString();
                        mentionQuery = word;

                        RealmResults<User> matchedUsers = UserHelper.getInstance().queryUser(word);
                        if (matchedUsers != null) {
                            suggestionNames.clear();
                            suggestionIds.clear();
                            for (int i = 0; i < matchedUsers.size(); i++) {
                                suggestionNames.add(matchedUsers.get(i).getName());
                                suggestionIds.add(matchedUsers.get(i).getId());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        editable.setSpan(new BackgroundColorSpan(Color.LTGRAY), startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    contactList.setVisibility(View.GONE);
                }


                // Tags get the same light gray background, "#" included; no lookup is done for
                // them.
                if (editable.toString().contains("#")) {
                    Pattern pattern = Pattern.compile("(#\\w+)");
                    Matcher matcher = pattern.matcher(editable);
                    while (matcher.find()) {
                        int h_startString = matcher.start();
                        int h_endString = matcher.end();
                        String word = editable.subSequence(h_startString, h_endString).toString();
                        editable.setSpan(new BackgroundColorSpan(Color.LTGRAY), h_startString, h_endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // For each recorded mention still in the text, the loop keeps the offsets of its
                // last occurrence. Example: "John Doe" present twice leaves the offsets of the
                // second one. A name that is no longer found gets a transparent span over its old
                // range, and its offsets reset to 0.
                String string = postMessage.getText().toString();
                if (mentionNames.size() != 0 && mentionNames != null) {

                    for (int i = 0; i < mentionNames.size(); i++) {
                        if (string.contains(mentionNames.get(i).toString())) {
                            int start = mentionStarts.get(i);
                            int end = mentionEnds.get(i);
                            Pattern pattern = Pattern.compile(Pattern.quote(mentionNames.get(i).toString()));
                            Matcher matcher = pattern.matcher(string);
                            while (matcher.find()) {
                                int s = matcher.start();
                                int e = matcher.end();
                                String word = editable.subSequence(s, e).toString();
                                mentionStarts.set(i, s);
                                mentionEnds.set(i, e);
                            }
                        } else {
                            // Both ends are clamped to the text length so setSpan cannot go past
                            // the end after text was deleted. The end reaches one character past
                            // the stored end.
                            editable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT),
                                    Math.min(mentionStarts.get(i).intValue(), editable.length()), Math.min(mentionEnds.get(i).intValue() + 1, editable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mentionStarts.set(i, 0);
                            mentionEnds.set(i, 0);
                        }
                    }
                }
            }
        });

        photoChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhoto();
            }
        });

        RelativeLayout photoHolder = (RelativeLayout)findViewById(R.id.coverPhoto);
        if (photoHolder!=null) photoHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhoto();
            }
        });




        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postArticle(view);
            }
        });

    }


    /**
     * Returns the 0-based layout line that holds the selection start, or -1 when there is no
     * selection.
     */
    public int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (!(selectionStart == -1)) {
            return layout.getLineForOffset(selectionStart);
        }

        return -1;
    }



    /**
     * JPEG at quality 100. NO_WRAP keeps the Base64 output on one line with no newline characters,
     * ready to be sent as a single field.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);

        return imgString;
    }

    /**
     * Uses the focused view's window token; with nothing focused there is no token and nothing is
     * done.
     */
    void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Request code 2 carries a camera thumbnail in the "data" extra, which is read into a local
     * variable only. 42141 carries picked image paths and 53213 carries video paths. Any other
     * code goes to the base class, and REAUTHENTICATE is handled after that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Bitmap returnedImage = (Bitmap) data.getExtras().get("data");

        }else if (requestCode == 42141 && resultCode == RESULT_OK){
            //check the selected image
            List<String> selectionImages = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            // The image branch clears all three lists first, so a new picker result replaces the
            // earlier media, videos included.
            imageFiles.clear();
            mediaThumbFiles.clear();
            videoFlags.clear();
            String strings = selectionImages.toString();
            Log.w("image",strings);
            for (int i = 0; i < selectionImages.size(); i++) {
                String string = selectionImages.get(i);
                File f = new File(string);
                imageFiles.add(f);
                mediaThumbFiles.add(f);
                videoFlags.add(false);
            }
            // Each pass decodes imageFiles.get(0), so the preview shows the first picked image.
            // Tapping it hides the preview and its label but leaves imageFiles as it is, so
            // postArticle still encodes that file.
            for (int p = 0; p < imageFiles.size(); p++) {
                try {
                    photoChooserDone.setImageBitmap(handleSamplingAndRotationBitmap(this, Uri.fromFile(imageFiles.get(0))));
                    photoChooserDone.setVisibility(View.VISIBLE);
                    photoChooserDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoChooserDone.setVisibility(View.GONE);
                            imageViewText.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {

                }
            }

        } else if(requestCode == 53213 && resultCode == RESULT_OK){
            //check the video file
            List<String> videos = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");

            // Videos are added after the current media rather than replacing it. For each one, a
            // full-screen thumbnail is saved as a PNG temp file in the cache directory.
            for (int i = 0; i < videos.size(); i++) {
                String strings = videos.get(i);
                File f = new File(strings);

                try {
                    imageFiles.add(f);
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(f.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

                    File thumbFile = File.createTempFile("thumb", ".png", getCacheDir());
                    thumbFile.createNewFile();

                    //Convert bitmap to byte array
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    thumb.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    //write the bytes in file
                    FileOutputStream fos = new FileOutputStream(thumbFile);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();

                    mediaThumbFiles.add(thumbFile);
                } catch (Exception e) {
                    // If making the thumbnail fails, the video file itself stands in as the
                    // thumbnail entry, so mediaThumbFiles stays as long as imageFiles.
                    mediaThumbFiles.add(f);
                }
                // Added after the try/catch so videoFlags grows by one per video on both paths.
                videoFlags.add(true);
            }
            // Only the video branch redraws the strip; the image branch updates the cover preview
            // instead.
            inflateMediaFile(imageFiles);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // After reauthentication the form is rebuilt if the result is OK or the user is still
            // logged in; otherwise the screen closes.
            if (requestCode == RequestCodes.REAUTHENTICATE) {
                if (resultCode == Activity.RESULT_OK) {
                    viewSetup();
                } else {
                    if (!RealmHelper.isLoginedAlready(this)) {
                        finish();
                    } else {
                        viewSetup();
                    }
                }
            }
        }
    }

    /**
     * setContentView has to come before viewSetup, because viewSetup looks up views in this
     * layout; the custom action bar view supplies the title and cancel views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_campaign);

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.post_campaign_layout);

        imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();


        viewSetup();
    }

    /**
     * i is the year, i1 a 0-based month and i2 the day; both of the last two are zero-padded to
     * two digits. Example: month index 0 with day 5 gives "-01-05", in the same yyyy-MM-dd form
     * that viewSetup uses.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i1, int i2) {
        String dateString = i+"-"+(String.format("%02d",(i1+1)))+"-"+String.format("%02d",i2);
        deadlineEdit.setText(dateString);
        updateValidation();
    }

    /**
     * When the camera permission for TAKE_PHOTO is granted, the capture intent is started with
     * request code 2, and only if some activity can handle it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCodes.TAKE_PHOTO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, 2);
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, with its own toast. An empty
     * description with no picked image hits the first check. With an image picked, an empty
     * description is caught only after the title check.
     */
    public void postArticle (View view) {
        hideKeyboard();


        if (postMessage.getText().toString().length() == 0 && imageFiles.size() == 0) {
            Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
            return;
        }

        if (titleEdit.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter title.", Toast.LENGTH_LONG).show();
            return;
        }

        if (postMessage.getText().toString().length() == 0){
            Toast.makeText(this, "Please enter description.", Toast.LENGTH_LONG).show();
            return;
        }

        if (fundingEdit.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter funding.", Toast.LENGTH_LONG).show();
            return;
        }

        // Only digits are allowed after trimming. Spaces alone pass both this check and the length
        // check, so parseInt("") fails below and shows the same message. A digit string too large
        // for an int fails there as well.
        if (!fundingEdit.getText().toString().trim().matches("^[0-9]*$")) {
            Toast.makeText(this, "Please only enter numeric value for funding.", Toast.LENGTH_LONG).show();
            return;
        }

        if (deadlineEdit.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter deadline.", Toast.LENGTH_LONG).show();
            return;
        }

        // The image field is the Base64 JPEG of the first picked file, decoded with sampling, when
        // there is one; empty when that file is not a decodable image. Otherwise it is the cover
        // URL segment, or empty when there is no cover.
        String encodedString = "";
        // A picked image wins over the existing cover. If its decode fails or returns null, the
        // field stays empty.
        if (imageFiles.size() > 0)
        {
            Bitmap firstBitmap = null;
            try {
                firstBitmap = handleSamplingAndRotationBitmap(this, Uri.fromFile(imageFiles.get(0)));
            } catch (IOException e) {
            }
            if (firstBitmap != null) {
                encodedString = getEncoded64ImageStringFromBitmap(firstBitmap);
            }
        }
        else if (imageFiles.size() == 0 && Boolean.TRUE.equals(hasCover)) {
            String[] imageurldivide = imageUrl.split("/");
            encodedString = imageurldivide[5];
        } else {
            encodedString = "";
        }
        String id = campaignId;
        String title = titleEdit.getText().toString();
        String content = postMessage.getText().toString();
        int funding;
        try {
            funding = Integer.parseInt(fundingEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please only enter numeric value for funding.", Toast.LENGTH_LONG).show();
            return;
        }
        String deadline = deadlineEdit.getText().toString();
        String image = encodedString;

        // The deadline goes out as yyyy-MM-dd text, not the epoch milliseconds it arrived as. On
        // success, RESULT_OK is returned with a "finish" extra and the screen closes; on error the
        // message is shown and the form stays open.
        WSHelper.updateCampaign(id, title,content,funding,deadline, image,this, new WSListener() {
            @Override
            public void onError(String errorMsg) {
                NewsfeedHelper.showErrorMessage(errorMsg, PostCampaignEditActivity.this);
            }

            @Override
            public void onResponse(JSONObject response, Activity sourceActivity) {
                Toast.makeText(PostCampaignEditActivity.this, "Campaign successfully updated.", Toast.LENGTH_LONG).show();
                Intent i = new Intent();
                i.putExtra("finish","finish");
                setResult(RESULT_OK,i);
                finish();
            }
        });
    }
}
