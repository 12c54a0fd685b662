/*
 * Lets the user write a compliment, tag it with any mix of three letter attributes, and send it
 * through WSHelper.postCompliment for the id passed in the starting intent. onCreate reads the
 * extras and inflates the layout. It then calls setUpNavigation to build a custom action bar and
 * viewSetup to wire the letter toggles and the submit button. The three Boolean flags and the
 * selectedAttributes string are shared state: the toggle handlers keep them in step and the submit
 * handler reads them. The screen finishes with RESULT_OK either from the back area or after a
 * successful post, and only the post adds a "refresh" extra.
 */
package com.lorsatix.alive;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class PostComplimentActivity extends AliveBaseActivity {



        TextView navTitle;

    private String id;

    private String name;

    /**
     * Each flag records whether its letter is currently in selectedAttributes, so the next tap
     * knows whether to add or remove that letter.
     */
    Boolean rSelected = false;
    Boolean eSelected = false;
    Boolean dSelected = false;

    /**
     * Holds the selected letters in the order they were tapped and is sent to the server as is;
     * for example, tapping R, then E, then R again gives "R", "RE" and then "E".
     */
    String selectedAttributes = "";

    RelativeLayout backLayout;


    private void setUpNavigation() {
        getSupportActionBar().show();
        // The gradient replaces the default action bar background, and DISPLAY_SHOW_CUSTOM shows
        // only the general_navbar view in place of the default title.
        Drawable navigationDrawable = this.getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(navigationDrawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        // These lookups succeed only after setCustomView, because rl_back and txtNavTitle come
        // from the general_navbar layout inflated into the action bar.
        backLayout = findViewById(R.id.rl_back);

        navTitle = (TextView) findViewById(R.id.txtNavTitle);


        navTitle.setTypeface(FontFactory.getInstance().getMontBold(PostComplimentActivity.this));
        navTitle.setText("Post Compliment");

        // Returning true for every event consumes the gesture from ACTION_DOWN on, which keeps
        // ACTION_UP coming to this listener; the screen closes only when the finger lifts, with
        // RESULT_OK and no extras.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }
        });

        Window window = this.getWindow();
        // The status bar color set below takes effect only while this window flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = Color.parseColor("#e9594b");

        window.setStatusBarColor(color);
    }


    private void viewSetup(){

        View complimentLayout = (RelativeLayout)findViewById(R.id.complimentLayout);
        TextView stepOneText = (TextView)findViewById(R.id.txtStepOne);
        TextView stepTwoText = (TextView)findViewById(R.id.txtStepTwo);
        TextView rText = (TextView)findViewById(R.id.txtR);
        TextView eText = (TextView)findViewById(R.id.txtE);
        TextView dText = (TextView)findViewById(R.id.txtD);
        TextView espectfulText = (TextView)findViewById(R.id.txtEspectful);
        TextView njoyText = (TextView)findViewById(R.id.txtNjoy);
        TextView ependableText = (TextView)findViewById(R.id.txtEpendable);
        EditText complimentEdit = (EditText)findViewById(R.id.editCompliment);



        complimentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        stepOneText.setTypeface(FontFactory.getInstance().getMontReg(PostComplimentActivity.this));
        stepTwoText.setTypeface(FontFactory.getInstance().getMontReg(PostComplimentActivity.this));
        rText.setTypeface(FontFactory.getInstance().getMontBold(PostComplimentActivity.this));
        eText.setTypeface(FontFactory.getInstance().getMontBold(PostComplimentActivity.this));
        dText.setTypeface(FontFactory.getInstance().getMontBold(PostComplimentActivity.this));
        espectfulText.setTypeface(FontFactory.getInstance().getMontReg(PostComplimentActivity.this));
        njoyText.setTypeface(FontFactory.getInstance().getMontReg(PostComplimentActivity.this));
        ependableText.setTypeface(FontFactory.getInstance().getMontReg(PostComplimentActivity.this));


        // Each letter handler toggles its own flag and color. The first tap turns the letter red
        // and appends it, and the next tap greys it and strips it with replace. That removes only
        // this letter, because a letter is appended at most once while its flag is set.
        rText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!rSelected){

                    rText.setTextColor(Color.parseColor("#ff0000"));
                    rSelected = true;
                    selectedAttributes += "R";
                }
                else
                {

                    rText.setTextColor(Color.GRAY);

                    rSelected = false;
                    selectedAttributes  = selectedAttributes.replace("R", "");
                }


            }
        });


        eText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!eSelected){

                    eText.setTextColor(Color.parseColor("#ff0000"));
                    eSelected = true;
                    selectedAttributes  += "E";
                }
                else
                {

                    eText.setTextColor(Color.GRAY);

                    eSelected = false;

                    selectedAttributes  = selectedAttributes.replace("E", "");

                }


            }
        });

        dText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!dSelected){

                    dText.setTextColor(Color.parseColor("#ff0000"));
                    dSelected = true;
                    selectedAttributes  += "D";
                }
                else
                {
                    dText.setTextColor(Color.GRAY);
                    dSelected = false;
                    selectedAttributes  = selectedAttributes.replace("D", "");

                }


            }
        });

        TextView submit = (TextView) findViewById(R.id.txtSubmit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards run in order: with no attribute selected a toast asks for one and
                // submission stops; an empty compliment then stops without any message; only when
                // both are present is the confirmation dialog built.
                if (selectedAttributes != null && selectedAttributes.length() == 0){
                    Toast.makeText(PostComplimentActivity.this, "Please select an Attribute.", Toast.LENGTH_LONG).show();
                    return;
                }

                if (complimentEdit.getText().toString() != null && complimentEdit.getText().toString().length() == 0){
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(PostComplimentActivity.this);
                builder.setMessage("Would you like to send this compliment?")
                        .setNegativeButton("Cancel", null)
                        .setPositiveButton("Okay", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {

                                    // On success the caller gets RESULT_OK plus the "refresh"
                                    // extra, which tells it apart from leaving through the back
                                    // area; on error the message from the listener is shown and
                                    // the screen stays open for another try.
                                    WSHelper.postCompliment(id, complimentEdit.getText().toString(), selectedAttributes, PostComplimentActivity.this, new WSListener(){
                                        @Override
                                        public void onResponse(JSONObject result) {

                                            Toast.makeText(PostComplimentActivity.this, "Your compliment has been sent successfully.", Toast.LENGTH_LONG).show();
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("refresh", "refresh");
                                            setResult(RESULT_OK, returnIntent);
                                            finish();

                                        }

                                        @Override
                                        public void onError(String error) {
                                            Toast.makeText(PostComplimentActivity.this, error, Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                                catch (Exception e)
                                {
                                    // An exception thrown while starting the request is shown as a
                                    // short toast, and the screen stays open.
                                    Toast.makeText(PostComplimentActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                final AlertDialog dialog = builder.create();

                // Button colors are set in onShow because AlertDialog.getButton returns null until
                // the dialog has been shown.
                dialog.setOnShowListener( new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#e9594b"));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#e9594b"));
                    }
                });


                dialog.show();


            }
        });

    }


    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Both extras are optional; when "id" is absent the field stays null and is passed as null
        // to postCompliment.
        if (getIntent().hasExtra("id")){
            id = getIntent().getStringExtra("id");
        }

        if (getIntent().hasExtra("name")){
            name = getIntent().getStringExtra("name");
        }

        // setContentView has to run before setUpNavigation and viewSetup, whose findViewById calls
        // search the inflated layout and the action bar.
        setContentView(R.layout.fragment_post_compliment);

        ButterKnife.bind(this);

        setUpNavigation();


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
