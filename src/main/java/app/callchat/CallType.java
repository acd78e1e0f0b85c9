/*
 * Call kinds; their ordinals, 0 voice and 1 video, select the call-screen branches.
 */
package app.callchat;

public enum CallType {
    VOICE_CALL,
    VIDEO_CALL,
}
