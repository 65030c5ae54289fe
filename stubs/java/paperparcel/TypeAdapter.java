// Stand-in for paperparcel's TypeAdapter (not served): the interface the in-tree paperparcel.internal adapters implement.
package paperparcel;

import android.os.Parcel;

import androidx.annotation.NonNull;

public interface TypeAdapter<T> {

    T readFromParcel(@NonNull Parcel source);

    void writeToParcel(T value, @NonNull Parcel dest, int flags);
}
