/*
 * Serializes a ProductQueryModel into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call the static write and read. Those two must visit fields in exactly
 * the same order, because the parcel carries no field names. Nullable Boolean and Integer values
 * are prefixed with a marker int, lists with their size, and enums travel as their constant name.
 * ProductsSortingMethod and ProductFilter values are nested parcelables, and a model already
 * written in the same pass is emitted as a single identity int.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.cysator.answer.communication.internal.model.ProductFilter;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public class ProductQueryModel$$Parcelable
        implements Parcelable, ParcelWrapper<pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel> {

    /**
     * Android finds this static field by name to unparcel the wrapper. Each createFromParcel call
     * uses its own IdentityCollection, so identities never carry across separate parcels.
     */
    public static final android.os.Parcelable.Creator<pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel$$Parcelable> CREATOR = new Creator<ProductQueryModel$$Parcelable>() {

        @Override
        public ProductQueryModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductQueryModel$$Parcelable[] newArray(int size) {
            return new pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel$$Parcelable[size];
        }
    };

    /**
     * The wrapped model, returned by getParcel and serialized by writeToParcel.
     */
    private pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel parcelModel;

    public ProductQueryModel$$Parcelable(pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel parcelModel) {
        this.parcelModel = parcelModel;
    }

    @Override
    public pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel getParcel() {
        return parcelModel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(parcelModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity int first. If identityMap already recorded this model during the current
     * pass, nothing else follows, and read resolves the int to the same instance. Otherwise the
     * model is recorded and all fields follow. Any change to the order or encoding here must be
     * mirrored in read, or every later field is read from the wrong position.
     */
    public static void write(pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel model,
            android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(model);
            parcel.writeInt(identity);
            parcel.writeString(model.getBrandName());
            // Nullable Boolean encoding: null writes only -1, true writes 1 then 1, and false
            // writes 1 then 0. read treats any negative marker as null and reads no value int
            // after it.
            if (model.isSaleLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isSaleLink() ? 1 : 0);
            }
            MainCategoryType gender = model.getGender();
            // The enum is stored by constant name. read resolves it with Enum.valueOf, which
            // throws IllegalArgumentException for a name that MainCategoryType lacks.
            parcel.writeString(gender == null ? null : gender.name());
            // pageToLoad comes from the model's Pagination and uses the same marker scheme, with
            // the value itself as the second int; for example, page 3 writes 1 then 3.
            if (model.getPageToLoad() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getPageToLoad());
            }
            // Written as a nested parcelable; read restores it using this class's class loader.
            parcel.writeParcelable(model.getSortingMethod(), flags);
            parcel.writeString(model.getSeoCmsPage());
            parcel.writeString(model.getPseudocategorySlug());
            parcel.writeString(model.getUrlParams());
            // A null pageSize comes back as null, not DEFAULT_PAGE_SIZE, because read passes the
            // decoded value straight to setPageSize.
            if (model.getPageSize() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.getPageSize());
            }
            if (model.isSportLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isSportLink() ? 1 : 0);
            }
            if (model.isPremiumLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isPremiumLink() ? 1 : 0);
            }
            parcel.writeString(model.getCategorySlug());
            // Lists use their size as the marker. Null writes -1; an empty list writes 0 and comes
            // back as an empty ArrayList rather than null; two filters write 2 followed by both
            // parcelables.
            if (model.getCurrentFilters() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getCurrentFilters().size());
                for (ProductFilter productFilter : model.getCurrentFilters()) {
                    parcel.writeParcelable(productFilter, flags);
                }
            }
            if (model.isRawItemType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isRawItemType() ? 1 : 0);
            }
            parcel.writeParcelable(model.getOriginalSortingMethod(), flags);
            // pagesCount is a primitive int, so it is written without a null marker and always
            // occupies exactly one int.
            parcel.writeInt(model.getPagesCount());
            parcel.writeString(model.getSearchQuery());
            if (model.getOriginalFilters() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getOriginalFilters().size());
                for (ProductFilter productFilter : model.getOriginalFilters()) {
                    parcel.writeParcelable(productFilter, flags);
                }
            }
            if (model.isLatest() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.isLatest() ? 1 : 0);
            }
        }
    }

    /**
     * Mirrors write field by field. If the leading identity is already known, the earlier instance
     * is returned. If the collection reports that identity as still reserved, a
     * ParcelerRuntimeException is thrown, because the object would reference itself while it is
     * still under construction.
     */
    @SuppressWarnings("unchecked")
    public static ProductQueryModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel) identityMap.get(identity);
        } else {
            ProductQueryModel parcelModel;
            // The new model is registered under a reserved key before any field is read, so nested
            // reads in this pass can detect it.
            int reservedIdentity = identityMap.reserve();
            parcelModel = new ProductQueryModel();
            identityMap.put(reservedIdentity, parcelModel);
            parcelModel.setBrandName(parcel.readString());
            int saleLinkMarker = parcel.readInt();
            Boolean saleLink;
            if (saleLinkMarker < 0) {
                saleLink = null;
            } else {
                // Only the value 1 decodes to true; any other int after a non-negative marker
                // gives false.
                saleLink = parcel.readInt() == 1;
            }
            parcelModel.setSaleLink(saleLink);
            String genderName = parcel.readString();
            parcelModel.setGender(genderName == null ? null : (MainCategoryType) Enum.valueOf(MainCategoryType.class, genderName));
            int pageToLoadMarker = parcel.readInt();
            Integer pageToLoad;
            if (pageToLoadMarker < 0) {
                pageToLoad = null;
            } else {
                pageToLoad = parcel.readInt();
            }
            parcelModel.setPageToLoad(pageToLoad);
            parcelModel.setSortingMethod(
                    (pl.cysator.answer.communication.internal.model.ProductsSortingMethod) parcel.readParcelable(
                            ProductQueryModel$$Parcelable.class.getClassLoader()));
            parcelModel.setSeoCmsPage(parcel.readString());
            parcelModel.setPseudocategorySlug(parcel.readString());
            parcelModel.setUrlParams(parcel.readString());
            int pageSizeMarker = parcel.readInt();
            Integer pageSize;
            if (pageSizeMarker < 0) {
                pageSize = null;
            } else {
                pageSize = parcel.readInt();
            }
            parcelModel.setPageSize(pageSize);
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
            parcelModel.setCategorySlug(parcel.readString());
            int currentFiltersSize = parcel.readInt();
            List<ProductFilter> currentFilters;
            if (currentFiltersSize < 0) {
                currentFilters = null;
            } else {
                // The size read from the parcel presizes the list. The loop then reads exactly
                // that many filter parcelables, which keeps the stream aligned for the fields that
                // follow.
                currentFilters = new ArrayList<ProductFilter>(currentFiltersSize);
                for (int i = 0; i < currentFiltersSize; i++) {
                    pl.cysator.answer.communication.internal.model.ProductFilter productFilter = (pl.cysator.answer.communication.internal.model.ProductFilter) parcel.readParcelable(
                            ProductQueryModel$$Parcelable.class.getClassLoader());
                    currentFilters.add(productFilter);
                }
            }
            parcelModel.setCurrentFilters(currentFilters);
            int rawItemTypeMarker = parcel.readInt();
            Boolean rawItemType;
            if (rawItemTypeMarker < 0) {
                rawItemType = null;
            } else {
                rawItemType = parcel.readInt() == 1;
            }
            parcelModel.setRawItemType(rawItemType);
            parcelModel.setOriginalSortingMethod(
                    (pl.cysator.answer.communication.internal.model.ProductsSortingMethod) parcel.readParcelable(
                            ProductQueryModel$$Parcelable.class.getClassLoader()));
            parcelModel.setPagesCount(parcel.readInt());
            parcelModel.setSearchQuery(parcel.readString());
            int originalFiltersSize = parcel.readInt();
            List<ProductFilter> originalFilters;
            if (originalFiltersSize < 0) {
                originalFilters = null;
            } else {
                originalFilters = new ArrayList<ProductFilter>(originalFiltersSize);
                for (int i = 0; i < originalFiltersSize; i++) {
                    pl.cysator.answer.communication.internal.model.ProductFilter productFilter = (pl.cysator.answer.communication.internal.model.ProductFilter) parcel.readParcelable(
                            ProductQueryModel$$Parcelable.class.getClassLoader());
                    originalFilters.add(productFilter);
                }
            }
            parcelModel.setOriginalFilters(originalFilters);
            int latestMarker = parcel.readInt();
            Boolean latest;
            if (latestMarker < 0) {
                latest = null;
            } else {
                latest = parcel.readInt() == 1;
            }
            parcelModel.setLatest(latest);
            // Registers the finished model under the identity read from the stream. Later
            // references to that identity in the same pass then resolve to this instance.
            identityMap.put(identity, parcelModel);
            return parcelModel;
        }
    }

    /**
     * Returns 0 because the written content includes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
