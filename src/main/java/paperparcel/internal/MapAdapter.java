/*
 * Parcels a map as its entry count followed by alternating key and value encodings. It rebuilds
 * the map as a LinkedHashMap, which keeps the entries in the order they were written.
 */
package paperparcel.internal;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import paperparcel.TypeAdapter;

public final class MapAdapter<K, V> implements TypeAdapter<Map<K, V>> {
    private final TypeAdapter keyAdapter;
    private final TypeAdapter valueAdapter;
    
    public MapAdapter(TypeAdapter<K> keyAdapter, TypeAdapter<V> valueAdapter) {
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
    }
    
    @Override // paperparcel.TypeAdapter
    @NonNull
    public Map<K, V> readFromParcel(@NonNull Parcel source) {
        int size = source.readInt();
        Map<K, V> result = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Key and value must be read in the order writeToParcel wrote them; swapping the calls
            // would shift every later read. If two decoded keys are equal, the later value
            // replaces the earlier one and the map ends up smaller than size.
            K key = (K) this.keyAdapter.readFromParcel(source);
            V value = (V) this.valueAdapter.readFromParcel(source);
            result.put(key, value);
        }
        return result;
    }
    
    @Override // paperparcel.TypeAdapter
    public void writeToParcel(@NonNull Map<K, V> value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.size());
        for (Map.Entry<K, V> entry : value.entrySet()) {
            this.keyAdapter.writeToParcel(entry.getKey(), dest, flags);
            this.valueAdapter.writeToParcel(entry.getValue(), dest, flags);
        }
    }
}
