// Stand-in for the JPush client SDK (not served): push registration calls; keeps the alias locally, talks to no server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFIX = "cn.jpush.android.api.JPushInterface.";

    /** Broadcast actions understood by JPushMessageReceiver.onReceive (see there). */
    public static final String ACTION_REGISTRATION_ID = PREFIX + "REGISTERED";
    public static final String ACTION_MESSAGE_RECEIVED = PREFIX + "CUSTOM_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = PREFIX + "NOTIFY_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = PREFIX + "NOTIFY_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = PREFIX + "NOTIFY_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = PREFIX + "MULTI_ACTION_CLICKED";
    public static final String ACTION_CONNECTION_CHANGE = PREFIX + "CONNECTED";

    /** Extras: notification title and body (the same keys JpushReceiver forwards), registration id, connected flag. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_REGISTRATION_ID = PREFIX + "registration_id";
    public static final String EXTRA_CONNECTION_CHANGE = PREFIX + "connected";

    private static volatile String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Not part of the SDK: the alias last set (null after deleteAlias or before any setAlias), for tests. */
    public static String getCurrentAlias() {
        return alias;
    }
}
