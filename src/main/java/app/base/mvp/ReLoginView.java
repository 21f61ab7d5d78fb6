package app.base.mvp;

/**
 * The least a presenter's view must do: show and hide a loading state, show an error text, and
 * send the user back to the login screen when the server no longer accepts the session
 * (CommonErrorSubscriber calls forceToReLogin for status 999).
 */
public interface ReLoginView {

    void forceToReLogin(String message);

    void hideLoadingView();

    void showErrorMessage(String message);

    void showLoadingView();
}
