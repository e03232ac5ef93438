// Stand-in for an internal interface of the Google Mobile Ads SDK (not served in a version that
// fits this app): a transform of an asynchronous result, as l11 implements it.
package com.google.android.gms.internal.ads;

public interface mx2 {
    Object a(Object input) throws Exception;
}
