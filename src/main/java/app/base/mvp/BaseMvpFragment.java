package app.base.mvp;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * A framework fragment (the main screen adds its tab pages through android.app.FragmentManager)
 * that is the view of a presenter, with the same helpers as BaseAppCompatActivity.
 *
 * <p>The presenter from getPresenter() is attached in onCreate, after Fragment's own onCreate, and
 * detached in onDestroy. The fragment is attached to its activity by then, so getPresenter() can
 * reach the application's component, and the presenter is ready before onCreateView, where the
 * pages make their first requests. It stays attached while only the fragment's view is destroyed
 * and re-created (hidden tabs, back stack).
 *
 * @param <V> the view type, implemented by the fragment
 * @param <P> the presenter type
 */
public abstract class BaseMvpFragment<V extends ReLoginView, P extends BasePresenter<V>>
        extends Fragment {

    public ProgressDialog mProgressDialog;

    /**
     * The presenter attached in onCreate; the one detached in onDestroy.
     */
    public P mAttachedPresenter;

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAttachedPresenter = getPresenter();
        if (mAttachedPresenter != null) {
            mAttachedPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (mAttachedPresenter != null) {
            mAttachedPresenter.detachView();
            mAttachedPresenter = null;
        }
        dismissProgressDialog();
        mProgressDialog = null;
        super.onDestroy();
    }

    /**
     * The hosting activity; null while the fragment is not attached.
     */
    public Context context() {
        return getActivity();
    }

    /**
     * The component the application built, for the page to cast to AppComponent.
     */
    public Object getApplicationComponent() {
        return ((ComponentApplication) getActivity().getApplication()).getComponent();
    }

    public void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    private void showToast(String message, int duration) {
        Activity activity = getActivity();
        if (TextUtils.isEmpty(message) || activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, message, duration).show();
    }

    /**
     * Shows the page's progress dialog, or updates its texts if it is already showing. A null
     * listener makes the dialog not cancelable by the user.
     */
    public void showProgressDialog(String title, String message,
                                   DialogInterface.OnCancelListener cancelListener) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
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
     * Starts or stops the refresh spinner, posted to the layout so that it also shows when
     * switched on before the first layout pass.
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
}
