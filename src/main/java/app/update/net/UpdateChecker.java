/*
 * Queries an HTTPS endpoint for the latest app version on a new thread and passes a populated
 * AppVersion to a VersionCallback. Constructing the checker starts the request; success needs a
 * non-empty JSON body whose status is "0", and every other outcome ends without a callback.
 */
package app.update.net;

import android.view.View;

import app.update.listener.DownloadListener;
import app.update.listener.UpdateButtonListener;
import app.update.model.AppVersion;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class UpdateChecker implements View.OnClickListener, DownloadListener, UpdateButtonListener {

    /**
     * Receives the parsed version; when null, results are dropped.
     */
    public VersionCallback callback;

    public UpdateChecker(VersionCallback callback) {
        // The callback is assigned first because the background thread may report before the
        // constructor returns.
        this.callback = callback;
        requestVersion();
    }

    public void requestVersion() {
        final AppVersion version = new AppVersion();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpsURLConnection urlConnection = null;
                try {
                    URL url = null;
                    // The endpoint can be overridden with the update.url system property.
                    String urlPath = System.getProperty("update.url", "https://update.example/app_version/app/getVersionAndLink");
                    SSLContext sslcontext = SSLContext.getInstance("SSL");
                    // 使用系统默认的证书校验
                    sslcontext.init(null, null, new SecureRandom());
                    url = new URL(urlPath);
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
                    // The form-encoded body identifies the package and platform to the server.
                    out.write("packageName=com.example.client&platform=android");
                    out.flush();
                    BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];
                    int length = 0;
                    // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                    while ((length = in.read(bytes)) != -1) {
                        byteArrayOutputStream.write(bytes, 0, length);
                    }
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                    in.close();
                    out.close();
                    // An empty body ends the request without calling the callback.
                    if (byteArrayOutputStream.size() == 0) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(byteArrayOutputStream.toString("utf-8"));
                    JSONObject response = jsonObject.optJSONObject("response");
                    // Only a status of "0" populates and reports the version; any other status is
                    // ignored. If "response" is absent, optJSONObject returns null and the
                    // resulting exception lands in the catch below.
                    if ("0".equals(jsonObject.optString("status"))) {
                        //正确
                        version.setAppName(response.optString("appName"));
                        // AppVersion keeps only link, ver, verCode and updateNote; the other
                        // setters discard their values.
                        version.setCreateTime(response.optString("createTime"));
                        version.setId(response.optString("id"));
                        version.setLink(response.optString("link"));
                        version.setPackageName(response.optString("packageName"));
                        version.setPlatform(response.optString("platform"));
                        version.setUpdateForce(response.optString("updateForce"));
                        version.setVersion(response.optString("ver"));
                        version.setVersionCode(response.optString("verCode"));
                        version.setUpdateNote(response.optString("updateNote"));
                        notifyVersion(version);
                    }
                } catch (Exception e) {
                    // Network, TLS and JSON failures are only printed; the callback is not called.
                    e.printStackTrace();
                } finally {
                    // Disconnect runs on every path, including the early return for an empty body.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the worker thread, so callbacks that touch views must switch to the main thread
     * themselves.
     */
    public void notifyVersion(AppVersion version) {
        if (callback != null) {
            callback.notice(version);
        }
    }

    /**
     * The listener implementations below are empty, so download and click events have no effect on
     * this class.
     */
    @Override
    public void start() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onButtonClick(int status) {

    }
}
