/*
 * Lets a coroutine suspend until the node carrying this modifier is first globally positioned.
 * onGloballyPositioned sets the flag once and resumes the stored continuation. After that,
 * awaitPositioned returns at once.
 */
package ui.coordinates

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PositionWaiter() : OnGloballyPositionedModifier {
    private var isPositioned = false
    private var pendingContinuation: Continuation<Unit>? = null

    // Suspends until the first global positioning; a waiter replaced by this call is resumed after this one.
    suspend fun awaitPositioned() {
        if (isPositioned) return
        val previousContinuation = pendingContinuation
        suspendCoroutine { continuation ->
            pendingContinuation = continuation
        }
        previousContinuation?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!isPositioned) {
            isPositioned = true
            // Only the latest waiter is stored here; earlier waiters are resumed in turn as each
            // resumed waiter returns from its suspension.
            pendingContinuation?.resume(Unit)
            pendingContinuation = null
        }
    }
}
