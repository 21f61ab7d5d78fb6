// Stand-in for Realm (native library, not usable here): marker interface for stored classes.
package io.realm;

public interface RealmModel {
}
