/*
 * Gson model of one cart message, with its source, text and type. Each field is null when its JSON
 * key is absent.
 */
package pl.cysator.answer.common.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class CartMessagesResponse {

	@SerializedName("source")
	private String source;

	@SerializedName("message")
	private String message;

	@SerializedName("type")
	private String type;

	public String getMessage() {
		return message;
	}

	public String getSource() {
		return source;
	}

	public String getType() {
		return type;
	}
}
