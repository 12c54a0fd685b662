/*
 * Adapts TextWatcher so subclasses learn after each edit whether the text got shorter, by
 * comparing the length saved in beforeTextChanged with the final length.
 */
package com.lorsatix.alive.helpers;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherExtended implements TextWatcher {

    private int lastLength;

    @Override
    public void afterTextChanged(Editable s) {
        // An edit that leaves the length equal, such as replacing one character, counts as not a
        // delete.
        afterTextChanged(s, lastLength > s.length());
    }

    public abstract void afterTextChanged(Editable s, boolean isDelete);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastLength = s.length();
    }

}
