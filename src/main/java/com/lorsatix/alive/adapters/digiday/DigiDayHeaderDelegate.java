/*
 * Builds and binds the banner row at the top of the DigiDay list. onCreateViewHolder inflates
 * row_digi_day_header into a DefaultViewHolder, and onBindViewHolder loads the bundled
 * digiday_banner drawable into its GifImageView through Glide. DigiDayAdapter picks this delegate
 * by comparing getViewType with the row's type.
 */
package com.lorsatix.alive.adapters.digiday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.CommonResult;

import pl.droidsonroids.gif.GifImageView;

public class DigiDayHeaderDelegate {

    public int viewType;
    public final Context mContext;

    public DigiDayHeaderDelegate(int type, Context context) {
        viewType = type;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for any input; the adapter routes by getViewType and does not call this.
     */
    public boolean isForViewType(CommonResult common) {
        return true;
    }

    /**
     * The position is ignored, and every bind shows the same banner with a small placeholder until
     * Glide finishes loading.
     */
    public void onBindViewHolder(int position, RecyclerView.ViewHolder viewHolder) {

        DefaultViewHolder holder;

        holder = (DefaultViewHolder) viewHolder;

        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_small);
        options.fitCenter();

        Glide.with(mContext).load(R.drawable.digiday_banner)
                .apply(options).into(holder.mainImage);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        DefaultViewHolder holder;

        View view = LayoutInflater.from(mContext).inflate(
                R.layout.row_digi_day_header, viewGroup, false);

        holder = new DefaultViewHolder(view);

        // setFont has an empty body, so this call changes nothing.
        setFont(holder);

        return holder;
    }

    public void setFont(DefaultViewHolder holder) {
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        GifImageView mainImage;

        public DefaultViewHolder(View view) {
            super(view);
            this.mainImage = view.findViewById(R.id.ivMain);
        }

    }
}
