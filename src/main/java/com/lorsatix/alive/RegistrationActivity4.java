/*
 * Activates a user from a code passed in the "qr_code" extra plus a value the user types. A tap
 * starts an RSAEncryptionHelper, and when it responds WSHelper.activateUserWithCode is called with
 * both values. The reply is checked as on the QR screen: a "fail" message is shown as a toast, and
 * any other reply is stored through RealmHelper before RegistrationActivity5 opens. That screen's
 * result is passed back to this activity's caller.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RSAEncryptionHelper;
import com.lorsatix.alive.helpers.RSAEncryptionListener;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

import java.util.Locale;

public class RegistrationActivity4 extends AliveBaseActivity {
    TextView postView;
    EditText registerInput;
    String qrCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation, and null if the starting intent has no such extra.
        qrCode = getIntent().getStringExtra("qr_code");
        setContentView(R.layout.registration_layout4);
        postView = findViewById(R.id.txtPost);
        registerInput = findViewById(R.id.txtRegister4);
        postView.setTypeface(FontFactory.getInstance().getMontLight(this));
        // Focuses the input and forces the soft keyboard open, so the user can start typing right
        // away.
        registerInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        getWindow().getDecorView().setSystemUiVisibility(0x00001706);
    }

    public void register (View view) {
        RSAEncryptionHelper rsaEncryptionHelper = new RSAEncryptionHelper(new RSAEncryptionListener() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onResponse(String data, String data2, final Activity activity) {
                // The typed text is read when the helper responds, not when the tap happens, so it
                // holds whatever the field contains at that moment.
                WSHelper.activateUserWithCode(qrCode, registerInput.getText().toString(), activity, new WSListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);

                        Toast.makeText(activity, "Fail to activate user", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);

                        // An absent "Response" key gives "" and counts as success. Any text
                        // containing "fail" in any case is shown instead; for example, "FAILED"
                        // lowercases to "failed" and is shown as a toast.
                        String err = data.optString("Response", "");
                        if (err.toLowerCase(Locale.ROOT).contains("fail")) {
                            Toast.makeText(activity, err, Toast.LENGTH_LONG).show();
                        } else {
                            RealmHelper.saveResponseAfterActivate(data, activity);
                            Intent intent = new Intent(activity, RegistrationActivity5.class);
                            // Started from this activity, so the result of RegistrationActivity5
                            // comes back through onActivityResult below.
                            startActivityForResult(intent, RequestCodes.REAUTHENTICATE);
                        }
                    }
                });
            }
        }, this);

        rsaEncryptionHelper.loadHTML();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any REAUTHENTICATE result, including a cancelled one, is forwarded unchanged to the
        // caller before this screen closes.
        if (requestCode == RequestCodes.REAUTHENTICATE) {
            setResult(resultCode);
            finish();
        }
    }
}
