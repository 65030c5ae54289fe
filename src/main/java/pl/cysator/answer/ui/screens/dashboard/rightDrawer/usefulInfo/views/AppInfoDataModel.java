/*
 * An immutable pair of strings, set once in the constructor and read through the two getters.
 * Nothing checks either value, so a null passed in is returned as null.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views;

/**
 * One row of the app info screen: a label and its value.
 */
public class AppInfoDataModel {

    private final String name;
    private final String details;

    public AppInfoDataModel(String name, String details) {
        this.name = name;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }
}
