/*
 * Parcels any collection as its size followed by its elements in iteration order, and always reads
 * it back as an ArrayList, so the original collection type is not kept.
 */
package paperparcel.internal;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import paperparcel.TypeAdapter;

public final class CollectionAdapter<T> implements TypeAdapter<Collection<T>> {
    private final TypeAdapter elementAdapter;
    
    public CollectionAdapter(TypeAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }
    
    @Override // paperparcel.TypeAdapter
    @NonNull
    public Collection<T> readFromParcel(@NonNull Parcel source) {
        int size = source.readInt();
        // size is only the initial capacity, and a size of 0 yields an empty list; duplicates are
        // kept as written, because a list accepts them.
        Collection<T> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            T item = (T) this.elementAdapter.readFromParcel(source);
            result.add(item);
        }
        return result;
    }
    
    @Override // paperparcel.TypeAdapter
    public void writeToParcel(@NonNull Collection<T> value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.size());
        for (T item : value) {
            this.elementAdapter.writeToParcel(item, dest, flags);
        }
    }
}
