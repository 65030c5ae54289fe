// Stand-in for Realm's DynamicRealm (realm-android-library not usable on this JVM): the Realm a migration is given; the in-memory store never runs one.
package io.realm;

public class DynamicRealm {

    DynamicRealm() {
    }
}
