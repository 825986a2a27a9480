/*
 * Keeps one Calendar, current, as the only source of the shown date. Every wheel selection writes
 * into current, and refreshColumns clamps it to the range and rebuilds the wheels from it. show
 * resets current from the given text before opening. The confirm button formats current, so the
 * result is whatever the wheels last settled on. The year and month wheels trigger a full refresh
 * because they change which months and days are allowed; the day wheel only sets the day.
 */
package cn.quametor.pbteacher.ui.info.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.databinding.BaseCustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month and day wheels, limited to the dates from startDate to endDate
 * (both "yyyy-MM-dd"). Confirming passes the chosen date to the ResultHandler as "yyyy-MM-dd".
 */
public class CustomDatePicker {

    private final ResultHandler handler;
    private final Dialog dialog;
    private final BaseCustomDatePickerBinding binding;
    /**
     * Shared for parsing and formatting, so the inputs and the result use the same pattern.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /** The date the wheels show. */
    private final Calendar current = Calendar.getInstance();

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        // An unreadable or null bound falls back to now, so with both missing the range is a
        // single day and every wheel holds one value and stays still.
        start.setTime(parse(startDate, new Date()));
        end.setTime(parse(endDate, new Date()));

        dialog = new Dialog(context, R.style.DialogSimple);
        binding = BaseCustomDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formats current with the same pattern used to read the inputs, then closes the
                // dialog; cancelling through ivCancel or an outside touch calls no handler.
                handler.handle(format.format(current.getTime()));
                dialog.dismiss();
            }
        });
        binding.yearPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Only the year changes here; refreshColumns then brings the month and day back
                // within the range allowed for that year.
                current.set(Calendar.YEAR, Integer.parseInt(text));
                refreshColumns();
            }
        });
        binding.monthPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day goes to 1 before the month changes, so a day such as 31 cannot roll
                // over; 31 January set to month 02 would otherwise land in March. The chosen day
                // therefore resets to 1 on every month change.
                current.set(Calendar.DAY_OF_MONTH, 1);
                // The wheel text is 1-based, filled with %02d, while Calendar.MONTH is 0-based,
                // hence the minus one; parseInt reads "03" as 3.
                current.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                refreshColumns();
            }
        });
        binding.dayPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day wheel offers only days inside the range for the shown month, so no
                // refresh or clamp is needed.
                current.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });
    }

    /**
     * Opens the dialog on the given date ("yyyy-MM-dd"; today if it cannot be read), moved into
     * the allowed range.
     */
    public void show(String time) {
        // The wheels are filled before the dialog appears, so it never opens empty.
        current.setTime(parse(time, new Date()));
        refreshColumns();
        dialog.show();
    }

    /**
     * Applies to all three wheels alike; each wheel loops until this is called with false.
     */
    public void setIsLoop(boolean isLoop) {
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
    }

    private Date parse(String time, Date fallback) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    /**
     * Keeps current within the range, then refills each wheel with the values the range allows
     * for the chosen year and month.
     */
    private void refreshColumns() {
        // The day is pulled back to the chosen month's length first, so 31 March moved to
        // February lands on its last day rather than in March.
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // If start lies after end, both checks fire and end wins because it is applied last.
        if (current.before(start)) {
            current.setTime(start.getTime());
        }
        if (current.after(end)) {
            current.setTime(end.getTime());
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;

        // The year wheel always spans the full range, and the selected index is the year minus the
        // first year: for a range of 2018 to 2022 and the year 2020, index 2.
        fill(binding.yearPv, start.get(Calendar.YEAR), end.get(Calendar.YEAR), "%d", year);

        // Months are limited only in the boundary years: with start 2020-05-10 and year 2020, the
        // wheel runs from 05 to 12, and in a middle year from 01 to 12.
        int firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(binding.monthPv, firstMonth, lastMonth, "%02d", month);

        // Days are limited only in a month that matches a bound: with that start, May 2020 runs
        // from 10 to 31, and other months run from 01 to the month's length.
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(binding.dayPv, firstDay, lastDay, "%02d", current.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Builds the values from..to with the pattern and selects selectedValue's offset from from;
     * current was clamped first, so that offset lies inside the list. A single value turns
     * scrolling off.
     */
    private void fill(DatePickerView view, int from, int to, String pattern, int selectedValue) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.CHINA, pattern, i));
        }
        view.setData(items);
        view.setSelected(selectedValue - from);
        view.setCanScroll(items.size() > 1);
    }

    /**
     * Receives the confirmed date as yyyy-MM-dd, called from the confirm button's click handler.
     */
    public interface ResultHandler {
        void handle(String time);
    }
}
