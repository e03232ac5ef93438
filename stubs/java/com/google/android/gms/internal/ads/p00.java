// Stand-in for an internal class of the Google Mobile Ads SDK: the settings of an ad's web view
// that o00 changes.
package com.google.android.gms.internal.ads;

public class p00 {
    private boolean transparentBackground;
    private boolean blur;
    private float blurRadius;

    public void c(boolean transparent) {
        transparentBackground = transparent;
    }

    public void b(boolean blur, float radius) {
        this.blur = blur;
        blurRadius = radius;
    }
}
