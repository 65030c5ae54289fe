/*
 * Holds one spinner option: an id, a display name, an image URL and a hex color string. Equality
 * and hashing use only id, name and URL, so two items that differ just in hex count as equal.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import java.util.Objects;

public class ColorSpinnerItem {

  public static final String TAG = "ColorSpinnerItem";

  private int itemId;
  private String name;
  private String url;
  private String hex;

  public ColorSpinnerItem(final String name) {
    this(name, null);
  }

  public ColorSpinnerItem(String name, String url) {
    // The shorter constructors set itemId to -1 and leave hex null; with one argument the URL is
    // null too.
    this(-1, name, url, null);
  }

  public ColorSpinnerItem(int itemId, String name, String url, String hex) {
    this.itemId = itemId;
    this.name = name;
    this.url = url;
    this.hex = hex;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ColorSpinnerItem)) return false;
    ColorSpinnerItem spinnerItem = (ColorSpinnerItem) o;
    return itemId == spinnerItem.itemId &&
        Objects.equals(name, spinnerItem.name) &&
        Objects.equals(url, spinnerItem.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(itemId, name, url);
  }

  public int getId() {
    return itemId;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public String getHex() {
    return hex;
  }
}
