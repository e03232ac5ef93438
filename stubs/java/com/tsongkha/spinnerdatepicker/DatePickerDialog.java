// Stand-in for SpinnerDatePicker (see DatePicker): the dialog around the date spinners. OK hands the
// picked date to the listener; with a title shown, the title follows the picked date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        /** monthOfYear is 0-based, as in Calendar. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, Context themed, OnDateSetListener callback, boolean showTitle, boolean showDay,
            Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        DatePicker picker = new DatePicker(themed, defaultDate, minDate, maxDate, showDay);
        setView(picker);
        if (showTitle) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
            picker.setOnDateChanged(() -> setTitle(format.format(picker.getDate().getTime())));
            setTitle(format.format(picker.getDate().getTime()));
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface d, int which) -> {
            if (callback != null) callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface d, int which) -> cancel());
    }
}
