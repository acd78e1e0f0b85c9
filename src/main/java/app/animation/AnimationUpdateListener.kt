/*
 * Runs on each frame of a ValueAnimator and, depending on kind, either repaints the view that
 * holds an action bar container or copies the animated integer into the bottom margin of a call
 * screen's content view and lays it out again.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.WindowDecorActionBar
import com.pola.videollamada.batman.CallVideocallActivity

// kind 0 redraws the parent of the action bar container; any other kind animates the content's bottom margin
class AnimationUpdateListener(val target: Any, val owner: KeyEvent.Callback, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
   override fun onAnimationUpdate(animator: ValueAnimator) {
      when(this.kind) {
         0 -> ((this.target as WindowDecorActionBar).mContainerView.parent as View).invalidate()
         else -> {
            val lp = this.target as ViewGroup.MarginLayoutParams
            val activity = this.owner as CallVideocallActivity
            // The cast needs an animator built from int values; a float animator would throw here.
            lp.bottomMargin = (animator.animatedValue as Int)
            // Assigning the params again and then calling requestLayout applies the new margin on
            // this frame.
            activity.binding.content.layoutParams = lp
            activity.binding.content.requestLayout()
         }
      }
   }
}
