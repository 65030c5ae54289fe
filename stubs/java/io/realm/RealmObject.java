// Stand-in for Realm's RealmObject (realm-android-library not usable on this JVM): base class of the kept models; deleteFromRealm takes the object out of the in-memory store that keeps it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        RealmStore.get().delete(this);
    }
}
