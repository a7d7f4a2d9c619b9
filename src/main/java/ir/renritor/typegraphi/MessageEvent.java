/*
 * Immutable holder for one message string, fixed at construction.
 */
package ir.renritor.typegraphi;

public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

}
