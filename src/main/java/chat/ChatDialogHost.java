package chat;

/** The screen that a QuickReplyAdapter's replies are asked on. */
public interface ChatDialogHost {
}
