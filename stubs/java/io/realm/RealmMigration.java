// Stand-in for Realm's RealmMigration (realm-android-library not usable on this JVM): moves stored data to a new schema version. The in-memory store starts empty in every process, so it never holds an older version to migrate.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
