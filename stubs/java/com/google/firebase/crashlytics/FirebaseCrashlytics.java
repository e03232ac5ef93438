// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics). The served artifact contacts
// Google's settings and installations servers as soon as it starts, which no run here may do, so
// this keeps only the members the app calls. It writes no crash reports, so whether collection is
// on or not, there are never unsent reports to send.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void sendUnsentReports() {
    }
}
