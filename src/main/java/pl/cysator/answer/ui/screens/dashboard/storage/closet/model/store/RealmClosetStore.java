/*
 * Persists closet products in Realm and exposes them as RxJava Observables. Writes turn a
 * ClosetProductModel and its variant list into a RealmClosetProduct with ProductVariantObject
 * children inside a transaction. Reads query all stored products and map them back into models
 * with SimpleVariantModel lists. Entries are found for removal and update by their
 * defaultVariantId field, which holds the model's chosen variant id. removeProduct and
 * updateProduct finish their synchronous transaction and then return loadCloset, so subscribers
 * see the closet after the write.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.model.store;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.common.database.ProductVariantObject;
import pl.cysator.answer.common.database.RealmClosetProduct;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ColorAttribute;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.Price;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.SizeAttribute;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.model.ClosetProductModel;
import pl.cysator.answer.ui.screens.dashboard.storage.model.SimpleVariantModel;

import rx.Emitter;
import rx.Observable;

public class RealmClosetStore {

    public static final String TAG = "RealmClosetStore";

    /**
     * Empty constructor marked for injection so the factory can build the store.
     */
    @Inject
    public RealmClosetStore() {
    }

    /**
     * Maps stored products to models, one per product, rebuilding each variant as a
     * SimpleVariantModel. count is fixed at 1, and maxCount is 1 when the variant is available and
     * 0 otherwise. So an unavailable variant carries a max of zero.
     */
    @NonNull
    private List<ClosetProductModel> toClosetModels(List<RealmClosetProduct> products) {
        List<ClosetProductModel> models = new ArrayList<>();
        for (RealmClosetProduct realmClosetProduct : products) {
            ClosetProductModel closetProductModel = new ClosetProductModel(realmClosetProduct.getDefaultVariantId(), realmClosetProduct.getProductId(), realmClosetProduct.getName(), realmClosetProduct.getBrand());
            List<SimpleVariantModel> closetVariants = new ArrayList<>();
            for (ProductVariantObject variantObject : realmClosetProduct.getProductVariantsList()) {
                SizeAttribute sizeAttribute = new SizeAttribute(variantObject.getSizeId(), variantObject.getSizeName());
                ColorAttribute colorAttribute = new ColorAttribute(variantObject.getColorId(), variantObject.getColorName(), variantObject.getColorUrl());
                Price price = new Price(variantObject.getPriceRegular(), variantObject.getPriceSale(), variantObject.isOnSale());
                SimpleVariantModel simpleVariantModel = new SimpleVariantModel(sizeAttribute, colorAttribute, 1, variantObject.isAvailable() ? 1 : 0, variantObject.getVariantId(), price, variantObject.getProductImageUrl(), variantObject.isAvailable());
                closetVariants.add(simpleVariantModel);
            }
            closetProductModel.setVariantModelList(closetVariants);
            models.add(closetProductModel);
        }
        return models;
    }

    /**
     * Reverse of the variant mapping: each SimpleVariantModel becomes a ProductVariantObject
     * carrying its ids, color and size names, the color attribute's getColor value, image URL,
     * prices and availability. count and maxCount are not stored and are rebuilt on load.
     */
    private RealmList<ProductVariantObject> toRealmVariants(List<SimpleVariantModel> variantModels) {
        RealmList<ProductVariantObject> list = new RealmList<>();
        for (SimpleVariantModel variantModel : variantModels) {
            Price price = variantModel.getPrice();
            ProductVariantObject productVariantObject = new ProductVariantObject(variantModel.getVariantId(), variantModel.getColorAttribute().getId(), variantModel.getColorAttribute().getName(), variantModel.getColorAttribute().getColor(), variantModel.getSizeAttribute().getId(), variantModel.getSizeAttribute().getName(), variantModel.getImageUrl(), price.getPriceRegular(), price.getPriceSale(), price.isOnSale(), variantModel.isAvailable());
            list.add(productVariantObject);
        }
        return list;
    }

    /**
     * Builds a fresh RealmClosetProduct and relies on copyToRealmOrUpdate, so an existing row with
     * the same primary key is overwritten rather than added twice. Must be called inside a
     * transaction.
     */
    private void saveProduct(ClosetProductModel closetProductModel, Realm realm) {
        RealmClosetProduct realmClosetProduct = new RealmClosetProduct();
        realmClosetProduct.setProductId(closetProductModel.getProductId());
        realmClosetProduct.setBrand(closetProductModel.getBrand());
        realmClosetProduct.setDefaultVariantId(closetProductModel.getVariationId());
        realmClosetProduct.setProductVariantsList(toRealmVariants(closetProductModel.getVariantModelList()));
        realmClosetProduct.setName(closetProductModel.getName());
        realm.copyToRealmOrUpdate(realmClosetProduct);
    }

    /**
     * Runs inside the transaction opened by queryCloset, so the models are built and emitted
     * before the Realm is closed. It emits exactly one list and then completes.
     */
    private void emitCloset(Emitter emitter, Realm realm) {
        List<RealmClosetProduct> list = realm.where(RealmClosetProduct.class).findAll();
        List<ClosetProductModel> models = toClosetModels(list);
        emitter.onNext(models);
        emitter.onCompleted();
    }

    /**
     * Opens and closes a Realm per subscription; the emission happens synchronously on the
     * subscribing thread.
     */
    private void queryCloset(Emitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(tmpRealm -> emitCloset(emitter, tmpRealm));
        realm.close();
    }

    /**
     * Deletes every product whose default variant id matches, so zero, one or several entries may
     * go.
     */
    private void deleteByVariantId(Integer variantId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(tmpRealm -> tmpRealm.where(RealmClosetProduct.class).equalTo("defaultVariantId", variantId).findAll().deleteAllFromRealm());
    }

    /**
     * Saves synchronously when called, before anyone subscribes; the returned Observable only
     * replays the same model.
     */
    public Observable<ClosetProductModel> addToCloset(ClosetProductModel closetProductModel) {
        Realm.getDefaultInstance().executeTransaction(tmpRealm -> saveProduct(closetProductModel, tmpRealm));
        Realm.getDefaultInstance().close();
        return Observable.just(closetProductModel);
    }

    /**
     * Deferred: nothing is read until subscription, and each subscription queries Realm again.
     * BUFFER mode holds the single emitted list until the subscriber requests it.
     */
    public Observable<List<ClosetProductModel>> loadCloset() {
        return Observable.fromEmitter(this::queryCloset, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Clears every stored closet product in one transaction.
     */
    public void removeAllProducts() {
        Realm.getDefaultInstance().executeTransaction(tmpRealm -> {
            RealmResults<RealmClosetProduct> closetProducts = tmpRealm.where(RealmClosetProduct.class).findAll();
            closetProducts.deleteAllFromRealm();
        });
    }

    /**
     * Deletes the first entry whose default variant id equals the model's chosen variant, then
     * returns a fresh load of the closet.
     */
    public Observable<List<ClosetProductModel>> removeProduct(ClosetProductModel closetProductModel) {
        Realm.getDefaultInstance().executeTransaction(tmpRealm -> {
            RealmClosetProduct realmClosetProduct = tmpRealm.where(RealmClosetProduct.class).equalTo("defaultVariantId", closetProductModel.getVariationId()).findFirst();
            realmClosetProduct.deleteFromRealm();
        });
        return loadCloset();
    }

    /**
     * Each id is deleted in its own transaction through deleteByVariantId.
     */
    public void removeProducts(List<Integer> idList) {
        for (int i = 0; i < idList.size(); i++) {
            deleteByVariantId(idList.get(i));
        }
    }

    /**
     * Moves the entry stored under oldVariantId to the model's current variant id. Example: with
     * old 5 and new 7, if an entry for 7 already exists the entry for 5 is deleted; otherwise
     * entry 5's default variant id becomes 7. Only the id changes, while name, brand and variants
     * stay as stored.
     */
    public Observable<List<ClosetProductModel>> updateProduct(ClosetProductModel closetProductModel, int oldVariantId) {
        Realm.getDefaultInstance().executeTransaction(tmpRealm -> {
            RealmClosetProduct oldProduct = tmpRealm.where(RealmClosetProduct.class).equalTo("defaultVariantId", oldVariantId).findFirst();
            RealmClosetProduct newProduct = tmpRealm.where(RealmClosetProduct.class).equalTo("defaultVariantId", closetProductModel.getVariationId()).findFirst();
            // The target variant is already stored, so the old entry is dropped instead of duplicated
            if (newProduct != null) {
                oldProduct.deleteFromRealm();
            } else {
                oldProduct.setDefaultVariantId(closetProductModel.getVariationId());
            }
        });
        return loadCloset();
    }
}
