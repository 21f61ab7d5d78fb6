// Stand-in for the JPush client SDK (not served): a tag/alias operation result, passed to JPushMessageReceiver callbacks.
package cn.jpush.android.api;

public class JPushMessage {
}
