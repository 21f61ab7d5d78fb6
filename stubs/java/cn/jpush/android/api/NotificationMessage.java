// Stand-in for the JPush client SDK (not served): a received notification, as passed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
