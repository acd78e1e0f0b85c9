/*
 * Handles a tap on one quick-reply prompt: when the chat screen is waiting for a reply, it adds
 * the prompt text as a question, scrolls to the last row and schedules a writing-indicator task
 * for one second later.
 */
package app.callchat

import android.view.View
import com.pola.videollamada.batman.ChatActivity

class MessageClickListener(val quickReplyAdapter: QuickReplyAdapter, val message: ChatPrompt) : View.OnClickListener {
   override fun onClick(view: View) {
      val listener = this.quickReplyAdapter.host
      if (listener != null && listener is ChatActivity) {
         if (listener.awaitingReply) {
            listener.addMessage(MessageKind.QUESTION, message.text)
            // Clearing the flag makes further taps do nothing until awaitingReply is set true
            // again.
            listener.awaitingReply = false
            val adapter = listener.binding.recyclerView.adapter as ChatMessageAdapter
            listener.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            listener.handler.postDelayed(WritingIndicatorTask(listener, message), 1000L)
         }
      }
   }
}
