/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: the date picker
 * dialog; "确定" reports the year and the two-digit month and day to the listener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnYearMonthDayPickListener mListener;

    public DatePicker(Activity activity, int mode) {
        super(activity, mode);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            mListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
