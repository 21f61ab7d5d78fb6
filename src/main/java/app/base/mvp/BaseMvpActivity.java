package app.base.mvp;

import android.os.Bundle;

/**
 * An activity that is the view of a presenter. The presenter comes from getPresenter(), which the
 * screens build lazily and cache; it is attached to this activity in onCreate and detached in
 * onDestroy.
 *
 * <p>Attach order: the attach runs inside onCreate right after AppCompatActivity's own onCreate.
 * Every screen calls super.onCreate first, so the presenter already exists and has its view
 * before the screen's own onCreate code runs (before setContentView, and before a screen that
 * reads its presenter field directly instead of through getPresenter()). getPresenter() only
 * needs the application's component, which is set before onCreate.
 *
 * @param <V> the view type, implemented by the activity
 * @param <P> the presenter type
 */
public abstract class BaseMvpActivity<V extends ReLoginView, P extends BasePresenter<V>>
        extends BaseAppCompatActivity {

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

    /**
     * Detaches before the activity's own teardown, which also stops the requests the presenter
     * still runs for this screen.
     */
    @Override
    public void onDestroy() {
        if (mAttachedPresenter != null) {
            mAttachedPresenter.detachView();
            mAttachedPresenter = null;
        }
        super.onDestroy();
    }
}
