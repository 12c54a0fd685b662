/*
 * Lists redeemable vouchers from the JSON "result" array. Each row shows an icon, a name, a price
 * in $A, an optional struck-through original price and a stock level. Tapping the row or its
 * Redeem text passes the voucher to VoucherDetailActivity through goToRedeem. Tapping the icon
 * shows it full size through NewsfeedHelper. Unlike the history list, an empty array gives no rows
 * and no placeholder.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.VoucherDetailActivity;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.networking.RealmHelper;

import org.json.JSONObject;

public class VoucherListAdapter extends BaseAdapter {
    JSONObject data;
    Context context;
    private LayoutInflater inflater = null;
    private ImageLoader mImageLoader;

    public VoucherListAdapter(Context con, JSONObject d){
        data = d;
        context = con;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
    }
    @Override
    public int getCount() {
        return data.optJSONArray("result").length();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Passes the voucher fields through static fields on VoucherDetailActivity, which must be set
     * before the activity starts. The caller receives the result under VOUCHER_DETAIL.
     */
    private void goToRedeem(final int position){
        Intent voucherIntent = new Intent(context, VoucherDetailActivity.class);
        VoucherDetailActivity.name = data.optJSONArray("result").optJSONObject(position).optString("name");
        VoucherDetailActivity.icon = data.optJSONArray("result").optJSONObject(position).optString("icon");
        // A discountValue of "null" or an empty one passes the regular value instead. For example,
        // value 500 with no discount passes "500", and a discount of 300 passes "300".
        String discountValue = data.optJSONArray("result").optJSONObject(position).optString("discountValue");
        if ("null".equals(discountValue)||discountValue.length()==0){
            VoucherDetailActivity.value = data.optJSONArray("result").optJSONObject(position).optString("value");
        }else{
            VoucherDetailActivity.value = data.optJSONArray("result").optJSONObject(position).optString("discountValue");
        }

        VoucherDetailActivity.quantity = data.optJSONArray("result").optJSONObject(position).optString("quantity");
        VoucherDetailActivity.desc = data.optJSONArray("result").optJSONObject(position).optString("description");

        // Every static field is filled before startActivityForResult, because the detail screen
        // reads them when it starts.
        VoucherDetailActivity.id = data.optJSONArray("result").optJSONObject(position).optString("id");

        ((Activity)context).startActivityForResult(voucherIntent, RequestCodes.VOUCHER_DETAIL);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row and holder are built on every call, and convertView is not used.
        final Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.voucher_list, null);
        holder.avatar = (ImageView) rowView.findViewById(R.id.likeAvatar);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        requestOptions.fitCenter();

        holder.rlMain = (RelativeLayout) rowView.findViewById(R.id.rl_main);

        // The row body and the Redeem text both call goToRedeem with the same position.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRedeem(position);
            }
        });

        holder.name = rowView.findViewById(R.id.txtName);
        holder.name.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));

        holder.point = rowView.findViewById(R.id.txtPoint);
        holder.point.setTypeface(FontFactory.getInstance().getMontLight((Activity) context));

        holder.originalPoint = rowView.findViewById(R.id.txtOriginalPoint);
        holder.originalPoint.setTypeface(FontFactory.getInstance().getMontLight((Activity) context));
        // OR-ing STRIKE_THRU_TEXT_FLAG into the existing flags keeps them, such as anti-aliasing,
        // and draws a line through the original price.
        holder.originalPoint.setPaintFlags(holder.originalPoint.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.currentStock = rowView.findViewById(R.id.txtCurrentStock);
        holder.currentStock.setTypeface(FontFactory.getInstance().getMontMedium((Activity) context));


        holder.redeem = rowView.findViewById(R.id.txtRedeem);

        holder.redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRedeem(position);
            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same icon URL as the thumbnail in the activity's container view. This
                // requires the context to be an AppCompatActivity.
                NewsfeedHelper.presentGeneralImage(RealmHelper.getIdeaUrlForImage(data.optJSONArray("result").optJSONObject(position).optString("icon")), R.id.container, (AppCompatActivity) context, NavigationHelper.FROM_VOUCHER_TO_PHOTO);
            }
        });

        String getName = data.optJSONArray("result").optJSONObject(position).optString("name");

        holder.name.setText(getName);

        // optInt yields 0 for a missing, null or non-numeric value. That is why a null or missing
        // discount is checked first, before the zero branch.
        int redeemValue = data.optJSONArray("result").optJSONObject(position).optInt("discountValue");
        // optInt reads a missing or non-numeric value as 0, so a missing value shows "0 $A" when
        // there is no discount.
        int originValue = data.optJSONArray("result").optJSONObject(position).optInt("value");

        String discountValue = data.optJSONArray("result").optJSONObject(position).optString("discountValue");


        // Worked cases with value 500: discount null or a missing key shows "500 $A" with the
        // original hidden. Discount 300 shows "300 $A" with "500" struck through. Discount 0 shows
        // "0 $A". Discount 600 shows "600 $A". Each is the price goToRedeem passes and the server
        // charges.
        try {
            if ("null".equals(discountValue)||discountValue.length()==0){
                holder.originalPoint.setVisibility(View.GONE);
                holder.point.setText(originValue +" $A");
            }else if (redeemValue<originValue&&redeemValue!=0){
                    holder.point.setText(redeemValue + " $A");
                    holder.originalPoint.setText(originValue + "");
                    holder.originalPoint.setVisibility(View.VISIBLE);
            }else if (redeemValue==0){
                holder.originalPoint.setText(originValue+"");
                holder.point.setText(redeemValue + " $A");

            }else{
                holder.originalPoint.setVisibility(View.GONE);
                holder.point.setText(redeemValue +" $A");
            }
        }catch (Exception e){
        }


        // A missing quantity reads as 0. Five or fewer shows an orange warning, for example 3
        // gives "Only 3 left!", while 12 gives "12 in stock" in green.
        int totalStock = data.optJSONArray("result").optJSONObject(position).optInt("quantity");

        if (totalStock<=5){

            holder.currentStock.setText("Only "+ totalStock + " left!");
            holder.currentStock.setTextColor(Color.parseColor("#FF9300"));
        }else{
            holder.currentStock.setText(totalStock+" in stock");
            holder.currentStock.setTextColor(Color.parseColor("#66BF6A"));
        }

        // RealmHelper turns the icon path into a full URL; the avatar click above builds the same
        // URL for the full-size view.
        String iconUrl = RealmHelper.getIdeaUrlForImage(data.optJSONArray("result").optJSONObject(position).optString("icon"));

        Glide.with(context)
                .load(iconUrl)
                .apply(requestOptions)
                .into(holder.avatar);

        // Lets links in the name text respond to taps, with no press highlight.
        holder.name.setMovementMethod(LinkMovementMethod.getInstance());
        holder.name.setHighlightColor(Color.TRANSPARENT);
        return rowView;
    }

    /**
     * A plain set of view references for one row. getView creates one per call and never stores it
     * on the view.
     */
    public class Holder {
        TextView name;
        TextView point;
        TextView originalPoint;
        TextView currentStock;
        TextView redeem;

        ImageView avatar;
        RelativeLayout rlMain;
    }
}
