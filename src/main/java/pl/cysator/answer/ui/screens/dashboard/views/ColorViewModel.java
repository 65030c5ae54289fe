/*
 * Carries one color for ColorView: its name, colorVersionId, optional icon URL and hex string, and
 * a mutable selected flag. ColorView reads the flag when painting and changes it through
 * clearSelection and toggleSelection on taps.
 */
package pl.cysator.answer.ui.screens.dashboard.views;

public class ColorViewModel {

  public static final String TAG = "ColorViewModel";

  private int colorVersionId;
  private String name;
  private String colorIconUrl;
  private String colorHex;
  private boolean selected;

  public ColorViewModel(String name, int colorVersionId, String colorIconUrl, String colorHex, boolean selected) {
    this.name = name;
    this.colorVersionId = colorVersionId;
    this.colorIconUrl = colorIconUrl;
    this.colorHex = colorHex;
    this.selected = selected;
  }

  public void clearSelection() {
    selected = false;
  }

  public String getColorHex() {
    return colorHex;
  }

  /**
   * Only the hex can be replaced after construction. ColorView reads it only when setColorList
   * builds the cells, so a change shows once the list is set again.
   */
  public void setColorHex(String hex) {
    this.colorHex = hex;
  }

  public String getColorIconUrl() {
    return colorIconUrl;
  }

  public int getColorVersionId() {
    return colorVersionId;
  }

  public String getName() {
    return name;
  }

  public boolean isSelected() {
    return selected;
  }

  public void toggleSelection() {
    this.selected = !this.selected;
  }
}
