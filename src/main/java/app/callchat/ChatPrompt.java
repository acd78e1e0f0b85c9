/*
 * A chat prompt's text paired with a list of option strings.
 */
package app.callchat;

import java.util.List;

public final class ChatPrompt {
    public final String text;
    public final List<String> options;

    public ChatPrompt(String text, List<String> options) {
        this.text = text;
        this.options = options;
    }
}
