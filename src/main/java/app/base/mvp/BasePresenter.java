package app.base.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view a presenter reports to and the subscriptions of its running requests.
 * BaseMvpActivity and BaseMvpFragment attach the view in onCreate and detach it in onDestroy;
 * detaching unsubscribes every request added through addSubscription, so no result reaches a
 * screen that is gone.
 *
 * @param <V> the view type
 */
public class BasePresenter<V extends ReLoginView> {

    public V mView;

    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Drops the view and unsubscribes the running requests. The composite is cleared, not
     * unsubscribed, so the presenter can be attached again and take new subscriptions.
     */
    public void detachView() {
        mView = null;
        mCompositeSubscription.clear();
    }

    /**
     * The attached view, or null when none is attached.
     */
    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Keeps the subscription until the view is detached, when it is unsubscribed.
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            mCompositeSubscription.add(subscription);
        }
    }
}
