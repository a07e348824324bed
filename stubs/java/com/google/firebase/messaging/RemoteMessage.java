// Stand-in for Firebase's push message: Firebase's servers can't deliver one here, so whoever
// plays the host (a test) builds one with the public constructor and hands it to the service.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A received push message: its data and, if any, its notification part.
 */
public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /**
     * @param data         Data payload, may be null.
     * @param notification Notification payload, null for a data-only message.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
    }

    /**
     * Returns the data payload, never null.
     */
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Returns the notification payload, or null for a data-only message.
     */
    public Notification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + ", notification=" + notification + "}";
    }

    /**
     * The notification part of a message.
     */
    public static class Notification {

        private final String title;
        private final String body;

        /**
         * @param title Notification title.
         * @param body  Notification text.
         */
        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /**
         * Returns the title.
         */
        public String getTitle() {
            return title;
        }

        /**
         * Returns the text.
         */
        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}
