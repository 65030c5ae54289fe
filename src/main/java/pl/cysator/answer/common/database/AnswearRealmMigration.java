/*
 * Realm calls migrate when the stored schema version differs from the configured one; this
 * implementation changes nothing, so stored classes keep their schema.
 */
package pl.cysator.answer.common.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration of the stored classes between schema versions. Nothing in this source tree records a
 * schema change, so there is no step to run; data of an unknown older version is dropped through
 * the configuration's deleteRealmIfMigrationNeeded.
 */
public class AnswearRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
