/*
 * Shows the broadcast creation screen: a name field, a camera button and a horizontal strip of the
 * users chosen on ChatComposeActivity. Those users arrive through the static list field, which
 * that screen fills just before starting this one. Cancel closes without setting a result, so the
 * caller receives the default RESULT_CANCELED and stays open. The camera button builds an
 * ImagePicker set up for camera and gallery with JPG output.
 */
package com.lorsatix.alive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.alive.adapters.chat.ChatSelectedAdapter;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;

import java.util.ArrayList;

public class ChatCreateBroadcastActivity extends AliveBaseActivity {
    /**
     * Raw static list that is assigned directly to the adapter. It is the same object as the
     * compose screen's selected list, not a copy, so changes to it are visible on both screens.
     */
    public static ArrayList list;

    //GUI
    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.iBCamera)
    ImageButton iBCamera;
    @BindView(R.id.lst_selected)
    RecyclerView lstSelected;

    TextView cancelText;
    TextView nextText;
    TextView navTitle;

    //Adapter
    private ChatSelectedAdapter chatSelectedAdapter;

    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_create_broadcast);
        ButterKnife.bind(this);
        viewSetup();
    }

    private void viewSetup() {
        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);

        chatSelectedAdapter = new ChatSelectedAdapter(this);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.post_layout);

        cancelText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtCancel);
        nextText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtNext);
        navTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtNavTitle);

        nextText.setVisibility(View.VISIBLE);
        nextText.setText("Create");
        // Must come after the adapter is constructed and before it is attached to lstSelected
        // below.
        chatSelectedAdapter.lists = list;

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The name field takes focus and the keyboard is forced open as soon as the screen
        // appears.
        txtName.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        lstSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lstSelected.setAdapter(chatSelectedAdapter);

        navTitle.setText("New Broadcast");
    }

    @OnClick(R.id.iBCamera)
    void chooseMedia(){
        // Builds a picker with camera and gallery mode, no compression, the default directory, the
        // JPG extension and debugging turned off.
        new com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker.Builder(ChatCreateBroadcastActivity.this)
                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.NONE)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.JPG)
                .enableDebuggingMode(false)
                .build();
    }
}
