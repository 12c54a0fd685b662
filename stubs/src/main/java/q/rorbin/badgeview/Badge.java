/** Stand-in for q.rorbin.badgeview's Badge (not served; not the real library): a count badge bound to a view. */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeText(String text);

    void hide(boolean animate);
}
