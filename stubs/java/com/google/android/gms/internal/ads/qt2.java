// Stand-in for an internal class of the Google Mobile Ads SDK: an ad response. The stand-in SDK
// never loads an ad, so it carries nothing.
package com.google.android.gms.internal.ads;

public class qt2 {
}
