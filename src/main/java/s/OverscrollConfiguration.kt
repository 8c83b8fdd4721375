package s

import a1.l1_2
import a1.n1_2

/**
 * Configuration for customizing the overscroll glow rendering.
 *
 * @param glowColor The color of the overscroll effect
 * @param drawPadding Space around the glow
 */
class OverscrollConfiguration(
    val glowColor: Long = n1_2.d(0xFF666666),
    val drawPadding: v.z_2 = androidx.compose.foundation.layout.b_2.c(0.0f, 0.0f, 3, null)
) {
    /**
     * Glow colours are compared through l1_2.q rather than ==; hashCode uses the same two fields
     * so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OverscrollConfiguration
        if (!l1_2.q(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    /**
     * Example: hashes 2 and 5 combine to 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = l1_2.w(glowColor) * 31 + drawPadding.hashCode()

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=" + l1_2.x(glowColor) + ", drawPadding=" + drawPadding + ")"
}
