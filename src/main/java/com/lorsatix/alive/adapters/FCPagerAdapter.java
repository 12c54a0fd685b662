/*
 * Supplies the fragments for a tabbed ViewPager whose tab count and tab contents depend on the
 * user's region as reported by UserHelper. getItem builds a new fragment for a position from a
 * region-specific table. instantiateItem records whichever fragment the pager actually shows in
 * mFragments, and destroyItem drops it again, so getCurrentFragment can hand out live tabs.
 * Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged makes the pager
 * discard and re-instantiate every page.
 */
package com.lorsatix.alive.adapters;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsatix.alive.BlankFragment;
import com.lorsatix.alive.ChatFragment;
import com.lorsatix.alive.EngagementFragment;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.NewsFeedFragment;
import com.lorsatix.alive.PerformanceFragment;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.SettingsFragment;
import com.lorsatix.alive.helpers.UserHelper;

public class FCPagerAdapter extends FragmentPagerAdapter {
    /**
     * Non-China users get five tabs. The China layout has one fewer: it has no chat slot, and
     * engagement and settings move down one position.
     */
    public static final int NUM_TABS = 5;
    public static final int NUM_TABS_CHINA = 4;
    /**
     * Positions for the five-tab layouts. The slots named chat and settings hold different
     * fragments per region, as getItem shows.
     */
    private static final int TAB_NEWSFEED = 0;
    private static final int TAB_PERFORMANCE = 1;
    private static final int TAB_CHAT = 2;
    private static final int TAB_ACTIVITY = 3;
    private static final int TAB_SETTINGS = 4;

    private static final int TAB_NEWSFEED_CHINA = 0;
    private static final int TAB_PERFORMANCE_CHINA = 1;
    private static final int TAB_ENGAGEMENT_CHINA = 2;
    private static final int TAB_SETTINGS_CHINA = 3;

    /**
     * Live fragments keyed by tab position; null until the first instantiateItem call.
     */
    private SparseArray<Fragment> mFragments;

    public FCPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private boolean isValidPosition(int position) {
        // Checks against the region-dependent count, so position 4 is valid for a five-tab user
        // but not for a China user whose count is 4.
        return position >= 0 && position < getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry keeps getCurrentFragment from returning a fragment whose page the
        // pager has torn down.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (UserHelper.isUserFromChina()) {
            return NUM_TABS_CHINA;
        } else {
            return NUM_TABS;
        }
    }

    public Fragment getCurrentFragment(int number) {
        // Returns null for an out-of-range number, before any page has been instantiated, or for a
        // position whose page is not currently instantiated.
        if (isValidPosition(number) && this.mFragments != null) {
            return this.mFragments.get(number);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        // Region checks run in the order China, Singapore, Hong Kong, so a user matching more than
        // one gets the first table. Any position outside a table's range yields a BlankFragment.
        if (UserHelper.isUserFromChina()) {
            switch (position) {
                case TAB_NEWSFEED_CHINA:
                    fragment = NewsFeedFragment.newInstance("", "");
                    break;
                case TAB_PERFORMANCE_CHINA:
                    fragment = PerformanceFragment.newInstance("", "");
                    break;
                case TAB_ENGAGEMENT_CHINA:
                    fragment = EngagementFragment.newInstance("", "");
                    break;
                case TAB_SETTINGS_CHINA:
                    fragment = SettingsFragment.newInstance("", "");
                    break;
                default:
                    fragment = BlankFragment.newInstance("", "");
                    break;
            }
        } else if (UserHelper.isUserFromSingapore()) {
            // Singapore puts the gamification screen in the chat slot and the redeem screen in the
            // settings slot.
            switch (position) {
                case TAB_NEWSFEED:
                    fragment = NewsFeedFragment.newInstance("", "");
                    break;
                case TAB_PERFORMANCE:
                    fragment = PerformanceFragment.newInstance("", "");
                    break;
                case TAB_CHAT:
                    fragment = GamificationFragment.newInstance("", "");
                    break;
                case TAB_ACTIVITY:
                    fragment = EngagementFragment.newInstance("", "");
                    break;
                case TAB_SETTINGS:
                    fragment = RedeemFragment.newInstance("","");
                    break;

                default:
                    fragment = BlankFragment.newInstance("", "");
                    break;
            }
        } else if (UserHelper.isUserFromHongKong()) {
            // Hong Kong keeps chat in its slot but, like Singapore, shows the redeem screen in the
            // settings slot.
            switch (position) {
                case TAB_NEWSFEED:
                    fragment = NewsFeedFragment.newInstance("", "");
                    break;
                case TAB_PERFORMANCE:
                    fragment = PerformanceFragment.newInstance("", "");
                    break;
                case TAB_CHAT:
                    fragment = ChatFragment.newInstance("", "");
                    break;
                case TAB_ACTIVITY:
                    fragment = EngagementFragment.newInstance("", "");
                    break;
                case TAB_SETTINGS:
                    Log.d("settings", "settings page called from fc pager");
                    fragment = RedeemFragment.newInstance("","");
                    break;
                default:
                    fragment = BlankFragment.newInstance("", "");
                    break;
            }
        } else  {
            // All other non-China regions show chat and settings in their named slots.
            switch (position) {
                case TAB_NEWSFEED:
                    fragment = NewsFeedFragment.newInstance("", "");
                    break;
                case TAB_PERFORMANCE:
                    fragment = PerformanceFragment.newInstance("", "");
                    break;
                case TAB_CHAT:
                    fragment = ChatFragment.newInstance("", "");
                    break;
                case TAB_ACTIVITY:
                    fragment = EngagementFragment.newInstance("", "");
                    break;
                case TAB_SETTINGS:
                    fragment = SettingsFragment.newInstance("", "");
                    break;
                default:
                    fragment = BlankFragment.newInstance("", "");
                    break;
            }
        }

        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing item keeps its place, which is what
        // forces the full rebuild on every data-set change.
        return POSITION_NONE;
    }

    @Override
    public String getPageTitle(int position) {
        // Titles follow the five-tab position constants whatever the region, and any other
        // position gets an empty title.
        switch (position) {
            case TAB_NEWSFEED:
                return "Newsfeed";
            case TAB_PERFORMANCE:
                return "Performance";
            case TAB_CHAT:
                return "Gamification";
            case TAB_ACTIVITY:
                return "Ideas";
            case TAB_SETTINGS:
                return "Settings";
            default:
                break;
        }
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem. Caching its result here, rather than getItem's, keeps mFragments
        // pointing at the fragments actually on screen. The initial capacity matches the region's
        // tab count.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (mFragments == null) {
            if (UserHelper.isUserFromChina()) {
                mFragments = new SparseArray<>(NUM_TABS_CHINA);
            } else {
                mFragments = new SparseArray<>(NUM_TABS);
            }

        }
        mFragments.put(position, fragment);
        return fragment;
    }
}
