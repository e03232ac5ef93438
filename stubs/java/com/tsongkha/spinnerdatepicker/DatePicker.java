// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry reachable here
// serves: a date picker of day, month and year spinners, kept between a minimum and a maximum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day, month, year;
    private final Calendar current = Calendar.getInstance(), min = Calendar.getInstance(), max = Calendar.getInstance();
    private Runnable onChanged;

    DatePicker(Context context, Calendar defaultDate, Calendar minDate, Calendar maxDate, boolean showDay) {
        super(context);
        min.setTimeInMillis(minDate.getTimeInMillis());
        max.setTimeInMillis(maxDate.getTimeInMillis());
        current.setTimeInMillis(defaultDate.getTimeInMillis());
        setOrientation(HORIZONTAL);
        day = add(context);
        month = add(context);
        year = add(context);
        day.setVisibility(showDay ? VISIBLE : GONE);
        String[] names = new DateFormatSymbols().getShortMonths();
        month.setFormatter(value -> names[value]);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> {
            // Day 1 is set before month and year so that nothing rolls over: going from day 31 to
            // February keeps February, then the old day is cut to the month's length, here 28 or
            // 29.
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(Calendar.YEAR, year.getValue());
            current.set(Calendar.MONTH, month.getValue());
            current.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            update();
        };
        day.setOnValueChangedListener(listener);
        month.setOnValueChangedListener(listener);
        year.setOnValueChangedListener(listener);
        update();
    }

    private NumberPicker add(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Clamps the date into [min, max] and sets each spinner's range and value from it. */
    private void update() {
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
        int y = current.get(Calendar.YEAR), m = current.get(Calendar.MONTH);
        boolean minYear = y == min.get(Calendar.YEAR), maxYear = y == max.get(Calendar.YEAR);
        boolean minMonth = minYear && m == min.get(Calendar.MONTH), maxMonth = maxYear && m == max.get(Calendar.MONTH);
        range(year, min.get(Calendar.YEAR), max.get(Calendar.YEAR), y);
        range(month, minYear ? min.get(Calendar.MONTH) : 0, maxYear ? max.get(Calendar.MONTH) : 11, m);
        range(day, minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                maxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        if (onChanged != null) onChanged.run();
    }

    private static void range(NumberPicker picker, int from, int to, int value) {
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setWrapSelectorWheel(false);
        picker.setValue(value);
    }

    void setOnDateChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** 0-based, as in Calendar. */
    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    Calendar getDate() {
        return current;
    }
}
