/*
 * Builds the screen for composing and posting an idea: a title, a message with @mentions and
 * #tags, a numeric funding amount, and picked photos or videos. viewSetup creates all state and
 * attaches every listener, and it runs again after re-authentication. Picker results arrive in
 * onActivityResult and fill three index-aligned lists (selectedFiles, thumbnailFiles, videoFlags),
 * which inflateMediaFile renders and its delete handlers shrink. Typing an @word looks up local
 * users into candidateNames and candidateIds for contactListView, and choosing one rewrites the
 * text and records the mention's span in parallel lists. postArticle validates the input, encodes
 * the first file as Base64 JPEG and sends everything through WSHelper.postIdeas.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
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
import com.lorsatix.alive.helpers.mediapicker.Video.VideoPicker;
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
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * View and list fields are assigned in onCreate and viewSetup, so none of them can be used before
 * onCreate runs. The list fields are replaced with new empty lists each time viewSetup runs.
 */
public class PostIdeaActivity extends AliveBaseActivity {

    TextView cancelView;
    EditText postMessageEdit;
    EditText deadlineEdit;
    EditText titleEdit;
    EditText fundingEdit;
    ImageView photoChooserButton;
    ImageView photoDoneButton;
    TextView postButton;
    TextView navTitleView;
    RelativeLayout topPostLayout;
    ListView contactListView;
    TextView imageViewText;

    ImageLoader imageLoader;

    /**
     * Read from the launching intent's "id" extra and passed first to WSHelper.postIdeas; it is
     * null when the extra is absent.
     */
    String ideaId;

    /**
     * Candidate lists for the mention popup, kept index-aligned: position i of the names matches
     * position i of the ids. Both are cleared and refilled on each lookup.
     */
    ArrayList<String> candidateNames;
    ArrayList<String> candidateIds;
    /**
     * Four parallel lists, one entry per chosen mention j: the start and end offsets of its name
     * in the message, its user id and its name. The offsets are moved when the name shifts and
     * reset to 0,0 when the name disappears from the text.
     */
    ArrayList<Integer> mentionStarts;
    ArrayList<Integer> mentionEnds;
    ArrayList<String> selectedMentionIds;
    ArrayList<String> selectedMentionNames;
    /**
     * Holds the word after '@' of the last match seen in afterTextChanged, without the '@'.
     */
    String mentionQuery;

    private int PICK_IMAGE_REQUEST = 1;

    /**
     * Three index-aligned lists: the picked file; its preview file (the image itself, a cached PNG
     * frame for a video, or the video file if that frame could not be written); and whether the
     * entry is a video. Every add and remove must touch all three at once, or the indices stored
     * as view tags in inflateMediaFile would point at the wrong entries.
     */
    ArrayList <File> selectedFiles;
    ArrayList <File> thumbnailFiles;
    ArrayList <Boolean> videoFlags;
    LinearLayout mediaContainer;

    /**
     * Funding prefilled into fundingEdit. viewSetup replaces it with the rounded idea minimum when
     * an APIConfigs row is stored.
     */
    String minimumFunding = "200";

    /**
     * Picks a decode subsample factor. It starts from the smaller of the rounded height and width
     * ratios, then raises it by one until the sampled pixel count is no more than twice the
     * requested area. Example: a 4000x3000 image against 1024x1024 gives ratios 4 and 3, so 3;
     * 12,000,000 / 9 is about 1,333,333, under the cap of 2,097,152, so 3 is returned. An image no
     * larger than the request on both sides returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / reqHeight);
            // Math.round on the float quotient rounds to the nearest ratio: 3000 / 1024 = 2.93
            // becomes 3, not 2.
            final int widthRatio = Math.round((float) width / reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Dividing by the square of the factor accounts for both axes being subsampled. The
            // quotient falls as the factor grows, so the loop ends.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }

        }
        return inSampleSize;
    }

    // CHOOSE PHOTO FROM EXTERNAL OR CAMERA
    private void choosePhoto() {
        // Anchors a popup on postButton with one item for images and one for videos. Choosing an
        // item builds the matching picker in camera-or-gallery mode.
        final PopupMenu menu = new PopupMenu(PostIdeaActivity.this, postButton);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.photo_video_camera_menu, menu.getMenu());

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    // The image picker allows several images, no compression and JPG output.
                    case R.id.one:
                        // IMAGE
                        new ImagePicker.Builder(PostIdeaActivity.this)

                                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                                .compressLevel(ImagePicker.ComperesLevel.NONE)
                                .directory(ImagePicker.Directory.DEFAULT)
                                .extension(ImagePicker.Extension.JPG)
                                .allowMultipleImages(true)
                                .enableDebuggingMode(false)
                                .build();
                        return true;

                    // The video picker uses MP4 output and offers no multi-select option.
                    case R.id.two:
                        // VIDEO
                        new VideoPicker.Builder(PostIdeaActivity.this)

                                .mode(VideoPicker.Mode.CAMERA_AND_GALLERY)
                                .directory(VideoPicker.Directory.DEFAULT)
                                .extension(VideoPicker.Extension.MP4)
                                .enableDebuggingMode(false)
                                .build();

                        return true;

                    // Any other item is still reported as handled and does nothing.
                    default:
                        return true;
                }

            }
        });
        menu.show();

    }

    /**
     * Decodes an image in two passes through the content resolver, then turns it upright. The
     * first pass reads only the bounds; the second decodes with the sample factor for a 1024x1024
     * target; then rotateImageIfRequired applies the EXIF orientation. The URI is opened three
     * times in all (bounds, pixels, EXIF), so it must be readable more than once. It throws
     * IOException when the URI cannot be opened.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage)
            throws IOException {
        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
        // allocates no pixels, which keeps a large photo from being loaded at full size just to
        // measure it.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // A fresh stream is needed because the bounds pass consumed and closed the first one.
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Rotation runs after sampling, so it works on the smaller bitmap.
        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Rebuilds mediaContainer from scratch. Each file gets a RelativeLayout holding a preview and
     * a delete button, both tagged with the file's index. Clicking either one removes that index
     * from all three media lists and calls this method again, so the tags are renumbered on every
     * rebuild. If handleSamplingAndRotationBitmap throws IOException for an image, that entry is
     * left out of the view but stays in the lists.
     */
    private void inflateMediaFile(final ArrayList <File> selectedFiles) {

        if (mediaContainer.getChildCount() > 0) {
            // Clearing first keeps repeated calls from stacking duplicate previews.
            mediaContainer.removeAllViews();
        }
        // Null or empty input leaves the container empty.
        if (selectedFiles == null || selectedFiles.size() == 0) {

        } else {
            final ArrayList<ImageView> imageViews = new ArrayList<>();
            final ArrayList<ImageButton> imageDeletions = new ArrayList<>();
            for (int i = 0; i < selectedFiles.size(); i++) {

                // videoFlags is read at the same position, so it must be at least as long as the
                // list passed in.
                Boolean isVideo = videoFlags.get(i);

                final RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The delete button is a fixed 70x70 pixels and pinned to the right edge over the
                // preview. The preview is centred with a 10 pixel right margin and a 50 pixel
                // bottom margin.
                final RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(70, 70);
                RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageParams.setMargins(0, 0, 10, 50);
                imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                if (isVideo) {

                    // The frame is read straight from the video path at MINI_KIND size.
                    // ThumbnailUtils returns null when no frame can be decoded, and the ImageView
                    // is then left empty.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(selectedFiles.get(i).toString(), MediaStore.Images.Thumbnails.MINI_KIND);
                    final ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setImageBitmap(thumbnail);
                    ImageButton deleteButton = new ImageButton(getApplicationContext());
                    imageView.setAdjustViewBounds(true);
                    deleteButton.setImageResource(R.drawable.photo_delete);
                    deleteButton.setBackgroundColor(Color.TRANSPARENT);
                    relativeLayout.addView(imageView);
                    relativeLayout.addView(deleteButton);
                    mediaContainer.addView(relativeLayout);
                    // The tag is the file's position at this rebuild. The click handlers read it
                    // back to know which entry to remove.
                    imageView.setTag(i);
                    deleteButton.setTag(i);
                    imageViews.add(imageView);
                    imageDeletions.add(deleteButton);
                    imageView.setLayoutParams(imageParams);
                    deleteButton.setLayoutParams(buttonParams);

                    // Each pass reattaches listeners to every view created so far. Each listener
                    // reads its index from the clicked view's tag, so attaching it again gives the
                    // same behaviour.
                    for (int j = 0; j < imageViews.size(); j++) {

                        imageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag unboxes to a primitive int, so List.remove(int) removes
                                // by position rather than by object. Later entries then shift down
                                // by one, which is why the whole strip is rebuilt and retagged.
                                int boundary = (int) v.getTag();
                                PostIdeaActivity.this.selectedFiles.remove(boundary);
                                PostIdeaActivity.this.thumbnailFiles.remove(boundary);
                                PostIdeaActivity.this.videoFlags.remove(boundary);

                                inflateMediaFile(PostIdeaActivity.this.selectedFiles);
                            }
                        });

                        imageDeletions.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Works the same way as a click on the preview: all three lists
                                // drop the index together.
                                int boundary = (int) v.getTag();
                                PostIdeaActivity.this.selectedFiles.remove(boundary);
                                PostIdeaActivity.this.thumbnailFiles.remove(boundary);
                                PostIdeaActivity.this.videoFlags.remove(boundary);

                                inflateMediaFile(PostIdeaActivity.this.selectedFiles);
                            }
                        });
                    }
                } else {

                    // In the image branch the views are only added to the container once decoding
                    // succeeds.
                    ImageView imageView = new ImageView(getApplicationContext());
                    ImageButton deleteButton = new ImageButton(getApplicationContext());
                    imageView.setAdjustViewBounds(true);

                    try {
                        // Uri.fromFile gives a file URI that the content resolver can open. The
                        // preview is sampled down toward 1024 pixels and rotated upright.
                        Bitmap imageOrientedBitmap = handleSamplingAndRotationBitmap(getApplicationContext(), Uri.fromFile(selectedFiles.get(i)));
                        imageView.setImageBitmap(imageOrientedBitmap);
                        deleteButton.setImageResource(R.drawable.photo_delete);
                        deleteButton.setBackgroundColor(Color.TRANSPARENT);
                        relativeLayout.addView(imageView);
                        relativeLayout.addView(deleteButton);
                        mediaContainer.addView(relativeLayout);
                        // Tags are set only for images that decoded. A skipped image still holds
                        // its index in the lists, so the tags of later images still match their
                        // positions.
                        imageView.setTag(i);
                        deleteButton.setTag(i);
                        imageViews.add(imageView);
                        imageDeletions.add(deleteButton);
                        imageView.setLayoutParams(imageParams);
                        deleteButton.setLayoutParams(buttonParams);

                    } catch (IOException e) {

                    }

                    for (int j = 0; j < imageViews.size(); j++) {

                        imageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the same index from all three lists, as the video branch
                                // does.
                                int boundary = (int) v.getTag();
                                PostIdeaActivity.this.selectedFiles.remove(boundary);
                                PostIdeaActivity.this.thumbnailFiles.remove(boundary);
                                PostIdeaActivity.this.videoFlags.remove(boundary);

                                inflateMediaFile(PostIdeaActivity.this.selectedFiles);
                            }
                        });

                        imageDeletions.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removing through the delete button works the same way as
                                // clicking the preview.
                                int boundary = (int) v.getTag();
                                PostIdeaActivity.this.selectedFiles.remove(boundary);
                                PostIdeaActivity.this.thumbnailFiles.remove(boundary);
                                PostIdeaActivity.this.videoFlags.remove(boundary);

                                inflateMediaFile(PostIdeaActivity.this.selectedFiles);
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Returns the zero-based layout line that holds the selection start, or -1 when the text has
     * no selection. The EditText must already be laid out, since getLayout returns null before the
     * first layout pass.
     */
    public int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (selectionStart != -1) {
            return layout.getLineForOffset(selectionStart);
        }

        return -1;
    }

    /**
     * Builds a string of 0 to 19 characters. Each character has a code between 32 and 127, from
     * nextInt(96) + 32, so the result may be empty.
     */
    public static String random() {
        Random generator = new Random();
        StringBuilder randomStringBuilder = new StringBuilder();
        int tempChar;
        int length = generator.nextInt(20);
        for (int i = 0; i < length; i++){
            tempChar = (generator.nextInt(96) + 32);
            randomStringBuilder.append((char) tempChar);
        }
        return randomStringBuilder.toString();
    }

    /**
     * Compresses the bitmap at JPEG quality 100 into memory and Base64-encodes the bytes with
     * NO_WRAP, so the result is one line with no newline characters. JPEG has no alpha channel, so
     * any transparency is lost.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }

    /**
     * Returns a new, filtered, rotated copy and recycles the input, so callers must not use the
     * bitmap they passed in afterwards. A rotation of 90 or 270 swaps width and height.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Reads the EXIF orientation from a separate stream opened on the same URI. The finally block
     * closes that stream even when the ExifInterface constructor throws.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        try {
            ei = new ExifInterface(input);
        } finally {
            input.close();
        }

        // A missing tag counts as normal. Only the three plain rotations are handled; any other
        // value, mirrored ones included, returns the bitmap unchanged.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Rotate the bitmap here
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
     * Hides the soft keyboard using the focused view's window token. With nothing focused there is
     * no token, and the keyboard is left as it is.
     */
    void hideKeyboard() {

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Chooses the branch by request code. Code 2 is the camera capture started in
     * onRequestPermissionsResult. Codes 42141 and 53213 carry lists of file paths under
     * EXTRA_IMAGE_PATH and EXTRA_VIDEO_PATH. Any other code, and any result other than RESULT_OK
     * on those three, goes to the superclass; REAUTHENTICATE then also decides whether the screen
     * stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 2 && resultCode == RESULT_OK) {

            // The camera returns its small preview bitmap in the "data" extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");

        } else if (requestCode ==  42141 && resultCode == RESULT_OK){

            // Image results replace the previous selection: the lists are cleared before the
            // returned paths are added.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            // Clearing all three lists together keeps them index-aligned, and it also drops any
            // videos picked earlier.
            selectedFiles.clear();
            thumbnailFiles.clear();
            videoFlags.clear();

            Log.w("image", mPaths.toString());

            for (int i = 0; i < mPaths.size(); i ++) {
                String filePath = mPaths.get(i);
                File imageFile = new File(filePath);
                selectedFiles.add(imageFile);
                // A still image serves as its own thumbnail.
                thumbnailFiles.add(imageFile);
                videoFlags.add(false);
            }

            // Each pass decodes selectedFiles.get(0), so the preview button shows the first picked
            // image. Clicking the button hides both the button and imageViewText.
            for (int i = 0; i < selectedFiles.size(); i ++) {

                // init the image preview and delete
                try {
                    Bitmap imageOrientedBitmap = handleSamplingAndRotationBitmap(this, Uri.fromFile(selectedFiles.get(0)));
                    photoDoneButton.setImageBitmap(imageOrientedBitmap);
                    photoDoneButton.setVisibility(View.VISIBLE);
                    photoDoneButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoDoneButton.setVisibility(View.GONE);
                            imageViewText.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {

                }
            }

        } else if (requestCode == 53213 && resultCode == RESULT_OK) {

            // Video results are appended to the existing lists rather than replacing them, so
            // videos join any images already picked.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");

            for (int i = 0; i < mPaths.size(); i ++) {
                String filePath = mPaths.get(i);
                File videoFile = new File(filePath);

                try {
                    // The file is added before the thumbnail work, so each path adds exactly one
                    // entry to every list: the catch adds the video itself as its thumbnail, and
                    // the flag is added after the try.
                    selectedFiles.add(videoFile);
                    // If no frame can be decoded this returns null. compress then throws, and the
                    // catch branch runs.
                    Bitmap thumbImage = android.media.ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(),
                            MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
                    // Thumbnail is written as a PNG into the app cache directory under a unique
                    // name.
                    File cacheLocation = File.createTempFile("thumb", ".png", getCacheDir());
                    cacheLocation.createNewFile();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    thumbImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapData = bos.toByteArray();

                    // The PNG bytes are built in memory first and then written to the temporary
                    // file in a single write.
                    FileOutputStream fos = new FileOutputStream(cacheLocation);
                    fos.write(bitmapData);
                    fos.flush();
                    fos.close();

                    thumbnailFiles.add(cacheLocation);

                } catch (Exception e) {
                    // Any failure while creating or writing the thumbnail falls back to the video
                    // file, so thumbnailFiles keeps the same length as selectedFiles.
                    thumbnailFiles.add(videoFile);
                }

                videoFlags.add(true);
            }
            // Rebuilds the preview strip with every current file, including images from earlier
            // picks.
            inflateMediaFile(selectedFiles);

        } else {
            // The base activity handles the result first; the re-authentication check below only
            // adds to that.
            super.onActivityResult(requestCode, resultCode, data);
            // result from the login screen
            if (requestCode == RequestCodes.REAUTHENTICATE) {
                // A successful re-login rebuilds the screen. Otherwise the screen stays only if a
                // login is already stored, and it closes if none is. viewSetup creates new empty
                // lists, so picked media and chosen mentions are discarded.
                if (resultCode == RESULT_OK) {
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
     * Creates every list, binds the views, styles the action bar and status bar, prefills the
     * funding amount and attaches all listeners. It is the one place that initialises state, so a
     * new field the listeners depend on must be set up here. Calling it again starts over with
     * empty selections.
     */
    private void viewSetup() {
        candidateNames = new ArrayList<String>();
        candidateIds = new ArrayList<String>();
        selectedFiles = new ArrayList<>();
        thumbnailFiles = new ArrayList<>();
        videoFlags = new ArrayList<>();

        // set action bar gradient
        Drawable gradient = getResources().getDrawable(R.drawable.activity_gradient_green);
        getSupportActionBar().setBackgroundDrawable(gradient);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#36b76c"));

        this.ideaId = getIntent().getStringExtra("id");

        navTitleView = (TextView) findViewById(R.id.txtNavTitle);
        imageViewText = (TextView) findViewById(R.id.myImageViewText);
        navTitleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitleView.setText("Add Ideas");

        cancelView = (TextView) findViewById(R.id.txtCancel);
        cancelView.setTypeface(FontFactory.getInstance().getMontBold(this));
        postMessageEdit = (EditText) findViewById(R.id.PostMsg);
        titleEdit = (EditText) findViewById(R.id.AddTitle);
        deadlineEdit = (EditText) findViewById(R.id.deadlineEdit);

        fundingEdit = (EditText) findViewById(R.id.fundingEdit);

        // Realm is opened only to read the first stored APIConfigs and is closed in finally. The
        // minimum is turned into a String before closing, because a managed Realm object cannot be
        // read after its Realm is closed. Example: a minimum of 199.6 becomes "200".
        Realm realm = Realm.getDefaultInstance();
        try {
            APIConfigs configs = realm.where(APIConfigs.class).findFirst();

            if (configs != null)
                minimumFunding = String.valueOf(Math.round(configs.getIdeaMinimum()));
        } finally {
            realm.close();
        }

        // The field already holds "200" when no config row exists.
        fundingEdit.setText(minimumFunding);
        photoChooserButton = (ImageView) findViewById(R.id.photoChooserIdea);
        photoDoneButton = (ImageView) findViewById(R.id.photoChooserDone);
        postButton = (TextView) findViewById(R.id.postButton);

        topPostLayout = (RelativeLayout) findViewById(R.id.topPostLayout);
        contactListView = (ListView) findViewById(R.id.contactList);
        mentionStarts = new ArrayList<>();
        mentionEnds = new ArrayList<>();
        selectedMentionIds = new ArrayList<>();
        selectedMentionNames = new ArrayList<>();


        // Lookups change candidateNames and candidateIds in place and then call
        // notifyDataSetChanged on this adapter.
        final PostMentionListAdapter adapter = new PostMentionListAdapter(this, candidateNames, candidateIds);
        contactListView.setAdapter(adapter);

        // Replaces the last @word in the message with the chosen name. It records the name's
        // offsets and id, clears the candidates and highlights only the new span. Each setText
        // here also fires afterTextChanged, which runs the lookups and re-anchoring again.
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                contactListView.setVisibility(View.GONE);
                String postMessageText = postMessageEdit.getText().toString();
                final String chosenName = candidateNames.get(position).toString();
                final String chosenId = candidateIds.get(position).toString();

                Pattern MY_PATTERN = Pattern.compile("(@\\w+)");
                Matcher mat = MY_PATTERN.matcher(postMessageEdit.getText());
                // Both values stay -1 when no @word is left, and then nothing is replaced.
                int lastStart = -1;
                int lastEnd = -1;
                // Only the last match is kept. That is the @word whose lookup filled the
                // candidates most recently in afterTextChanged.
                while (mat.find()) {
                    lastStart = mat.start();
                    lastEnd = mat.end();
                }

                // Only the last @query, the one the candidates were looked up for, is replaced.
                if (lastStart >= 0) {

                    int mentionStart = lastStart;
                    int mentionEnd = lastEnd;
                    // The match includes the '@', so the replacement removes it. The inserted name
                    // has no '@' and is not matched as a query again.
                    final String mentionName = postMessageEdit.getText().subSequence(mentionStart, mentionEnd).toString();

                    String replacedText = postMessageText.substring(0, mentionStart) + chosenName + postMessageText.substring(mentionEnd);
                    postMessageEdit.setText(replacedText);
                    // Shifts the end by the length difference so it points just past the inserted
                    // name. Example: in "hi @jo" the match is 3..6; "@jo" (3 characters) becomes
                    // "John Smith" (10 characters), so the end moves from 6 to 6 + 7 = 13.
                    mentionEnd = mentionEnd + (chosenName.length() - mentionName.length());
                    mentionStarts.add(mentionStart);
                    mentionEnds.add(mentionEnd);
                    selectedMentionIds.add(chosenId);
                    selectedMentionNames.add(chosenName);

                    candidateNames.clear();
                    candidateIds.clear();
                    adapter.notifyDataSetChanged();

                    // The text is rebuilt from the plain string, so highlights on earlier mentions
                    // are not carried over; only this span is set.
                    Spannable spannable = new SpannableStringBuilder(replacedText);

                    spannable.setSpan(new BackgroundColorSpan(Color.LTGRAY), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    postMessageEdit.setText(spannable);
                    // Places the cursor after the rewritten text so typing continues at the end.
                    postMessageEdit.setSelection(postMessageEdit.getText().length());
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        postMessageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // On the delete key, runs the user lookup again for each @word in the text. Each match
        // clears and refills the candidates, so the results for the last match remain. Returning
        // false lets the EditText perform the deletion after this runs, so the lookup sees the
        // text as it was before the character is removed.
        postMessageEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    Pattern MY_PATTERN = Pattern.compile("(@\\w+)");
                    Matcher mat = MY_PATTERN.matcher(postMessageEdit.getText());

                    while (mat.find()) {

                        int mentionStart = mat.start();
                        int mentionEnd = mat.end();
                        // The offset + 1 drops the '@', so "@jo" queries "jo".
                        String queryText = postMessageEdit.getText().subSequence(mentionStart + 1, mentionEnd).toString();
                        RealmResults<User> usersFound = UserHelper.getInstance().queryUser(queryText);
                        if (usersFound != null) {
                            candidateNames.clear();
                            candidateIds.clear();
                            for (int i = 0; i < usersFound.size(); i ++) {
                                candidateNames.add(usersFound.get(i).getName());
                                candidateIds.add(usersFound.get(i).getId());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            candidateNames.clear();
                            candidateIds.clear();
                        }
                    }
                }

                return false;
            }
        });

        // Runs after every edit, including setText calls made by the mention click. It positions
        // and fills the mention list, highlights @words and #words, and moves or clears the
        // offsets of mentions already chosen.
        postMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Any '@' anywhere in the text shows the list; with no '@' the list is hidden.
                if (s.toString().contains("@")) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
                    // Converts to a one-based line. A value of -1 (no selection) becomes 0, which
                    // like 7 and any line above 20 matches no branch and keeps a top margin of 0.
                    int currentLine = getCurrentCursorLine(postMessageEdit) + 1;

                    // position the mention list below the line being edited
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
                    } else if (currentLine == 8) {
                        params.setMargins(0, 50, 0, 0);
                    } else if (currentLine == 9) {
                        params.setMargins(0, 120, 0, 0);
                    } else if (currentLine == 10) {
                        params.setMargins(0, 190, 0, 0);
                    } else if (currentLine == 11) {
                        params.setMargins(0, 250, 0, 0);
                    } else if (currentLine == 12) {
                        params.setMargins(0, 310, 0, 0);
                    } else if (currentLine == 13) {
                        params.setMargins(0, 370, 0, 0);
                    } else if (currentLine == 14) {
                        params.setMargins(0, 430, 0, 0);
                    } else if (currentLine == 15) {
                        params.setMargins(0, 490, 0, 0);
                    } else if (currentLine == 16) {
                        params.setMargins(0, 550, 0, 0);
                    } else if (currentLine == 17) {
                        params.setMargins(0, 610, 0, 0);
                    } else if (currentLine == 18) {
                        params.setMargins(0, 670, 0, 0);
                    } else if (currentLine == 19) {
                        params.setMargins(0, 730, 0, 0);
                    } else if (currentLine == 20) {
                        params.setMargins(0, 790, 0, 0);
                    }

                    // The list is 400 pixels tall and spans the full width.
                    contactListView.setLayoutParams(params);
                    contactListView.setVisibility(View.VISIBLE);
                    Pattern MY_PATTERN = Pattern.compile("(@\\w+)");
                    Matcher mat = MY_PATTERN.matcher(s);
                    // Each @word fills the candidates in turn, so after the loop they hold the
                    // results for the last @word, the one the item click replaces.
                    while (mat.find()) {

                        int mentionStart = mat.start();
                        int mentionEnd = mat.end();
                        String queryText = s.subSequence(mentionStart + 1, mentionEnd).toString();
                        mentionQuery = queryText;

                            RealmResults<User> usersFound = UserHelper.getInstance().queryUser(queryText);

                            if (usersFound != null) {

                                candidateNames.clear();
                                candidateIds.clear();

                                for (int i = 0; i < usersFound.size(); i ++) {
                                    candidateNames.add(usersFound.get(i).getName());
                                    candidateIds.add(usersFound.get(i).getId());
                                    adapter.notifyDataSetChanged();
                                }

                            }

                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the
                            // word from taking on the highlight.
                            s.setSpan(new BackgroundColorSpan(Color.LTGRAY), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                } else {
                    contactListView.setVisibility(View.GONE);
                }

                // A #word gets the same highlight but no lookup, and the match includes the '#'.
                if (s.toString().contains("#")) {
                    Pattern MY_PATTERN = Pattern.compile("(#\\w+)");
                    Matcher mat = MY_PATTERN.matcher(s);
                    while (mat.find()) {

                        int mentionStart = mat.start();
                        int mentionEnd = mat.end();
                        String queryText = s.subSequence(mentionStart, mentionEnd).toString();
                        s.setSpan(new BackgroundColorSpan(Color.LTGRAY), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }

                // Reads the current text again to re-anchor the mentions chosen earlier.
                String postMessageText = postMessageEdit.getText().toString();

                if (selectedMentionNames.size() == 0 || selectedMentionNames != null) {

                    for (int j = 0; j < selectedMentionNames.size(); j++) {

                        // A plain substring test decides whether mention j is still present in the
                        // text.
                        if (postMessageText.contains(selectedMentionNames.get(j).toString())) {

                            int mentionStart = mentionStarts.get(j);
                            int mentionEnd = mentionEnds.get(j);
                            // Pattern.quote makes a name with regex characters match literally.
                            final Pattern MY_PATTERN = Pattern.compile(Pattern.quote(selectedMentionNames.get(j).toString()));
                            Matcher mat = MY_PATTERN.matcher(postMessageText);

                            // When a name occurs several times, the last occurrence wins and its
                            // offsets are stored for j.
                            while (mat.find()) {

                                mentionStart = mat.start();
                                mentionEnd = mat.end();
                                final String mentionName = s.subSequence(mentionStart, mentionEnd).toString();
                                mentionStarts.set(j, mentionStart);
                                mentionEnds.set(j, mentionEnd);
                            }

                        } else {
                            // mention was removed from the text: clear its highlight
                            s.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), Math.min(mentionStarts.get(j), s.length()), Math.min(mentionEnds.get(j) + 1, s.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The clamps above keep the clearing span inside the shortened text:
                            // stored offsets 3..13 with 8 characters left give 3..8. Once the
                            // offsets are zeroed, later edits that still lack the name set the
                            // span at 0..1.
                            mentionStarts.set(j, 0);
                            mentionEnds.set(j, 0);

                        }

                    }
                }
            }
        });

        photoChooserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });

        // The cover area opens the same picker menu as the chooser icon.
        RelativeLayout coverLayout = (RelativeLayout) findViewById(R.id.coverPhoto);
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });

        // postButton also anchors the picker popup in choosePhoto.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postArticle(v);
            }
        });
    }

    /**
     * viewSetup looks up views and styles the action bar, so the content layout and the custom bar
     * view are set first. A POST_IDEA_VIEW event is then recorded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_post_ideas);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.post_layout);
        imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();

        viewSetup();

        EventTracker.addEvent(this, null, "POST_IDEA_VIEW");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. The camera is started with request code 2, which
        // onActivityResult handles.
        if (requestCode == RequestCodes.TAKE_PHOTO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles image capture, and then
            // nothing is started.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    /**
     * Checks run in order. First, an empty message with no files is rejected. Next, the trimmed
     * funding must be digits only, which also rules out empty and negative input. Last, parseInt
     * can then fail only on values too large for an int, such as "3000000000", which is above
     * 2147483647. The title is not checked.
     */
    public void postArticle(View view) {

        hideKeyboard();

        // Either a message or at least one picked file is enough.
        if (postMessageEdit.getText().toString().length() == 0 && selectedFiles.size() == 0) {

            Toast toast = Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG);
            toast.show();

        } else if (!fundingEdit.getText().toString().trim().matches("^[0-9]+$")){

            Toast toast = Toast.makeText(this, "Please only enter numeric value for funding.", Toast.LENGTH_LONG);
            toast.show();

        } else {

            String selectedPhotoString = "";

            // Only the first selected file is sent, decoded at full size and sent as Base64 JPEG;
            // an empty string is sent when nothing is selected or the file is not a decodable image.
            if (selectedFiles.size() > 0) {
                // Unlike the previews, this decode applies neither sampling nor EXIF rotation.
                Bitmap bitmap = BitmapFactory.decodeFile(selectedFiles.get(0).toString());
                if (bitmap != null) {
                    selectedPhotoString = getEncoded64ImageStringFromBitmap(bitmap);
                }
            }

            int funding;
            try {
                funding = Integer.parseInt(this.fundingEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast toast = Toast.makeText(this, "Please enter a smaller value for funding.", Toast.LENGTH_LONG);
                toast.show();
                return;
            }
            // The title and message are sent as typed, and ideaId may be null. On success a toast
            // is shown, and RESULT_OK with a "finish" extra is set before the screen closes. On
            // error the message is shown and the screen stays open with its input.
            WSHelper.postIdeas(ideaId, this.titleEdit.getText().toString(), this.postMessageEdit.getText().toString(), funding, selectedPhotoString, this, new WSListener() {
                @Override
                public void onError(String error) {
                    NewsfeedHelper.showErrorMessage(error, PostIdeaActivity.this);
                }

                @Override
                public void onResponse(JSONObject response) {
                    Toast toast = Toast.makeText(PostIdeaActivity.this, "Idea successfully posted.", Toast.LENGTH_LONG);
                    toast.show();
                    Intent intent = new Intent();
                    intent.putExtra("finish", "finish");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
