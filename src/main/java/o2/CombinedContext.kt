/*
 * Stores a coroutine context as a singly linked chain in which each node holds one element and, on
 * its left, the rest of the context. Lookup starts at the newest element and walks left. fold
 * visits the leftmost element first. minusKey rebuilds nodes only up to the removed element.
 * equals checks that both chains have the same length and that every element is in the other.
 */
package o2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {

   override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
      var cur: CombinedContext = this

      while(true) {
         val found = cur.element[key]
         if (found != null) {
            return found
         }

         val next = cur.left
         if (next !is CombinedContext) {
            // The tail is a single element, or the empty context, and answers the lookup itself.
            return next[key]
         }

         cur = next
      }
   }

   override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
      // The left part is folded first. For a chain holding A then B, this gives
      // operation(operation(initial, A), B).
      return operation(this.left.fold(initial, operation), this.element)
   }

   override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
      if (this.element[key] != null) {
         return this.left
      } else {
         val newLeft = this.left.minusKey(key)
         // Same instance means the key was not present, so this node is returned and nothing is
         // allocated.
         if (newLeft === this.left) {
            return this
         } else {
            // A single remaining element stands for itself and is not wrapped in a node.
            return if (newLeft === EmptyCoroutineContext) this.element else CombinedContext(this.element, newLeft)
         }
      }
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is CombinedContext) {
         return false
      }

      // both chains must have the same length
      var otherSize = 2
      var cur: CombinedContext = other
      while(true) {
         cur = cur.left as? CombinedContext ?: break
         otherSize++
      }
      var thisSize = 2
      cur = this
      while(true) {
         cur = cur.left as? CombinedContext ?: break
         thisSize++
      }
      if (otherSize != thisSize) {
         return false
      }

      // every element of this chain must be present in the other context
      var node: CombinedContext = this
      while(true) {
         if (other[node.element.key] != node.element) {
            return false
         }

         val next = node.left
         if (next !is CombinedContext) {
            // Assumes the innermost left is an element and never the empty context.
            next as CoroutineContext.Element
            return other[next.key] == next
         }

         node = next
      }
   }

   override fun hashCode(): Int {
      // A sum does not depend on order, which fits equals comparing membership and not position.
      return this.left.hashCode() + this.element.hashCode()
   }

   override fun toString(): String {
      // Elements A and B give "[A, B]". The empty check keeps a comma off the front.
      return "[" + this.fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
   }
}
