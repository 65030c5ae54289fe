/*
 * Checked exception that can carry a short type label next to its message. Only the two-argument
 * constructor sets that label, and getType reads it back. noMoreData returns a ready-made instance
 * for the end of a product list.
 */
package pl.cysator.answer.common.errors;

public class AnswearException extends Exception {

    public final static String TAG                  = "AnswearException";

    public final static String MESSAGE_NOT_ENOUGH_DATA = "There is no more products to load";


    public AnswearException() {
        super();
    }

    public AnswearException(final String message){
        super(message);
    }

    public AnswearException(final String shortMessage, final String longMessage){
        this(longMessage);
        // The long message becomes the exception message and the short one is kept apart, so the
        // other constructors leave type null.
        this.type = shortMessage;
    }

    private String type;

    public static Throwable noMoreData() {
        return new AnswearException(MESSAGE_NOT_ENOUGH_DATA);

    }

    public String getType() {
        return type;
    }
}
