package app.shop

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.state.observe as observeValue
import app.state.observeForever as observeValueForever
import app.state.removeObservers as removeValueObservers
import app.state.replaceObserver as replaceValueObserver
import base.DialogBuilder
import base.getAlertDialog as buildAlertDialog
import dev.icerock.moko.mvvm.livedata.LiveData
import org.koin.android.ext.android.inject
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.ui.activities.SplashComposeActivity

/**
 * The base of the app's screens: analytics, the dialogs they show (alerts, errors, a loading
 * dialog), the loading and error states of a list screen, and the observer calls they make on the
 * view models' values.
 */
open class RefreshFragment : Fragment() {

    val analytics: AnalyticsLogger by inject()

    private var loadingDialog: AlertDialog? = null

    @JvmName("analyticsLogger")
    fun getAnalytics(): AnalyticsLogger = analytics

    /** Runs [operation] on the context only while the fragment is attached to its activity. */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    fun trackScreen(screenName: String, screenClass: String) {
        analytics.logScreenView(screenName, screenClass)
    }

    /**
     * See base.getAlertDialog: title, message, button texts and callbacks. The screens name the
     * positive callback onPositive, onAccept, onConfirm or positiveAction, and the Cancel switch
     * showCancelButton or showNegativeButton. Without a switch, Cancel shows along with onConfirm
     * and positiveAction (questions) and not otherwise (notices).
     */
    fun getAlertDialog(
        title: String? = null,
        message: String? = null,
        positive: String? = null,
        negative: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        showCancelButton: Boolean? = null,
        cancelable: Boolean = true,
        onAccept: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null,
        showNegativeButton: Boolean? = null
    ): DialogBuilder {
        val showCancel = showCancelButton ?: showNegativeButton ?: (onConfirm != null || positiveAction != null)
        val positiveCallback = onPositive ?: onAccept ?: onConfirm ?: positiveAction
        return buildAlertDialog(title, message, positive, negative, positiveCallback, onNegative, showCancel, cancelable)
    }

    /** A question with a Cancel button; the positive button reads [positiveText] (OK by default). */
    fun createAlertDialog(
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        cancelable: Boolean = true
    ): DialogBuilder =
        buildAlertDialog(title, message, positiveText, null, onPositiveClick, null, true, cancelable)

    /**
     * The error dialog, which only its button closes. With [withRetry] the button restarts the app
     * at the splash screen; otherwise OK closes it, and with [finishOnDismiss] the activity too.
     */
    fun getErrorDialog(
        withRetry: Boolean = false,
        finishOnDismiss: Boolean = false,
        message: String = getString(R.string.api_error)
    ): DialogBuilder {
        val builder = DialogBuilder(requireContext())
        builder.setTitle(getString(R.string.error))
        builder.setMessage(message)
        builder.setCancelable(false)
        if (withRetry) {
            builder.setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                dialog.cancel()
                val intent = Intent(requireContext(), SplashComposeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                requireActivity().finish()
            }
        } else {
            builder.setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.cancel()
                if (finishOnDismiss) {
                    requireActivity().finish()
                }
            }
        }
        return builder
    }

    fun createErrorDialog(
        withRetry: Boolean = false,
        finishOnDismiss: Boolean = false,
        message: String = getString(R.string.api_error)
    ): DialogBuilder = getErrorDialog(withRetry, finishOnDismiss, message)

    /** Shows [errorView] (with [message] when given) for true, hides it for false; null is ignored. */
    fun showError(errorView: TextView, isError: Boolean?, message: String? = null) {
        isError ?: return
        if (isError) {
            message?.let { errorView.text = it }
            errorView.visibility = View.VISIBLE
        } else {
            errorView.visibility = View.GONE
        }
    }

    /**
     * While loading, only the progress view shows. Afterwards the progress view hides and the list
     * shows, unless the error view is showing. Null is ignored.
     */
    fun updateLoadingState(list: View, progress: View, errorView: View, isLoading: Boolean?) {
        isLoading ?: return
        if (isLoading) {
            list.visibility = View.GONE
            errorView.visibility = View.GONE
            progress.visibility = View.VISIBLE
        } else {
            progress.visibility = View.GONE
            list.visibility = if (errorView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun handleLoadingState(list: View, progress: View, errorView: View, isLoading: Boolean?) =
        updateLoadingState(list, progress, errorView, isLoading)

    fun showLoading(list: View, progress: View, errorView: View, isLoading: Boolean?) =
        updateLoadingState(list, progress, errorView, isLoading)

    /** A dialog with a spinning progress bar and [message]; hideLoadingDialog closes it. */
    fun createLoadingDialog(message: String, cancelable: Boolean = false): AlertDialog {
        loadingDialog?.dismiss()
        val progress = ProgressBar(requireContext())
        val padding = (24 * resources.displayMetrics.density).toInt()
        progress.setPadding(padding, padding, padding, padding)
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setView(progress)
            .setCancelable(cancelable)
            .create()
            .also { loadingDialog = it }
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun dismissLoadingDialog() = hideLoadingDialog()

    /** Shows the loading dialog for true and closes it for false; null is ignored. */
    fun handleLoadingState(isLoading: Boolean?) {
        isLoading ?: return
        if (isLoading) {
            if (loadingDialog?.isShowing != true) {
                checkIfFragmentAttached { createLoadingDialog(getString(R.string.cargando)).show() }
            }
        } else {
            hideLoadingDialog()
        }
    }

    // The screens' observer calls on the view models' values (see app.state.StateObservers).
    // observe is bound to the screen's view while it has one (else to the fragment), so its
    // observers go when the view is destroyed.

    private val observerOwner: LifecycleOwner
        get() = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }

    infix fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observeValue(observerOwner, observer)

    fun <T> LiveData<T>.observeForever(observer: (T) -> Unit) = observeValueForever(observer)

    fun <T> LiveData<T>.subscribe(observer: (T) -> Unit) = observeValueForever(observer)

    fun <T> LiveData<T>.removeObservers(observer: (T) -> Unit = {}) = removeValueObservers(observer)

    fun <T> LiveData<T>.stopObserving(observer: (T) -> Unit = {}) = removeValueObservers(observer)

    fun <T> LiveData<T>.unsubscribe(observer: (T) -> Unit = {}) = removeValueObservers(observer)

    fun <T> LiveData<T>.replaceObserver(observer: (T) -> Unit) = replaceValueObserver(observer)

    fun <T> LiveData<T>.setObserver(observer: (T) -> Unit) = replaceValueObserver(observer)
}
