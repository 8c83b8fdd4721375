package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the Compose screens and dialogs. The screens' texts are white, so the backgrounds
 * are dark enough for them (the app's primary blue and darker shades).
 */
object AppColors {
    /** Background of the splash and login screens. */
    val background = Color(0xFF1E88E5)

    /** Background of the guide (onboarding) screen. */
    val backgroundColor = Color(0xFF1E88E5)

    /** Background of the maintenance screen. */
    val maintenanceBackground = Color(0xFF1565C0)

    /** The guide's Next buttons. */
    val buttonColor = Color(0xFFFF9800)

    /** The guide's progress indicator. */
    val dividerColor = Color(0xFFFFFFFF)

    /** The login screen's progress indicator. */
    val progressIndicator = Color(0xFFFFFFFF)

    val googleButton = Color(0xFFDB4437)

    val facebookButton = Color(0xFF3B5998)

    val anonymousButton = Color(0xFF616161)

    /** The terms and privacy links under the login buttons. */
    val linkText = Color(0xFFFFEB3B)

    /** Icon tint of information dialogs (and of dialogs with no type). */
    val infoColor = Color(0xFF1E88E5)

    /** Icon tint of success dialogs. */
    val successColor = Color(0xFF4CAF50)
}
