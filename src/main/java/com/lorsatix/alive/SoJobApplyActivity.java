/*
 * Builds and sends an application for a job, project or opportunity. onCreate picks the type from
 * the static flags, the user types a message and attaches files chosen through the system content
 * chooser, and submit posts them with jobID through WSHelper.applySOJob. Each picked file is
 * copied into its own cache directory and kept as a map entry in files, which updateFiles pushes
 * to SoFileAdapter; a DeleteSoFile event received over EventBus while the screen is started
 * removes an entry. A successful response returns RESULT_OK with a "finish" extra, and the back
 * control returns RESULT_CANCELED.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.so.SoFileAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONObject;

/**
 * Application for the job, project or opportunity in the statics jobID / isForProject /
 * isForOpportunity (read and reset on start): the applicant, a message and attached files (CV).
 * Tapping a file removes it. Success returns RESULT_OK with the "finish" extra the callers check.
 */
public class SoJobApplyActivity extends AliveBaseActivity {
    /**
     * Never written in this class; submit sends whatever value it holds at tap time.
     */
    public static int jobID;
    /**
     * Read once in onCreate to set applyType, then reset to false there, so every start needs the
     * flag set again.
     */
    public static boolean isForProject;
    public static boolean isForOpportunity;

    /**
     * Posted by SoFileAdapter when a file row is tapped; hashMap is that row's entry.
     */
    public static class DeleteSoFile {
        /**
         * Holds a map built in onActivityResult with keys "name" and "file"; onDeleteSoFile
         * removes the first entry in files that equals it.
         */
        public HashMap hashMap;
    }

    @BindView(R.id.ivMain)
    CircularNetworkImageView ivMain;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDept)
    TextView txtDept;
    @BindView(R.id.txtForm)
    EditText txtForm;
    @BindView(R.id.txtAttachFile)
    TextView txtAttachFile;
    @BindView(R.id.txtAttach)
    TextView txtAttach;
    @BindView(R.id.rl_attach_cv)
    RelativeLayout rl_attach_cv;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;

    SoFileAdapter fileAdapter;
    /**
     * Attachments in pick order; each map holds the display name under "name" and the cached copy
     * under "file".
     */
    ArrayList<HashMap> files = new ArrayList<>();
    /**
     * One of JOB, PROJECT or OPPORTUNITY, sent to the server as the apply type.
     */
    String applyType = "JOB";

    /**
     * The file path behind a file or media Uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri yields its path directly; other Uris ask the resolver for the DATA column.
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
        }
        // A null cursor, an empty result, an absent column or any query exception all end here
        // with null.
        return null;
    }

    /**
     * Copies the content behind uri into the file dest.
     */
    public static void copyFileStream(File dest, Uri uri, Context context) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream; both streams close on
            // exit, even when the copy throws.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception e) {
        }
        return uri.getLastPathSegment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_job_apply);
        ButterKnife.bind(this);
        // Decided before the flags are cleared; when both are true, PROJECT wins.
        applyType = isForProject ? "PROJECT" : isForOpportunity ? "OPPORTUNITY" : "JOB";
        isForProject = false;
        isForOpportunity = false;
        setUpNavigation();

        // Try-with-resources closes the Realm, so the profile fields are copied into the views
        // before it closes.
        try (Realm realm = Realm.getDefaultInstance()) {
            MyProfile profile = realm.where(MyProfile.class).findFirst();
            if (profile != null) {
                txtName.setText(profile.getName());
                txtDept.setText(profile.getTeam());
                ivMain.setImageUrl(RealmHelper.getUserProfileUrl(profile.getId()), CustomVolleyRequestQueue.getInstance(this).getImageLoader());
            }
        }
        txtName.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDept.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtForm.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtAttach.setTypeface(FontFactory.getInstance().getMontMedium(this));
        txtAttachFile.setTypeface(FontFactory.getInstance().getMontReg(this));

        fileAdapter = new SoFileAdapter(this);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(fileAdapter);
        // Runs on the empty list, so the attached-files label starts hidden.
        updateFiles();

        rl_attach_cv.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Attach file"), RequestCodes.PICK_FILE);
        });
        rl_submit.setOnClickListener(v -> submit());
    }

    private void updateFiles() {
        fileAdapter.updateAndNotify(files);
        // The label over the list shows only while at least one file is attached.
        txtAttachFile.setVisibility(files.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a Uri.
        if (requestCode == RequestCodes.PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String name = displayName(uri);
            try {
                // A fresh random directory per pick lets two files with the same display name
                // coexist, e.g. two picks of cv.pdf land in different folders.
                File dir = new File(getCacheDir(), UUID.randomUUID().toString());
                dir.mkdirs();
                // getName keeps only the last path component of the display name, e.g. a/b/cv.pdf
                // becomes cv.pdf; a null name throws and ends in the toast.
                File dest = new File(dir, new File(name).getName());
                copyFileStream(dest, uri, this);
                HashMap file = new HashMap();
                file.put("name", name);
                file.put("file", dest);
                // The entry is added only after the copy succeeds; any failure shows the toast and
                // leaves files unchanged.
                files.add(file);
                updateFiles();
            } catch (Exception e) {
                Toast.makeText(this, "Fail to attach file.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Delivered on the main thread and only while registered between onStart and onStop, so files
     * changes only on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteSoFile(DeleteSoFile event) {
        files.remove(event.hashMap);
        updateFiles();
    }

    private void submit() {
        // Needs a non-blank message or at least one attachment; the message itself is sent
        // untrimmed.
        if (txtForm.getText().toString().trim().length() == 0 && files.size() == 0) {
            Toast.makeText(this, "Please enter a message or attach your CV.", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<File> attachments = new ArrayList<>();
        // Only the cached File objects are sent, in the order they were attached.
        for (HashMap file : files) attachments.add((File) file.get("file"));
        WSHelper.applySOJob(jobID, applyType, txtForm.getText().toString(), attachments, this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                // On error the server message is shown and the screen stays open, so the user can
                // submit again.
                Toast.makeText(SoJobApplyActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                EventTracker.addEvent(SoJobApplyActivity.this, null, "APPLY_JOB_SUCCESSFULLY");
                Toast.makeText(SoJobApplyActivity.this, "Your application has been submitted.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                // Only the success path sets RESULT_OK with this extra.
                intent.putExtra("finish", "finish");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setUpNavigation() {
        getSupportActionBar().show();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.so_navibar));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        TextView navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Apply");
        // Finishes only on finger up; returning true consumes every touch on the back control.
        findViewById(R.id.rl_back).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#f2953d"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs from onStart to onStop, so a DeleteSoFile posted while the screen is
        // stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
