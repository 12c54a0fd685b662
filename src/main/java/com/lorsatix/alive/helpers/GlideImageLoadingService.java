/*
 * Lets the banner slider load its images through Glide, bound to the context given at
 * construction; Glide ties each request to that context's lifecycle.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the banner slider's images with Glide.
 */
public class GlideImageLoadingService implements ImageLoadingService {
    private final Context context;

    public GlideImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
