/*
 * Passes each value to the held object's d, then returns it unchanged.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements mx2 {
    public final u11 a;

    public l11(u11 adLoadListener) {
        this.a = adLoadListener;
    }

    @Override
    public final Object a(Object obj) throws Exception {
        // Non-qt2 input throws ClassCastException.
        qt2 adResponse = (qt2) obj;
        this.a.d(adResponse);
        return adResponse;
    }
}
