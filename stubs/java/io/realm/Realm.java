// Stand-in for Realm (native library, not usable here): the app only opens the default instance and never queries it.
package io.realm;

import android.content.Context;

public class Realm {
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }
}
