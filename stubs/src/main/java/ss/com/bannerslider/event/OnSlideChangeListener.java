/** Stand-in for ss.com.bannerslider's OnSlideChangeListener (not served; not the real library). */
package ss.com.bannerslider.event;

public interface OnSlideChangeListener {
    void onSlideChange(int position);
}
