// Stand-in for the JPush client SDK (not served): a custom (non-notification) message, passed to JPushMessageReceiver callbacks.
package cn.jpush.android.api;

public class CustomMessage {
}
