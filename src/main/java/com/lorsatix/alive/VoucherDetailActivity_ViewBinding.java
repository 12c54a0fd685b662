/*
 * Binds fourteen views of the voucher detail screen into fields of the activity, then clears them
 * again on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * constructor, which does all the lookups. unbind nulls the stored target first and then every
 * field, so a second unbind finds no target and throws.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. It is set in the constructor and reset to null by unbind,
     * and null is what marks the bindings as already cleared.
     */
    private VoucherDetailActivity target;

    @UiThread
    public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target) {
        // The decor view is the root of the whole window, so ids from setContentView sit beneath
        // it. The activity's content must be set before this runs, or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, and the quoted
        // field name appears in that error. So every id listed here must exist in the layout.
        target.redeemAmount = Utils.findRequiredViewAsType(source, R.id.redeem_amount, "field 'redeemAmount'", TextView.class);
        target.redeemAmountDesc = Utils.findRequiredViewAsType(source, R.id.redeem_amount_desc, "field 'redeemAmountDesc'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productNameDesc = Utils.findRequiredViewAsType(source, R.id.product_name_desc, "field 'productNameDesc'", TextView.class);
        target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
        target.productDescDesc = Utils.findRequiredViewAsType(source, R.id.product_desc_desc, "field 'productDescDesc'", TextView.class);
        target.toRedeem = Utils.findRequiredViewAsType(source, R.id.toRedeem, "field 'toRedeem'", TextView.class);
        target.quantityInStock = Utils.findRequiredViewAsType(source, R.id.quantityInStock, "field 'quantityInStock'", TextView.class);
        target.toRedeemDesc = Utils.findRequiredViewAsType(source, R.id.toRedeemDesc, "field 'toRedeemDesc'", TextView.class);
        target.quantityInStockDesc = Utils.findRequiredViewAsType(source, R.id.quantityInStockDesc, "field 'quantityInStockDesc'", TextView.class);
        // quantityText is the only EditText; redeemBtn is an ImageButton, voucherImage is an
        // ImageView, and the rest are TextViews.
        target.quantityText = Utils.findRequiredViewAsType(source, R.id.quantity_text, "field 'quantityText'", EditText.class);
        target.redeemBtn = Utils.findRequiredViewAsType(source, R.id.redeem_btn, "field 'redeemBtn'", ImageButton.class);
        target.textRedeem = Utils.findRequiredViewAsType(source, R.id.text_redeem, "field 'textRedeem'", TextView.class);
        target.voucherImage = Utils.findRequiredViewAsType(source, R.id.voucher_image, "field 'voucherImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherDetailActivity target = this.target;
        // After a first unbind the target is null, so a repeat call ends here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old views be collected. Any activity code that reads
        // these fields after unbind sees null.
        target.redeemAmount = null;
        target.redeemAmountDesc = null;
        target.productName = null;
        target.productNameDesc = null;
        target.productDesc = null;
        target.productDescDesc = null;
        target.toRedeem = null;
        target.quantityInStock = null;
        target.toRedeemDesc = null;
        target.quantityInStockDesc = null;
        target.quantityText = null;
        target.redeemBtn = null;
        target.textRedeem = null;
        target.voucherImage = null;
    }
}
