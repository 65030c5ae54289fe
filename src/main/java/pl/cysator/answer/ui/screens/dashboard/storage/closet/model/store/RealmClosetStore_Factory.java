/*
 * Factory for RealmClosetStore built on dagger.internal.Factory. create returns one shared factory
 * instance, while get, provideInstance and newRealmClosetStore each build a new store through its
 * empty constructor.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.model.store;

import dagger.internal.Factory;

public final class RealmClosetStore_Factory implements Factory<RealmClosetStore> {
  private static final RealmClosetStore_Factory INSTANCE = new RealmClosetStore_Factory();

  @Override
  public RealmClosetStore get() {
    return provideInstance();
  }

  public static RealmClosetStore provideInstance() {
    return new RealmClosetStore();
  }

  public static RealmClosetStore_Factory create() {
    return INSTANCE;
  }

  public static RealmClosetStore newRealmClosetStore() {
    return new RealmClosetStore();
  }
}
