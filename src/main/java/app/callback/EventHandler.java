/*
 * Declares one inject overload per source type; the compile-time type of the argument picks which
 * implementation method runs.
 */
package app.callback;

import app.base.mvp.BaseActivity;
import app.base.mvp.BaseAppCompatActivity;
import app.base.mvp.CompleteEvent;

/**
 * <p>事件调用</p>
 */

public interface EventHandler {

    void inject(BaseActivity source);

    void inject(CompleteEvent source);

    void inject(BaseAppCompatActivity source);

}
