// Stand-in for Firebase Messaging: no server is reached.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public Context c;
    public final String d = "com.google.android.gms";
    public boolean autoInitEnabled;
    public int syncs;

    public boolean k() {
        return autoInitEnabled;
    }

    public void h() {
        syncs++;
    }
}
