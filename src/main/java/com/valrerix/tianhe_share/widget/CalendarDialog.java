/*
 * Wraps a CalendarView in a full-width dialog. The constructor inflates the layout and wires the
 * date-change callback. setDefaultDate parses a yyyy-MM-dd string to move the calendar, and each
 * day the user picks is formatted back to yyyy-MM-dd for the listener. Because the layout is set
 * in the constructor, setDefaultDate and the listener setter work before show().
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.valrerix.tianhe_share.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期选择弹框。点选某一天时以 yyyy-MM-dd 回调监听，弹框不会自行关闭，由调用方关闭。
 */
public class CalendarDialog extends Dialog {

    private CalendarView mCalendarView;
    /**
     * Read when the callback fires, so a listener set after construction or after show() still
     * receives each pick.
     */
    private OnDialogCalendarListener onDialogCalendarListener;

    public CalendarDialog(Context context) {
        super(context, R.style.CalendarDialog);
        setContentView(R.layout.dialog_calendar_picker);
        mCalendarView = findViewById(R.id.cv_dcp_calendar);
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                if (onDialogCalendarListener != null) {
                    // month is 0-based, so May 3rd 2020 gives "2020-05-03".
                    onDialogCalendarListener.OnDialogCalendarListener(
                            String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the window spans the screen width and takes only the height
        // its content needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置默认选中的日期（yyyy-MM-dd）；无法解析时保持当前日期。
     */
    public void setDefaultDate(String date) {
        try {
            // A new formatter is made for each call. For example, "2020-05-03" becomes midnight of
            // that day in the device's time zone.
            mCalendarView.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setOnDialogCalendarListener(OnDialogCalendarListener onDialogCalendarListener) {
        this.onDialogCalendarListener = onDialogCalendarListener;
    }

    public interface OnDialogCalendarListener {
        void OnDialogCalendarListener(String date);
    }
}
