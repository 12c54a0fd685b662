/*
 * Lets the user name a new group or broadcast conversation, optionally attach a photo, and create
 * it with the participants held in the static list. viewSetup wires the action bar's Cancel and
 * Create buttons, sets the title from the "type" intent extra, and shows the selected participants
 * in a horizontal list. Create validates the name, encodes any picked image, collects participant
 * ids plus the stored profile's id, and sends them through WSHelper.composeMessage. On success it
 * stores the new conversation id and a Runnable in ChatHelper, and that Runnable, when run, closes
 * this screen and opens ChatDetailActivity. The camera button opens ImagePicker, and
 * onActivityResult keeps the chosen file and shows its preview.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.alive.adapters.chat.ChatSelectedAdapter;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatCreateGroupActivity extends AliveBaseActivity {
  /**
   * Assigned by reference to the adapter's lists in viewSetup, so the ids sent on Create come from
   * whatever that shared list holds at click time.
   */
  public static ArrayList list;
  @BindView(R.id.txtName)
  EditText txtName;
  @BindView(R.id.iBCamera)
  ImageButton iBCamera;
  @BindView(R.id.lst_selected)
  RecyclerView lstSelected;
  TextView cancelButton;
  TextView nextButton, navTitle;

  /**
   * Overwritten from the intent in viewSetup; "group_chat" and "broadcast" pick the server type
   * and the detail screen's type, while "compose" only changes the title.
   */
  private String type = "";
  private ChatSelectedAdapter chatSelectedAdapter;

  /**
   * Stays null until a picture is picked; while null, Create sends an empty image string.
   */
  File imageFile;

  private void viewSetup() {
    Drawable background = getResources().getDrawable(R.drawable.chat_gradient);
    getSupportActionBar().setBackgroundDrawable(background);
    chatSelectedAdapter = new ChatSelectedAdapter(this);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.post_layout);
    // The custom action-bar layout must be set first, or these lookups find nothing.
    cancelButton =
        (TextView) this.getSupportActionBar().getCustomView().findViewById(R.id.txtCancel);
    nextButton = (TextView) this.getSupportActionBar().getCustomView().findViewById(R.id.txtNext);
    navTitle =
        this.getSupportActionBar().getCustomView().findViewById(R.id.txtNavTitle);
    nextButton.setVisibility(View.VISIBLE);
    nextButton.setText("Create");
    chatSelectedAdapter.lists = list;
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // Focuses the name field and forces the keyboard open so typing can start at once.
    txtName.requestFocus();
    InputMethodManager mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    mImm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (txtName.getText().toString().length() == 0) {
          Toast.makeText(ChatCreateGroupActivity.this, "Please enter name.", Toast.LENGTH_SHORT).show();
          return;
        }
        // With a picked image this becomes a JPEG data URI; the base64 text comes from
        // DetailActivity's encoder.
        String strBase64Image = "";
        if (imageFile != null) {
          String filePath = imageFile.toString();
          Bitmap selectedImage = BitmapFactory.decodeFile(filePath);
          String encoded = DetailActivity.getEncoded64ImageStringFromBitmap(selectedImage);
          strBase64Image = "data:image/jpeg;base64," + encoded;
        }
        // Any other type, such as "compose", is sent as an empty string.
        String strType = "";
        if (type.equals("group_chat")) {
          strType = "Group";
        } else if(type.equals("broadcast")) {
          strType = "Broadcast";
        }
        // Selected ids go first, in list order, and the stored profile's id goes last; two picks
        // with ids A and B and a profile C give [A, B, C].
        JSONArray jsonArray = new JSONArray();
        for (int i=0; i<chatSelectedAdapter.lists.size(); i++) {
          jsonArray.put(chatSelectedAdapter.lists.get(i).getId());
        }
        // The id is read into the array before the Realm instance is closed.
        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if (myProfile != null) {
          jsonArray.put(myProfile.getId());
        }
        realm.close();
        // Reached only when nothing is selected and no profile is stored.
        if (jsonArray.length() == 0) {
          Toast.makeText(ChatCreateGroupActivity.this, "Please select participants.", Toast.LENGTH_SHORT).show();
          return;
        }
        // The HUD is hidden on error here, or on success by the Runnable below.
        KProgressHUD hud = WSHelper.showHUD(ChatCreateGroupActivity.this);

        WSHelper.composeMessage(txtName.getText().toString(), strType, strBase64Image, jsonArray, ChatCreateGroupActivity.this, new WSListener() {
          @Override
          public void onError(String errMsg, Activity context) {
            super.onError(errMsg, context);
            WSHelper.hideHUD(hud);
          }

          @Override
          public void onResponse(JSONObject response, Activity context) {
            super.onResponse(response, context);
            // "result" carries the new conversation id; optString yields an empty string if it is
            // absent.
            ChatHelper.getInstance().chatDetailID = response.optString("result");
            // Not run here; it is left in ChatHelper for later, so the HUD stays visible until it
            // runs.
            ChatHelper.getInstance().chatDetailBlock = new Runnable() {
              @Override
              public void run() {
                WSHelper.hideHUD(hud);
                setResult(RESULT_OK);
                finish();

                Intent i = new Intent(ChatCreateGroupActivity.this, ChatDetailActivity.class);
                i.putExtra("conversationID", ChatHelper.getInstance().chatDetailID);
                // "group_chat" is passed on as "group"; other types add no type extra.
                if (type.equals("group_chat")) {
                  i.putExtra("type", "group");
                }
                if (type.equals("broadcast")) {
                  i.putExtra("type", "broadcast");
                }
                startActivityForResult(i, RequestCodes.CHAT_DETAIL);
              }
            };

          }
        });
      }
    });

    // Read after the listeners are attached; they read the field at click time, so they see this
    // value.
    type = getIntent().getStringExtra("type");
    lstSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    lstSelected.setAdapter(chatSelectedAdapter);

    // An unlisted type leaves the layout's own title.
    if (type.equals("compose")) {
      if (navTitle != null) {
        navTitle.setText("Compose");
      }
    } else if (type.equals("group_chat")) {
      if (navTitle != null) {
        navTitle.setText("New Group");
      }
    } else if (type.equals("broadcast")) {
      if (navTitle != null) {
        navTitle.setText("New Broadcast");
      }
    }

    txtName.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter on key down hides the keyboard and is consumed, so no newline is typed; all other
        // events pass through.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
            (keyCode == KeyEvent.KEYCODE_ENTER)) {
          View view = ChatCreateGroupActivity.this.getCurrentFocus();
          if (view != null) {
            InputMethodManager imm = (InputMethodManager) ChatCreateGroupActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
          }
          return true;
        }
          return false;
      }
    });
  }

  @OnClick(R.id.iBCamera)
  void chooseMedia() {
    // build() starts the picker; the chosen path comes back through onActivityResult.
    new ImagePicker.Builder(this)
        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY).compressLevel(ImagePicker.ComperesLevel.NONE)
        .directory(ImagePicker.Directory.DEFAULT).extension(ImagePicker.Extension.JPG)
        .enableDebuggingMode(false).build();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 42141 is the image picker's request code
    if (requestCode == 42141 && resultCode == RESULT_OK) {
      // Only the first returned path is used.
      List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
      imageFile = new File(mPaths.get(0));
      // A failed preview is ignored; imageFile stays set, so the image is still sent on Create.
      try {
        iBCamera.setBackground(null);
        Bitmap imageBitmap =
            NewsfeedHelper.handleSamplingAndRotationBitmap(this, Uri.fromFile(imageFile));
        iBCamera.setImageBitmap(imageBitmap);
      } catch (Exception exception) {
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.chat_create_group);
    ButterKnife.bind(this);

    // Runs after ButterKnife.bind because it uses the bound views.
    this.viewSetup();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /** Detaching the adapter takes it off the event bus. */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    lstSelected.setAdapter(null);
  }
}
