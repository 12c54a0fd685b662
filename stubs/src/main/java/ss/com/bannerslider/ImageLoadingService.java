/**
 * Stand-in for ss.com.bannerslider's image loading service (not served; not the real library): what
 * the app implements (helpers.GlideImageLoadingService) to load one slide's image URL into its view.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
