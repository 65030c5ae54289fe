// Stand-in for Realm's Realm (realm-android-library not usable on this JVM): a Realm over an in-memory store that really keeps the models given to it within this process, with queries, transactions (undone when they throw) and copies.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    /**
     * Asynchronous transactions run one after another on this thread, as Realm's do off the
     * caller's thread.
     */
    private static final ExecutorService ASYNC_TRANSACTIONS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transactions");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmStore store = RealmStore.get();

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Each call returns a new instance sharing the one store, whereas Realm caches an instance per
     * thread and counts its references.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(modelClass);
    }

    /**
     * Runs the transaction while no other can change the store. A transaction that throws leaves
     * the objects stored as they were before it.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            Map<Class<?>, List<RealmModel>> before = store.snapshotAll();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.restore(before);
                throw e;
            }
        }
    }

    /**
     * Returns nothing here, whereas Realm returns a RealmAsyncTask that can cancel the
     * transaction.
     */
    public void executeTransactionAsync(Transaction transaction) {
        ASYNC_TRANSACTIONS.execute(() -> new Realm().executeTransaction(transaction));
    }

    /**
     * Needs no write transaction here, whereas Realm throws IllegalStateException outside one.
     */
    public void insertOrUpdate(RealmModel object) {
        store.store(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        synchronized (store) {
            for (RealmModel object : objects) {
                store.store(object);
            }
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.store(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.detachedCopy(object));
        }
        return copies;
    }

    /**
     * The store outlives its Realm instances, so closing one keeps every object.
     */
    @Override
    public void close() {
    }
}
