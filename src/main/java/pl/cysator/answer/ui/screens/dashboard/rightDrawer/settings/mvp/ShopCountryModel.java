/*
 * Holds one shop country row. The name and URL are fixed, and only the checked flag can change,
 * which lets the list mark a single shop.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

/**
 * One shop country row: its name, its shop address and whether it is the checked one.
 */
public class ShopCountryModel {

    private final String name;
    private final String url;
    /**
     * False until setChecked is called.
     */
    private boolean checked;

    public ShopCountryModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
