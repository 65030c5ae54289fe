/*
 * Root Gson model of a cart. It gathers price, payment, delivery item, three address blocks, gift
 * card, discount, items, messages and a special instruction into one object. Nested objects and
 * lists are null when their keys are absent, so callers must null-check each getter. Price,
 * delivery, payment and special instruction can be replaced through setters.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.cysator.answer.common.api.model.cart.cartItem.CartItem;

public class CartResponse {


	public static final String TAG = CartResponse.class.getSimpleName();

	@SerializedName("price")
	private CartPriceModel cartPriceModel;

	/**
	 * -1 marks that the JSON had no "acMaxPointsToUse". Gson builds this class through the no-arg
	 * constructor, which runs this initializer, and then overwrites the value only if the key is
	 * present. For example, a response without the key returns -1, and one with 25 returns 25.
	 */
	@SerializedName("acMaxPointsToUse")
	private float acMaxPointsToUse = -1;

	@SerializedName("payment")
	private PaymentDeliveryModel paymentDeliveryModel;

	@SerializedName("deliveryItem")
	private CartDeliveryModel deliveryModel;

	/**
	 * The shipping, invoice and billing blocks share the CartAddressResponse type and are parsed
	 * independently, so any of them may be null.
	 */
	@SerializedName("shippingData")
	private CartAddressResponse shippingResponse;

	@SerializedName("invoiceData")
	private CartAddressResponse invoiceResponse;

	@SerializedName("billingData")
	private CartAddressResponse billingResponse;

	@SerializedName("giftcard")
	private CartGiftcardResponse giftcardResponse;

	@SerializedName("discount")
	private CartDiscountResponse discountResponse;

	@SerializedName("items")
	private List<CartItem> cartItems;

	@SerializedName("messages")
	private List<CartMessagesResponse> messagesList;

	@SerializedName("specialInstruction")
	private String specialInstructions;

	private double tax;


	public float getAcMaxPointsToUse() {
		return acMaxPointsToUse;
	}

	public CartAddressResponse getBillingResponse() {
		return billingResponse;
	}

	public List<CartItem> getCartItems() {
		return cartItems;
	}

	public CartPriceModel getCartPriceModel() {
		return cartPriceModel;
	}

	public CartDeliveryModel getDeliveryModel() {
		return deliveryModel;
	}

	public CartDiscountResponse getDiscountResponse() {
		return discountResponse;
	}

	public CartGiftcardResponse getGiftcardResponse() {
		return giftcardResponse;
	}

	public CartAddressResponse getInvoiceResponse() {
		return invoiceResponse;
	}

	public List<CartMessagesResponse> getMessagesList() {
		return messagesList;
	}

	public PaymentDeliveryModel getPaymentDeliveryModel() {
		return paymentDeliveryModel;
	}

	public CartAddressResponse getShippingResponse() {
		return shippingResponse;
	}

	public String getSpecialInstructions() {
		return specialInstructions;
	}

	public double getTax() {
		return tax;
	}

	public void setCartPriceModel(CartPriceModel cartPriceModel) {
		this.cartPriceModel = cartPriceModel;
	}

	public void setDeliveryModel(CartDeliveryModel deliveryModel) {
		this.deliveryModel = deliveryModel;
	}

	public void setPaymentDeliveryModel(PaymentDeliveryModel paymentDeliveryModel) {
		this.paymentDeliveryModel = paymentDeliveryModel;
	}

	public CartResponse(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}

	/**
	 * The no-arg constructor lets Gson run the field initializers. Without it, Gson would skip
	 * them and acMaxPointsToUse would read 0 instead of -1.
	 */
	public CartResponse() {

	}

	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}

}
