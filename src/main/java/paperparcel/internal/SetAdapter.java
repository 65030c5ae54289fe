/*
 * Parcels a set as its size and its elements in iteration order, and rebuilds a LinkedHashSet so
 * that this order survives the round trip.
 */
package paperparcel.internal;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

import paperparcel.TypeAdapter;

public final class SetAdapter<T> implements TypeAdapter<Set<T>> {
    private final TypeAdapter elementAdapter;
    
    public SetAdapter(TypeAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }
    
    @Override // paperparcel.TypeAdapter
    @NonNull
    public Set<T> readFromParcel(@NonNull Parcel source) {
        int size = source.readInt();
        Set<T> result = new LinkedHashSet<>(size);
        for (int i = 0; i < size; i++) {
            T item = (T) this.elementAdapter.readFromParcel(source);
            // add ignores an element equal to one already read, so if decoded elements collide the
            // result holds fewer than size entries.
            result.add(item);
        }
        return result;
    }
    
    @Override // paperparcel.TypeAdapter
    public void writeToParcel(@NonNull Set<T> value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.size());
        for (T item : value) {
            this.elementAdapter.writeToParcel(item, dest, flags);
        }
    }
}
