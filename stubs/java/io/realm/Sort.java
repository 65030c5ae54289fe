// Stand-in for Realm's Sort (realm-android-library not usable on this JVM): the order of a sorted query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
