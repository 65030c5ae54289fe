/*
 * Mutable holder that ties a size attribute to the id of the variant offering it and a product
 * count for that variant.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model.entities;

public class SizeVariantAttribute {
    private SizeAttribute sizeAttribute;
    private int variantId;
    private int productCount;

    public SizeVariantAttribute(SizeAttribute sizeAttribute, int variantId, int productCount) {
        this.sizeAttribute = sizeAttribute;
        this.variantId = variantId;
        this.productCount = productCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public SizeAttribute getSizeAttribute() {
        return sizeAttribute;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setSizeAttribute(SizeAttribute sizeAttribute) {
        this.sizeAttribute = sizeAttribute;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
