/*
 * Parcels arrays by writing the length as an int and then each element through the element
 * adapter, and reads them back in the same order. The result array is created reflectively from
 * the stored component class. Reading and writing must use the same element adapter so that the
 * encodings line up.
 */
package paperparcel.internal;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.lang.reflect.Array;

import paperparcel.TypeAdapter;

public final class ArrayAdapter<T> implements TypeAdapter<T[]> {
    private final Class componentClass;
    private final TypeAdapter elementAdapter;
    
    public ArrayAdapter(Class<T> componentClass, TypeAdapter<T> elementAdapter) {
        this.componentClass = componentClass;
        this.elementAdapter = elementAdapter;
    }
    
    @Override // paperparcel.TypeAdapter
    @NonNull
    public T[] readFromParcel(@NonNull Parcel source) {
        int size = source.readInt();
        // Array.newInstance gives the array its real runtime component type, which a generic T[]
        // cannot get directly; a negative size read from a corrupt parcel throws
        // NegativeArraySizeException.
        T[] result = (T[]) ((Object[]) Array.newInstance(this.componentClass, size));
        for (int i = 0; i < size; i++) {
            result[i] = (T) this.elementAdapter.readFromParcel(source);
        }
        return result;
    }
    
    @Override // paperparcel.TypeAdapter
    public void writeToParcel(@NonNull T[] value, @NonNull Parcel dest, int flags) {
        int size = value.length;
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            T item = value[i];
            this.elementAdapter.writeToParcel(item, dest, flags);
        }
    }
}
