// Stand-in for an internal class of the Google Mobile Ads SDK: its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class mh0 {
    private mh0() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
