package pl.cysator.answer.communication.network.messages;

/**
 * Looks up message text either by type string or by API status code. hasMessages reports whether
 * any messages are available.
 */
public interface AnswearMessagesProvider {
    /**
     * Checks if messages managers is not empty
     *
     * @return true if there is any message
     */
    boolean hasMessages();

    /**
     * Returns text of action for messages. They can for example determine what we should do after
     * clicking positive button on error dialog
     *
     * @return Message as {@link String}
     */
    String getActionMessage(String type);

    /**
     * Returns error message for given API status
     *
     * @return message as {@link String}
     */
    String getErrorMessage(int apiStatus);
}
