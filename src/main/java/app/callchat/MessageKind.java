/*
 * Who wrote a chat message; value is the view type ChatMessageAdapter uses, with 1 choosing the
 * received layout.
 */
package app.callchat;

public enum MessageKind {
    QUESTION(0),
    ANSWER(1);

    public final int value;

    MessageKind(int value) {
        this.value = value;
    }
}
