// Stand-in for Realm (native library, not usable here): database configuration; only its builder is used.
package io.realm;

public class RealmConfiguration {
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(boolean deleteRealmIfMigrationNeeded) {
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private boolean deleteRealmIfMigrationNeeded;

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(deleteRealmIfMigrationNeeded);
        }
    }
}
