/*
 * Gson model of one action message: a type key and the text returned for it.
 */
package pl.cysator.answer.communication.network.messages;

public class AnswearActionMessage {
    private String type;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
