/**
 * Stand-in for ss.com.bannerslider's Slider (not served; not the real library): a swipeable row of
 * image slides (a ViewPager) filled by a SliderAdapter, each slide's image loaded through the
 * ImageLoadingService given to init. It draws no indicator row, so hideIndicators has nothing to hide.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideChangeListener;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Builds each slide only when the pager asks for it: a center-cropped ImageView whose click
 * reports its position, bound by the adapter through the one static loading service, so
 * Slider.init must run before slides appear. Page selections go to the change listener when one is
 * set.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;
    private final ViewPager pager;
    private OnSlideClickListener slideClickListener;
    private OnSlideChangeListener slideChangeListener;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (slideChangeListener != null) slideChangeListener.onSlideChange(position);
            }
        });
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public void setAdapter(final SliderAdapter adapter) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(v -> {
                    if (slideClickListener != null) slideClickListener.onSlideClick(position);
                });
                adapter.onBindImageSlide(position, new ImageSlideViewHolder(image, imageLoadingService));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setSelectedSlide(int position) {
        pager.setCurrentItem(position);
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        slideClickListener = listener;
    }

    public void setSlideChangeListener(OnSlideChangeListener listener) {
        slideChangeListener = listener;
    }

    public void hideIndicators() {
    }
}
