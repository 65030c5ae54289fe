/*
 * Gson model of a messages file, holding a "messages" list keyed by type and an "errors" list
 * keyed by numeric code. Lookups scan a list in order and return the first match's text, or null.
 */
package pl.cysator.answer.communication.network.messages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswearMessages {

    @SerializedName("messages")
    private List<AnswearActionMessage> actionMessages;

    @SerializedName("errors")
    private List<AnswearErrorMessage> errorMessages;

    public String getActionMessage(String type) {
        if (actionMessages == null)
            return null;
        for (AnswearActionMessage actionMessage : actionMessages) {
            // Type comparison is case-sensitive, and when types repeat the earliest entry in the
            // list wins.
            if (actionMessage.getType().equals(type))
                return actionMessage.getMessage();
        }
        return null;
    }

    public String getErrorMessage(int code) {
        if (errorMessages == null)
            return null;
        for (AnswearErrorMessage answearErrorMessage : errorMessages) {
            if (answearErrorMessage.getCode() == code)
                return answearErrorMessage.getMessage();
        }
        return null;
    }

    public boolean hasMessages(){
        return (actionMessages != null && !actionMessages.isEmpty())
                || (errorMessages != null && !errorMessages.isEmpty());
    }
}
