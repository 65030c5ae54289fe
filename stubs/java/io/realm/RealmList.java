// Stand-in for Realm's RealmList (realm-android-library not usable on this JVM): a plain list of a model's linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
