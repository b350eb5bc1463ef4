/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: the date wheels
 * (year, month, day, each with its label) kept within a start and an end date; months and days
 * follow the year and month on the wheels. Only the year-month-day mode, the one the app asks for.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public abstract class DateTimePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;

    private int[] mStart = {1900, 1, 1};
    private int[] mEnd;
    private int mYear;
    private int mMonth;
    private int mDay;
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;

    protected DateTimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        mEnd = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        mYear = mEnd[0];
        mMonth = mEnd[1];
        mDay = mEnd[2];
    }

    public void setRangeStart(int year, int month, int day) {
        mStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        mEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    protected String getSelectedYear() {
        return String.valueOf(mYear);
    }

    protected String getSelectedMonth() {
        return String.format(Locale.US, "%02d", mMonth);
    }

    protected String getSelectedDay() {
        return String.format(Locale.US, "%02d", mDay);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        mYearWheel = createWheelView();
        mMonthWheel = createWheelView();
        mDayWheel = createWheelView();
        row.addView(mYearWheel);
        row.addView(createLabelView("年"));
        row.addView(mMonthWheel);
        row.addView(createLabelView("月"));
        row.addView(mDayWheel);
        row.addView(createLabelView("日"));
        mYearWheel.setOnItemSelectListener(index -> {
            mYear = mStart[0] + index;
            refreshWheels();
        });
        mMonthWheel.setOnItemSelectListener(index -> {
            mMonth = firstMonth() + index;
            refreshWheels();
        });
        mDayWheel.setOnItemSelectListener(index -> mDay = firstDay() + index);
        refreshWheels();
        return row;
    }

    private int firstMonth() {
        return mYear == mStart[0] ? mStart[1] : 1;
    }

    private int lastMonth() {
        return mYear == mEnd[0] ? mEnd[1] : 12;
    }

    private int firstDay() {
        return mYear == mStart[0] && mMonth == mStart[1] ? mStart[2] : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return mYear == mEnd[0] && mMonth == mEnd[1] ? Math.min(days, mEnd[2]) : days;
    }

    /** Clamps the selection into the range and refills the wheels. */
    private void refreshWheels() {
        mYear = clamp(mYear, mStart[0], mEnd[0]);
        mMonth = clamp(mMonth, firstMonth(), lastMonth());
        mDay = clamp(mDay, firstDay(), lastDay());
        mYearWheel.setItems(numbers(mStart[0], mEnd[0], "%d"), mYear - mStart[0]);
        mMonthWheel.setItems(numbers(firstMonth(), lastMonth(), "%02d"), mMonth - firstMonth());
        mDayWheel.setItems(numbers(firstDay(), lastDay(), "%02d"), mDay - firstDay());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }
}
