// Part of the Realm stand-in (realm-android-library not usable on this JVM): the in-memory store that keeps the models of this process, a list per class, one object per primary key where the class has an @PrimaryKey field.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {

    private static final RealmStore INSTANCE = new RealmStore();

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();

    private RealmStore() {
    }

    static RealmStore get() {
        return INSTANCE;
    }

    synchronized List<RealmModel> table(Class<?> modelClass) {
        return tables.computeIfAbsent(modelClass, key -> new ArrayList<>());
    }

    /**
     * The objects of one class, in the order they were first stored.
     */
    synchronized List<RealmModel> snapshot(Class<?> modelClass) {
        return new ArrayList<>(table(modelClass));
    }

    synchronized Map<Class<?>, List<RealmModel>> snapshotAll() {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<Class<?>, List<RealmModel>> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }

    synchronized void delete(Object object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(stored -> stored == object);
        }
    }

    synchronized void deleteAll(Collection<?> objects) {
        for (Object object : objects) {
            delete(object);
        }
    }

    /**
     * Stores a copy of the object, and of the models it links to. An object whose primary key is
     * already stored updates the stored one, which stays the same instance. Returns the stored
     * object.
     */
    synchronized <E> E store(E object) {
        return store(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        List<RealmModel> table = table(object.getClass());
        for (RealmModel stored : table) {
            if (stored == object) {
                return object;
            }
        }
        Field primaryKey = primaryKeyField(object.getClass());
        E target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmModel stored : table) {
                if (Objects.equals(read(primaryKey, stored), key)) {
                    target = (E) stored;
                    break;
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance((Class<E>) object.getClass());
        }
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            write(field, target, copyValue(read(field, object), done, true));
        }
        if (isNew) {
            table.add((RealmModel) target);
        }
        return target;
    }

    /**
     * A copy that no store keeps, with copies of the models it links to.
     */
    synchronized <E> E detachedCopy(E object) {
        return detachedCopy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E detachedCopy(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = newInstance((Class<E>) object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            write(field, copy, copyValue(read(field, object), done, false));
        }
        return copy;
    }

    private Object copyValue(Object value, IdentityHashMap<Object, Object> done, boolean toStore) {
        if (value instanceof RealmModel) {
            return toStore ? store(value, done) : detachedCopy(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, toStore));
            }
            return list;
        }
        return value;
    }

    static Field primaryKeyField(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + modelClass.getSimpleName() + "'.");
    }

    /**
     * The stored fields of a model: its own and its superclasses' up to RealmObject, less static
     * and transient ones.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields annotated @Ignore are still kept and copied here, unlike Realm, which
                // skips them just as it skips static and transient ones.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> modelClass) {
        try {
            java.lang.reflect.Constructor<E> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a constructor without arguments: " + modelClass, e);
        }
    }
}
