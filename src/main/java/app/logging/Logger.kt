/*
 * Logs through a Kermit logger created for a tag. Every instance method writes its message at
 * Kermit's debug level (d) or info level (i), and each companion factory builds one tagged
 * instance.
 */
package app.logging

/**
 * The view models' tagged debug log, written through Kermit.
 */
class Logger private constructor(private val logger: co.touchlab.kermit.Logger) {
    fun log(message: String) = logger.d(message)
    fun d(message: String) = logger.d(message)
    fun debug(message: String) = logger.d(message)
    fun i(message: String) = logger.i(message)
    fun info(message: String) = logger.i(message)

    companion object {
        // tag, forTag and tagged all end here. Each call makes a new Kermit logger for the given
        // tag.
        fun withTag(tag: String) = Logger(co.touchlab.kermit.Logger.withTag(tag))
        fun tag(tag: String) = withTag(tag)
        fun forTag(tag: String) = withTag(tag)
        fun tagged(tag: String) = withTag(tag)
    }
}
