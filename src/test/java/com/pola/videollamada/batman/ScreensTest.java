/*
 * Robolectric tests of the three screens that click real views and check the intents started, the
 * bound views and the shadow media players. Time moves only through idle, which advances the
 * paused main looper's clock and runs whatever posted or delayed work falls due, so each check
 * comes after the wait its effect needs. setUpHost from AppStart runs before each test because
 * Robolectric resets the app between tests.
 */
package com.pola.videollamada.batman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callchat.CallTimerTask;
import app.callchat.CallType;
import app.callchat.ChatMessageAdapter;
import app.callchat.ChatPrompt;
import app.callchat.LoopingPlayerListener;
import app.callchat.MessageKind;
import app.callchat.VideoCallMode;
import app.chat.dialogues.EnglishDialogueScripts;
import app.chat.dialogues.RussianDialogueScripts;
import app.util.Pair;

import holder.IntHolder;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUpHost() throws Exception {
        AppStart.setUpHost();
    }

    /**
     * idle(0) runs only tasks that are already due, such as ones just posted.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted() {
        // Each call removes the intent it returns, so checks made in a row see successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensMain(boolean requestReview) {
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing extra fails the check
        // either way.
        assertEquals(requestReview, intent.getBooleanExtra("REQUEST_REVIEW", !requestReview));
    }

    private static CallVideocallActivity call(CallType type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallVideocallActivity.class)
                .putExtra("CALL_TYPE", type).putExtra("VIDEO_CALL_TYPE", VideoCallMode.VIDEO_CALL_1);
        return (CallVideocallActivity) AppStart.start(intent);
    }

    @Test
    public void mainScreenOpensChatAndVideoCall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.chatButton).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.videoCallButton).performClick();
        Intent call = nextStarted();
        assertEquals(CallType.VIDEO_CALL, call.getSerializableExtra("CALL_TYPE"));
        assertEquals(VideoCallMode.VIDEO_CALL_1, call.getSerializableExtra("VIDEO_CALL_TYPE"));
    }

    @Test
    public void quickReplyIsAskedThenAnsweredOnce() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals(EnglishDialogueScripts.dialogues.size(), chat.binding.quickReplyList.getAdapter().getItemCount());
        ChatPrompt prompt = EnglishDialogueScripts.dialogues.get(0);
        View reply = chat.findViewById(R.id.availableMessageText);
        // The second tap comes while awaitingReply is cleared, so only one question is added.
        reply.performClick();
        reply.performClick();
        ChatMessageAdapter adapter = (ChatMessageAdapter) chat.binding.recyclerView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(new Pair<>(MessageKind.QUESTION, prompt.text), adapter.messages.get(0));
        // One second in, the status reads writing and the answer has not yet arrived.
        idle(1000);
        assertEquals(chat.getString(R.string.writing), chat.binding.statusLabel.getText().toString());
        // By three seconds the answer is the second row, taken from the prompt's options, the
        // status is back to online and quick replies are open again.
        idle(2000);
        assertEquals(2, adapter.getItemCount());
        Pair<?, ?> answer = (Pair<?, ?>) adapter.messages.get(1);
        assertSame(MessageKind.ANSWER, answer.first);
        assertTrue(prompt.options.contains(answer.second));
        assertEquals(chat.getString(R.string.online), chat.binding.statusLabel.getText().toString());
        assertTrue(chat.awaitingReply);
        // The question shows on the sent layout, the answer on the received one.
        ViewGroup items = (ViewGroup) chat.binding.recyclerView.getChildAt(0);
        assertEquals(chat.getColor(R.color.sent_message), bubbleColor(items.getChildAt(0)));
        assertEquals(chat.getColor(R.color.received_message), bubbleColor(items.getChildAt(1)));
    }

    private static int bubbleColor(View item) {
        // The bubble colour is read from the messageText background, which must be a ColorDrawable
        // for the cast to hold.
        return ((ColorDrawable) item.findViewById(R.id.messageText).getBackground()).getColor();
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianDeviceGetsRussianPrompts() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        TextView first = chat.findViewById(R.id.availableMessageText);
        assertEquals(RussianDialogueScripts.dialogues.get(0).text, first.getText().toString());
        assertEquals(RussianDialogueScripts.dialogues.size(), chat.binding.quickReplyList.getAdapter().getItemCount());
    }

    @Test
    public void chatButtonsOpenCallsAndMain() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.binding.voiceCallButton.performClick();
        assertEquals(CallType.VOICE_CALL, nextStarted().getSerializableExtra("CALL_TYPE"));
        chat.binding.videoCallButton.performClick();
        assertEquals(CallType.VIDEO_CALL, nextStarted().getSerializableExtra("CALL_TYPE"));
        chat.binding.backButton.performClick();
        // Going back from the chat opens main with REQUEST_REVIEW false.
        assertOpensMain(false);
    }

    @Test
    public void answeredVideoCallPlaysLoopingVideo() throws Exception {
        CallVideocallActivity call = call(CallType.VIDEO_CALL);
        // The ringtone starts in onCreate, before any tap.
        assertTrue(call.ringtone.isPlaying());
        assertTrue(shadowOf(call.binding.videoView).getOnPreparedListener() instanceof LoopingPlayerListener);
        // The URI ends with the raw id of video_call_1, the mode that the call helper passes.
        assertTrue(shadowOf(call.binding.videoView).getVideoURIString().endsWith("/" + R.raw.video_call_1));
        call.binding.answerButton.performClick();
        // Half a second after answering, the ringtone has stopped, the video plays with no
        // background over it and only the video layout shows.
        idle(500);
        assertFalse(call.ringtone.isPlaying());
        assertTrue(call.binding.videoView.isPlaying());
        assertNull(call.binding.videoView.getBackground());
        assertEquals(View.VISIBLE, call.binding.videoCallLayout.getVisibility());
        assertEquals(View.GONE, call.binding.incomingCallLayout.getVisibility());
        assertEquals(View.GONE, call.binding.incomingName.getVisibility());
        assertEquals(View.GONE, call.binding.voiceCallLayout.getVisibility());
    }

    @Test
    public void answeredVoiceCallRunsClockAndMutes() throws Exception {
        CallVideocallActivity call = call(CallType.VOICE_CALL);
        call.binding.answerButton.performClick();
        // idle(0) lets the first clock update run, which shows 00:00; one second later the clock
        // shows 00:01.
        idle(0);
        assertEquals("00:00", call.binding.callTimer.getText().toString());
        assertTrue(call.voiceCallPlayer.isPlaying());
        idle(1000);
        assertEquals("00:01", call.binding.callTimer.getText().toString());
        assertEquals(View.VISIBLE, call.binding.voiceCallLayout.getVisibility());
        assertEquals(View.GONE, call.binding.videoCallLayout.getVisibility());
        // The content moves up in two states, answered then in call.
        int margin = call.getResources().getDimensionPixelSize(R.dimen.call_state_margin);
        // The two state steps leave the bottom margin at twice call_state_margin, the target that
        // updateCallState computes for state 2.
        assertEquals(2 * margin, ((ViewGroup.MarginLayoutParams) call.binding.content.getLayoutParams()).bottomMargin);

        call.binding.muteIcon.performClick();
        // The first tap mutes, turning the label to mute_on and the icon to ic_mute_off; the
        // second tap reverses both.
        assertEquals(call.getString(R.string.mute_on), call.binding.muteLabel.getText().toString());
        assertEquals(R.drawable.ic_mute_off, shadowOf(call.binding.muteIcon.getDrawable()).getCreatedFromResId());
        call.binding.muteIcon.performClick();
        assertEquals(call.getString(R.string.mute_off), call.binding.muteLabel.getText().toString());
        assertEquals(R.drawable.ic_mute_on, shadowOf(call.binding.muteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void declineAndEndOpenMainWithReview() throws Exception {
        CallVideocallActivity declined = call(CallType.VIDEO_CALL);
        declined.binding.declineButton.performClick();
        // idle(0) runs the work posted by the decline before its effects are checked.
        idle(0);
        // Declining stops the ringtone, finishes the screen and opens main with REQUEST_REVIEW
        // true.
        assertEquals(State.STOPPED, shadowOf(declined.ringtone).getState());
        assertTrue(declined.isFinishing());
        assertOpensMain(true);

        CallVideocallActivity ended = call(CallType.VOICE_CALL);
        ended.binding.answerButton.performClick();
        idle(1000);
        ended.binding.voiceEndButton.performClick();
        idle(0);
        // Ending an answered voice call stops its player and also opens main with REQUEST_REVIEW
        // true.
        assertEquals(State.STOPPED, shadowOf(ended.voiceCallPlayer).getState());
        assertOpensMain(true);
        // The clock stops with the call.
        String time = ended.binding.callTimer.getText().toString();
        idle(2000);
        assertEquals(time, ended.binding.callTimer.getText().toString());
    }

    @Test
    public void offlineShowsDialogAndPausesCallUntilOnline() throws Exception {
        CallVideocallActivity call = call(CallType.VOICE_CALL);
        call.binding.answerButton.performClick();
        idle(500);
        AppStart.setOnline(false);
        // One second after the network drops, the activity's no-internet dialog is showing and the
        // voice player is paused.
        idle(1000);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertSame(call.getNoInternetDialog(), ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(call.voiceCallPlayer.isPlaying());
        AppStart.setOnline(true);
        // Once back online, the dialog closes and playback resumes within a second.
        idle(1000);
        assertFalse(call.getNoInternetDialog().isShowing());
        assertTrue(call.voiceCallPlayer.isPlaying());

        // Pressing back on the call screen opens main with REQUEST_REVIEW false, unlike declining
        // or ending.
        call.onBackPressed();
        assertOpensMain(false);
    }

    @Test
    public void clockCarriesSecondsIntoPaddedMinutes() throws Exception {
        CallVideocallActivity call = call(CallType.VOICE_CALL);
        // The holders give the task its starting seconds and minutes: 59 s at 9 min ticks once to
        // 0 s at 10 min, shown as 10:00 with two-digit fields.
        IntHolder seconds = new IntHolder();
        IntHolder minutes = new IntHolder();
        seconds.value = 59;
        minutes.value = 9;
        new CallTimerTask(call, seconds, minutes).run();
        assertEquals("10:00", call.binding.callTimer.getText().toString());
    }
}
