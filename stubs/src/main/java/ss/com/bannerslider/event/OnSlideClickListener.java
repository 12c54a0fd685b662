/** Stand-in for ss.com.bannerslider's OnSlideClickListener (not served; not the real library). */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
