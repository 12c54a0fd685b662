/*
 * Lists voucher transactions from the JSON "result" array. Each row shows the item's icon and
 * name, the total amount, and a status of Pending, Completed or Cancelled with a coloured dot. An
 * empty array still gives one row, which carries a no-history message. A transaction with no item
 * object gets a deleted-item message instead of a name.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.networking.RealmHelper;

import org.json.JSONObject;

public class VoucherHistoryListAdapter extends BaseAdapter {
    JSONObject data;
    Context context;
    private LayoutInflater inflater = null;
    private ImageLoader mImageLoader;

    public VoucherHistoryListAdapter(Context con, JSONObject d){
        data = d;
        context = con;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(con).getImageLoader();
    }
    @Override
    public int getCount() {
        // Returns 1 for an empty array so that getView can draw the placeholder row: 0 entries
        // give 1 row, and 3 entries give 3 rows.
        if (data.optJSONArray("result").length()==0){
            return 1;
        }else{
            return data.optJSONArray("result").length();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the JSON row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is not used, so nothing from an
        // earlier row carries over.
        final Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.voucher_history_list,null);
        holder.avatar = (CircularNetworkImageView) rowView.findViewById(R.id.likeAvatar);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        holder.name = (TextView) rowView.findViewById(R.id.likeName);
        holder.description = (TextView) rowView.findViewById(R.id.likeDesc);
        holder.value = (TextView) rowView.findViewById(R.id.likeValue);
        holder.statusColor = rowView.findViewById(R.id.status_color);

        // In the placeholder row only the name view stays visible, and the status dot keeps its
        // layout default.
        if (data.optJSONArray("result").length()==0){
            holder.avatar.setVisibility(View.GONE);
            holder.name.setText("You Have No Transaction History!");
            holder.description.setVisibility(View.GONE);
            holder.value.setVisibility(View.GONE);
        }else{
            holder.avatar.setVisibility(View.VISIBLE);

            // optJSONObject gives null when "item" is missing or is not an object. In that case
            // the deleted-item text is shown and no image is loaded into the avatar.
            JSONObject itemModel = data.optJSONArray("result").optJSONObject(position).optJSONObject("item");

            if (itemModel == null){
                holder.name.setText("This transaction seems to be deleted by the admin.");
            }else{
                String icon = itemModel.optString("icon");
                if (icon == null){
                    icon = "";
                }

                Glide.with(context)
                        .load(RealmHelper.getIdeaUrlForImage(icon))
                        .apply(requestOptions)
                        .into(holder.avatar);

                String name = data.optJSONArray("result").optJSONObject(position).optJSONObject("item").optString("name");
                // A missing name makes optString return an empty string, which this check replaces
                // with the deleted-item text.
                if (name == null || name.isEmpty()){
                    name = "This transaction seems to be deleted by the admin";
                }
                holder.name.setText(name);
            }

            holder.value.setText(data.optJSONArray("result").optJSONObject(position).optString("totalAmount"));


            // status is parsed as an integer. 0 is Pending (orange), 1 is Completed (green), and
            // any other number, such as 2, is Cancelled (gray). A missing or non-numeric status
            // makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(data.optJSONArray("result").optJSONObject(position).optString("status"))==0){
                holder.description.setText("Pending");
                holder.statusColor.setBackgroundResource(R.drawable.circle_orange);
            }else if (Integer.parseInt(data.optJSONArray("result").optJSONObject(position).optString("status"))==1){
                holder.description.setText("Completed");
                holder.statusColor.setBackgroundResource(R.drawable.circle_green);
            }else{
                holder.description.setText("Cancelled");
                holder.statusColor.setBackgroundResource(R.drawable.circle_gray);
            }

        }
        // LinkMovementMethod lets links inside the name text respond to taps, and the transparent
        // highlight hides the tint shown on press.
        holder.name.setMovementMethod(LinkMovementMethod.getInstance());
        holder.name.setHighlightColor(Color.TRANSPARENT);
        return rowView;
    }

    public class Holder {
        TextView name;
        TextView value;
        TextView description;

        CircularNetworkImageView avatar;
        View statusColor;
    }
}
