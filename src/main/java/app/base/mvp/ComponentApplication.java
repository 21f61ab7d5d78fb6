package app.base.mvp;

import android.app.Application;

/**
 * An application that owns the app-wide component. Screens reach it through
 * getApplicationComponent() on their base class, which casts getApplication() to this type.
 *
 * @param <C> the component type, for this app AppComponent
 */
public abstract class ComponentApplication<C> extends Application {

    /**
     * The component built by the application; null until the application has built it.
     */
    public abstract C getComponent();
}
