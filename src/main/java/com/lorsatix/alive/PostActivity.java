/*
 * Lets a user write a newsfeed post, or edit a saved one when a nonzero seq extra is passed, with
 * text, mentions and attached photos, videos or GIFs. onCreate binds the views. setUpView then
 * reads the intent extras and the saved post from Realm, and wires the media menu and the post
 * button. Picked media come back through onActivityResult, which appends to three index-aligned
 * lists: the preview file, the upload file and a video flag. inflateMediaFile redraws the preview
 * strip from those lists. postArticle turns the mention helper's positions into a JSON string and
 * sends either an edit or a new post through WSHelper.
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
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.MHHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.helpers.mediapicker.Video.VideoPicker;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.Post;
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
import java.util.UUID;

import org.json.JSONObject;

public class PostActivity extends AliveBaseActivity{
    @BindView(R.id.cBComment) CheckBox cBComment;
    @BindView(R.id.postProfileImage) CircularNetworkImageView profileImage;
    @BindView(R.id.selfName) TextView txtSelfName;
    @BindView(R.id.photoChooser) ImageButton photoChooser;
    @BindView(R.id.linearPhoto) LinearLayout imageLayout;
    @BindView(R.id.PostMsg) EditText postMessage;
    @BindView(R.id.postButton) TextView postButton;
    @BindView(R.id.rlContainer) RelativeLayout rlContainer;


    /**
     * Parallel lists: index i in mediaFiles is the file previewed, in uploadFiles the file sent (a
     * cached PNG thumbnail or the original), and in videoFlags whether it is a video. Every add
     * and remove must touch all three, or previews, uploads and flags drift apart.
     */
    ArrayList<File> mediaFiles;
    ArrayList<File> uploadFiles;
    ArrayList<Boolean> videoFlags;

    /**
     * Keeps the mentions in the parallel lists startPos, endPos, hardcodeId and hardcodeName,
     * which postArticle reads by the same index.
     */
    MHHelper mentionHelper;

    ImageLoader imageLoader ;
    String userId,userName;
    /**
     * Sequence number of the post being edited. It is 0 when the extra is absent, and postArticle
     * then creates a new post instead of editing.
     */
    int postSeq;

    TextView navTitle;
    RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        // Binding must come after setContentView and before setUpView, because setUpView uses the
        // bound fields right away.
        ButterKnife.bind(this);

        setUpView();
        setUpNavigation();


    }
    private void setUpNavigation(){


        // The custom view set here is replaced by general_navbar a few lines below, and the back
        // and title views are looked up in that second layout.
        getSupportActionBar().setCustomView(R.layout.post_layout);
        getSupportActionBar().show();

        Drawable background = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Add Post");
        // Returning true consumes every touch on the back area, so finish runs only once, when the
        // finger lifts.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    finish();
                }
                return true;
            }
        });

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

    }
    private void setUpView(){
        // Shared image loader from the app's Volley queue, used to fetch the profile icon.
        this.imageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();

        // Recreated on every call, so calling setUpView again after reauthentication empties any
        // media picked so far.
        mediaFiles = new ArrayList<>();
        uploadFiles = new ArrayList<>();
        videoFlags = new ArrayList<>();

        Drawable background = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));

        // Extras: "id" and "name" describe the posting user, and "seq" selects the saved post to
        // edit.
        userId = getIntent().getStringExtra("id");
        userName = getIntent().getStringExtra("name");
        postSeq = getIntent().getIntExtra("seq", 0);
        // The Realm stays open until the end of this method because editPost is a managed object
        // that is read again in the mention loop. It is closed only after that last read.
        Realm realm = Realm.getDefaultInstance();
        Post editPost = realm.where(Post.class).equalTo("seq", postSeq).findFirst();
        if (editPost != null) postMessage.setText(editPost.getMessage());

        // A tap anywhere in the container brings up the soft keyboard for the message field.
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(postMessage,InputMethodManager.SHOW_IMPLICIT);
            }
        });

        txtSelfName.setText(userName);
        // The icon URL is built from userId, so an empty id still yields a request, and usericon
        // is set as the default image.
        String imgUrl="https://www.socialapp.example/media/icon/"+userId+".png";
        profileImage.setImageUrl(imgUrl,imageLoader);
        profileImage.setDefaultImageResId(R.drawable.usericon);

        photoChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup =new PopupMenu(PostActivity.this,photoChooser);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.photo_video_gif_menu,popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Item one opens the image picker with multiple selection and no
                        // compression. Item two opens the video picker, and item three asks the
                        // system for an openable GIF document. Any other item is consumed and does
                        // nothing.
                        switch (item.getItemId()) {
                            case R.id.one:
                                new ImagePicker.Builder(PostActivity.this)
                                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                                        .directory(ImagePicker.Directory.DEFAULT)
                                        .extension(ImagePicker.Extension.JPG)
                                        .allowMultipleImages(true)
                                        .enableDebuggingMode(false)
                                        .build();
                                return true;
                            case R.id.two:
                                new VideoPicker.Builder(PostActivity.this)
                                        .mode(VideoPicker.Mode.CAMERA_AND_GALLERY)
                                        .directory(VideoPicker.Directory.DEFAULT)
                                        .extension(VideoPicker.Extension.MP4)
                                        .enableDebuggingMode(false)
                                        .build();
                                return true;
                            case R.id.three:
                                Intent intentGifs = new Intent(Intent.ACTION_GET_CONTENT);
                                intentGifs.setType("image/gif");
                                intentGifs.addCategory(Intent.CATEGORY_OPENABLE);

                                // startActivityForResult throws ActivityNotFoundException when no
                                // app handles ACTION_GET_CONTENT for GIFs; that case is shown to
                                // the user as a toast.
                                try {
                                    startActivityForResult(intentGifs, RequestCodes.PICK_FILE);
                                } catch (Exception ex) {
                                    Toast.makeText(PostActivity.this, "Your device doesn't support file manager.", Toast.LENGTH_SHORT).show();

                                }
                                return true;
                            default:
                                return true;

                        }

                    }

                });
                popup.show();

            }
        });
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postArticle(v);
            }
        });
        mentionHelper = new MHHelper(this, MHHelper.MentionType.DEFAULT);
        // An edited post's mentions seed the helper as if picked, so its watcher shifts them and
        // postArticle sends them again.
        if (editPost != null) for (Mention m : editPost.getMentions()) {
            mentionHelper.startPos.add(m.getStartPos());
            mentionHelper.endPos.add(m.getEndPos());
            mentionHelper.hardcodeId.add(m.getUserid());
            // The name is cut from the saved text with substring, so endPos is exclusive. For
            // example, the message "hi Alex" with start 3 and end 7 gives "Alex".
            mentionHelper.hardcodeName.add(editPost.getMessage().substring(m.getStartPos(), m.getEndPos()));
        }
        realm.close();
    }

    /**
     * Rebuilds the preview strip from scratch. Each entry i gets a small RelativeLayout holding a
     * thumbnail and a 70x70 delete button aligned right, both tagged with i. Tapping either one
     * removes index i from all three lists and calls this method again, so the tags are renumbered
     * after each removal. videoFlags is read at the same index as files, so it must be at least as
     * long.
     */
    private void inflateMediaFile(final ArrayList<File> files){

        // Clearing first keeps a rebuild from adding a second copy of every preview.
        if (imageLayout.getChildCount() > 0){
            imageLayout.removeAllViews();
        }

        if (files != null && files.size()!=0){

            final ArrayList<ImageView> finalImageViews = new ArrayList<>();
            final ArrayList<ImageButton> deleteArr = new ArrayList<>();

            for (int i=0;i<files.size();i++){

                Boolean videoFlag = videoFlags.get(i);

                RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT
                );
                RelativeLayout.LayoutParams deleteParam = new RelativeLayout.LayoutParams(
                        70,70
                );
                RelativeLayout relativeSMLayout=new  RelativeLayout(getApplicationContext());
                relativeSMLayout.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                imgParam.setMargins(0,0,10,50);
                imgParam.addRule(RelativeLayout.CENTER_HORIZONTAL);



                deleteParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                if (videoFlag){
                    // A video preview is a MINI_KIND frame that ThumbnailUtils pulls from the file
                    // path.
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(files.get(i).toString(), MediaStore.Images.Thumbnails.MINI_KIND);
                    ImageView newImageView = new ImageView(getApplicationContext());
                    newImageView.setImageBitmap(thumb);

                    ImageButton deleteBtn = new ImageButton(getApplicationContext());


                    newImageView.setAdjustViewBounds(true);
                    deleteBtn.setImageResource(R.drawable.photo_delete);
                    deleteBtn.setBackgroundColor(Color.TRANSPARENT);

                    relativeSMLayout.addView(newImageView);
                    relativeSMLayout.addView(deleteBtn);
                    imageLayout.addView(relativeSMLayout);

                    newImageView.setTag(i);
                    deleteBtn.setTag(i);

                    finalImageViews.add(newImageView);
                    deleteArr.add(deleteBtn);

                    newImageView.setLayoutParams(imgParam);
                    deleteBtn.setLayoutParams(deleteParam);


                    // On each pass, listeners are set again on every view collected so far. Each
                    // handler reads its index from the tapped view's tag, so setting it again
                    // gives the same result.
                    for (int j=0;j<finalImageViews.size();j++){
                        finalImageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int ij = (int)v.getTag();

                                // ij is an int, so ArrayList.remove(int) drops the entry at that
                                // position rather than an equal object.
                                mediaFiles.remove(ij);
                                uploadFiles.remove(ij);
                                videoFlags.remove(ij);
                                inflateMediaFile(mediaFiles);
                            }
                        });

                    }

                    for (int j=0;j<deleteArr.size();j++){
                        deleteArr.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int ij = (int)v.getTag();

                                mediaFiles.remove(ij);
                                uploadFiles.remove(ij);
                                videoFlags.remove(ij);
                                inflateMediaFile(mediaFiles);
                            }
                        });
                    }
                }else{
                    ImageView newImageView = new ImageView(getApplicationContext());
                    ImageButton deleteBtn = new ImageButton(getApplicationContext());


                    newImageView.setAdjustViewBounds(true);

                    try {

                        // Images are decoded to roughly 1024 pixels per side and turned upright
                        // from EXIF before they are shown.
                        newImageView.setImageBitmap(handleSamplingAndRotationBitmap(getApplicationContext(),Uri.fromFile(files.get(i))));
                        deleteBtn.setImageResource(R.drawable.photo_delete);
                        deleteBtn.setBackgroundColor(Color.TRANSPARENT);

                        relativeSMLayout.addView(newImageView);
                        relativeSMLayout.addView(deleteBtn);
                        imageLayout.addView(relativeSMLayout);

                        newImageView.setTag(i);
                        deleteBtn.setTag(i);

                        finalImageViews.add(newImageView);
                        deleteArr.add(deleteBtn);

                        newImageView.setLayoutParams(imgParam);
                        deleteBtn.setLayoutParams(deleteParam);

                    }catch (IOException e){
                        deleteBtn.setImageResource(R.drawable.photo_delete);
                        deleteBtn.setBackgroundColor(Color.TRANSPARENT);
                        relativeSMLayout.addView(deleteBtn);
                        imageLayout.addView(relativeSMLayout);
                        deleteBtn.setTag(i);
                        deleteArr.add(deleteBtn);
                        deleteBtn.setLayoutParams(deleteParam);
                    }
                    for (int j=0;j<finalImageViews.size();j++){
                        finalImageViews.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int ij = (int)v.getTag();

                                mediaFiles.remove(ij);
                                uploadFiles.remove(ij);
                                videoFlags.remove(ij);
                                inflateMediaFile(mediaFiles);
                            }
                        });

                    }

                    for (int j=0;j<deleteArr.size();j++){
                        deleteArr.get(j).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the other removal handlers, this one catches and prints
                                // any exception, so a failed removal leaves the strip as it was.
                                try{
                                    int ij = (int)v.getTag();

                                    mediaFiles.remove(ij);
                                    uploadFiles.remove(ij);
                                    videoFlags.remove(ij);
                                    inflateMediaFile(mediaFiles);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }


            }
        }



    }

    /**
     * Camera results come back under request code 2.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is launched only when TAKE_PHOTO's first permission was granted and some app
        // can handle ACTION_IMAGE_CAPTURE. Its result comes back under request code 2.
        if (requestCode == RequestCodes.TAKE_PHOTO && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camIntent.resolveActivity(getPackageManager()) != null){
                startActivityForResult(camIntent,2);
            }

        }

    }

    /**
     * Builds a random UUID string. It is used as the name of cache PNG files.
     */
    public static String random() {
        return UUID.randomUUID().toString();
    }
    /**
     * Picks a decode divisor from the rounded ratio of actual to requested size, then raises it
     * until the decoded pixel count is at most twice the requested area. For example, 4000x3000
     * against 1024x1024 gives ratios 4 and 3, so min 3. Then 12,000,000 / 9 = 1,333,333 is below
     * the cap of 2,097,152, so it returns 3. Images already within both limits get 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);

            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // Dividing both sides by inSampleSize divides the pixel count by its square, which is
            // why the test uses inSampleSize * inSampleSize.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }
    /**
     * Decodes in two passes, bounds first and then pixels, so large photos are never fully loaded.
     * It then rotates the result to match the EXIF orientation. The Uri is opened three times in
     * all, because each stream is consumed by one read.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage)
            throws IOException{
        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream= context.getContentResolver().openInputStream(selectedImage);
        // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeStream(imageStream,null,options);
        imageStream.close();

        options.inSampleSize = calculateInSampleSize(options,MAX_WIDTH,MAX_HEIGHT);

        options.inJustDecodeBounds = false;

        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream,null,options);
        imageStream.close();

        // The result replaces img, because rotateImage recycles the bitmap it is given.
        img = rotateImageIfRequired(context,img,selectedImage);
        return img;
    }
    private static Bitmap rotateImageIfRequired(Context context,Bitmap img,Uri selectedImage) throws IOException{
        InputStream input =context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;

        try {
            ei = new ExifInterface(input);
        } finally {
            input.close();
        }
        // A missing orientation tag counts as ORIENTATION_NORMAL.
        int orietation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

        // Only the three pure rotations are handled. Mirrored or other orientations fall to
        // default, and the bitmap comes back unchanged.
        switch (orietation){
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img,90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img,180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img,270);
            default:
                return img;
        }
    }
    private static Bitmap rotateImage(Bitmap img,int degree){
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotateImg = Bitmap.createBitmap(img,0,0,img.getWidth(),img.getHeight(),matrix,true);
        // The source bitmap is recycled once the rotated copy exists, so callers must use only the
        // returned bitmap.
        img.recycle();
        return rotateImg;
    }

    void hideKeyboard() {
        // Uses the focused view's window token; with no focused view, nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 2 is the camera launched from onRequestPermissionsResult, and its small
        // bitmap arrives in the "data" extra.
        if (requestCode == 2 && resultCode == RESULT_OK){
            Bitmap bp = (Bitmap)data.getExtras().get("data");
        }else if (requestCode == RequestCodes.PICK_FILE){
            if (data == null){
                return;
            }
            Uri returnUri = data.getData();
            // The content Uri is resolved to a file path. If that fails, the method returns
            // without adding anything.
            String path = SoJobApplyActivity.getPath(this, returnUri);
            if (path == null){
                return;
            }else{
                try{
                    File resultFile = new File(path);

                    //writing file process
                    String filePath = getExternalFilesDir(null).toString();
                    File destinationFile = new File(filePath + "/");
                    try {
                        // The picked content is copied into the app's external files directory. A
                        // failed copy is only printed, and processing goes on with the resolved
                        // path.
                        SoJobApplyActivity.copyFileStream(destinationFile, returnUri, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    File file2 = new File(path);

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = true;

                    // Bounds-only decode, so width and height are known before any pixels are
                    // loaded.
                    BitmapFactory.decodeFile(resultFile.getAbsolutePath(), bitmapOptions);
                    int height = bitmapOptions.outHeight;
                    int width = bitmapOptions.outWidth;
                    // the thumbnail divides each side by its leading digit plus one
                    String heightString = String.valueOf(height);
                    String trenOfDivisibleHeight = heightString.substring(0, 1);
                    String widthString = String.valueOf(width);
                    String trenOfDivisibleWidth = widthString.substring(0, 1);


                    // For example, a 480x270 GIF has leading digits 4 and 2, so its thumbnail is
                    // 480/5 = 96 wide and 270/3 = 90 high.
                    int thumbWidth = width / (Integer.parseInt(trenOfDivisibleWidth) + 1);
                    int thumbHeight = height / (Integer.parseInt(trenOfDivisibleHeight) + 1);
                    bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, thumbWidth, thumbHeight);
                    bitmapOptions.inJustDecodeBounds = false;
                    Bitmap mbitmap = android.media.ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(resultFile.getAbsolutePath(), bitmapOptions), thumbWidth, thumbHeight);

                    // Thumbnails go to the cache directory under a random UUID name, so repeated
                    // picks never overwrite each other.
                    File file1 = new File(getCacheDir(), random() + ".png");
                    file1.createNewFile();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 is ignored by the compressor.
                    mbitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    FileOutputStream fos = new FileOutputStream(file1);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();

                    // All three lists are appended only after the thumbnail is written. A failure
                    // in this branch adds nothing and keeps them aligned.
                    uploadFiles.add(file1);
                    mediaFiles.add(file2);
                    videoFlags.add(false);

                    inflateMediaFile(mediaFiles);

                } catch (Exception e){
                    Log.e("error", "GIF processing failed", e);
                    Toast.makeText(PostActivity.this, "Could not add the GIF.", Toast.LENGTH_SHORT).show();
                }



            }


        }else if(requestCode == 42141 && resultCode == RESULT_OK){
            // result of the image picker
            List<String> mPaths= (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            // Reads the list of picked image paths. Each path is previewed from the original file,
            // while its upload file depends on its size.
            Log.w("image",mPaths.toString());
            for (int i = 0; i < mPaths.size(); i++) {
                String imgPath = mPaths.get(i);
                File f = new File(imgPath);

                try{

                    // mediaFiles is appended before anything can fail. The catch adds the original
                    // to uploadFiles, and videoFlags is appended after the try, so each path adds
                    // exactly one entry to each list.
                    mediaFiles.add(f);
                    // Size in KiB, so the branch below runs for files of at least 1,048,576 bytes.
                    // Smaller files are uploaded as they are.
                    Long value = f.length()/1024;

                    if (value >= 1024){
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        bitmapOptions.inJustDecodeBounds = true;

                        BitmapFactory.decodeFile(f.getAbsolutePath(), bitmapOptions);
                        int height = bitmapOptions.outHeight;
                        int width = bitmapOptions.outWidth;
                        String heightString = String.valueOf(height);
                        String trenOfDivisibleHeight = heightString.substring(0, 1);
                        String widthString = String.valueOf(width);
                        String trenOfDivisibleWidth = widthString.substring(0, 1);


                        // Same leading-digit shrink as the GIF branch. For example, 4000x3000
                        // becomes 800x750, calculateInSampleSize gives 4, and the 1000x750 decode
                        // is cropped to 800x750.
                        int thumbWidth = width / (Integer.parseInt(trenOfDivisibleWidth) + 1);
                        int thumbHeight = height / (Integer.parseInt(trenOfDivisibleHeight) + 1);
                        bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, thumbWidth, thumbHeight);
                        bitmapOptions.inJustDecodeBounds = false;
                        Bitmap mbitmap = android.media.ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(f.getAbsolutePath(), bitmapOptions), thumbWidth, thumbHeight);

                        File file1 = new File(getCacheDir(), random() + ".png");
                        file1.createNewFile();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        mbitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                        byte[] bitmapdata = bos.toByteArray();

                        FileOutputStream fos = new FileOutputStream(file1);
                        fos.write(bitmapdata);
                        fos.flush();
                        fos.close();

                        uploadFiles.add(file1);
                    }else{
                        uploadFiles.add(f);
                    }
                }
                catch (Exception e){
                    uploadFiles.add(f);
                }






                videoFlags.add(false);

            }
            inflateMediaFile(mediaFiles);


        }else if (requestCode == 53213 && resultCode == RESULT_OK){
            // result of the video picker
            List<String> vPaths = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");

            for (int i = 0; i < vPaths.size(); i++) {
                String vPath = vPaths.get(i);
                File f = new File(vPath);

                try{
                    mediaFiles.add(f);
                    // Each video gets a FULL_SCREEN_KIND frame, saved as a cached PNG, as its
                    // upload file.
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(f.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

                    File file = new File(getCacheDir(), random() + ".png");
                    file.createNewFile();

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    thumb.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                    uploadFiles.add(file);
                }
                catch (Exception e){
                    // If the frame cannot be made or written, the video file itself becomes the
                    // upload entry, so the lists stay aligned.
                    uploadFiles.add(f);
                }


                videoFlags.add(true);
            }
            inflateMediaFile(mediaFiles);


        } else{
            // The superclass sees only results that no branch above handled.
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RequestCodes.REAUTHENTICATE){
                if (resultCode == RESULT_OK){
                    // After reauthentication setUpView runs again, which re-reads the extras and
                    // the saved post and empties the media lists. The activity closes only when
                    // reauthentication failed and no login is stored.
                    setUpView();
                }else{
                    if (!RealmHelper.isLoginedAlready(this)){
                        finish();
                    }else{
                        setUpView();
                    }
                }

            }
        }
    }


    /**
     * Hides the keyboard, checks that there is something to send, serializes the mentions and then
     * sends the post. It finishes with RESULT_OK only after a successful response.
     */
    public void postArticle(View v){

        hideKeyboard();
        // Neither text nor media means nothing is sent. Mentions on their own cannot occur without
        // text.
        if (postMessage.getText().toString().length() == 0 && mediaFiles.size() == 0){
            Toast.makeText(PostActivity.this,"Please enter text or choose photo.",Toast.LENGTH_LONG).show();
        }else{

            // Builds the mention JSON by hand. With two mentions it gives
            // [{"startPos":0,"endPos":5,"userid":"a"},{"startPos":9,"endPos":14,"userid":"b"}].
            // With none, msg stays "".
            String msg = "";
            for (int i=0;i<mentionHelper.hardcodeId.size();i++){
                // With several mentions, the first adds the opening bracket and a trailing comma,
                // the middle ones add a comma each, and the last closes the array.
                if (mentionHelper.hardcodeId.size() > 1){
                    String staticMsg = "";
                    if (i == 0){
                        staticMsg = "["+"{"+"\"startPos\":"+mentionHelper.startPos.get(i).toString()+","+"\"endPos\":"+mentionHelper.endPos.get(i).toString()+","+"\"userid\":"+"\""+mentionHelper.hardcodeId.get(i).toString()+"\""+"},";
                        msg = msg + staticMsg;
                    }
                    if (i == mentionHelper.hardcodeId.size()-1){
                        staticMsg = "{"+"\"startPos\":"+mentionHelper.startPos.get(i).toString()+","+"\"endPos\":"+mentionHelper.endPos.get(i).toString()+","+"\"userid\":"+"\""+mentionHelper.hardcodeId.get(i).toString()+"\""+"}"+"]";
                        msg = msg + staticMsg;
                    }
                    if (i != 0 && i != mentionHelper.hardcodeId.size()-1){
                        staticMsg = "{"+"\"startPos\":"+mentionHelper.startPos.get(i).toString()+","+"\"endPos\":"+mentionHelper.endPos.get(i).toString()+","+"\"userid\":"+"\""+mentionHelper.hardcodeId.get(i).toString()+"\""+"},";
                        msg = msg + staticMsg;
                    }
                }else if (mentionHelper.hardcodeId.size() == 1){
                    // A single mention is both first and last, so it is written as a complete
                    // one-element array.
                    String staticMsg = "["+"{"+"\"startPos\":"+mentionHelper.startPos.get(i).toString()+","+"\"endPos\":"+mentionHelper.endPos.get(i).toString()+","+"\"userid\":"+"\""+mentionHelper.hardcodeId.get(i).toString()+"\""+"}"+"]";
                    msg = msg + staticMsg;
                }
            }

            // On error a toast is shown and the activity stays open, so the user can retry with
            // everything still in place.
            WSListener done = new WSListener() {
                @Override
                public void onError(String error) {
                    Toast.makeText(PostActivity.this,"Fail to Post.",Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(PostActivity.this,"Post successfully posted.",Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                }
            };
            // An edit sends only the text and the mentions. The media lists and the comment
            // checkbox are sent only with a new post.
            if (postSeq != 0) WSHelper.editNewsfeed(postSeq, postMessage.getText().toString(), msg, PostActivity.this, done);
            else WSHelper.postNewsfeed(postMessage.getText().toString(), msg, mediaFiles, uploadFiles, cBComment.isChecked(), PostActivity.this, done);
        }

    }
}
