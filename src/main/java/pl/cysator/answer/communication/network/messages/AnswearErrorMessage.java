/*
 * Carries one error entry of an API answer; no constructor or setter here assigns code or message.
 */
package pl.cysator.answer.communication.network.messages;

/**
 * One entry of the errors array: a message text keyed by its API status code.
 */
public class AnswearErrorMessage {
    private int code;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
