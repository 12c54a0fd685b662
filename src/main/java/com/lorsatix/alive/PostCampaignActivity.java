/*
 * Runs a screen for composing a funding campaign: a title, a description with @mentions and #tags,
 * a funding amount, a deadline picked from a date dialog, and attached photos or videos. viewSetup
 * finds the views and wires their listeners, and it reads the funding minimum from the first
 * stored APIConfigs record. It runs from onCreate and again after a reauthentication result.
 * Chosen media live in three parallel lists (mediaFiles, thumbnailFiles, videoFlags) that must
 * keep the same length and order; onActivityResult fills them and inflateMediaFile draws them.
 * postArticle checks the fields in a fixed order, Base64-encodes the first media file as a JPEG
 * and sends everything through WSHelper.postCampaign, closing with RESULT_OK on success.
 */
package com.lorsatix.alive;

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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import androidx.appcompat.app.ActionBar;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.APIConfigs;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.loopj.android.http.Base64;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements the date picker's OnDateSetListener, so the dialog opened from the deadline field
 * reports its result to onDateSet on this activity.
 */
public class PostCampaignActivity extends AliveBaseActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    ListView contactList;
    /**
     * Picks a decode downscale factor from the bounds-only decode in options. It takes the smaller
     * of the rounded height and width ratios, then raises it until the decoded pixel count is at
     * most twice the requested area. Example: a 4000x3000 image with a 1024x1024 request gives
     * round(2.93)=3 and round(3.91)=4, so 3; 12,000,000/9 is about 1,333,333, under 2,097,152, so
     * 3 is returned. An image within both limits returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;

            final float totalPixels = width * height;
            final float totalReqPixels = reqWidth * reqHeight * 2;

            // Each step divides the pixel count by the square of the factor, which is the pixel
            // count of an image subsampled by that factor on both axes.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixels) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Obtained from CustomVolleyRequestQueue in onCreate.
     */
    ImageLoader imageLoader;

    String mentionQuery;
    TextView postButton, navTitleView,cancelButton, placeholderText;
    ImageView photoDoneView;
    EditText titleInput, fundingInput, deadlineInput, messageInput;
    RelativeLayout topLayout;
    /**
     * mentionNames and mentionIds are parallel: the current suggestions, indexed by adapter
     * position. The adapter holds these same list objects, so they are cleared and refilled in
     * place and never replaced after viewSetup.
     */
    ArrayList<String> mentionNames;
    ArrayList<String> mentionIds;
    /**
     * mentionStarts and mentionEnds run parallel to selectedNames and hold the character range of
     * each inserted mention. The message watcher moves a range when the name is found again and
     * sets it to 0..0 once the name is gone.
     */
    ArrayList<Integer> mentionStarts;
    ArrayList<Integer> mentionEnds;
    /**
     * Every suggestion picked, in pick order. Picking the same person twice adds two entries.
     */
    ArrayList<String> selectedIds;
    ArrayList<String> selectedNames;
    /**
     * Read from the launching intent's "id" and "name" extras; they are null when the extras are
     * absent. extraId is the first argument to postCampaign.
     */
    String extraId, extraName;
    ImageView photoChooserButton;
    LinearLayout mediaContainer;
    /**
     * Index-aligned with videoFlags. For an image the thumbnail is the image file itself; for a
     * video it is a PNG written to the cache directory, or the video file when writing that PNG
     * fails.
     */
    ArrayList<File> mediaFiles, thumbnailFiles;
    /**
     * True marks a video entry, so inflateMediaFile draws a video thumbnail instead of decoding
     * the file as a bitmap.
     */
    ArrayList<Boolean> videoFlags;
    /**
     * Shown as the initial funding value and parsed with Integer.parseInt in postArticle. It is
     * replaced by the rounded configured minimum when a config record exists.
     */
    String minimumFunding = "1000";
    Boolean formValid = false;

    /**
     * Builds the media picker library for camera or gallery input, several JPG images at a time,
     * with no compression.
     */
    private void choosePhoto() {
        new ImagePicker.Builder(PostCampaignActivity.this)
                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.NONE)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.JPG)
                .allowMultipleImages(true)
                .enableDebuggingMode(false)
                .build();
    }

    /**
     * Decodes an image in two passes. The first reads only the size, the second decodes with a
     * sample factor that aims at roughly 1024x1024, and the result is then turned upright from its
     * EXIF orientation. Each pass opens a new stream from the content resolver because a decode
     * consumes its stream.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage)
            throws IOException {
        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and returns
        // no bitmap, so the assignment below is discarded.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        options.inSampleSize = calculateInSampleSize( options, MAX_WIDTH, MAX_HEIGHT);

        // Must be cleared before the real decode, or it too would return no pixels.
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        // May return a new bitmap and recycle the decoded one, so only the returned bitmap may be
        // used.
        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Rebuilds the preview strip from the three media lists. For each entry it adds a holder with
     * the picture and a delete icon, both tagged with the entry's index. Tapping either one
     * removes that index from all three lists and calls this method again, which renumbers the
     * tags so that later taps still hit the right entries.
     */
    private void inflateMediaFile(ArrayList<File> mediaFiles) {

        // Clearing first keeps repeated calls from stacking duplicate previews.
        if (mediaContainer.getChildCount() > 0) {
            mediaContainer.removeAllViews();
        }

        // An empty list leaves the container empty, which is how the last deletion clears the
        // strip.
        if (mediaFiles == null || mediaFiles.size() == 0) {
            return;
        }

        final ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
        final ArrayList<ImageButton> deleteButtons = new ArrayList<ImageButton>();

        for (int i = 0; i < mediaFiles.size(); i++) {
            // videoFlags must hold at least as many entries as mediaFiles, or this get throws.
            Boolean isVideo = videoFlags.get(i);
            RelativeLayout.LayoutParams cameraLayoutParam = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The delete icon is a fixed 70x70 pixel box, pinned to the holder's right edge.
            RelativeLayout.LayoutParams deleteIconLayoutParams = new RelativeLayout.LayoutParams(
                    70, 70);
            RelativeLayout cameraImageHolder = new RelativeLayout(getApplicationContext());
            cameraImageHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Margins are in raw pixels: 10 to the right and 50 below each preview.
            cameraLayoutParam.setMargins(0, 0, 10, 50);
            cameraLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            deleteIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            if (isVideo) {
                // ThumbnailUtils returns null when it cannot read a frame, which leaves this
                // preview blank.
                Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(mediaFiles.get(i).toString(), MediaStore.Video.Thumbnails.MINI_KIND);
                ImageView photo = new ImageView(getApplicationContext());
                photo.setImageBitmap(videoThumbnail);
                ImageButton closeButton = new ImageButton(getApplicationContext());
                photo.setAdjustViewBounds(true);
                closeButton.setImageResource(R.drawable.photo_delete);
                closeButton.setBackgroundColor(Color.TRANSPARENT);
                cameraImageHolder.addView(photo);
                cameraImageHolder.addView(closeButton);
                mediaContainer.addView(cameraImageHolder);
                // The tag is the position in the media lists; the click handlers read it back to
                // know what to delete.
                photo.setTag(Integer.valueOf(i));
                closeButton.setTag(Integer.valueOf(i));
                imageViews.add(photo);
                deleteButtons.add(closeButton);
                photo.setLayoutParams(cameraLayoutParam);
                closeButton.setLayoutParams(deleteIconLayoutParams);
                // Each pass reattaches the same removal listener to every view built so far, so
                // each view ends with a single listener that acts on its own tag.
                for (int m = 0; m < imageViews.size(); m++) {
                    imageViews.get(m).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // currentIndex is a primitive int, so ArrayList.remove(int) removes by
                            // position rather than by matching an object.
                            int currentIndex = (Integer) v.getTag();
                            PostCampaignActivity.this.mediaFiles.remove(currentIndex);
                            thumbnailFiles.remove(currentIndex);
                            videoFlags.remove(currentIndex);
                            // Redrawing after removal keeps tags equal to list positions; without
                            // it the remaining tags would point one past their entries.
                            inflateMediaFile(PostCampaignActivity.this.mediaFiles);
                        }
                    });
                    deleteButtons.get(m).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int currentIndex = (Integer) v.getTag();
                            PostCampaignActivity.this.mediaFiles.remove(currentIndex);
                            thumbnailFiles.remove(currentIndex);
                            videoFlags.remove(currentIndex);
                            inflateMediaFile(PostCampaignActivity.this.mediaFiles);
                        }
                    });
                }
            } else {
                ImageView photo = new ImageView(getApplicationContext());
                ImageButton closeButton = new ImageButton(getApplicationContext());
                photo.setAdjustViewBounds(true);
                try {
                    // Images go through the sampling helper so that large photos are not decoded
                    // at full size for a small preview.
                    Bitmap finalBitmap = handleSamplingAndRotationBitmap(getApplicationContext(), Uri.fromFile(mediaFiles.get(i)));
                    photo.setImageBitmap(finalBitmap);
                    closeButton.setImageResource(R.drawable.photo_delete);
                    closeButton.setBackgroundColor(Color.TRANSPARENT);
                    cameraImageHolder.addView(photo);
                    cameraImageHolder.addView(closeButton);
                    mediaContainer.addView(cameraImageHolder);
                    photo.setTag(Integer.valueOf(i));
                    closeButton.setTag(Integer.valueOf(i));
                    imageViews.add(photo);
                    deleteButtons.add(closeButton);
                    photo.setLayoutParams(cameraLayoutParam);
                    closeButton.setLayoutParams(deleteIconLayoutParams);
                } catch (IOException e) {
                }

                for (int m = 0; m < imageViews.size(); m++) {
                    imageViews.get(m).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int currentIndex = (Integer) v.getTag();
                            PostCampaignActivity.this.mediaFiles.remove(currentIndex);
                            thumbnailFiles.remove(currentIndex);
                            videoFlags.remove(currentIndex);
                            inflateMediaFile(PostCampaignActivity.this.mediaFiles);
                        }
                    });
                    deleteButtons.get(m).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int currentIndex = (Integer) v.getTag();
                            PostCampaignActivity.this.mediaFiles.remove(currentIndex);
                            thumbnailFiles.remove(currentIndex);
                            videoFlags.remove(currentIndex);
                            inflateMediaFile(PostCampaignActivity.this.mediaFiles);
                        }
                    });
                }
            }

        }
    }

    /**
     * Returns 20 characters drawn from lower-case letters and digits. It is used as the cache
     * thumbnail's file name.
     */
    public static String random() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random generator = new Random();
        StringBuilder randomStringBuilder = new StringBuilder();
        int randomLength = 20;
        char tempChar;
        for (int i = 0; i < randomLength; i++) {
            // nextInt(36) picks a uniform index into the 26 letters and 10 digits.
            tempChar = chars.charAt(generator.nextInt(chars.length()));
            randomStringBuilder.append(tempChar);
        }
        return randomStringBuilder.toString();
    }

    /**
     * True only when Integer.parseInt accepts the text. Empty text and values past the int range
     * such as "3000000000" return false, while a sign such as "-5" or "+5" is accepted, so
     * postArticle pairs this with a digits-only pattern.
     */
    private static boolean isIntText(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Rotates around the origin with filtering into a new bitmap, then recycles the source, so
     * callers must drop their reference to the bitmap they passed in.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Opens a fresh stream only to read the EXIF orientation tag and treats a missing tag as
     * normal. Only the 90, 180 and 270 degree rotations are applied; mirrored and transposed
     * orientations fall through and return the bitmap unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(input);

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        input.close();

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
     * Checks only that the title, funding, deadline and message fields are non-empty, not what
     * they contain.
     */
    private void updateValidation() {
        if (titleInput.getText().length()>0 && fundingInput.getText().length()>0 && deadlineInput.getText().length()>0 && messageInput.getText().length()>0){
            formValid = true;
        }else{
            formValid = false;
        }

    }

    /**
     * Creates fresh lists on every call, so a run after reauthentication starts with no media and
     * no mentions. It then finds the views, prefills the funding minimum and wires every listener.
     * It must run after both layouts are set in onCreate, since it looks views up by id and styles
     * the action bar.
     */
    private void viewSetup() {

        mentionNames = new ArrayList<String>();
        mentionIds = new ArrayList<String>();

        mediaFiles = new ArrayList<File>();
        thumbnailFiles = new ArrayList<File>();
        videoFlags = new ArrayList<Boolean>();

        Drawable background = this.getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(background);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        extraId = getIntent().getStringExtra("id");
        extraName = getIntent().getStringExtra("name");
        navTitleView = (TextView) findViewById(R.id.txtNavTitle);
        placeholderText = (TextView) findViewById(R.id.myImageViewText);
        navTitleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitleView.setText("Add Campaign");

        cancelButton = (TextView)findViewById(R.id.addcampaignCancel);
        cancelButton.setTypeface(FontFactory.getInstance().getMontBold(this));
        messageInput = (EditText) findViewById(R.id.PostMsg);
        postButton = (TextView)findViewById(R.id.postButton);
        topLayout = (RelativeLayout)findViewById(R.id.topPostLayout);
        contactList = (ListView)findViewById(R.id.contactList);
        mentionStarts = new ArrayList<Integer>();
        mentionEnds = new ArrayList<Integer>();
        selectedIds = new ArrayList<String>();
        selectedNames = new ArrayList<String>();

        titleInput = (EditText) findViewById(R.id.AddTitle);
        deadlineInput = (EditText) findViewById(R.id.deadlineEdit);
        fundingInput = (EditText) findViewById(R.id.fundingEdit);

        // The title, funding and deadline watchers each recompute formValid on every change.
        fundingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deadlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateValidation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the date dialog seeded with today's date; the chosen date comes back through
        // onDateSet.
        deadlineInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();

                com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                        PostCampaignActivity.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );

                dpd.setAccentColor(Color.parseColor("#36b76c"));
                dpd.setCancelColor(Color.parseColor("#36b76c"));
                dpd.setOkColor(Color.parseColor("#36b76c"));
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
            }
        });


        // The config is read and converted to a string before realm.close(), because managed Realm
        // objects cannot be read after their instance is closed.
        Realm realm = Realm.getDefaultInstance();
        APIConfigs configs = realm.where(APIConfigs.class).findFirst();

        if(configs!=null) {
            // Math.round turns a fractional minimum into a whole number, so 999.6 becomes "1000"
            // and parseInt can read it later.
            minimumFunding = String.valueOf(Math.round(configs.getCampaignMinimum()));
        }
        realm.close();

        fundingInput.setText(minimumFunding);
        photoChooserButton = (ImageView)findViewById(R.id.photoChooserCampaign);
        photoDoneView = (ImageView) findViewById(R.id.photoChooserDone);
        RelativeLayout coverPhotoClick = (RelativeLayout)findViewById(R.id.coverPhoto);
        // The adapter is given the same mentionNames and mentionIds objects, so in-place changes
        // followed by notifyDataSetChanged refresh the list.
        final PostMentionListAdapter adapter = new PostMentionListAdapter(PostCampaignActivity.this, mentionNames, mentionIds);
        contactList.setAdapter(adapter);

        // Picking a suggestion replaces the last "@word" token, the one the suggestions were looked
        // up for, with the chosen name, dropping the "@".
        // It records where the inserted name starts and ends. Example: in "hi @jo", choosing "John
        // Lee" replaces "@jo" at 3..6; the new end is 6 + (8 - 3) = 11, so the name spans 3..11.
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                contactList.setVisibility(View.GONE);
                String messageString = messageInput.getText().toString();

                Matcher matcher = Pattern.compile("(@\\w+)").matcher(messageInput.getText());
                int lastStart = -1;
                int lastEnd = -1;
                while (matcher.find()) {
                    lastStart = matcher.start();
                    lastEnd = matcher.end();
                }
                // With no @token left in the text, a tap only hides the list.
                if (lastStart >= 0) {
                    int startIndex = lastStart;
                    int endIndex = lastEnd;

                    String currentSegment = messageInput.getText().subSequence(startIndex, endIndex).toString();
                    // Only the token at startIndex is swapped for the chosen name.
                    String targetString = messageString.substring(0, startIndex) + mentionNames.get(position).toString() + messageString.substring(endIndex);
                    // setText runs the message watcher at once, before this mention's range is
                    // recorded; the second setText below runs it again with the range in place.
                    messageInput.setText(targetString);
                    int newEndIndex = endIndex + (mentionNames.get(position).toString().length() - currentSegment.length());

                    mentionStarts.add(startIndex);
                    mentionEnds.add(newEndIndex);

                    selectedIds.add(mentionIds.get(position).toString());
                    selectedNames.add(mentionNames.get(position).toString());
                    // Clearing the suggestions after a pick keeps a stale list from showing on the
                    // next tap.
                    mentionNames.clear();
                    mentionIds.clear();
                    adapter.notifyDataSetChanged();


                    // Built from the plain string, so earlier highlights are dropped. Only the new
                    // mention is highlighted here, and the watcher that setText triggers
                    // highlights the remaining @ and # tokens again.
                    Spannable spantext = new SpannableStringBuilder(targetString);
                    spantext.setSpan(new BackgroundColorSpan(Color.LTGRAY), startIndex, newEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageInput.setText(spantext);
                    // Moves the cursor to the end of the text, since setText does not keep the
                    // cursor position.
                    messageInput.setSelection(messageInput.getText().length());

                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        messageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });

        // On the delete key this runs the user lookup again for every @token. Each token clears
        // the lists first, so the last token's results remain. Returning false lets the key still
        // delete text.
        messageInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    final Matcher mentionMatcher = Pattern.compile("(@\\w+)").matcher(messageInput.getText());
                        while (mentionMatcher.find()) {
                            int startIndex = mentionMatcher.start();
                            int endIndex = mentionMatcher.end();
                            String queryString = messageInput.getText().subSequence(startIndex + 1, endIndex).toString();

                            RealmResults<User> userList = UserHelper.getInstance().queryUser(queryString);
                            if (userList != null) {
                                mentionNames.clear();
                                mentionIds.clear();
                                for (int i = 0; i < userList.size(); i++) {
                                    mentionNames.add(userList.get(i).getName());
                                    mentionIds.add(userList.get(i).getId());
                                    // The adapter is notified only when at least one user matched;
                                    // an empty result refills nothing and notifies nothing.
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                mentionNames.clear();
                                mentionIds.clear();
                            }
                        }
                    }
                return false;
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable e) {
                // Any "@" anywhere in the text shows the list, including one inside an earlier
                // mention.
                if(e.toString().contains("@")) {

                    // The list is 400 px tall, and its top margin follows the cursor's line so
                    // that it sits below what is being typed. Example: a cursor on the third line
                    // gives a zero-based line of 2, so currentLine is 3 and the margin is 290. A
                    // line with no branch, such as 7 or 21, keeps a margin of 0.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);
                    int lineNumber = getCurrentCursorLine(messageInput);
                    int currentLine = lineNumber + 1;
                    if (currentLine == 1) {

                        params.setMargins(0, 120, 0, 0);
                    } else if (currentLine == 2) {

                        params.setMargins(0, 220, 0, 0);
                    } else if (currentLine == 3) {

                        params.setMargins(0, 290, 0, 0);

                    } else if (currentLine == 4) {

                        params.setMargins(0, 350, 0, 0);

                    } else if (currentLine == 5) {

                        params.setMargins(0, 400, 0, 0);

                    } else if (currentLine == 6) {

                        params.setMargins(0, 450, 0, 0);

                    }else if (currentLine == 8) {

                        params.setMargins(0, 50, 0, 0);
                    }
                    else if (currentLine == 9) {

                        params.setMargins(0, 120, 0, 0);
                    }
                    else if (currentLine == 10) {

                        params.setMargins(0, 190, 0, 0);
                    }
                    else if (currentLine == 11) {

                        params.setMargins(0, 250, 0, 0);
                    }
                    else if (currentLine == 12) {

                        params.setMargins(0, 310, 0, 0);
                    }
                    else if (currentLine == 13) {

                        params.setMargins(0, 370, 0, 0);
                    }
                    else if (currentLine == 14) {

                        params.setMargins(0, 430, 0, 0);
                    }
                    else if (currentLine == 15) {

                        params.setMargins(0, 490, 0, 0);
                    }
                    else if (currentLine == 16) {

                        params.setMargins(0, 550, 0, 0);
                    }
                    else if (currentLine == 17) {

                        params.setMargins(0, 610, 0, 0);
                    }
                    else if (currentLine == 18) {

                        params.setMargins(0, 670, 0, 0);
                    }
                    else if (currentLine == 19) {

                        params.setMargins(0, 730, 0, 0);
                    }
                    else if (currentLine == 20) {

                        params.setMargins(0, 790, 0, 0);
                    }


                    contactList.setLayoutParams(params);
                    contactList.setVisibility(View.VISIBLE);
                    // Runs the lookup for each @token in turn, so the last token decides the
                    // suggestions and mentionQuery.
                    final Matcher mentionMatcher = Pattern.compile("(@\\w+)").matcher(e);
                    while (mentionMatcher.find()) {
                        int startIndex = mentionMatcher.start();
                        int endIndex = mentionMatcher.end();

                        String queryString = e.subSequence(startIndex + 1, endIndex).toString();
                        mentionQuery = queryString;
                        RealmResults<User> userList = UserHelper.getInstance().queryUser(queryString);
                        if (userList != null) {
                            mentionNames.clear();
                            mentionIds.clear();
                            for (int i = 0; i < userList.size(); i++) {
                                mentionNames.add(userList.get(i).getName());
                                mentionIds.add(userList.get(i).getId());
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // A span changes no characters, so it does not start another round of
                        // text-change callbacks.
                        e.setSpan(new BackgroundColorSpan(Color.LTGRAY), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else{
                    contactList.setVisibility(View.GONE);
                }

                // #tags are only highlighted; no lookup is made for them.
                if(e.toString().contains("#")){
                    final Matcher mentionMatcher = Pattern.compile("(#\\w+)").matcher(e);
                    while (mentionMatcher.find()) {
                        int startIndex = mentionMatcher.start();
                        int endIndex = mentionMatcher.end();
                        String queryString = e.subSequence(startIndex, endIndex).toString();
                        e.setSpan(new BackgroundColorSpan(Color.LTGRAY), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }

                String messageString = messageInput.getText().toString();
                // Keeps each mention's stored range in step with edits. If the name is still in
                // the text, the range moves to its last occurrence: "John Lee" at 3..11 moves to
                // 6..14 after "ok " is typed at the front. If the name is gone, its highlight is
                // covered with a transparent span and the range is set to 0..0.
                if(selectedNames.size()==0 || selectedNames!=null) {
                    for (int i = 0; i < selectedNames.size(); i++) {
                        if (messageString.contains(selectedNames.get(i).toString())) {
                            int startIndex = mentionStarts.get(i);
                            int endIndex = mentionEnds.get(i);
                            // The name is quoted, so characters such as '.' or '(' in it match
                            // literally.
                            final Matcher mentionMatcher = Pattern.compile(Pattern.quote(selectedNames.get(i).toString())).matcher(messageString);
                            while (mentionMatcher.find()) {
                                int startIndexnew = mentionMatcher.start();
                                int endIndexnew = mentionMatcher.end();
                                String queryString = e.subSequence(startIndexnew, endIndexnew).toString();

                                mentionStarts.set(i, startIndexnew);
                                mentionEnds.set(i, endIndexnew);

                            }
                        }else{
                            // The span runs one character past the stored end, kept within the
                            // text.
                            int spanStart = Math.min(mentionStarts.get(i), e.length());
                            int spanEnd = Math.min(mentionEnds.get(i)+1, e.length());
                            if (spanStart < spanEnd) {
                                e.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // A 0..0 range marks a mention whose name has left the text; it stays
                            // in the lists.
                            mentionStarts.set(i,0);
                            mentionEnds.set(i,0);
                        }
                    }

                }
            }
        });

        photoChooserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhoto();
            }
        });

        coverPhotoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhoto();
            }
        });


        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postArticle(v);
            }
        });
    }

    /**
     * Returns the zero-based line holding the selection start, or -1 when there is no selection.
     */
    public int getCurrentCursorLine( EditText editText )
    {
        int selectionStart = Selection.getSelectionStart( editText.getText() );
        Layout layout = editText.getLayout();

        if ( selectionStart != -1 )
        {
            return layout.getLineForOffset( selectionStart );
        }

        return -1;
    }

    /**
     * Compresses at JPEG quality 100; NO_WRAP yields one unbroken Base64 string with no line
     * breaks.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,stream);
        byte[] byteFormat = stream.toByteArray();
        // get the base 64 string
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }
    /**
     * Hides the soft keyboard using whichever view has focus; nothing happens when no view has
     * focus.
     */
    void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dispatches on request code: 2 carries a camera result, 42141 a list of image paths, and
     * 53213 a list of video paths. Any other code goes to the base class and is then checked for
     * reauthentication.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
        }else if (requestCode == 42141 && resultCode == RESULT_OK) {
            // A new set of images replaces every earlier media entry, videos included.
            List<String> imagePaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            mediaFiles.clear();
            thumbnailFiles.clear();
            videoFlags.clear();
            Log.w("image", imagePaths.toString());
            for (int i = 0; i < imagePaths.size(); i++) {
                String currentPath = imagePaths.get(i);
                File myFile = new File(currentPath);
                mediaFiles.add(myFile);
                // An image serves as its own thumbnail and gets a false video flag, which keeps
                // the three lists aligned.
                thumbnailFiles.add(myFile);
                videoFlags.add(false);
            }

            // Only the first image is shown, in the single done view; this path does not call
            // inflateMediaFile.
            for (int i = 0; i < mediaFiles.size(); i++) {
                try {
                    Bitmap finalBitmap = handleSamplingAndRotationBitmap(this, Uri.fromFile(mediaFiles.get(0)));
                    photoDoneView.setImageBitmap(finalBitmap);
                    photoDoneView.setVisibility(View.VISIBLE);

                    // Tapping the preview hides both it and the placeholder text.
                    photoDoneView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoDoneView.setVisibility(View.GONE);
                            placeholderText.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {
                }
            }


        } else if (requestCode == 53213 && resultCode == RESULT_OK) {
            List<String> videoPaths = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");
            // Videos are appended to the current media and do not replace it.
            for (int i = 0; i < videoPaths.size(); i++) {
                String currentPath = videoPaths.get(i);
                File myFile = new File(currentPath);

                try {
                    mediaFiles.add(myFile);
                    // The full-screen kind produces a larger frame than the mini kind used for the
                    // previews.
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(myFile.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                    // The random 20-character name lets several thumbnails coexist in the cache
                    // directory.
                    File pictureFile = new File(getCacheDir(), random() + ".png");
                    pictureFile.createNewFile();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    videoThumbnail.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    byte[] videoBytes2 = stream2.toByteArray();
                    FileOutputStream outputStream = new FileOutputStream(pictureFile);
                    outputStream.write(videoBytes2);
                    outputStream.flush();
                    outputStream.close();
                    thumbnailFiles.add(pictureFile);
                } catch (Exception e) {
                    thumbnailFiles.add(myFile);
                }
                // Added on both the success and failure paths, so videoFlags stays aligned with
                // the other two lists.
                videoFlags.add(true);

            }

            inflateMediaFile(mediaFiles);
        } else {
            super.onActivityResult(requestCode, resultCode, data);

            // A successful reauthentication, or a canceled one while a login is still stored, sets
            // the screen up again; otherwise the screen closes.
            if (requestCode == RequestCodes.REAUTHENTICATE) {
                if (resultCode == RESULT_OK) {
                    viewSetup();
                } else if (!RealmHelper.isLoginedAlready(this)) {
                    finish();
                } else {
                    viewSetup();
                }
            }
        }
    }

    /**
     * Both the content and the custom action bar layouts are set before viewSetup looks views up
     * by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_campaign);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.post_campaign_layout);

        // Records that the screen was opened, with no extra payload.
        imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();
        viewSetup();
        EventTracker.addEvent(this, null, "POST_CAMPAIGN_VIEW");
    }

    /**
     * The dialog reports months from zero, hence the +1. Example: month 0, day 5 gives "-01-05"
     * after the year, with both parts padded to two digits.
     */
    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int month, int day) {

        month = month + 1;
        String date = year+"-"+String.format("%02d", month)+"-"+String.format("%02d", day);
        deadlineInput.setText(date);
        // setText has already fired the deadline watcher; this call repeats the same check.
        updateValidation();

    }


    /**
     * Once the photo permission is granted, opens the camera with request code 2, but only when
     * some app can handle the capture intent.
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
     * Reports the first failing check with a toast and sends nothing. The order is: text or media
     * present, then title, description, funding and deadline non-empty, funding numeric, and
     * funding at least the minimum.
     */
    public void postArticle(View v) {
        hideKeyboard();
        // create the image and text part of the post and send to the server

        if(messageInput.getText().toString().length()==0 && mediaFiles.size() == 0){
            Toast.makeText(PostCampaignActivity.this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
        }else{

            if(titleInput.getText().toString().length()==0){

                Toast.makeText(PostCampaignActivity.this, "Please enter title.", Toast.LENGTH_LONG).show();

            }else if(messageInput.getText().toString().length()==0){

                Toast.makeText(PostCampaignActivity.this, "Please enter description.", Toast.LENGTH_LONG).show();

            }else if(fundingInput.getText().toString().length()==0){

                Toast.makeText(PostCampaignActivity.this, "Please enter funding.", Toast.LENGTH_LONG).show();

            }else if(deadlineInput.getText().toString().length()==0){

                Toast.makeText(PostCampaignActivity.this, "Please enter deadline.", Toast.LENGTH_LONG).show();

            }else {

                // Funding must be all digits and must fit in an int. Whitespace alone trims to "",
                // which the pattern allows but isIntText rejects.
                if (!fundingInput.getText().toString().trim().matches("^[0-9]*$") || !isIntText(fundingInput.getText().toString().trim())) {
                    Toast.makeText(PostCampaignActivity.this, "Please only enter numeric value for funding.", Toast.LENGTH_LONG).show();
                } else {
                    // Stays empty when no media is attached or the first file fails to decode.
                    String encodedPhoto = "";
                    if (mediaFiles.size() > 0) {
                        // Only the first media file is encoded and sent, decoded with sampling;
                        // nothing is sent when it is not a decodable image.
                        try {
                            Bitmap firstBitmap = handleSamplingAndRotationBitmap(this, Uri.fromFile(mediaFiles.get(0)));
                            if (firstBitmap != null) {
                                encodedPhoto = getEncoded64ImageStringFromBitmap(firstBitmap);
                            }
                        } catch (IOException e) {
                        }
                    }
                    // The minimum itself is accepted: with a minimum of "1000", 1000 passes and
                    // 999 is refused.
                    if (Integer.parseInt(fundingInput.getText().toString().trim()) >= Integer.parseInt(minimumFunding)) {

                        // The deadline is sent as the field's text, which has the yyyy-MM-dd form
                        // when it comes from the date dialog.
                        WSHelper.postCampaign(extraId, titleInput.getText().toString(), messageInput.getText().toString(), Integer.parseInt(fundingInput.getText().toString().trim()),deadlineInput.getText().toString(), encodedPhoto, this, new WSListener() {
                            @Override
                            public void onError(String errorMessage) {
                                NewsfeedHelper.showErrorMessage(errorMessage, PostCampaignActivity.this);
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                Toast.makeText(PostCampaignActivity.this, "Campaign successfully posted.", Toast.LENGTH_LONG).show();
                                // RESULT_OK tells the launching screen that a campaign was
                                // created.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        Toast.makeText(PostCampaignActivity.this, "Funding must be greater than " + minimumFunding, Toast.LENGTH_LONG).show();
                    }


                }

            }
        }


    }

}
