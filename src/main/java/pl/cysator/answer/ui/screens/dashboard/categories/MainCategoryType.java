package pl.cysator.answer.ui.screens.dashboard.categories;

import pl.cysator.answer.communication.internal.model.enums.BrandType;

public enum MainCategoryType {
    HER("Woman"),
    HIM("Man"),
    CHILD("Child"),
    HOME("Home");

    private String categoryName;

    MainCategoryType(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Each brand type maps to the category of the same audience. A null type throws
     * NullPointerException in the switch.
     */
    public static MainCategoryType fromBrandType(BrandType type) {
        switch (type) {
            case WOMAN:
                return HER;
            case MEN:
                return HIM;
            case CHILD:
                return CHILD;
            case HOME:
                return HOME;

            default:
                return null;
        }
    }

    /**
     * Returns the display name, such as "Woman", rather than the constant name.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
