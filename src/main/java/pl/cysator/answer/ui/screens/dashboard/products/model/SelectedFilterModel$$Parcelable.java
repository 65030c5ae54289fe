/*
 * Writes a SelectedFilterModel into an Android Parcel and rebuilds it, using the same scheme as
 * ProductQueryModel$$Parcelable. An identity int comes first, then the fields in one fixed order
 * that write and read share. Nullable Booleans carry a -1 or 1 marker before their value, gender
 * travels as its enum constant name, and the strings use writeString and readString. Each
 * writeToParcel and createFromParcel call starts its own IdentityCollection.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public class SelectedFilterModel$$Parcelable implements Parcelable, ParcelWrapper<SelectedFilterModel> {

    /**
     * Entry point Android uses to unparcel. The rebuilt model is wrapped again, so callers obtain
     * it through getParcel.
     */
    public static final Creator<SelectedFilterModel$$Parcelable> CREATOR = new Creator<SelectedFilterModel$$Parcelable>() {

        @Override
        public SelectedFilterModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new SelectedFilterModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SelectedFilterModel$$Parcelable[] newArray(int size) {
            return new SelectedFilterModel$$Parcelable[size];
        }
    };

    private SelectedFilterModel parcelModel;

    public SelectedFilterModel$$Parcelable(SelectedFilterModel parcelModel) {
        this.parcelModel = parcelModel;
    }

    @Override
    public SelectedFilterModel getParcel() {
        return parcelModel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(parcelModel, parcel, flags, new IdentityCollection());
    }

    /**
     * If identityMap already knows this model, only its identity int is written, and read will
     * return the earlier instance. Otherwise the identity is assigned and every field follows.
     * Reordering anything here without making the same change in read shifts every later field.
     */
    public static void write(SelectedFilterModel model, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(model);
            parcel.writeInt(identity);
            // A false saleLink writes 1 then 0, while null writes only -1. The reader must
            // therefore check the marker before it reads a value.
            if (model.getSaleLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getSaleLink() ? 1 : 0);
            }
            MainCategoryType gender = model.getGender();
            // A null gender writes a null string, which read maps back to null instead of calling
            // Enum.valueOf.
            parcel.writeString(gender == null ? null : gender.name());
            parcel.writeString(model.getSeoCmsPage());
            parcel.writeString(model.getUrlParams());
            parcel.writeString(model.getPseudocategorySlug());
            if (model.getSportLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getSportLink() ? 1 : 0);
            }
            if (model.getPremiumLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getPremiumLink() ? 1 : 0);
            }
            if (model.isRawCategoryItem() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isRawCategoryItem() ? 1 : 0);
            }
            parcel.writeString(model.getBrand());
            parcel.writeString(model.getCategorySlug());
            if (model.getLatest() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getLatest() ? 1 : 0);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static SelectedFilterModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
            return (SelectedFilterModel) identityMap.get(identity);
        } else {
            SelectedFilterModel parcelModel;
            int reservedIdentity = identityMap.reserve();
            // The no-argument constructor leaves every field null, so the setter calls below fully
            // determine the restored state.
            parcelModel = new SelectedFilterModel();
            identityMap.put(reservedIdentity, parcelModel);
            int saleLinkMarker = parcel.readInt();
            Boolean saleLink;
            if (saleLinkMarker < 0) {
                saleLink = null;
            } else {
                saleLink = parcel.readInt() == 1;
            }
            parcelModel.setSaleLink(saleLink);
            String genderName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no MainCategoryType
            // constant.
            parcelModel.setGender(genderName == null ? null : (MainCategoryType) Enum.valueOf(MainCategoryType.class, genderName));
            parcelModel.setSeoCmsPage(parcel.readString());
            parcelModel.setUrlParams(parcel.readString());
            parcelModel.setPseudocategorySlug(parcel.readString());
            int sportLinkMarker = parcel.readInt();
            Boolean sportLink;
            if (sportLinkMarker < 0) {
                sportLink = null;
            } else {
                sportLink = parcel.readInt() == 1;
            }
            parcelModel.setSportLink(sportLink);
            int premiumLinkMarker = parcel.readInt();
            Boolean premiumLink;
            if (premiumLinkMarker < 0) {
                premiumLink = null;
            } else {
                premiumLink = parcel.readInt() == 1;
            }
            parcelModel.setPremiumLink(premiumLink);
            int rawCategoryItemMarker = parcel.readInt();
            Boolean rawCategoryItem;
            if (rawCategoryItemMarker < 0) {
                rawCategoryItem = null;
            } else {
                // A non-negative marker is always followed by exactly one value int, and only 1
                // decodes to true.
                rawCategoryItem = parcel.readInt() == 1;
            }
            parcelModel.setRawCategoryItem(rawCategoryItem);
            parcelModel.setBrand(parcel.readString());
            parcelModel.setCategorySlug(parcel.readString());
            int latestMarker = parcel.readInt();
            Boolean latest;
            if (latestMarker < 0) {
                latest = null;
            } else {
                latest = parcel.readInt() == 1;
            }
            parcelModel.setLatest(latest);
            identityMap.put(identity, parcelModel);
            return parcelModel;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
