package s

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class c0_2 {
    private val a = AtomicReference<a_2?>(null)
    private val b = qi.c_2.b(false, 1, null)

    private class a_2(
        val priority: a0_2,
        val job: Job,
    ) {
        // Equal priority counts as allowed, so a newer caller of the same priority takes over.
        fun a(other: a_2): Boolean = priority.compareTo(other.priority) >= 0

        fun b() {
            job.m(b0_2())
        }
    }

    /**
     * Try to replace the current owner with the given [newOwner] and cancel the previous owner.
     *
     * If [newOwner] is not allowed to replace the current owner, throw [CancellationException].
     */
    private fun e(newOwner: a_2) {
        var oldOwner: a_2?
        do {
            oldOwner = a.get()
            if (oldOwner != null && !newOwner.a(oldOwner)) {
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (!a.compareAndSet(oldOwner, newOwner))
        // The previous owner is cancelled only after the swap succeeds.
        oldOwner?.b()
    }

    suspend fun <T : Any?> d(
        receiver: Any?,
        priority: a0_2,
        block: suspend Any?.() -> T,
    ): T = coroutineScope {
        val newOwner = a_2(priority, coroutineContext[Job.g0]!!)
        // A lower-priority caller throws here, before b.c is reached.
        e(newOwner)
        b.c(null)
        try {
            receiver.block()
        } finally {
            // Clears ownership only if still the owner, so an owner that displaced this one is
            // kept.
            a.compareAndSet(newOwner, null)
            b.b(null)
        }
    }
}
