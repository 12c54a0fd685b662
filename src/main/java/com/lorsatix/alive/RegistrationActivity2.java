/*
 * Collects a name, the local part of a work email and, for one of two email domains, a
 * seven-character ID, then submits them for registration. The domain is picked from a popup menu
 * on the suffix field. That choice shows or hides the ID fields through showCCTR, which also keeps
 * cctrHidden in step. On touch release the submit view checks the fields in a fixed order, and
 * when all pass it calls WSHelper.registerUser; a successful response opens RegistrationActivity3
 * for a result. onActivityResult then passes any non-cancelled result back to this activity's
 * caller and closes it.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class RegistrationActivity2 extends AliveBaseActivity {
    @BindView(R.id.txtNameHint)         TextView txtNameHint;
    @BindView(R.id.txtName       )      EditText txtName;
    @BindView(R.id.txtNameDesc)         TextView txtNameDesc;

    @BindView(R.id.txtEmailHint)        TextView txtEmailHint;
    @BindView(R.id.txtEmail)            EditText txtEmail;
    @BindView(R.id.txtAt)               TextView txtAt;
    @BindView(R.id.txtEmailSuffix)      EditText txtEmailSuffix;
    @BindView(R.id.txtEmailDesc)        TextView txtEmailDesc;

    @BindView(R.id.txtCCTRIDHint)       TextView txtCCTRIDHint;
    @BindView(R.id.txtCCTRID)           EditText txtCCTRID;
    @BindView(R.id.txtCCTRIDDesc)       TextView txtCCTRIDDesc;

    @BindView(R.id.txtPost)             TextView txtPost;
    @BindView(R.id.txtSkip)             TextView txtSkip;

    /**
     * Mirrors whether the ID fields are shown. Only showCCTR writes it, and the submit checks read
     * it, so the ID is required only while those fields are visible. It starts true, and
     * setUpInterface calls showCCTR(false) so the views match.
     */
    Boolean cctrHidden = true;

    /**
     * The request code must match the check in onActivityResult.
     */
    private void goToQRCode () {
        Intent intent = new Intent(this, RegistrationActivity3.class);
        // RegistrationActivity3 reports back here. A cancelled result, such as its back press,
        // leaves this screen open so the user can edit the form again.
        startActivityForResult(intent, RequestCodes.REAUTHENTICATE);
    }

    private void setUpInterface () {
        txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txtCCTRID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Hides the ID fields and sets cctrHidden to true before any domain is picked, so the
        // first submit does not ask for an ID.
        showCCTR(false);

        txtPost.setTypeface(FontFactory.getInstance().getMontLight(this));
        // Acts only on ACTION_UP but returns true for every event, so the whole gesture is
        // consumed and one tap gives one check-and-submit pass.
        txtPost.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The checks run in order, and the first failure shows a toast and stops. The
                    // ID checks come first and apply only while the ID fields are visible.
                    // Example: with the second domain picked and "ABC12" typed, the length is 5,
                    // not 7, so the ID toast appears even if the name is also empty.
                    if (!cctrHidden && txtCCTRID.getText().length() == 0) {
                        Toast.makeText(RegistrationActivity2.this,
                                "Please enter your CCTR ID",
                                Toast.LENGTH_LONG).show();
                        return true;
                    }

                    // Only the character count is checked. Any seven characters pass, whatever
                    // their kind.
                    if (!cctrHidden && txtCCTRID.getText().length() != 7) {
                        Toast.makeText(RegistrationActivity2.this,
                                "Please ensure that you have keyed in your 7-letter CCTRID",
                                Toast.LENGTH_LONG).show();
                        return true;
                    }

                    if (txtName.getText().length() == 0) {
                        Toast.makeText(RegistrationActivity2.this,
                                "Please enter your Name",
                                Toast.LENGTH_LONG).show();
                        return true;
                    }

                    if (txtEmail.getText().length() == 0) {
                        Toast.makeText(RegistrationActivity2.this,
                                "Please enter your work email",
                                Toast.LENGTH_LONG).show();
                        return true;
                    }

                    // Only a space in the local part is rejected. The suffix is not checked here
                    // and is sent as whatever text the field holds.
                    if (txtEmail.getText().toString().contains(" ")){
                        Toast.makeText(RegistrationActivity2.this,
                                "Incorrect email format",
                                Toast.LENGTH_LONG).show();
                        return true;
                    }

                    // The address sent is the local part, then "@", then the suffix text. The ID
                    // field's text is always passed, and it is empty when the first domain was
                    // chosen and nothing was typed.
                    WSHelper.registerUser(txtName.getText().toString(),
                            txtEmail.getText().toString() + "@" + txtEmailSuffix.getText().toString(),
                            txtCCTRID.getText().toString(),
                            RegistrationActivity2.this,
                            new WSListener(){
                                @Override
                                public void onError(String errorMessage, Activity callback) {
                                    super.onError(errorMessage, callback);
                                    Toast.makeText(RegistrationActivity2.this, errorMessage, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject callback, Activity callbackRes) {
                                    super.onResponse(callback, callbackRes);
                                    // Any success response moves straight to the QR screen, and
                                    // the response body is not read here.
                                    goToQRCode();
                                }
                            });
                }

                return true;
            }
        });

        // The suffix text is set only from this popup. Each touch release builds and shows a fresh
        // menu anchored to the field, and returning true consumes the touch.
        txtEmailSuffix.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    PopupMenu popup = new PopupMenu(RegistrationActivity2.this, txtEmailSuffix);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.reg_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // The chosen item sets both the domain and whether the ID is required:
                            // item one hides the ID fields and item two shows them. Any other item
                            // id changes nothing but is still reported as handled.
                            switch (item.getItemId()) {
                                case R.id.one:
                                    txtEmailSuffix.setText("company.example");
                                    showCCTR(false);
                                    break;

                                case R.id.two:
                                    txtEmailSuffix.setText("mail.company.example");
                                    showCCTR(true);
                                    break;
                            }
                            return true;
                        }
                    });

                    popup.show();//showing popup menu
                }

                return true;
            }
        });
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden fields keep their layout space and the views
     * around them do not move when the domain changes.
     */
    private void showCCTR (Boolean show) {
        if (show) {
            txtCCTRID.setVisibility(View.VISIBLE);
            txtCCTRIDDesc.setVisibility(View.VISIBLE);
            txtCCTRIDHint.setVisibility(View.VISIBLE);
            cctrHidden = false;
        } else {
            txtCCTRID.setVisibility(View.INVISIBLE);
            txtCCTRIDDesc.setVisibility(View.INVISIBLE);
            txtCCTRIDHint.setVisibility(View.INVISIBLE);
            cctrHidden = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED, including custom codes, is copied unchanged to
        // this activity's caller before finishing. This lets the outcome of the later screens
        // reach the start of the flow.
        if (requestCode == RequestCodes.REAUTHENTICATE && resultCode != Activity.RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }
    }

    private void updateSubmitButton() {
        if (txtName.length() != 0 && txtEmail.length() != 0 && !cctrHidden) {
            txtCCTRID.getText().length();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_layout2);
        // Must come after setContentView, because ButterKnife looks the views up in the inflated
        // layout. It must also come before setUpInterface, which uses the bound fields.
        ButterKnife.bind(this);
        setUpInterface();
        // The same fixed flag value is applied on each registration screen after its content is
        // set.
        getWindow().getDecorView().setSystemUiVisibility(0x00001706);
    }
}
