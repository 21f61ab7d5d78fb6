/*
 * Shows and cancels the status-bar notifications for the update download. Every notice is built
 * from createProgressBuilder and posted under the notify id from the current UpdateConfig, so
 * progress, download, install and simple notices replace one another in a single slot. On Android
 * O and later the channel comes from the config or defaults to appUpdate: createChannel registers
 * it and getChannelId names it for the builder.
 */
package app.update.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import app.update.config.UpdateConfig;
import app.update.net.UpdateManager;

import com.wonder.appupdate.service.DownloadService;

import java.io.File;

public final class NotificationHelper {

	/**
	 * Registers the configured channel, or a low-importance default with lights and badge enabled.
	 * Registering an id that already exists does not fail, so callers run this before each notice.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public static void createChannel(NotificationManager notificationManager) {
		NotificationChannel channel = getUpdateConfig().getNotificationChannel();
		if (channel == null) {
			channel = new NotificationChannel("appUpdate", "AppUpdate",
					NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(true);
			channel.setShowBadge(true);
		}
		notificationManager.createNotificationChannel(channel);
	}

	/**
	 * Does not register the channel itself, so on Android O and later it relies on an earlier
	 * showDownloadNotification or showSimpleNotification. For example, (100, 40) shows a bar at 40
	 * of 100, and a maxProgress of -1 makes the bar indeterminate.
	 */
	public static void showProgress(Context context, int smallIcon, String title,
			String text, int maxProgress, int progress) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = createProgressBuilder(context, smallIcon, title,
				text).setProgress(maxProgress, progress, maxProgress == -1);
		notificationManager.notify(getUpdateConfig().getNotifyId(), builder.build());
	}

	/**
	 * Tapping the notice starts DownloadService. setOngoing(false) and auto-cancel override the
	 * builder defaults so the user can dismiss it.
	 */
	public static void showDownloadNotification(Context context, int smallIcon, String title,
			String text) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(notificationManager);
		}
		Intent updateIntent = new Intent(context, DownloadService.class);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, updateIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = createProgressBuilder(context, smallIcon, title, text)
				.setAutoCancel(true)
				.setOngoing(false)
				.setContentIntent(pendingIntent)
				.setDefaults(NotificationCompat.DEFAULT_SOUND);
		notificationManager.notify(getUpdateConfig().getNotifyId(), builder.build());
	}

	public static void showInstallNotification(Context context, int smallIcon, String title,
			String text, String authority, File file) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		// Clears the ongoing progress notice before the install notice takes its id.
		notificationManager.cancel(getUpdateConfig().getNotifyId());
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.setAction(Intent.ACTION_VIEW);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.addCategory(Intent.CATEGORY_DEFAULT);
		Uri data;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上，通过FileProvider创建一个content类型的Uri
			data = FileProvider.getUriForFile(context, authority, file);
			installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
		} else {
			data = Uri.fromFile(file);
		}
		installIntent.setDataAndType(data, "application/vnd.android.package-archive");
		// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the tap
		// opens the new file Uri.
		PendingIntent pending = PendingIntent.getActivity(context, 0, installIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		NotificationCompat.Builder builder = createProgressBuilder(context, smallIcon, title, text)
				.setContentIntent(pending);
		Notification notification = builder.build();
		// The builder turned auto-cancel off, so the flag is set on the built notification to let
		// a tap dismiss it.
		notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(getUpdateConfig().getNotifyId(), notification);
	}

	@NonNull
	public static UpdateConfig getUpdateConfig() {
		// Falls back to a fresh default config when UpdateManager has no instance.
		if (UpdateManager.getInstance() == null) {
			return new UpdateConfig();
		} else {
			return UpdateManager.getInstance().getConfig();
		}
	}

	public static boolean areNotificationsEnabled(Context context) {
		NotificationManagerCompat notification = NotificationManagerCompat.from(context);
		return notification.areNotificationsEnabled();
	}

	/**
	 * Uses the same channel setup and sound as the download notice, but has no tap action and
	 * keeps the builder's ongoing default.
	 */
	public static void showSimpleNotification(Context context, int smallIcon, String title,
			String text) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(notificationManager);
		}
		NotificationCompat.Builder builder = createProgressBuilder(context, smallIcon, title, text)
				.setDefaults(NotificationCompat.DEFAULT_SOUND);
		notificationManager.notify(getUpdateConfig().getNotifyId(), builder.build());
	}

	public static void cancelNotification(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(getUpdateConfig().getNotifyId());
	}


	/**
	 * Base builder for every notice: ongoing, not auto-cancelled, time-stamped now. Below Android
	 * O the channel id is never looked up, because getChannelId needs API 26.
	 */
	public static NotificationCompat.Builder createProgressBuilder(Context context, int smallIcon,
			String title, String text) {
		String channelId = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			channelId = getChannelId();

		}
		return new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon)
				.setContentTitle(title)
				.setWhen(System.currentTimeMillis())
				.setContentText(text)
				.setAutoCancel(false)
				.setOngoing(true);

	}

	/**
	 * Falls back to appUpdate when no channel is configured or its id is empty, which matches the
	 * id of createChannel's default channel.
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	public static String getChannelId() {
		NotificationChannel channel = getUpdateConfig().getNotificationChannel();
		String channelId;
		if (channel == null) {
			channelId = "appUpdate";
		} else {
			channelId = channel.getId();
			if (TextUtils.isEmpty(channelId)) {
				channelId = "appUpdate";
			}
		}
		return channelId;
	}
}
