// Stand-in for Toasty (es.dmoral.toasty), which no registry reachable here serves: the coloured
// toasts the app's toast helpers show, with the members they call. Each is a real Toast whose view
// is the message on the colour of its kind (blue info, amber warning, green success, red error).
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static final int INFO = 0xFF3F51B5, WARNING = 0xFFFFA900, SUCCESS = 0xFF388E3C, ERROR = 0xFFD50000;

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, INFO, withIcon ? "\u2139 " : "");
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, WARNING, withIcon ? "\u26A0 " : "");
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, SUCCESS, withIcon ? "\u2714 " : "");
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration, ERROR, "\u2716 ");
    }

    private static Toast make(Context context, CharSequence message, int duration, int color, String icon) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(icon + message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        toast.setView(view);
        return toast;
    }
}
