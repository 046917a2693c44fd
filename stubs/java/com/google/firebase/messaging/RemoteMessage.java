// Stand-in for Firebase Messaging's message: the pushed extras, their data part and the notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

import m.h_2;

import p5.q_2;

public class RemoteMessage {

    public final Bundle m;
    public a_2 o;

    public RemoteMessage(Bundle bundle) {
        m = bundle;
    }

    public Map<String, String> t() {
        h_2 data = new h_2();
        for (String key : m.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                // Non-string extras are turned into text here, while Firebase's getData keeps only
                // string values.
                data.put(key, String.valueOf(m.get(key)));
            }
        }
        return data;
    }

    public static class a_2 {
        public final String title;
        public final String body;

        public a_2(q_2 payload) {
            title = payload.title;
            body = payload.body;
        }
    }
}
