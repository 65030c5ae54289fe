// Stand-in for Realm's RealmObjectProxy (realm-android-library not usable on this JVM): the type of Realm's generated proxies. This in-memory store keeps the model classes themselves and makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
