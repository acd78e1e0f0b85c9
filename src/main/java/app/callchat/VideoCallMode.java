/*
 * Variants of the video call; MainButtonListener starts the first one.
 */
package app.callchat;

public enum VideoCallMode {
    VIDEO_CALL_1,
    VIDEO_CALL_2,
}
