package hb

import com.google.android.gms.tasks.Task

/**
 * The review Task under its short name (g = isSuccessful, e = getResult, a = addOnCompleteListener),
 * handing on to the gms Task; the listener runs on the main thread and gets this task.
 */
class e_2<T>(private val task: Task<T>) {
    fun g(): Boolean = task.isSuccessful

    fun e(): T = task.result

    fun a(listener: OnCompleteListener<T>): e_2<T> {
        task.addOnCompleteListener { listener.onComplete(this) }
        return this
    }

    fun interface OnCompleteListener<T> {
        fun onComplete(task: e_2<T>)
    }
}
