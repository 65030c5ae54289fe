package pl.cysator.answer.ui.screens.dashboard.board.leftDrawer.model.entities;

import pl.cysator.answer.communication.internal.model.enums.BrandType;

public enum MainCategoryType {
    HER("Woman"),
    HIM("Man"),
    CHILD("Child");

    private String categoryName;

    MainCategoryType(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Brand types other than WOMAN, MEN and CHILD map to null. A null type throws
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
