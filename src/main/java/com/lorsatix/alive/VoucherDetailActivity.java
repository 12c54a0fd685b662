/*
 * Shows one voucher whose name, description, id, stock, value and icon are read from static fields
 * that must be set before this activity starts. onCreate inflates the layout, binds views with
 * ButterKnife and then calls setUpNavigation and viewSetup, in that order, since both use the
 * bound views and the custom bar. The user's funded amount is fetched in two steps: getMyProfile
 * supplies an id, and getPersonalData then returns result.funding.fundedAmount. The redeem image
 * and the redeem text run the same flow: they check the quantity, call userRedeem, show the new
 * stock from the response and fetch the funded amount again.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

public class VoucherDetailActivity extends AliveBaseActivity {

    @BindView(R.id.voucher_image)
    ImageView voucherImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_name_desc)
    TextView productNameDesc;
    @BindView(R.id.redeem_amount)
    TextView redeemAmount;
    @BindView(R.id.redeem_amount_desc)
    TextView redeemAmountDesc;
    @BindView(R.id.product_desc)
    TextView productDesc;
    @BindView(R.id.product_desc_desc)
    TextView productDescDesc;
    @BindView(R.id.toRedeem)
    TextView toRedeem;
    @BindView(R.id.quantityInStock)
    TextView quantityInStock;
    @BindView(R.id.toRedeemDesc)
    TextView toRedeemDesc;
    @BindView(R.id.quantityInStockDesc)
    TextView quantityInStockDesc;
    @BindView(R.id.quantity_text)
    EditText quantityText;
    @BindView(R.id.redeem_btn)
    ImageButton redeemBtn;
    @BindView(R.id.text_redeem)
    TextView textRedeem;

    TextView titleText;
    RelativeLayout backLayout, rightLayout;
    /**
     * Static, so the values are shared by every instance and stay until overwritten; viewSetup
     * copies them into the views.
     */
    public static String name, desc, id, quantity, value, icon;

    /**
     * A chained request: the profile response's "id" feeds getPersonalData, whose result.funding
     * object supplies the amount shown.
     */
    private void requestData() {

        WSHelper.getMyProfile(this, new WSListener() {
            @Override
            public void onError(String message) {
                NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                WSHelper.getPersonalData(response.optString("id"), VoucherDetailActivity.this, new WSListener() {
                    @Override
                    public void onError(String message) {
                        NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        redeemAmount.setText(response.optJSONObject("result").optJSONObject("funding").optString("fundedAmount"));
                    }
                });
            }
        });
    }

    /**
     * " 3 " trims to 3 and passes; "0", "-2", "abc" and "" fail, the last two because parseInt
     * throws.
     */
    private boolean isValidQuantity(String text) {
        try {
            return Integer.parseInt(text.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void setUpNavigation() {
        // Called again from onBackPressed, so every step here must be safe to repeat.
        getSupportActionBar().show();

        Drawable shape = getResources().getDrawable(R.drawable.activity_gradient_green);

        getSupportActionBar().setBackgroundDrawable(shape);
        // Replaces the standard title with the custom navbar layout, whose views are looked up
        // just below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = findViewById(R.id.rl_back);
        titleText = findViewById(R.id.txtNavTitle);
        rightLayout = findViewById(R.id.rl_right);

        titleText.setTypeface(FontFactory.getInstance().getMontBold(this));
        titleText.setText("Vouchers");
        // Acts only on ACTION_UP but returns true for every event, so it receives the whole
        // gesture, then returns RESULT_OK to the caller.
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

        Window window = getWindow();

// let the window draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(Color.parseColor("#36b76c"));

    }

    private void viewSetup() {
        // Asynchronous; redeemAmount is filled in whenever the response arrives, after the rest of
        // this setup.
        requestData();

        redeemAmount.setTypeface(FontFactory.getInstance().getMontBold(this));
        redeemAmountDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        productName.setTypeface(FontFactory.getInstance().getMontBold(this));
        productNameDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        productDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        productDescDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        toRedeem.setTypeface(FontFactory.getInstance().getMontBold(this));
        quantityInStock.setTypeface(FontFactory.getInstance().getMontBold(this));
        toRedeemDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        quantityInStockDesc.setTypeface(FontFactory.getInstance().getMontBold(this));
        // With the field starting at "0", pressing redeem without editing it is refused by
        // isValidQuantity.
        quantityText.setText("0");
        textRedeem.setTypeface(FontFactory.getInstance().getMontBold(this));

        RequestOptions RO = new RequestOptions().placeholder(R.drawable.placeholderr);
        // The image URL is built from the icon value by RealmHelper, and the same URL is used for
        // the full-size view.
        Glide.with(this)
                .load(RealmHelper.getIdeaUrlForImage(icon))
                .apply(RO)
                .into(voucherImage);

        productName.setText(name);
        productDesc.setText(desc);
        toRedeem.setText(value);
        quantityInStock.setText(quantity);

        voucherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the full image in R.id.container under a named back-stack entry, so back
                // returns here.
                NewsfeedHelper.presentGeneralImage(RealmHelper.getIdeaUrlForImage(icon), R.id.container, VoucherDetailActivity.this,
                        NavigationHelper.FROM_VOUCHER_DETAIL_TO_FULL_VOUCHER_IMAGE);
            }
        });

        // On failure this image button reports through showErrorMessage, while the text button
        // shows a plain toast.
        redeemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a whole number greater than zero is sent as the quantity; anything else,
                // including an empty field, is refused.
                if (isValidQuantity(quantityText.getText().toString())) {
                    // The id comes from the static field, and the quantity is the field's text as
                    // typed.
                    WSHelper.userRedeem(id, quantityText.getText().toString(), VoucherDetailActivity.this, new WSListener() {
                        @Override
                        public void onError(String message, Activity activity) {
                            super.onError(message, activity);
                            NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            Toast.makeText(VoucherDetailActivity.this, "Voucher(s) Redeemed. Please proceed to Alive Admin to collect voucher(s).", Toast.LENGTH_SHORT).show();
                            // Stock is taken from result.item.quantity in the redeem response, not
                            // worked out on the device.
                            quantityInStock.setText(response.optJSONObject("result").optJSONObject("item").optString("quantity"));

                            // Repeats requestData's two-step chain, since redeeming changes the
                            // funded amount.
                            WSHelper.getMyProfile(VoucherDetailActivity.this, new WSListener() {
                                @Override
                                public void onError(String message) {
                                    NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    WSHelper.getPersonalData(response.optString("id"), VoucherDetailActivity.this, new WSListener() {
                                        @Override
                                        public void onError(String message) {
                                            NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                                        }

                                        @Override
                                        public void onResponse(JSONObject response, Activity activity) {
                                            super.onResponse(response, activity);
                                            redeemAmount.setText(response.optJSONObject("result").optJSONObject("funding").optString("fundedAmount"));
                                        }
                                    });
                                }
                            });
                        }
                    });

                } else {
                    Toast.makeText(VoucherDetailActivity.this, "Please indicate how many of this voucher to redeem.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same validation and request as the image button; only the error display and the
        // confirmation text differ.
        textRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isValidQuantity(quantityText.getText().toString())) {
                    WSHelper.userRedeem(id, quantityText.getText().toString(), VoucherDetailActivity.this, new WSListener() {
                        @Override
                        public void onError(String message, Activity activity) {
                            super.onError(message, activity);

                            // Shows the server message directly rather than through
                            // showErrorMessage.
                            Toast.makeText(VoucherDetailActivity.this, message, Toast.LENGTH_SHORT).show();

                        }
                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            Toast.makeText(VoucherDetailActivity.this, "Voucher(s) Redeemed. Please proceed to Alex (alex@voucher.example) to collect voucher(s).", Toast.LENGTH_SHORT).show();
                            quantityInStock.setText(response.optJSONObject("result").optJSONObject("item").optString("quantity"));

                            WSHelper.getMyProfile(VoucherDetailActivity.this, new WSListener() {
                                @Override
                                public void onError(String message) {
                                    NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    WSHelper.getPersonalData(response.optString("id"), VoucherDetailActivity.this, new WSListener() {
                                        @Override
                                        public void onError(String message) {
                                            NewsfeedHelper.showErrorMessage(message, VoucherDetailActivity.this);
                                        }

                                        @Override
                                        public void onResponse(JSONObject response, Activity activity) {
                                            super.onResponse(response, activity);
                                            redeemAmount.setText(response.optJSONObject("result").optJSONObject("funding").optString("fundedAmount"));
                                        }
                                    });
                                }
                            });
                        }
                    });

                } else {
                    Toast.makeText(VoucherDetailActivity.this, "Please indicate how many of this voucher to redeem.", Toast.LENGTH_SHORT).show();


                }

            }
        });

        // Records the view with no event payload.
        EventTracker.addEvent(this, null, "VIEW_VOUCHER_DETAIL");



        // Pans the window so the focused quantity field stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void onBackPressed() {
        // Back handling runs first; the custom bar is then set up again for cases where back pops
        // a screen shown over this one.
        super.onBackPressed();
        setUpNavigation();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_voucher_detail);
        // Must follow setContentView so the annotated fields find their views.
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
