/*
 * An immutable order summary that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. equals and hashCode compare the same five fields: number, date, amount, product
 * count and url. This keeps them consistent with each other.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

import pl.cysator.answer.ui.screens.checkout.model.OrderStatus;

public class Order implements Parcelable {

  public static final String TAG = Order.class.getSimpleName();

  private String orderId;
  private String orderNumber;
  private DateTime orderDate;
  private float orderAmount;
  private String orderStatusName;
  private OrderStatus orderStatus;
  private int productsCount;
  private String url;

  public Order(String orderId, String number, DateTime date, float amount,
      String orderStatusName, OrderStatus status, int productsCount, String orderUrl) {
    this.orderId = orderId;
    this.orderNumber = number;
    this.orderDate = date;
    this.orderAmount = amount;
    this.orderStatusName = orderStatusName;
    this.orderStatus = status;
    this.productsCount = productsCount;
    this.url = orderUrl;
  }

  /**
   * Orders with different ids or statuses can still be equal, because orderId, orderStatusName and
   * orderStatus are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Order)) return false;

    Order order = (Order) o;

    // Float.compare is used rather than ==, so NaN amounts equal each other, while 0.0f and -0.0f
    // differ.
    if (Float.compare(order.orderAmount, orderAmount) != 0) return false;
    if (productsCount != order.productsCount) return false;
    if (orderNumber != null ? !orderNumber.equals(order.orderNumber) : order.orderNumber != null) return false;
    if (orderDate != null ? !orderDate.equals(order.orderDate) : order.orderDate != null) return false;
    return url != null ? url.equals(order.url) : order.url == null;

  }

  public float getOrderAmount() {
    return orderAmount;
  }

  public DateTime getOrderDate() {
    return orderDate;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public OrderStatus getOrderStatus() {
    return orderStatus;
  }

  public String getOrderStatusName() {
    return orderStatusName;
  }

  public int getProductsCount() {
    return productsCount;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public int hashCode() {
    int result = orderNumber != null ? orderNumber.hashCode() : 0;
    result = 31 * result + (orderDate != null ? orderDate.hashCode() : 0);
    // -0.0f != +0.0f is false, so both zeros hash as 0. Other amounts add their raw bits. Any two
    // amounts that pass Float.compare in equals have identical bits, so equal orders still hash
    // alike.
    result = 31 * result + (orderAmount != +0.0f ? Float.floatToIntBits(orderAmount) : 0);
    result = 31 * result + productsCount;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.orderId);
    dest.writeString(this.orderNumber);
    // orderDate must be non-null. Only its epoch millis are written, so the time zone is not
    // carried and the reader rebuilds the date with the default zone.
    dest.writeLong(this.orderDate.getMillis());
    dest.writeFloat(this.orderAmount);
    dest.writeString(this.orderStatusName);
    // orderStatus must be non-null. Its ordinal is written, so the reading side depends on
    // OrderStatus keeping its constant order.
    dest.writeInt(this.orderStatus.ordinal());
    dest.writeInt(this.productsCount);
    dest.writeString(this.url);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them. For example, the long at the
   * third position becomes orderDate.
   */
  protected Order(Parcel in) {
    this.orderId = in.readString();
    this.orderNumber = in.readString();
    this.orderDate = new DateTime(in.readLong());
    this.orderAmount = in.readFloat();
    this.orderStatusName = in.readString();
    // Maps the written ordinal back to a constant. For example, 1 gives sent. A value outside 0–3
    // throws ArrayIndexOutOfBoundsException.
    this.orderStatus = OrderStatus.values()[in.readInt()];
    this.productsCount = in.readInt();
    this.url = in.readString();
  }

  /**
   * Android uses this static field to rebuild Order instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
    @Override
    public Order createFromParcel(Parcel source) {
      return new Order(source);
    }

    @Override
    public Order[] newArray(int size) {
      return new Order[size];
    }
  };
}
