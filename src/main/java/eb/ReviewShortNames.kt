package eb

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

// Play in-app review under the short names HelpFragment calls (the review stand-in in stubs/ does the work).

/** ReviewInfo. */
typealias a_2 = ReviewInfo

/** ReviewManager: a = requestReviewFlow, b = launchReviewFlow. */
class b_2(private val manager: ReviewManager) {
    fun a(): Task<a_2> = manager.requestReviewFlow()

    fun b(activity: Activity, reviewInfo: a_2): Task<Void?> = manager.launchReviewFlow(activity, reviewInfo)
}

/** ReviewManagerFactory: a = create. */
object c_2 {
    @JvmStatic
    fun a(context: Context): b_2 = b_2(ReviewManagerFactory.create(context))
}
