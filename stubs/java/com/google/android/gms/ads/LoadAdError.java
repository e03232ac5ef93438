// Stand-in for the Google Mobile Ads SDK (see AdError): the error of a failed ad load. Every load
// here fails with NO_FILL, since this build has no ads to show.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
