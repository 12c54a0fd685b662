/*
 * Shows a preview of the picture or video in the static `file` field, then uploads it with
 * WSHelper and returns the hosted URL to the calling activity. onCreate binds the views, and
 * viewSetup reads the "media" extra and draws the preview; for a video it also writes a PNG
 * thumbnail to the cache directory. The send button or a tap on the media area calls sendMedia,
 * which picks sendImage or sendVideo. The `sending` flag blocks a second upload while one is
 * running, and every failure path clears it so the user can try again.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.json.JSONObject;

public class ChatMediaActivity extends AliveBaseActivity {
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;

    @BindView(R.id.rl_media)
    RelativeLayout rl_media;

    @BindView(R.id.btnSend)
    ImageView btnSend;

    /**
     * Shared by all instances and never cleared here. The caller must set it before starting the
     * activity, because the preview in viewSetup and both upload methods read it.
     */
    public static File file;
    /**
     * Set only for a video, and only when viewSetup succeeds; it is reset to null on any failure
     * there. When it is null, sendVideo returns the video "url" without a thumbnail.
     */
    public File thumbnail = null;
    String contentType = "";
    /**
     * Copied from the "media" extra. "image" or "video" chooses both the preview and the upload
     * path; null or any other value makes sendMedia do nothing.
     */
    String mediaKind = "";

    RelativeLayout backButton;
    TextView navTitle;

    /**
     * Makes a new Random on each call and returns a value from 0 to 999998 inclusive.
     */
    public static int getRandomNumber() {
        Random rnd = new Random();
        return rnd.nextInt(999999);
    }

    /**
     * Holds 36 characters: ten digits and the 26 lowercase letters.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Each position is drawn uniformly from the 36 allowed characters. For example, a size of 30
     * gives the 30-character base of the thumbnail file name, and a size of 0 gives an empty
     * string. A negative size fails when the StringBuilder is created.
     */
    public static String getRandomString(final int sizeOfRandomString) {
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }


    /**
     * Uploads `file` and, on success, passes the response's "result" string back as the "url"
     * extra before finishing. If "result" is missing, getString throws; the catch then only clears
     * `sending` and shows no message.
     */
    private void sendImage() {
        WSHelper.uploadFile(file, this, new WSListener() {
            @Override
            public void onError(String error, Activity currentActivity) {
                super.onError(error, currentActivity);

                sending = false;
                Toast.makeText(ChatMediaActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity currentActivity) {
                super.onResponse(response, currentActivity);

                try {
                    Intent data = new Intent();
                    String filePath = response.getString("result");

                    data.putExtra("url", filePath);

                    setResult(Activity.RESULT_OK, data);
                    finish();
                } catch (Exception ignore) {
                    sending = false;
                }
            }
        });
    }

    /**
     * sendMedia sets this before an upload starts, and each error or catch path resets it. It
     * stays true after success because the activity finishes at that point.
     */
    private boolean sending = false;

    private void sendMedia() {
        // Drops repeated taps while an upload is running, because the button and the media area
        // can both start a send.
        if(sending) {
            return;
        }
        // Putting the literal first keeps a null mediaKind from throwing here.
        if("image".equals(mediaKind)) {
            sending = true;
            sendImage();
        } else if("video".equals(mediaKind)) {
            sending = true;
            sendVideo();
        }
    }

    /**
     * Uploads the video, then the thumbnail that viewSetup() wrote. The result is set only after
     * both succeed, so the caller gets both "url" and "thumbnailUrl" together; without a
     * thumbnail it gets the "url" alone.
     */
    private void sendVideo() {
        WSHelper.uploadFile(file, this, new WSListener() {
            @Override
            public void onError(String error, Activity currentActivity) {
                super.onError(error, currentActivity);

                sending = false;
                Toast.makeText(ChatMediaActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity currentActivity) {
                super.onResponse(response, currentActivity);

                try {
                    String filePath = response.getString("result");
                    // The thumbnail is null when viewSetup failed.
                    if (thumbnail == null) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("url", filePath));
                        finish();
                        return;
                    }

                    // The thumbnail upload is nested in the video's success callback so that
                    // filePath is available to add beside thumbnailUrl in a single result.
                    WSHelper.uploadFile(thumbnail, ChatMediaActivity.this, new WSListener() {
                        @Override
                        public void onError(String error, Activity currentActivity) {
                            super.onError(error, currentActivity);

                            // If the thumbnail upload fails, the video URL already received is
                            // dropped, and a retry through sendMedia uploads the video again.
                            sending = false;
                            Toast.makeText(ChatMediaActivity.this, error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject thumbnailResponse, Activity currentActivity) {
                            super.onResponse(thumbnailResponse, currentActivity);

                            try {
                                Intent data = new Intent();
                                String thumbnailUrl = thumbnailResponse.getString("result");

                                data.putExtra("url", filePath);
                                data.putExtra("thumbnailUrl", thumbnailUrl);

                                setResult(Activity.RESULT_OK, data);
                                finish();
                            } catch (Exception e) {
                                sending = false;
                                Toast.makeText(ChatMediaActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } catch (Exception e) {
                    sending = false;
                    Toast.makeText(ChatMediaActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setUpNavigation(){
        Drawable newDrawable = null;

        // Sets a gradient action bar with a custom navbar layout titled "Media".
        newDrawable = getResources().getDrawable(R.drawable.chat_gradient);

        getSupportActionBar().setBackgroundDrawable(newDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.chat_media_navbar);

        backButton = (RelativeLayout) findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);

        navTitle.setText("Media");
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));


        // Consumes every touch on the back area and finishes only on ACTION_UP. The result is
        // RESULT_OK with no data, so the caller gets no "url" extra.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();
        // Without this flag, setStatusBarColor has no effect on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    private void viewSetup(){
        setUpNavigation();

        // Any failure here, including a missing "media" extra (equals on null throws), only shows
        // a toast and clears the thumbnail. The send listeners below are attached either way.
        try {
            Intent i = getIntent();
            contentType = i.getStringExtra("type");
            mediaKind = i.getStringExtra("media");

            if(mediaKind.equals("image")) {
                ivVideo.setVisibility(View.GONE);

                // The image preview is decoded by NewsfeedHelper from a file URI built from
                // `file`.
                ivMain.setImageBitmap(NewsfeedHelper.handleSamplingAndRotationBitmap(this, Uri.fromFile(file)));
            } else if(mediaKind.equals("video")) {
                ivVideo.setVisibility(View.VISIBLE);
                // createVideoThumbnail returns null when it cannot read a frame. The compress call
                // below then throws, and the catch clears `thumbnail`.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);

                // A random 30-character name in the cache directory keeps thumbnails from
                // different sends from overwriting one another.
                thumbnail = new File(getCacheDir(), getRandomString(30) + ".png");
                thumbnail.createNewFile();

                //Convert bitmap to byte array
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The quality value of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100 , bos);
                byte[] bitmapData = bos.toByteArray();

                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(thumbnail);
                try {
                    fos.write(bitmapData);
                    fos.flush();
                } finally {
                    // Closing in finally releases the file even when the write throws.
                    fos.close();
                }

                // The preview is drawn from the thumbnail file just written, so it shows the same
                // image that is uploaded.
                ivMain.setImageBitmap(NewsfeedHelper.handleSamplingAndRotationBitmap(this, Uri.fromFile(thumbnail)));
            }
        } catch (Exception ignore) {
            thumbnail = null;
            Toast.makeText(ChatMediaActivity.this, "Fail to set image", Toast.LENGTH_LONG).show();
        }

        // These listeners are attached outside the try block, so sending still works after the
        // preview has failed.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMedia();
            }
        });

        rl_media.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Like the send button, a tap on the media area sends on ACTION_UP. Returning true
                // consumes the whole gesture.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sendMedia();
                }
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_media);

        // Binding must follow setContentView so the views exist before viewSetup uses them.
        ButterKnife.bind(this);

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
}
