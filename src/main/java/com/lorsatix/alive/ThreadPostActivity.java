/*
 * Shows a compose screen for either a new topic or a new thread, chosen by the "type" launch
 * extra, and sends it through WSHelper. viewSetup reads the launch extras and wires the cancel,
 * post, media-picker and guidelines-checkbox controls. For non-topic posts it also renders the
 * first EWeSayThread found in Realm as the original post, with its images or videos. Picked media
 * come back through onActivityResult, which appends to three index-aligned lists and calls
 * inflateMediaFile to rebuild the removable preview strip. postArticle validates the input,
 * uploads the text with mediaFiles, and on success finishes with RESULT_OK.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.DownloadImageTaskForVideoThumb;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.models.MediaEWeSay;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * The superclass's onActivityResult is still called for any request code this class does not match
 * itself, which includes the reauthentication result.
 */
public class ThreadPostActivity extends AliveBaseActivity {

    /**
     * Receives the preview tiles that inflateMediaFile builds for the media the user has picked
     * for the new post.
     */
    @BindView(R.id.linearPhoto)
    LinearLayout imageLayout;

    @BindView(R.id.photoChooser)
    ImageButton photoChooser;

    @BindView(R.id.postProfileImage)
    CircularNetworkImageView profileImage;

    /**
     * Volley image loader from CustomVolleyRequestQueue, shared by the profile image and the
     * original-post avatar.
     */
    ImageLoader imageLoader;

    @BindView(R.id.postButton)
    TextView postButton;

    @BindView(R.id.PostMsg)
    EditText postMessage;

    @BindView(R.id.txtTracker)
    TextView txtTracker;

    /**
     * Row wrapping the guidelines checkbox; its touch listener, not the checkbox itself, changes
     * the checked state.
     */
    @BindView(R.id.rl_checkbox)
    RelativeLayout rl_checkbox;

    @BindView(R.id.rl_media)
    RelativeLayout rl_media;

    /**
     * Container for the original post; it is hidden when posting a topic and shown otherwise.
     */
    @BindView(R.id.rl_original)
    RelativeLayout rl_original;

    @BindView(R.id.feedImageSingle)
    ImageView feedImageSingle;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Holds the tiles for an original post that has two or more media, built in the loop inside
     * viewSetup.
     */
    @BindView(R.id.originalLinearPhoto)
    LinearLayout originalLinearPhoto;

    @BindView(R.id.txtTitle)
    EditText txtTitle;

    @BindView(R.id.selfName)
    TextView txtSelfName;

    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.originalHorizontalScrollView)
    HorizontalScrollView originalHorizontalScrollView;

    /**
     * Video players created for the original post's non-image media; the list is recreated each
     * time an original thread is rendered.
     */
    ArrayList<JZVideoPlayerStandard> videoPlayers;
    /**
     * Image views created for the original post's .jpg, .jpeg and .png media.
     */
    ArrayList<ImageView> originalImages;

    /**
     * Files exactly as they were picked; this is the list passed to WSHelper when posting and the
     * one that drives the preview strip.
     */
    ArrayList<File> mediaFiles;

    /**
     * Parallel to mediaFiles: the downscaled PNG for a large image, a PNG thumbnail for a video,
     * or the original file when processing is skipped or fails.
     */
    ArrayList<File> processedFiles;

    /**
     * Parallel to mediaFiles: true for entries added from a video result and false for image
     * entries, read by inflateMediaFile to pick a thumbnail method.
     */
    ArrayList<Boolean> videoFlags;

    String userId;

    String userName;

    TextView navTitle;

    TextView cancelButton;

    @BindView(R.id.detailAvatar)
    CircularNetworkImageView detailAvatar;

    @BindView(R.id.detailStatusMsg)
    TextView detailStatusMsg;

    @BindView(R.id.detailTimestamp)
    TextView detailTimestamp;

    @BindView(R.id.detailName)
    TextView detailName;

    @BindView(R.id.detailLikeButton)
    ImageButton detailLikeButton;

    @BindView(R.id.detailDyLike)
    TextView detailDyLike;

    @BindView(R.id.topPostLayout)
    RelativeLayout topPostLayout;


    /**
     * Read from the "type" extra; the value "topic" selects the topic flow, and any other value
     * selects the thread flow.
     */
    String postType;
    String categoryId;
    String topicId;

    /**
     * The original post, taken from Realm with findFirst and no filter, so it is whichever
     * EWeSayThread the default Realm returns first.
     */
    EWeSayThread thread;

    /**
     * When the "hideAnonymous" extra is true, the checkbox row is hidden, so the checkbox can only
     * stay unchecked.
     */
    Boolean hideAnonymous = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so that the bound view ids exist, and
        // viewSetup must run last because it uses those bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_thread);
        // Replacing the action bar with a custom view supplies the title and cancel TextViews that
        // viewSetup looks up with findViewById.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.post_layout);
        imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();
        ButterKnife.bind(this);

        viewSetup();

    }

    /**
     * Closes the soft keyboard for whichever view currently has focus; it does nothing when no
     * view is focused.
     */
    void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reads the EXIF orientation tag through a fresh content stream and undoes it by rotating the
     * bitmap. Only the 90, 180 and 270 degree values cause a rotation; missing, normal or flipped
     * orientations return the bitmap unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        ei = new ExifInterface(input);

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
     * Builds a rotated copy of the bitmap and recycles the source, so callers must only use the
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
     * Runs from onCreate and again after reauthentication. Each run recreates the three media
     * lists, which drops any media picked so far.
     */
    private void viewSetup(){
        if(getIntent().hasExtra("hideAnonymous")){
            hideAnonymous = getIntent().getBooleanExtra("hideAnonymous",false);
        }

        if(getIntent().hasExtra("type")){
            postType = getIntent().getStringExtra("type");
        }
        if(getIntent().hasExtra("categoryID")){
            categoryId = getIntent().getStringExtra("categoryID");
        }
        if(getIntent().hasExtra("topicID")){
            topicId = getIntent().getStringExtra("topicID");
        }

        // These three lists must stay the same length and index-aligned, because inflateMediaFile
        // and the delete handlers address them all by one shared index.
        mediaFiles = new ArrayList<>();
        processedFiles = new ArrayList<>();
        videoFlags = new ArrayList<>();

        Drawable background = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));

        userId = getIntent().getStringExtra("id");
        userName = getIntent().getStringExtra("name");

        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        cancelButton = (TextView) findViewById(R.id.txtCancel);
        cancelButton.setTypeface(FontFactory.getInstance().getMontBold(this));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping empty space in the container hides the keyboard.
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        });

        txtSelfName.setText(userName);

        String reqUrl = "https://www.media-host.example/media/icon/" + userId + ".png";
        profileImage.setImageUrl(reqUrl,imageLoader);
        profileImage.setDefaultImageResId(R.drawable.usericon);

        // The picker is set to camera and gallery, multiple selection, JPG output and no
        // compression; its results arrive in onActivityResult.
        photoChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ImagePicker.Builder(ThreadPostActivity.this)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.JPG)
                        .allowMultipleImages(true)
                        .enableDebuggingMode(false)
                        .build();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postArticle(view);
            }
        });

        // postType is compared without a null check, so the "type" extra must be present when this
        // activity is launched.
        if(postType.equals("topic")){
            navTitle.setText("Add Topic");
        }else {
            navTitle.setText("Add Thread");
            txtTitle.setVisibility(View.GONE);
        }

        // Taps go to the surrounding row instead of the checkbox, so that checking can be gated
        // behind the guidelines dialog.
        checkbox.setClickable(false);

        rl_checkbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acting only on ACTION_UP handles one tap once. Unchecking happens immediately,
                // while checking requires pressing Ok in the guidelines dialog; Cancel leaves the
                // box unchecked.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if(checkbox.isChecked()){
                        checkbox.setChecked(false);
                    }else {

                        AlertDialog.Builder alertDialogBuilderUpdate = new AlertDialog.Builder(ThreadPostActivity.this);
                        alertDialogBuilderUpdate
                                .setMessage("Posts that do not adhere to the following will be removed: " +
                                        "" + "\n\nI will not post any confidential information." +
                                        "\n\nKnowing and understanding work ethics, I will be objective and not use offensive language." +
                                        "\n\nRespect others as how I’d like to be respected - no personal attacks.").setNegativeButton("Cancel", null);
                        alertDialogBuilderUpdate.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                checkbox.setChecked(true);
                            }
                        });
                        alertDialogBuilderUpdate.show();
                    }
                }

                // Returning true consumes every touch on the row, including DOWN and MOVE events,
                // so the row's own click handling never runs.
                return true;
            }
        });

        if(hideAnonymous){
            rl_checkbox.setVisibility(View.GONE);
        }

        // Only afterTextChanged does any work. It shows the current length against 1000; for
        // example, 42 typed characters display as "(42/1000)".
        postMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                txtTracker.setText("("+arg0.toString().length()+"/1000)");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });
        if(postType.equals("topic")) {
            rl_original.setVisibility(View.GONE);
        }else {
            rl_original.setVisibility(View.VISIBLE);

            // The Realm instance opened here is closed at the end of this else block, after all
            // reads of thread have finished.
            Realm realm = Realm.getDefaultInstance();

            thread = realm.where(EWeSayThread.class).findFirst();

            if (thread != null) {
                // Both strips are cleared first, so that rerunning viewSetup after
                // reauthentication does not stack duplicate tiles.
                imageLayout.removeAllViews();
                originalLinearPhoto.removeAllViews();

                originalImages = new ArrayList<>();
                videoPlayers = new ArrayList<>();

                detailStatusMsg.setText(thread.getMainContent());

                if (thread.getLikebymyself()) {
                    detailLikeButton.setImageResource(R.drawable.like_highlighted);
                } else {
                    detailLikeButton.setImageResource(R.drawable.like_unhighlighted);
                }

                detailDyLike.setText(thread.getNumberOfLikes() + "");

                // An anonymous original post shows only the placeholder name and the default icon,
                // with no avatar request for its owner.
                if (thread.getAnonymous()) {
                    detailName.setText("Anonymous");
                    detailAvatar.setDefaultImageResId(R.drawable.usericon);
                } else {
                    detailName.setText(thread.getPostOwner().getName());
                    detailAvatar.setImageUrl(RealmHelper.getUserProfileUrl(thread.getPostOwner().getId()), imageLoader);
                    detailAvatar.setDefaultImageResId(R.drawable.usericon);
                }

                Realm realm1 = Realm.getDefaultInstance();

                MyProfile myprofile = realm1.where(MyProfile.class).findFirst();
                realm1.close();

                detailTimestamp.setText(ChatHelper.getInstance().getFormattedTime(thread.getCreateDate()));

                // The number of media chooses the layout: with none, the media area is hidden;
                // with one, a single fitted image opens full-screen when tapped; with more, a
                // horizontal strip of images and video players is built.
                if (thread.getMedias() != null) {

                    if (thread.getMedias().size() == 0) {

                        rl_media.setVisibility(View.GONE);

                    } else if (thread.getMedias().size() == 1) {

                        rl_media.setVisibility(View.VISIBLE);
                        feedImageSingle.setVisibility(View.VISIBLE);
                        originalHorizontalScrollView.setVisibility(View.GONE);

                        MediaEWeSay media = thread.getMedias().get(0);

                        final RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.placeholderr);

                        options.fitCenter();

                        final String imageUrl = "https://www.media-host.example/media/ewesay/" + media.getMediaPath();

                        Glide.with(this).load(imageUrl).apply(options).into(feedImageSingle);

                        feedImageSingle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NewsfeedHelper.presentGeneralImage(imageUrl, R.id.rl_main, ThreadPostActivity.this, "FromEWeSayToImage");
                            }
                        });

                        originalHorizontalScrollView.setVisibility(View.GONE);
                    } else {

                        rl_media.setVisibility(View.VISIBLE);
                        feedImageSingle.setVisibility(View.GONE);
                        originalHorizontalScrollView.setVisibility(View.VISIBLE);

                        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);

                        for (int k = 0; k < thread.getMedias().size(); k++) {

                            LinearLayout.LayoutParams vp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            vp1.setMargins(5, 5, 5, 5);
                            vp1.gravity = Gravity.CENTER;

                            ImageView imageView = new ImageView(this);
                            imageView.setLayoutParams(vp1);
                            imageView.setAdjustViewBounds(true);

                            // The media type is inferred from substrings in the path. A path
                            // containing .jpg, .jpeg or .png becomes a Glide image, and any other
                            // path becomes a video player.
                            if (thread.getMedias().get(k).getMediaPath().toString().contains(".jpg") ||
                                    thread.getMedias().get(k).getMediaPath().toString().contains(".jpeg") || thread.getMedias().get(k).getMediaPath().toString().contains(".png")) {

                                ImageView imageView1 = new ImageView(this);
                                imageView1.setLayoutParams(vp1);
                                imageView1.setAdjustViewBounds(true);

                                // Both branches load the same media path, so the thumbnail path's
                                // length does not change what is displayed.
                                if (thread.getMedias().get(k).getThumbnailPath().length() > 4) {
                                    final String imageUrl = "https://www.media-host.example/media/ewesay/" + thread.getMedias().get(k).getMediaPath();
                                    Glide.with(this).load(imageUrl).apply(requestOptions).into(imageView1);
                                } else {
                                    final String imageUrl = "https://www.media-host.example/media/ewesay/" + thread.getMedias().get(k).getMediaPath();
                                    Glide.with(this).load(imageUrl).apply(requestOptions).into(imageView1);
                                }

                                originalLinearPhoto.addView(imageView1);
                                originalImages.add(imageView1);
                                originalLinearPhoto.setVisibility(View.VISIBLE);
                            } else {

                                // The video URL and its thumbnail URL both come from
                                // RealmHelper.getNewsfeedUrlForImage; the thumbnail is fetched by
                                // DownloadImageTaskForVideoThumb and set on the player.
                                JZVideoPlayerStandard jzVideoPlayerStandard = new JZVideoPlayerStandard(this);

                                jzVideoPlayerStandard.setUp(RealmHelper.getNewsfeedUrlForImage(thread.getMedias().get(k).getMediaPath()), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");

                                DownloadImageTaskForVideoThumb downloadImageTask = new DownloadImageTaskForVideoThumb(jzVideoPlayerStandard);
                                downloadImageTask.execute(RealmHelper.getNewsfeedUrlForImage(thread.getMedias().get(k).getThumbnailPath()));
                                originalLinearPhoto.addView(jzVideoPlayerStandard);
                                videoPlayers.add(jzVideoPlayerStandard);
                                originalLinearPhoto.setVisibility(View.VISIBLE);

                                jzVideoPlayerStandard.setLayoutParams(vp1);
                            }
                        }
                    }
                }
            }
            realm.close();
        }
    }

    /**
     * Maps the selection start to its line index using the EditText's layout, and returns -1 when
     * there is no selection.
     */
    public int getCurrentCursorLine(EditText editText) {
        int pos = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();
        if (pos != -1) {
            return layout.getLineForOffset(pos);
        }
        return -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After the TAKE_PHOTO permission is granted, this starts the system camera with request
        // code 2, and only if some app can handle the capture intent.
        if (requestCode == RequestCodes.TAKE_PHOTO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, 2);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 receives the camera's small bitmap from the "data" extra; it does not add
        // anything to the media lists.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");

        } else if(requestCode == 42141 && resultCode == RESULT_OK) {
            // This branch handles the result that carries EXTRA_IMAGE_PATH. Each path is appended
            // to mediaFiles and gets a processedFiles entry and a false video flag, so the three
            // lists stay aligned.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");

            Log.w("image", mPaths.toString());

            for(int j=0; j<mPaths.size();j++) {
                String path = mPaths.get(j);
                File file = new File(path);
                try {
                    mediaFiles.add(file);
                    // kb uses integer division, so only files of at least 1,048,576 bytes reach
                    // the downscaling branch; smaller files are used as they are.
                    Long kb = file.length() / 1024;
                    int imageHeight, imageWidth;
                    Bitmap bitmap;

                    if (kb >= 1024) {
                        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                        bmpFactoryOptions.inJustDecodeBounds = true;
                        // This first decode only fills outWidth and outHeight. The bitmap it
                        // returns is not used, and the variable is overwritten below.
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmpFactoryOptions);

                        imageHeight = bmpFactoryOptions.outHeight;
                        imageWidth = bmpFactoryOptions.outWidth;

                        // Scale each side down by its leading digit plus one
                        String sampleHeight = String.valueOf(imageHeight).substring(0,1);
                        String sampleWidth = String.valueOf(imageWidth).substring(0,1);

                        // For example, a 4000x3000 image has leading digits 4 and 3, giving a
                        // 800x750 target (4000/5 and 3000/4). extractThumbnail crops around the
                        // centre to that size, so the aspect ratio can change.
                        bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getAbsolutePath()), imageWidth / (Integer.parseInt(sampleWidth) + 1), imageHeight / (Integer.parseInt(sampleHeight) + 1));

                        // The cache file name comes from random(), which can be zero to nineteen
                        // characters long.
                        File f = new File(getCacheDir(), random() + ".png");
                        f.createNewFile();

                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // The quality argument of 0 has no effect here, because PNG compression is
                        // lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                        byte[] bitmapdata = bos.toByteArray();

                        //write the bytes in file
                        FileOutputStream fos = new FileOutputStream(f);
                        fos.write(bitmapdata);
                        fos.flush();
                        fos.close();

                        processedFiles.add(f);
                    } else {
                        processedFiles.add(file);
                    }

                } catch (Exception e) {

                    processedFiles.add(file);
                }

                videoFlags.add(false);
            }

            inflateMediaFile(mediaFiles);

        } else if(requestCode == 53213 && resultCode == RESULT_OK) {
            // This branch handles the result that carries EXTRA_VIDEO_PATH. Each video gets a
            // full-screen-kind thumbnail saved as a cache PNG in processedFiles, and a true video
            // flag.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");
            Bitmap thumbnail = null;

            for(int j=0; j<mPaths.size();j++) {
                String path = mPaths.get(j);
                File file = new File(path);
                try {
                    mediaFiles.add(file);
                    thumbnail = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

                    File f = new File(getCacheDir(), random() + ".png");
                    f.createNewFile();

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    //write the bytes in file
                    FileOutputStream fos = new FileOutputStream(f);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();

                    processedFiles.add(f);

                } catch (Exception e) {

                    // If thumbnail creation fails (including when createVideoThumbnail returns
                    // null and compress throws), the video file itself is stored in
                    // processedFiles.
                    processedFiles.add(file);
                }

                videoFlags.add(true);

            }

            inflateMediaFile(mediaFiles);
        }else {
            super.onActivityResult(requestCode, resultCode, data);

            // After reauthentication, the screen is rebuilt if it succeeded or the user is still
            // logged in; otherwise the activity closes.
            if(requestCode == RequestCodes.REAUTHENTICATE){
                if(resultCode == RESULT_OK){
                    viewSetup();
                }else {
                    if(!RealmHelper.isLoginedAlready(this)) {
                        finish();
                    }else {
                        viewSetup();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the preview strip from scratch on every call. Each tile's tag is its current list
     * index, and every pick and every delete calls this method again so that the tags are
     * renumbered.
     */
    private void inflateMediaFile(ArrayList<File> mediaFiles) {
        if(mediaFiles.size() > 0) {
            horizontalScrollView.setVisibility(View.VISIBLE);
        }else {
            horizontalScrollView.setVisibility(View.GONE);
        }

        if(imageLayout.getChildCount() > 0)
        {
            imageLayout.removeAllViews();
        }

        // With an empty list, the strip has already been hidden and cleared, so there is nothing
        // to build.
        if(mediaFiles.size() == 0)
            return ;

        ArrayList<ImageView> imageViewArray = new ArrayList<>();
        ArrayList<ImageButton> deleteBtnArray = new ArrayList<>();

        for(int i =0; i < mediaFiles.size(); i++){

            // videoFlags is read at the same index as mediaFiles, which relies on both lists
            // having been appended together.
            Boolean video = videoFlags.get(i);

            RelativeLayout.LayoutParams vp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The delete button is fixed at 70x70 pixels and pinned to the tile's right edge,
            // while the preview is centred with bottom and right margins.
            RelativeLayout.LayoutParams vp2 = new RelativeLayout.LayoutParams(70, 70);

            RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            vp1.setMargins(0, 0,10, 50);
            vp1.addRule(RelativeLayout.CENTER_HORIZONTAL);

            vp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            Bitmap thumbnail = null;

            if(video) {

                // Video previews use a MINI_KIND thumbnail made directly from the picked file, not
                // the PNG stored in processedFiles.
                thumbnail = ThumbnailUtils.createVideoThumbnail(mediaFiles.get(i).toString(), MediaStore.Images.Thumbnails.MINI_KIND);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setImageBitmap(thumbnail);
                ImageButton imageButton = new ImageButton(getApplicationContext());

                imageView.setAdjustViewBounds(true);

                imageButton.setImageResource(R.drawable.photo_delete);
                imageButton.setBackgroundColor(Color.TRANSPARENT);

                relativeLayout.addView(imageView);
                relativeLayout.addView(imageButton);

                imageLayout.addView(relativeLayout);

                imageView.setTag(i);
                imageButton.setTag(i);

                imageViewArray.add(imageView);
                deleteBtnArray.add(imageButton);

                imageView.setLayoutParams(vp1);
                imageButton.setLayoutParams(vp2);

                // Each pass gives every preview and delete button built so far the same removal
                // handler. Tapping either the preview or its button removes that entry.
                for(int k=0; k<imageViewArray.size(); k++) {
                    imageViewArray.get(k).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removing by the int tag deletes by position. For example, with three
                            // items, deleting tag 1 leaves two, and the rebuild tags them 0 and 1.
                            int posTag = (int) view.getTag();

                            mediaFiles.remove(posTag);
                            processedFiles.remove(posTag);

                            videoFlags.remove(posTag);

                            inflateMediaFile(mediaFiles);
                        }
                    });

                    deleteBtnArray.get(k).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int posTag = (int)view.getTag();

                            mediaFiles.remove(posTag);
                            processedFiles.remove(posTag);
                            videoFlags.remove(posTag);

                            inflateMediaFile(mediaFiles);
                        }
                    });
                }
            }else {

                ImageView imageView = new ImageView(getApplicationContext());
                ImageButton imageButton = new ImageButton(getApplicationContext());
                imageView.setAdjustViewBounds(true);

                try {
                    // Image previews are decoded down to roughly 1024x1024 and rotated by EXIF
                    // orientation before display.
                    imageView.setImageBitmap(handleSamplingAndRotationBitmap(getApplicationContext(), Uri.fromFile(mediaFiles.get(i))));

                    imageButton.setImageResource(R.drawable.photo_delete);
                    imageButton.setBackgroundColor(Color.TRANSPARENT);

                    relativeLayout.addView(imageView);
                    relativeLayout.addView(imageButton);

                    imageLayout.addView(relativeLayout);

                    imageView.setTag(i);
                    imageButton.setTag(i);

                    imageViewArray.add(imageView);
                    deleteBtnArray.add(imageButton);

                    imageView.setLayoutParams(vp1);
                    imageButton.setLayoutParams(vp2);

                } catch (IOException e) {
                }

                for(int k=0; k<imageViewArray.size(); k++) {
                    imageViewArray.get(k).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int posTag = (int) view.getTag();

                            mediaFiles.remove(posTag);
                            processedFiles.remove(posTag);
                            videoFlags.remove(posTag);

                            inflateMediaFile(mediaFiles);
                        }
                    });

                    deleteBtnArray.get(k).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int posTag = (int)view.getTag();

                            mediaFiles.remove(posTag);
                            processedFiles.remove(posTag);
                            videoFlags.remove(posTag);

                            inflateMediaFile(mediaFiles);
                        }
                    });
                }
            }
        }
    }

    /**
     * Uses a two-pass decode. The first pass reads only the dimensions, the sample size is then
     * chosen, and the second pass decodes at that reduced size before EXIF rotation. The content
     * URI is opened three times, because each stream is closed after use.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {

        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        img = rotateImageIfRequired(context, img, selectedImage);

        return img;
    }

    /**
     * Produces zero to nineteen characters with codes from 32 through 127, used as the stem of
     * cache file names.
     */
    public static String random() {
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        int n = r.nextInt(20);
        for (int i = 0; i < n; i++) {
            sb.append((char)(r.nextInt(96) + 32));
        }
        return sb.toString();
    }

    /**
     * Chooses a power-agnostic sample size: the smaller rounded ratio first, then increased until
     * the decoded pixels are at most twice the requested area.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // For example, a 4000x3000 image against 1024x1024 gives a widthRatio of 4 and a
            // heightRatio of 3, so the size starts at 3; 12,000,000 / 9 is about 1,333,333, which
            // is under the 2,097,152 cap, so 3 is returned.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Start from the smaller of the two rounded ratios.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // For example, an 8000x1000 image starts at 1, because the height ratio rounds to 1.
            // 8,000,000 exceeds the cap, so the size becomes 2, and 8,000,000 / 4 = 2,000,000
            // fits.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Requires text or at least one media file; the topic flow also needs a title. It then posts
     * through WSHelper with the original picked files and the checkbox state.
     */
    public void postArticle(View view){
        hideKeyboard();

        if(postMessage.getText().toString().length() == 0 && mediaFiles.size() == 0){
            Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
            return;
        }
        if(postType.equals("topic")) {
            if(txtTitle.getText().toString().length() == 0){
                Toast.makeText(this, "Please enter title.", Toast.LENGTH_LONG).show();
                return;
            }
            WSHelper.postTopic(categoryId, txtTitle.getText().toString(), postMessage.getText().toString(), checkbox.isChecked(), mediaFiles, this, new WSListener() {
                @Override
                public void onError(String errorMsg, Activity activity) {
                    super.onError(errorMsg, activity);
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject jsonObject, Activity activity) {
                    // On success, the activity returns RESULT_OK with a "posted" extra, so the
                    // caller can tell a post was made, and then closes.
                    super.onResponse(jsonObject, activity);
                    Intent intent = new Intent();
                    intent.putExtra("posted", "posted");
                    ThreadPostActivity.this.setResult(RESULT_OK, intent);
                    ThreadPostActivity.this.finish();
                    Toast.makeText(activity, "Successfully posted.", Toast.LENGTH_LONG).show();

                }
            });
        } else {
            // Threads carry topicId and no title; the title field is hidden in this flow.
            WSHelper.postThread(categoryId, topicId, postMessage.getText().toString(), checkbox.isChecked(), mediaFiles, this, new WSListener() {
                @Override
                public void onError(String errorMsg, Activity activity) {
                    super.onError(errorMsg, activity);
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject jsonObject, Activity activity) {
                    super.onResponse(jsonObject, activity);
                    Intent intent = new Intent();
                    intent.putExtra("posted", "posted");
                    ThreadPostActivity.this.setResult(RESULT_OK, intent);
                    ThreadPostActivity.this.finish();
                    Toast.makeText(activity, "Successfully posted.", Toast.LENGTH_LONG).show();

                }
            });
        }
    }
}
