// Stand-in for Play's in-app review (com.google.android.play:review). The review sheet belongs to the Play
// Store app, which the host lacks: this manager hands out a review flow and "launches" it by showing
// nothing, completing as Play does whether or not the user rated, and keeps a record of each launch
// (launchedFrom). Its tasks are the real Tasks of play-services-tasks. Only the members the app calls are here.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        synchronized(launchedFrom) { launchedFrom += activity.javaClass.name }
        return Tasks.forResult(null)
    }

    companion object {
        /** The activity (class name) from which each review flow was launched, in order. */
        val launchedFrom: MutableList<String> = mutableListOf()
    }
}

class ReviewInfo internal constructor()
