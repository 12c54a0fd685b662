/**
 * Stand-in for com.haibin.calendarview's MonthView (not served; not the real library): draws one
 * month as 6 rows of 7 day cells (weeks from Sunday) and selects the tapped day. Subclasses
 * override the hooks under the short names the app uses: n() after the cell size is known,
 * r() draws a day's scheme mark, s() the selected background (true: also draw the mark), t() the
 * day text. Fields: q cell width, p cell height, r text baseline within a cell; paints b (this
 * month's text), c (other months' text), i (selected background), j (scheme mark), k (selected
 * text), l (today's text). d(calendar) tells whether a day is the selected one.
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

public class MonthView extends View {
    protected int p, q, r;
    protected Paint b = paint(0xFF111111), c = paint(0xFFAAAAAA), i = paint(0xFF489DFF), j = paint(0xFFFF5722), k = paint(Color.WHITE), l = paint(0xFF489DFF);
    CalendarView calendarView;
    private final List<Calendar> days = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{b, c, k, l}) {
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
        q = w / 7;
        p = h / 6;
        r = (int) (p / 2 - (b.ascent() + b.descent()) / 2);
        n();
    }

    protected void n() {
    }

    protected boolean d(Calendar calendar) {
        Calendar selected = calendarView.getSelectedCalendar();
        return selected != null && selected.toString().equals(calendar.toString());
    }

    protected void r(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p - p / 8f, p / 14f, j);
    }

    protected boolean s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(p, q) / 2f - 2, i);
        return true;
    }

    protected void t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, isSelected ? k : calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < days.size(); n++) {
            Calendar day = days.get(n);
            Calendar mark = calendarView.schemes.get(day.toString());
            day.setScheme(mark == null ? null : mark.getScheme());
            day.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
            int x = (n % 7) * q, y = (n / 7) * p;
            boolean hasScheme = day.hasScheme(), selected = d(day);
            if (selected ? s(canvas, day, x, y, hasScheme) && hasScheme : hasScheme) r(canvas, day, x, y);
            t(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && p > 0 && q > 0) {
            int n = (int) (event.getY() / p) * 7 + Math.min(6, (int) (event.getX() / q));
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
