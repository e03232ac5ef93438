// Stand-in for an internal class of the Google Mobile Ads SDK: the listener told of a loaded ad
// response. It keeps the last response it was given.
package com.google.android.gms.internal.ads;

public class u11 {
    private qt2 response;

    public void d(qt2 adResponse) {
        response = adResponse;
    }
}
