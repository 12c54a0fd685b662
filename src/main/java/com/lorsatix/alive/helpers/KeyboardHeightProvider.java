/*
 * Detects the soft keyboard with a transparent popup that is zero pixels wide and full height, and
 * whose window resizes for input. On each layout change, onLayout takes the keyboard height as the
 * gap between the screen height and the bottom of the visible frame. The height is reported only
 * when it changes and an observer is set. Call start once the activity's content is attached, then
 * set the observer; close detaches the observer and dismisses the popup.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard's height with an invisible, zero-width popup that resizes with the
 * keyboard, and tells the observer on every change.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private final Activity activity;
    private final View popupView;
    private KeyboardHeightObserver observer;
    /**
     * Starts at -1 so the first measurement, even 0, counts as a change.
     */
    private int lastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        // ADJUST_RESIZE makes the popup's visible frame shrink above the keyboard, and the
        // measurement relies on that.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    /** Shows the popup once the activity's content is attached to a window. */
    public void start() {
        View parent = activity.findViewById(android.R.id.content);
        // Before attachment the content's window token is null and start does nothing; calling it
        // again later tries again.
        if (!isShowing() && parent.getWindowToken() != null) showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void close() {
        observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void onLayout() {
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        // Example: a screen height of 1920 and a visible bottom of 1200 give 720. max(0, ...)
        // stops a frame reaching below the screen size from giving a negative height.
        int height = Math.max(0, screen.y - visible.bottom);
        // lastHeight changes only when a height is reported. A height seen while no observer is
        // set is reported at the first layout after one is set, if it differs.
        if (height != lastHeight && observer != null) {
            lastHeight = height;
            observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
        }
    }
}
