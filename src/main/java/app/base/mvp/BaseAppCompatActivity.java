package app.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Base of the app's activities: toasts, one progress dialog, the pull-to-refresh spinner, and the
 * application's component.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    public ProgressDialog mProgressDialog;

    public Context context() {
        return this;
    }

    /**
     * The component the application built, for the screen to cast to AppComponent.
     */
    public Object getApplicationComponent() {
        return ((ComponentApplication) getApplication()).getComponent();
    }

    public void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    private void showToast(String message, int duration) {
        if (TextUtils.isEmpty(message) || isFinishing()) {
            return;
        }
        Toast.makeText(this, message, duration).show();
    }

    /**
     * Shows the screen's progress dialog, or updates its texts if it is already showing, so
     * repeated calls never stack dialogs. A null listener makes the dialog not cancelable by the
     * user; with a listener, back cancels it and the listener is told.
     */
    public void showProgressDialog(String title, String message,
                                   DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelListener != null);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnCancelListener(cancelListener);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Starts or stops the refresh spinner. Posted to the layout, because a spinner switched on
     * before the layout is measured would not show.
     */
    public void setRefresh(final boolean refresh, final SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refresh);
            }
        });
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when its window goes would leak the window.
        dismissProgressDialog();
        mProgressDialog = null;
        super.onDestroy();
    }
}
