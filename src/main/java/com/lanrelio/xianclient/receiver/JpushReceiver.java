/*
 * Receives callbacks from the JPush SDK. When the user taps a notification, it opens
 * WonderActivity and passes the notification's title and content as extras. Custom messages go on
 * to handleCustomMessage. The tag, tag-check, alias and mobile-number result callbacks defer to
 * the base class. The remaining callbacks only build a local string.
 */
package com.lanrelio.xianclient.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanrelio.xianclient.module.wonder.WonderActivity;

public class JpushReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String s) {
        String m = "[onRegister] " + s;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String m = "[onMessage] " + customMessage;

        // Custom messages that are not shown as notifications come here, and handleCustomMessage
        // is final, so a subclass cannot change this step.
        handleCustomMessage(context, customMessage);
    }

    public final void handleCustomMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        String m = "[onNotifyMessageOpened] " + notificationMessage;

        // Everything below is inside the try, so any throwable is swallowed and this callback
        // never throws. That includes a null message and an activity that cannot be started.
        try
        {
            Intent mIntent = new Intent(context, WonderActivity.class);
            Bundle mBundle = new Bundle();

            // The title and content are stored under the SDK's own key strings, so the opened
            // activity must read them under exactly these keys.
            mBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            mBundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            mIntent.putExtras(mBundle);

            //必设，否则从通知栏无法打开本 Activity
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(mIntent);
        }
        catch (Throwable localThrowable) {}
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // This is the extra attached to the clicked action button. When it is absent, the method
        // returns before any comparison.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            return;
        }
        if (!nActionExtra.equals("my_extra1") && !nActionExtra.equals("my_extra2")) {
            nActionExtra.equals("my_extra3");
        }
    }

    @Override
    public void onConnected(Context context, boolean b) {
        String m = "[onConnected] " + b;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        String m = "[onCommandResult] " + cmdMessage;
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // This and the next three result callbacks add nothing of their own and keep the base
        // class behavior.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        String m = "[onNotifyMessageDismiss] " + notificationMessage;
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage nMessage) {
        String m = "[onNotifyMessageArrived] " + nMessage;
    }
}
