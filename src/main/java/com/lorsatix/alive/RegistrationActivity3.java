/*
 * Runs the QR step of registration. A tap either requests camera permission or opens a scanner for
 * a result. Once RSAEncryptionHelper responds, the scanned code is passed with an empty second
 * value to WSHelper.activateUserWithCode. A reply whose "Response" text contains "fail" in any
 * case is shown as a toast; any other reply is stored by RealmHelper and leads to
 * RegistrationActivity5. That screen's result is handed back to this activity's caller, and a back
 * press returns RESULT_CANCELED.
 */
package com.lorsatix.alive;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RSAEncryptionHelper;
import com.lorsatix.alive.helpers.RSAEncryptionListener;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

import java.util.Locale;

public class RegistrationActivity3 extends AliveBaseActivity {
    TextView postView;
    TextView postViewAlt;
    TextView postViewExtra;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_layout3);
        postView = findViewById(R.id.txtPost);
        postViewAlt = findViewById(R.id.txtPost);
        postViewExtra = findViewById(R.id.txtPost);
        postView.setTypeface(FontFactory.getInstance().getMontLight(this));
        postViewAlt.setTypeface(FontFactory.getInstance().getMontLight(this));
        postViewExtra.setTypeface(FontFactory.getInstance().getMontLight(this));
        getWindow().getDecorView().setSystemUiVisibility(0x00001706);
    }

    /**
     * When the permission is denied, this call only requests it and does not open the scanner. The
     * scanner opens on a later tap, once the permission is held.
     */
    public void register (View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RequestCodes.TAKE_PHOTO);
        } else {
            Intent intent = new Intent(this, SimpleScannerActivity.class);
            startActivityForResult(intent, RequestCodes.SCAN_QR);
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns RESULT_CANCELED with a GO_BACK extra. RegistrationActivity2 keeps its form open
        // for a cancelled result, so backing out returns the user to the form.
        intent.putExtra("GO_BACK", "GO_BACK");
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK scan starts activation. Any other scan result leaves this screen as it
        // is.
        if (requestCode == RequestCodes.SCAN_QR) {
            if (resultCode == Activity.RESULT_OK) {
                // Read from the "qr_code" extra and held in a final local so the nested listeners
                // can use it later.
                final String qrCode = data.getStringExtra("qr_code");
                RSAEncryptionHelper rsaEncryptionHelper = new RSAEncryptionHelper(new RSAEncryptionListener() {
                    @Override
                    public void onError(String errorMessage) {
                    }

                    @Override
                    public void onResponse(String data, String data2, final Activity activity) {
                        // Activation waits for the helper's onResponse. The two strings it
                        // delivers are not used; the Activity it passes is used for the toasts,
                        // the storage and the next screen.
                        WSHelper.activateUserWithCode(qrCode, "", activity, new WSListener() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(activity, "Fail to activate user", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject data) {
                                super.onResponse(data);

                                // A missing "Response" key gives "", which contains no "fail", so
                                // it counts as success. Example: "Activation Failed" lowercases to
                                // text containing "fail" and is shown as a toast, while "OK" is
                                // saved and the flow continues.
                                String err = data.optString("Response", "");
                                if (err.toLowerCase(Locale.ROOT).contains("fail")) {
                                    Toast.makeText(activity, err, Toast.LENGTH_LONG).show();
                                } else {
                                    RealmHelper.saveResponseAfterActivate(data, activity);
                                    Intent intent = new Intent(activity, RegistrationActivity5.class);
                                    // Started from this activity, so RegistrationActivity5's
                                    // result returns to the REAUTHENTICATE branch below.
                                    startActivityForResult(intent, RequestCodes.REAUTHENTICATE);
                                }
                            }
                        });
                    }
                }, this);

                // Starts the helper's work. Nothing further happens until it calls one of the
                // listener methods.
                rsaEncryptionHelper.loadHTML();
            }
        } else if (requestCode == RequestCodes.REAUTHENTICATE) {
            // Every REAUTHENTICATE result, cancelled or not, is forwarded to the caller and this
            // screen closes. RegistrationActivity2 forwards only non-cancelled results.
            setResult(resultCode);
            finish();
        }
    }
}
