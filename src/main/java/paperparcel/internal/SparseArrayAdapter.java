/*
 * Parcels a SparseArray as its size followed by pairs in index order: the int key is written
 * directly and the value through the value adapter. Reading puts each pair back by key.
 */
package paperparcel.internal;

import android.os.Parcel;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;

public final class SparseArrayAdapter<T> implements TypeAdapter<SparseArray<T>> {
    private final TypeAdapter valueAdapter;
    
    public SparseArrayAdapter(TypeAdapter<T> valueAdapter) {
        this.valueAdapter = valueAdapter;
    }
    
    @Override // paperparcel.TypeAdapter
    @NonNull
    public SparseArray<T> readFromParcel(@NonNull Parcel source) {
        int size = source.readInt();
        SparseArray<T> result = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // The key is read before the value because writeToParcel writes it first.
            int key = source.readInt();
            T value = (T) this.valueAdapter.readFromParcel(source);
            result.put(key, value);
        }
        return result;
    }
    
    @Override // paperparcel.TypeAdapter
    public void writeToParcel(@NonNull SparseArray<T> sparseArray, @NonNull Parcel dest, int flags) {
        int size = sparseArray.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            int key = sparseArray.keyAt(i);
            dest.writeInt(key);
            // Keys in a SparseArray are unique, so a lookup by keyAt(i) returns the value stored
            // at index i.
            T value = sparseArray.get(key);
            this.valueAdapter.writeToParcel(value, dest, flags);
        }
    }
}
