/**
 * Stand-in for com.haibin.calendarview's MonthView (not served; not the real library): draws one
 * month as 6 rows of 7 day cells (weeks from Sunday) and selects the tapped day. Subclasses
 * override the hooks: onPreviewHook() after the cell size is known, onDrawScheme() draws a day's
 * scheme mark, onDrawSelected() the selected background (true: also draw the mark), onDrawText()
 * the day text. isSelected(calendar) tells whether a day is the selected one.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real MonthView, which is abstract and leaves onDrawScheme, onDrawSelected and
 * onDrawText to subclasses, this class works as is: those three hooks have default bodies here.
 */
public class MonthView extends View {
    protected int mItemHeight, mItemWidth, mTextBaseLine;
    protected Paint mCurMonthTextPaint = paint(0xFF111111), mOtherMonthTextPaint = paint(0xFFAAAAAA), mSelectedPaint = paint(0xFF489DFF), mSchemeTextPaint = paint(0xFFFF5722), mSelectTextPaint = paint(Color.WHITE), mCurDayTextPaint = paint(0xFF489DFF);
    CalendarView calendarView;
    private final List<Calendar> days = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    void showMonth(int year, int month, Calendar today) {
        days.clear();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(java.util.Calendar.DAY_OF_MONTH, 1 - cal.get(java.util.Calendar.DAY_OF_WEEK));
        for (int n = 0; n < 42; n++) {
            int y = cal.get(java.util.Calendar.YEAR), m = cal.get(java.util.Calendar.MONTH) + 1, dd = cal.get(java.util.Calendar.DAY_OF_MONTH);
            days.add(new Calendar(y, m, dd, m == month, y == today.getYear() && m == today.getMonth() && dd == today.getDay()));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (6 * 48 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        mTextBaseLine = (int) (mItemHeight / 2 - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2);
        onPreviewHook();
    }

    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        Calendar selected = calendarView.getSelectedCalendar();
        return selected != null && selected.toString().equals(calendar.toString());
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 14f, mSchemeTextPaint);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemHeight, mItemWidth) / 2f - 2, mSelectedPaint);
        return true;
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < days.size(); n++) {
            Calendar day = days.get(n);
            Calendar mark = calendarView.schemes.get(day.toString());
            day.setScheme(mark == null ? null : mark.getScheme());
            day.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
            int x = (n % 7) * mItemWidth, y = (n / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme(), selected = isSelected(day);
            if (selected ? onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme : hasScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemHeight > 0 && mItemWidth > 0) {
            int n = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (n >= 0 && n < days.size()) calendarView.select(days.get(n));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
