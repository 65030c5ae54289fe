/*
 * A family of hit builders, all extending HitBuilder, which extends XObject, so each is either
 * wrapped around an XBox or created with a null base. HitBuilder is generic in XT, the type its
 * chained setters return. The subclasses here extend the raw HitBuilder, so inherited setters hand
 * back HitBuilder, while their own setters return the concrete type. Every method, static cast
 * helper and build throws RuntimeException, so only the constructors complete.
 */
package org.norvevik.g.analytics;

import java.util.Map;

import org.norvevik.g.analytics.ecommerce.Product;
import org.norvevik.g.analytics.ecommerce.ProductAction;
import org.norvevik.g.analytics.ecommerce.Promotion;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class HitBuilders extends XObject {

    /**
     * Wraps an existing XBox through the XObject base; the no-argument form below passes null
     * instead.
     */
    public HitBuilders(XBox from) {
        super(from);
    }

    public HitBuilders() {
        super(null);
    }

    /**
     * The static cast helpers here and in each nested builder throw RuntimeException for any
     * argument, null included, so they cannot serve as type checks.
     */
    public static HitBuilders dynamicCast(Object object) {
        throw new RuntimeException("Not Supported");
    }

    public static boolean isInstance(Object object) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * XT is bounded by the raw HitBuilder, and each chaining method returns XT, so a subclass
     * declared as HitBuilder of itself would get its own type back from these setters.
     */
    public static class HitBuilder<XT extends HitBuilder> extends XObject {

        public HitBuilder(XBox from) {
            super(from);
        }

        /**
         * Protected, so code outside this package that is not a subclass can only create a base
         * HitBuilder from an XBox.
         */
        protected HitBuilder() {
            super(null);
        }

        public static HitBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public XT addImpression(Product product, String impressionList) {
            throw new RuntimeException("Not Supported");
        }

        public XT addProduct(Product product) {
            throw new RuntimeException("Not Supported");
        }

        public XT addPromotion(Promotion promotion) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Declared to return a String-to-String map but throws RuntimeException, so a chain ending
         * here never yields a map.
         */
        public Map<String, String> build() {
            throw new RuntimeException("Not Supported");
        }

        protected String get(String paramName) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Final, so subclasses cannot change how one parameter is set; like setAll below, it
         * throws RuntimeException on every call.
         */
        public final XT set(String paramName, String paramValue) {
            throw new RuntimeException("Not Supported");
        }

        public final XT setAll(Map<String, String> params) {
            throw new RuntimeException("Not Supported");
        }

        public XT setCampaignParamsFromUrl(String urlParams) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * The int index and the value are never read: the body throws RuntimeException before any
         * range check could apply, and setCustomMetric below behaves the same.
         */
        public XT setCustomDimension(int cdn, String dimension) {
            throw new RuntimeException("Not Supported");
        }

        public XT setCustomMetric(int cmn, float metric) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Protected, so only subclasses and this package can set the hit type; it throws just as
         * the public setters do.
         */
        protected XT setHitType(String hitType) {
            throw new RuntimeException("Not Supported");
        }

        public XT setNewSession() {
            throw new RuntimeException("Not Supported");
        }

        public XT setNonInteraction(boolean nonInteraction) {
            throw new RuntimeException("Not Supported");
        }

        public XT setProductAction(ProductAction productAction) {
            throw new RuntimeException("Not Supported");
        }

        public XT setPromotionAction(String promoAction) {
            throw new RuntimeException("Not Supported");
        }
    }

    /**
     * Extends the raw HitBuilder, so inherited setters such as set and addProduct return
     * HitBuilder rather than AppViewBuilder; it adds only constructors and the throwing cast
     * helpers.
     */
    public static class AppViewBuilder extends HitBuilder {

        public AppViewBuilder(XBox from) {
            super(from);
        }

        public AppViewBuilder() {
            super(null);
        }

        public static AppViewBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }
    }

    public static class ExceptionBuilder extends HitBuilder {
        public ExceptionBuilder(XBox from) {
            super(from);
        }

        public ExceptionBuilder() {
            super(null);
        }

        public static ExceptionBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Returns ExceptionBuilder directly, keeping the concrete type in a chain where inherited
         * setters would not; it throws RuntimeException.
         */
        public ExceptionBuilder setDescription(String description) {
            throw new RuntimeException("Not Supported");
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            throw new RuntimeException("Not Supported");
        }
    }

    public static class EventBuilder extends HitBuilder {
        public EventBuilder(XBox from) {
            super(from);
        }

        public EventBuilder() {
            super(null);
        }

        /**
         * The category and action arguments are discarded; the object gets a null XObject base,
         * the same as from the no-argument constructor.
         */
        public EventBuilder(String category, String action) {
            super(null);
        }

        public static EventBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public EventBuilder setAction(String action) {
            throw new RuntimeException("Not Supported");
        }

        public EventBuilder setCategory(String category) {
            throw new RuntimeException("Not Supported");
        }

        public EventBuilder setLabel(String label) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Any long value, zero or negative included, reaches only a RuntimeException.
         */
        public EventBuilder setValue(long value) {
            throw new RuntimeException("Not Supported");
        }
    }

    /**
     * Same shape as AppViewBuilder: constructors plus throwing cast helpers, with every setter
     * inherited from the raw HitBuilder.
     */
    public static class ScreenViewBuilder extends HitBuilder {

        public ScreenViewBuilder(XBox from) {
            super(from);
        }

        public ScreenViewBuilder() {
            super(null);
        }

        public static ScreenViewBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }
    }

    public static class ItemBuilder extends HitBuilder {

        public ItemBuilder(XBox from) {
            super(from);
        }

        public ItemBuilder() {
            super(null);
        }

        public static ItemBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setCategory(String category) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setCurrencyCode(String currencyCode) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setName(String name) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * The price here, a double, and the quantity below, a long, are never stored, since both
         * setters throw RuntimeException.
         */
        public ItemBuilder setPrice(double price) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setQuantity(long quantity) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setSku(String sku) {
            throw new RuntimeException("Not Supported");
        }

        public ItemBuilder setTransactionId(String transactionId) {
            throw new RuntimeException("Not Supported");
        }
    }

    /**
     * Its own setters return SocialBuilder, but after an inherited setter such as set the chain
     * holds a HitBuilder, and SocialBuilder methods no longer compile on it without a cast.
     */
    public static class SocialBuilder extends HitBuilder {

        public SocialBuilder(XBox from) {
            super(from);
        }

        public SocialBuilder() {
            super(null);
        }

        public static SocialBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public SocialBuilder setAction(String action) {
            throw new RuntimeException("Not Supported");
        }

        public SocialBuilder setNetwork(String network) {
            throw new RuntimeException("Not Supported");
        }

        public SocialBuilder setTarget(String target) {
            throw new RuntimeException("Not Supported");
        }
    }

    public static class TimingBuilder extends HitBuilder {

        public TimingBuilder(XBox from) {
            super(from);
        }

        public TimingBuilder() {
            super(null);
        }

        /**
         * The category, variable and value are dropped, leaving a builder no different from one
         * made by the no-argument constructor.
         */
        public TimingBuilder(String category, String variable, long value) {
            super(null);
        }

        public static TimingBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * setCategory and setVariable take the same values as the three-argument constructor, but
         * neither path stores them.
         */
        public TimingBuilder setCategory(String category) {
            throw new RuntimeException("Not Supported");
        }

        public TimingBuilder setLabel(String label) {
            throw new RuntimeException("Not Supported");
        }

        public TimingBuilder setValue(long value) {
            throw new RuntimeException("Not Supported");
        }

        public TimingBuilder setVariable(String variable) {
            throw new RuntimeException("Not Supported");
        }
    }

    /**
     * Every setter here, setTransactionId included, returns TransactionBuilder in its signature
     * but throws RuntimeException when called.
     */
    public static class TransactionBuilder extends HitBuilder {

        public TransactionBuilder(XBox from) {
            super(from);
        }

        public TransactionBuilder() {
            super(null);
        }

        public static TransactionBuilder dynamicCast(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public static boolean isInstance(Object object) {
            throw new RuntimeException("Not Supported");
        }

        public TransactionBuilder setAffiliation(String affiliation) {
            throw new RuntimeException("Not Supported");
        }

        public TransactionBuilder setCurrencyCode(String currencyCode) {
            throw new RuntimeException("Not Supported");
        }

        /**
         * Revenue, shipping and tax arrive as double rather than as exact decimal amounts; none is
         * kept, since each setter throws.
         */
        public TransactionBuilder setRevenue(double revenue) {
            throw new RuntimeException("Not Supported");
        }

        public TransactionBuilder setShipping(double shipping) {
            throw new RuntimeException("Not Supported");
        }

        public TransactionBuilder setTax(double tax) {
            throw new RuntimeException("Not Supported");
        }

        public TransactionBuilder setTransactionId(String transactionId) {
            throw new RuntimeException("Not Supported");
        }
    }
}
