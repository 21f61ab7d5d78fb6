// Stand-in for the JPush client SDK (not served): a command result, passed to JPushMessageReceiver callbacks.
package cn.jpush.android.api;

public class CmdMessage {
}
