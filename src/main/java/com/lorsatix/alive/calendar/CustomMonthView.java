/*
 * Draws each day cell of a month calendar from the CalendarView library, using paints that are set
 * up once in the constructor and reused for every cell. Sizes in dp are turned into pixels there,
 * while the selection radius waits for onPreviewHook, once the parent has set the cell width and
 * height. For each cell, the parent calls onDrawSelected, onDrawScheme and onDrawText with the
 * cell's top-left corner in x and y. The draw methods share mPointPaint and change its colour as
 * they go, so the dot's colour depends on which of them ran last.
 */
package com.lorsatix.alive.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    private int mRadius;
    private Paint mTextPaint = new Paint();
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private int mPadding;
    private float mPointRadius;
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 15dp
     * at density 2.0 gives 30.5, which becomes 30.
     */
    private static int dipToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public CustomMonthView(Context context) {
        super(context);

        //注意事项：关于Paint.setAntiAlias(boolean);这个项如果不设置为True，你的图形可能出现锯齿失真的情况，因此建议一定要设置
        mTextPaint.setTextSize(dipToPx(context, 15));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);       //抗锯齿


        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setColor(Color.WHITE);
        mSchemeBasicPaint.setAlpha(0);  //标记的透明度。

        mCurrentDayPaint.setAntiAlias(true);  //给当前日期加一个圈。
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 3);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // The scheme-text baseline, measured from the cell top plus padding, is the circle radius
        // plus half the font's full height minus its descent, plus 1dp. The metrics come from
        // mSchemeBasicPaint, not from mTextPaint, which draws the text.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiply. For example, a 100x120 cell gives 100 / 11
        // = 9, then 9 * 5 = 45px, a little under half the smaller side. This runs before drawing
        // because the cell size is only known from here on.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;  //决定日历圆圈大小
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Both branches draw the same circle and text and differ only in the dot colour. A
        // selected day with a scheme gets a white dot; an unselected day gets the scheme colour. A
        // selected day without a scheme keeps whatever colour mPointPaint had last.
        if (isSelected(calendar)) {
            if (calendar.hasScheme()) {
                mPointPaint.setColor(Color.WHITE);  //点也是白色画的
            }
            // The circle sits in the top-right corner. At density 2 (padding 6px, radius 14px) in
            // a 100px cell, its centre is at x + 100 - 6 - 7 = x + 87. mSchemeBasicPaint has alpha
            // 0, so the circle is drawn fully transparent.
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2f, y + mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint); //这是标记的大圆圈
            mTextPaint.setColor(calendar.getSchemeColor());//getSchemeColor获取标记的颜色。
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mCircleRadius, y + mPadding + mSchemeBaseLine, mTextPaint);//这是标记的文字
        } else {
            mPointPaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2f, y + mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
            mTextPaint.setColor(calendar.getSchemeColor());//getSchemeColor获取标记的颜色。
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mCircleRadius, y + mPadding + mSchemeBaseLine, mTextPaint);//这是标记的文字
        }

        //注意了，这里一直会触发，也就是一直标记。
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 3 * mPadding, mPointRadius, mPointPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred mPadding below the cell middle. onDrawText uses the same position
        // for today's grey circle, so the two circles line up.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 + mPadding, mRadius, this.mSelectedPaint);//这里的mItemHeight 和 mItemWidth是父级设置的。mItemWidth是宽度，mItemHeight是高度。
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y + (mItemHeight / 2);
        int top2 = mItemHeight / 6;
        // cy is y offset by mTextBaseLine, and it is the baseline for every day-number draw below.
        int cy = y  + mTextBaseLine;

        // Today's grey circle is drawn only when the day is not selected, because the selected
        // circle from onDrawSelected already occupies that spot.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, top + mPadding, mRadius, mCurrentDayPaint);//画今天的日期的圆圈

            if (calendar.hasScheme()) {
                mPointPaint.setColor(calendar.getSchemeColor());
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 3 * mPadding, mPointRadius, mPointPaint);
            }
        }
        // These inherited paints are shared by all cells, so the colours set here stay in effect
        // for every cell drawn after the first day outside the current month.
        if (!calendar.isCurrentMonth()) {//如果不是当月的日期
            mCurMonthTextPaint.setColor(0xFF333333);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mSchemeTextPaint.setColor(0xFF489DFF);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);//这个是选中日期的字体颜色
        } else {
            //表示，有标记
            if (hasScheme) {
                // Paint priority: today first, then days in the current month, then days from
                // other months. Both branches choose the same paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            } else {

                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }


        }

    }
}
