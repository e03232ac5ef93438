// Stand-in for an internal interface of the Google Mobile Ads SDK: a handler of a message from an
// ad's web view, with its parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface n00 {
    void a(Object webView, Map parameters);
}
