package com.lanrelio.xianclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.MD5;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

/** Runs the app as a user would: the back-end replacement in-process, screens followed from the launcher. */
public final class AppDriver {
    private static BackendServer server;

    private AppDriver() {
    }

    /** Starts the back end once per JVM and points the app's settings at it. */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, 0);
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("update.url", server.updateUrl());
        }
        return server;
    }

    /** Lets the main looper run until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view as a person would and lets the main looper run (ButterKnife takes one tap at a time). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity as a new process would and follows it to the screen it opens. */
    public static Activity launch() throws Exception {
        server();
        XiAnClientApplication.hasLaunched = false;
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(describe(splash));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }

    /** Builds the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println(describe(activity));
        return activity;
    }

    /** The screen's name and the texts a person sees on it. */
    public static String describe(Activity activity) {
        return "[" + activity.getClass().getSimpleName() + "] "
                + texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The showing dialog of this type shown last (an update check may put its dialog on top). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The login screen's privacy dialog, while it shows. */
    public static Dialog privacyDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().findViewById(R.id.secret_dialog_button) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The SMS code the server last sent to this phone (there is no SMS: the server logs it). */
    public static String smsCode(String phone) throws Exception {
        String code = null;
        Pattern pattern = Pattern.compile("SMS to " + phone + ": code (\\d+)");
        for (String line : server().log()) {
            Matcher m = pattern.matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /** Creates an account on the back end directly (the register screens have their own test). */
    public static void register(String phone, String password, String name, String gender) throws Exception {
        JsonObject sent = post("client/m001/load/code", "phoneNo", phone, "type", "1");
        String msgId = sent.getAsJsonObject("response").get("msg_id").getAsString();
        post("client/m001/load/send", "yzm", smsCode(phone), "msg_id", msgId);
        JsonObject made = post("client/m001/load/addAccount", "password", MD5.encryptPassword(password),
                "phoneNo", phone, "name", name, "gender", gender, "age", "1960-01-01");
        if (!"1".equals(made.get("status").getAsString())) {
            throw new AssertionError(made.toString());
        }
    }

    private static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server().baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** From the launcher through the login screen (privacy accepted) to the main screen. */
    public static Activity login(String phone, String password) throws Exception {
        final LoginActivity login = (LoginActivity) launch();
        Dialog privacy = privacyDialog();
        if (privacy != null) {
            privacy.getWindow().findViewById(R.id.secret_dialog_button).performClick();
        }
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing());
        return next(login);
    }

    private static int accounts;

    /** A new account on the back end, logged in from the launcher: the main screen. */
    public static Activity loginAsNewUser() throws Exception {
        String phone = "1370000" + String.format("%04d", ++accounts);
        register(phone, "pass1234", "测试用户", "男");
        return login(phone, "pass1234");
    }
}
