// Stand-in for an internal interface of the Google Mobile Ads SDK: an ad's web view.
package com.google.android.gms.internal.ads;

public interface an0 {
    void J0(boolean transparentBackground);
}
