/*
 * Lets the signed-in user edit their profile. onCreate reads the first MyProfile from the default
 * Realm, shows its name and description, and loads its picture with Glide. A picked picture comes
 * back through onActivityResult and is uploaded with the current title text; an editor action on
 * the title uploads with no image. On success the title is written into MyProfile in a Realm
 * transaction, the cache directory is emptied and the picture reloaded. The Realm opened in
 * onCreate is shared with the upload callback and closed in onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * My profile settings: picture (tap to pick a new one), the title my profile shows (saved when typed
 * in, and with each new picture) and the ways to my SNAP profile and my profile theme. After a new
 * picture is uploaded the cached copies of the old one are dropped.
 */
public class ProfileEditActivity extends AliveBaseActivity {
    ImageView ivMain;
    EditText etTitle;
    /**
     * Managed Realm object, null when no profile is stored; each use checks it first.
     */
    MyProfile profile;
    /**
     * Closed in onDestroy; the upload callback checks isClosed because a response can arrive after
     * the activity is destroyed.
     */
    Realm realm;

    /**
     * Empties the app's cache folder, where the image caches keep the old profile picture.
     */
    public static void deleteCache(Context context) {
        // Any exception from the walk is ignored, so a cache that cannot be fully emptied does not
        // stop the caller.
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: children go first because File.delete removes only empty directories.
     * The first failure stops the walk and returns false, leaving later entries in place; a plain
     * file is deleted directly, and null or a missing path gives false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!deleteDir(new File(dir, child))) return false;
            }
            return dir.delete();
        }
        return dir != null && dir.isFile() && dir.delete();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        setUpNavigation();
        ivMain = findViewById(R.id.ivMain);
        etTitle = findViewById(R.id.etTitle);
        TextView txtName = findViewById(R.id.txtName);
        txtName.setTypeface(FontFactory.getInstance().getMontBold(this));
        realm = Realm.getDefaultInstance();
        profile = realm.where(MyProfile.class).findFirst();
        if (profile != null) {
            txtName.setText(profile.getName());
            etTitle.setText(profile.getDescriptionStr());
        }
        loadIcon();

        ivMain.setOnClickListener(v -> new ImagePicker.Builder(this).mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.NONE).directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.JPG).allowMultipleImages(false).enableDebuggingMode(false).build());
        // Any editor action on the title, such as Done, passes a null image, and returning true
        // consumes the action.
        etTitle.setOnEditorActionListener((v, actionId, event) -> {
            upload(null);
            return true;
        });
        findViewById(R.id.rl_first).setOnClickListener(v -> startActivity(new Intent(this, ProfileSNAPEditActivity.class)));
        findViewById(R.id.rl_second).setOnClickListener(v -> startActivity(new Intent(this, ChangeThemeActivity.class)));
    }

    private void loadIcon() {
        if (profile == null) return;
        // skipMemoryCache(true) stops Glide from reusing a bitmap held in memory, so the reload
        // after an upload fetches again.
        Glide.with(this).load(RealmHelper.getUserProfileUrl(profile.getId()))
                .apply(new RequestOptions().placeholder(R.drawable.usericon).skipMemoryCache(true)).into(ivMain);
    }

    private void upload(File image) {
        WSHelper.saveUserIcon(image, etTitle.getText().toString(), this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                Toast.makeText(ProfileEditActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                // The local description changes only after the server accepted the upload, and the
                // transaction is skipped once onDestroy has closed the Realm.
                if (profile != null && !realm.isClosed()) realm.executeTransaction(r -> profile.setDescriptionStr(etTitle.getText().toString()));
                deleteCache(ProfileEditActivity.this);
                loadIcon();
                Toast.makeText(ProfileEditActivity.this, "Profile updated.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) realm.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 42141 that carry data are handled; anything else goes
        // no further than super.
        if (requestCode == 42141 && resultCode == RESULT_OK && data != null) {
            List<String> paths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            if (paths != null && paths.size() > 0) {
                // The last path is used even if the list holds more, e.g. paths [a, b] uploads b.
                upload(new File(paths.get(paths.size() - 1)));
            }
        }
    }

    private void setUpNavigation() {
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_gradient_gray));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        TextView navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Profile Settings");
        // Touch rather than click: the screen closes on finger lift, and returning true consumes
        // every event on the back area.
        findViewById(R.id.rl_back).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#707070"));
    }
}
