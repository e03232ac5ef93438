/*
 * Reads transparency, blur and radius options from a string map, forwards them to the held object,
 * then sets transparency on the given object.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class o00 implements n00 {
    private final p00 a;

    public o00(p00 webViewController) {
        this.a = webViewController;
    }

    @Override
    public final void a(Object obj, Map map) {
        an0 webView = (an0) obj;
        // Only the exact string "1" means true.
        boolean transparent = "1".equals(map.get("transparentBackground"));
        boolean blur = "1".equals(map.get("blur"));
        // Radius stays 0 when absent or unparsable; parse errors are logged, not thrown.
        float f = 0.0f;
        try {
            if (map.get("blurRadius") != null) {
                f = Float.parseFloat((String) map.get("blurRadius"));
            }
        } catch (NumberFormatException e) {
            mh0.e("Fail to parse float", e);
        }
        this.a.c(transparent);
        this.a.b(blur, f);
        webView.J0(transparent);
    }
}
