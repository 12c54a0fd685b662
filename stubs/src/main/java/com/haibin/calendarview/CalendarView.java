/**
 * Stand-in for com.haibin.calendarview's CalendarView (not served; not the real library): shows one
 * month (today's at first) with day marks from setSchemeDate, selects the tapped day, and moves a
 * month with scrollToNext/scrollToPre. The month view class comes from the layout attribute
 * "month_view" (a MonthView subclass with a Context constructor); without it a plain MonthView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today;
    private final MonthView monthView;
    private Calendar selected;
    private int year, month;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        today = new Calendar(year, month, now.get(java.util.Calendar.DAY_OF_MONTH), true, true);
        selected = today;
        String monthViewClass = null;
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("month_view".equals(attrs.getAttributeName(n))) monthViewClass = attrs.getAttributeValue(n);
        }
        try {
            monthView = monthViewClass == null ? new MonthView(context)
                    : (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create month view " + monthViewClass, e);
        }
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.showMonth(year, month, today);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        monthView.invalidate();
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    /**
     * Months change here with no range limit, and onCalendarOutOfRange is never called; the real
     * view scrolls only within its set date range.
     */
    private void moveMonth(int delta) {
        int oldYear = year, m = month - 1 + delta;
        year += Math.floorDiv(m, 12);
        month = Math.floorMod(m, 12) + 1;
        monthView.showMonth(year, month, today);
        if (year != oldYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /**
     * Selecting a day of the previous or next month keeps the shown month here; the real view
     * moves to that month.
     */
    void select(Calendar calendar) {
        selected = calendar;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }
}
