/*
 * Shows the first registration screen in immersive full screen, with a Skip line for users who
 * already have a QR code. register opens RegistrationActivity2 and a tap on the Skip text opens
 * RegistrationActivity3, both under RequestCodes.REAUTHENTICATE. onActivityResult passes the
 * child's result code up and closes this screen. Back returns RESULT_CANCELED with a GO_BACK
 * extra.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;

public class RegistrationActivity1 extends AliveBaseActivity {

    /**
     * Found with findViewById in onCreate rather than bound, then given the getMontLight typeface.
     */
    TextView txtPost;

    @BindView(R.id.txtSkipDesc)
    TextView txtSkipDesc;

    private void goToQRCode() {


        Intent myIntent = new Intent(this, RegistrationActivity3.class);
        startActivityForResult(myIntent, RequestCodes.REAUTHENTICATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both goToQRCode and register use REAUTHENTICATE, so either child's result is passed up
        // unchanged and this screen closes.
        if (requestCode == RequestCodes.REAUTHENTICATE) {

            setResult(resultCode);


            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("GO_BACK", "GO_BACK");
        // The result is set before super.onBackPressed so it is already in place when the activity
        // finishes.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.registration_layout1);
        ButterKnife.bind(this);


        txtPost = (TextView) findViewById(R.id.txtPost);


        txtPost.setTypeface(FontFactory.getInstance().getMontLight(this));

        View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars. IMMERSIVE_STICKY lets them return briefly on a
        // swipe and then hide again, and the LAYOUT flags lay content out as if the bars were
        // gone, so it does not shift when they show.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


        decorView.setSystemUiVisibility(uiOptions);

        String toUpdateString = "Already have your QR Code? Skip";
        StyleSpan italicSpanStyle = new StyleSpan(Typeface.BOLD);
        // make "Skip" bold
        SpannableStringBuilder italicString = new SpannableStringBuilder(toUpdateString);
        // Indexes 27 to 31 cover Skip: the text before it, "Already have your QR Code? ", is 27
        // characters, and Skip runs to the end of the string at 31.
        italicString.setSpan(italicSpanStyle, 27, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        txtSkipDesc.setText(italicString);

        txtSkipDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on ACTION_UP, so one tap opens one screen; returning true consumes
                // every touch event on the text.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    goToQRCode();
                }
                return true;
            }
        });
    }

    /**
     * Takes a View so it matches the click-handler signature, and starts RegistrationActivity2 for
     * a result.
     */
    public void register(View view) {


        Intent myIntent = new Intent(this, RegistrationActivity2.class);
        startActivityForResult(myIntent, RequestCodes.REAUTHENTICATE);

    }
}
