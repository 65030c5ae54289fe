// Stand-in for Realm's RealmResults (realm-android-library not usable on this JVM): the stored objects a query found, in its order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Takes every object found out of the store. Returns whether there was any.
     */
    public boolean deleteAllFromRealm() {
        // No write transaction is needed here, unlike Realm, which throws an IllegalStateException
        // when this runs outside one.
        boolean any = !objects.isEmpty();
        RealmStore.get().deleteAll(objects);
        objects.clear();
        return any;
    }
}
