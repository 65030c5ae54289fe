// Stand-in for Realm's RealmModel (realm-android-library not usable on this JVM): the type of the objects a Realm keeps.
package io.realm;

public interface RealmModel {
}
