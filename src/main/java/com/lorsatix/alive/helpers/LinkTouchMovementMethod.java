/*
 * Adds pressed feedback to TouchableSpan links in a TextView. On touch-down over such a span it
 * marks the span pressed and selects its text. Release, cancel, or moving off that span clears
 * both. Every event is still passed on to LinkMovementMethod, and pressedSpan is the only state
 * kept between events.
 */
package com.lorsatix.alive.helpers;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that marks the TouchableSpan under the finger as pressed until it is released
 * or the finger leaves it; the click itself is LinkMovementMethod's.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    private TouchableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        TouchableSpan span = spanAt(widget, buffer, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && span != null) {
            pressedSpan = span;
            span.setPressed(true);
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
        } else if (pressedSpan != null && (event.getAction() != MotionEvent.ACTION_MOVE || span != pressedSpan)) {
            pressedSpan.setPressed(false);
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private TouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) return null;
        // Turns the touch point into layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        // Gives the character offset nearest x on the touched line; a touch past a line's end maps
        // to that line's last offset.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        TouchableSpan[] spans = buffer.getSpans(offset, offset, TouchableSpan.class);
        // If spans overlap, the first one getSpans returns wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
