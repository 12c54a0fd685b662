package com.lorsatix.alive.helpers;

/**
 * Told by KeyboardHeightProvider when the soft keyboard's height changes (0 when it is hidden).
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
