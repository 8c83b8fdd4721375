/*
 * Shows the help screen: a list of menu entries loaded by AboutViewModel, where each tap is routed
 * by its position to an email intent, a rating and feedback dialog, info activities, web links or
 * a logo tap. onCreateView binds the layout, attaches the adapter and subscribes to the view
 * model's observable values, and only then asks it to load the menu, so the results reach
 * showSections and the result dialogs. A rating of four or more goes through the in-app review
 * flow, whose outcome comes back through onReviewCompleted or an error dialog. Feedback text, the
 * translation email and logo taps go to the view model, and the fragment reacts to the values it
 * observes back.
 */
package ui.map

import adapters.HelpSectionAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.RefreshFragment
import app.ui.binding.EmailPromptBinding
import app.ui.binding.SectionsBinding
import app.viewmodel.AboutViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import f6.f_2
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.TitledReward
import talsavik.enoler.es.talsavik.shared.domain.models.enums.AppSection
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.ui.activities.AboutComposeActivity
import talsavik.enoler.es.talsavik.ui.activities.GreetingsComposeActivity
import talsavik.enoler.es.talsavik.ui.activities.ThirdPartyComposeActivity

class HelpFragment : RefreshFragment() {

    companion object {

        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    private lateinit var binding: SectionsBinding

    private val viewModel: AboutViewModel by viewModel()

    /**
     * Built once by an immediately invoked lambda. The adapter starts with an empty list, which
     * showSections fills later, and its click listener passes the tapped position straight to
     * handleMenuItem.
     */
    private val adapter: HelpSectionAdapter = {
        val listener = object : HelpSectionAdapter.OnSectionClickListener {
            override fun onSectionClick(i: Int) {
                handleMenuItem(i)
            }
        }
        HelpSectionAdapter(ArrayList<TitledReward>(), listener)
    }()

    /**
     * Null feedback never reaches here, because the caller in createFeedbackDialog only calls this
     * inside text?.let.
     */
    private fun sendFeedback(feedback: String): Job {
        return viewModel.sendFeedback(feedback)
    }

    /**
     * Builds an ACTION_SEND plain-text intent with a fixed recipient array and the app name as the
     * subject. No chooser is wrapped around it, so handleMenuItem hands it directly to
     * startActivity.
     */
    private fun createEmailIntent(): Intent {
        val mailTo = arrayOf("support@mail.example")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        return emailIntent
    }

    private fun startReviewFlow(
        manager: ReviewManager, fragment: HelpFragment, request: Task<ReviewInfo>
    ) {
        // request is the completed requestReviewFlow task, and only a successful one carries a
        // ReviewInfo. Reading result on a failed task would throw, so a failure goes straight to
        // the error dialog through showRateResult(false).
        if (request.isSuccessful) {
            val reviewInfo = request.result
            val flow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo)
            // The launched flow's completion, successful or not, is handed to
            // onReviewFlowFinished.
            flow.addOnCompleteListener { onReviewFlowFinished(fragment, it!!) }
        } else {
            fragment.showRateResult(false)
        }
    }

    /**
     * fragment is the instance that rateApp passed through startReviewFlow, so fragment.viewModel
     * is the same view model used everywhere else here.
     */
    private fun onReviewFlowFinished(fragment: HelpFragment, it: Task<*>) {
        if (it.isSuccessful) {
            fragment.viewModel.onReviewCompleted()
        } else {
            fragment.showRateResult(false)
        }
    }

    private fun rateApp(rating: Float) {
        // The rating is truncated to an integer and stored for every rating, whatever its value;
        // for example, 4.7 becomes 4 and 3.9 becomes 3.
        viewModel.setSectionId(rating.toInt())

        // Only ratings of 4 or more start the review flow and log the rate event. A rating of 4.0
        // passes this check, while 3.9 stops after setSectionId.
        if (rating >= 4) {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            // The lambda's parameter shadows the outer request; both refer to the same task once
            // it completes.
            request.addOnCompleteListener { request -> startReviewFlow(manager, this, request) }
            // Event parameters are strings, so the rating is logged in Float form, such as "4.0",
            // and method records the menu as the entry point.
            val map = HashMap<String, String>()
            map["rating"] = rating.toString()
            map["method"] = "menu"
            analytics.logEventWithParams("rate", map)
        }
    }

    /***
     * Create an intent for about activity
     * @return intent for starting about activity
     */
    private fun createAboutIntent(): Intent {
        return Intent(requireActivity(), AboutComposeActivity::class.java)
    }

    /***
     * Create an intent for greetings activity
     * @return intent for starting greetings activity
     */
    private fun createGreetingsIntent(): Intent {
        return Intent(requireActivity(), GreetingsComposeActivity::class.java)
    }

    /***
     * Create an intent for thirds parties
     * @return intent for starting third party activity
     */
    private fun createThirdPartyIntent(): Intent {
        return Intent(requireActivity(), ThirdPartyComposeActivity::class.java)
    }

    /**
     * Each observed value drives one UI reaction: menu items fill the list, the fetching and
     * loading states toggle the error text and progress bar, and the three Boolean results open
     * dialogs or copy the user id. binding must already be set, because these lambdas read its
     * views.
     */
    private fun observeViewModel() {
        viewModel.menuItems.observe { sections -> showSections(sections) }
        viewModel.isFetching.observe { error -> showError(binding.tvError, error) }
        viewModel.isLoading.observe { loading ->
            updateLoadingState(binding.rvSections, binding.pbLoading, binding.tvError, loading)
        }
        viewModel.emailSent.observe { success -> showTranslationResult(success) }
        viewModel.commentSent.observe { success -> showRateResult(success) }
        viewModel.showEasterEgg.observe { success -> copyUserId(success) }
    }

    /**
     * A null list is ignored and leaves the views as they were. A non-null list, even an empty
     * one, shows the list and hides the error and progress views.
     */
    private fun showSections(sections: List<TitledReward>?) {
        sections?.let {
            binding.rvSections.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.pbLoading.visibility = View.GONE
            adapter.setSections(it)
        }
    }

    /**
     * Wrapped in checkIfFragmentAttached because it calls getString and builds dialogs. Inside,
     * null shows nothing, true shows a non-cancelable thank-you dialog, and false shows the
     * generic error dialog.
     */
    private fun showTranslationResult(isSuccess: Boolean?) {
        checkIfFragmentAttached {
            isSuccess?.let {
                if (it) {
                    getAlertDialog(
                        getString(R.string.traduccion),
                        getString(R.string.gracias_traducir),
                        cancelable = false
                    ).s()
                } else {
                    getErrorDialog().s()
                }
            }
        }
    }

    /**
     * Handles the comment and review results with the same three-way logic as
     * showTranslationResult. startReviewFlow and onReviewFlowFinished also call it with false to
     * show the error dialog.
     */
    private fun showRateResult(isSuccess: Boolean?) {
        checkIfFragmentAttached {
            isSuccess?.let {
                if (it) {
                    getAlertDialog(
                        getString(R.string.submit),
                        getString(R.string.gracias_votar),
                        cancelable = false
                    ).s()
                } else {
                    getErrorDialog().s()
                }
            }
        }
    }

    /**
     * Only true acts. It copies the account uid to the clipboard, shows a toast and then shows the
     * uid in a dialog without a cancel button; uid is null when there is no account state. The
     * lambda passed as onConfirm logs show_user_id.
     */
    private fun copyUserId(isShow: Boolean?) {
        isShow?.let {
            if (it) {
                val profile = viewModel.getAccountState()
                val userId = profile?.uid

                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", userId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireActivity(), R.string.copy_clipboard, Toast.LENGTH_SHORT).show()

                getAlertDialog(
                    getString(R.string.user_id),
                    userId,
                    onConfirm = { analytics.logEvent("show_user_id") },
                    cancelable = false,
                    showCancelButton = false
                ).s()
            }
        }
    }

    /**
     * item is the adapter position and is mapped by number alone: 0 email, 1 feedback dialog, 2
     * about, 3 translation dialog, 4 greetings, 5 third parties, 6 terms, 7 privacy, 8 logo tap.
     * Reordering the menu items therefore changes which action a tap runs, and any other position
     * throws.
     */
    private fun handleMenuItem(item: Int) {
        when (item) {
            0 -> startActivity(createEmailIntent())
            1 -> createFeedbackDialog().show()
            2 -> startActivity(createAboutIntent())
            3 -> {
                showTranslationDialog()
            }
            4 -> startActivity(createGreetingsIntent())
            5 -> startActivity(createThirdPartyIntent())
            6 -> startActivity(createTermsIntent())
            7 -> startActivity(createPrivacyIntent())
            // Logo taps only notify the view model; whatever it then emits on showEasterEgg
            // reaches copyUserId through the observer.
            8 -> viewModel.onLogoTap()
            else -> throw Exception("Not possible case")
        }
    }

    /**
     * Create the intent to read privacy policy
     * @return the intent to read privacy policy
     */
    private fun createPrivacyIntent(): Intent {
        // The analytics event is logged when the intent is built, which here happens only right
        // before handleMenuItem starts it.
        analytics.logEvent("download_data_privacy")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(AppSection.PRIVACY_POLICY.link)
        return intent
    }

    /**
     * Create the intent to read terms and conditions
     * @return the intent to read terms and conditions
     */
    private fun createTermsIntent(): Intent {
        analytics.logEvent("download_terms_conditions")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(AppSection.TERMS_CONDITIONS.link)
        return intent
    }

    /**
     * Remove all view model observers
     */
    private fun removeObservers() {
        viewModel.menuItems.removeObserver { }
        viewModel.isFetching.removeObserver { }
        viewModel.isLoading.removeObserver { }
        viewModel.emailSent.removeObserver { }
        viewModel.commentSent.removeObserver { }
        viewModel.showEasterEgg.removeObserver { }
    }

    /**
     * Create the feedback dialog
     * @return the feedback dialog
     */
    private fun createFeedbackDialog(): f_2 {
        // The last three callbacks route the dialog's output: the first dismisses the dialog it
        // receives, a rating goes to rateApp, and non-null text goes to sendFeedback.
        val context = requireContext()
        val builder = f_2.a_2(context)
        val drawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_launcher_legacy)!!
        return builder.L(drawable)
            .b0(R.string.like_app)
            .Z(4)
            .S(R.string.quiza_mas_tarde, R.color.colorPrimary)
            .N(R.string.no_gracias, R.color.gray)
            .i(R.string.submit_feedback)
            .e(R.string.feedback_hint)
            .g(R.string.submit)
            .c(android.R.string.cancel)
            .U(R.color.colorAccent)
            .Q { dialog, _, _ -> dialog?.dismiss() }
            .P { rating, _ -> rateApp(rating) }
            .O { text -> text?.let { sendFeedback(text) } }
            .a()
    }

    /**
     * Create and show a translation dialog
     */
    private fun showTranslationDialog() {
        val context = requireContext()
        val alert = AlertDialog.Builder(context)
        alert.q(getString(R.string.traduccion))


        val promptBinding =
            EmailPromptBinding.bind(layoutInflater.inflate(R.layout.alertdialog_translation, RelativeLayout(context), false))
        alert.r(promptBinding.root)
        promptBinding.emailInput.setHint(DatabaseSchema.COL_EMAIL.value)

        // The email field is pre-filled only for a non-anonymous account, with the cursor placed
        // after the last character. Otherwise only the hint is shown.
        val profile = viewModel.getAccountState()
        if (profile != null && !profile.isAnonymous) {
            promptBinding.emailInput.setText(viewModel.getAccountState()?.email)
            promptBinding.emailInput.setSelection(promptBinding.emailInput.text.length)
        }

        // l receives the lambda's value at the moment of the call, so reassigning onItemSelected
        // afterwards does not change the OK button. OK still sends the typed email, while Cancel
        // gets the later no-op lambda and only closes the dialog.
        var onItemSelected: (dialog: DialogInterface, whichBtn: Int) -> Unit = { dialog, whichBtn ->
            viewModel.sendEmail(promptBinding.emailInput.text.toString())
        }
        alert.l(android.R.string.ok, onItemSelected)

        onItemSelected = { dialog, whichBtn -> }
        alert.i(android.R.string.cancel, onItemSelected)
        alert.s()
    }

    /**
     * Setup the recycler view
     */
    private fun setupRecyclerView() {
        binding.rvSections.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSections.itemAnimator = DefaultItemAnimator()
        binding.rvSections.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before the following calls, since setupRecyclerView and the
        // observers read its views. loadMenu runs last, after the observers are already
        // registered.
        binding = SectionsBinding.bind(inflater.inflate(R.layout.fragment_help, container, false))

        trackScreen("help", "HelpFragment")
        setupRecyclerView()
        observeViewModel()
        viewModel.loadMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        removeObservers()
    }

    // AlertDialog.Builder under the short names showTranslationDialog calls: q = setTitle,
    // r = setView, l/i = setPositiveButton/setNegativeButton, s = show.
    private fun AlertDialog.Builder.q(title: CharSequence?): AlertDialog.Builder = setTitle(title)

    private fun AlertDialog.Builder.r(view: View?): AlertDialog.Builder = setView(view)

    private fun AlertDialog.Builder.l(textId: Int, listener: (DialogInterface, Int) -> Unit): AlertDialog.Builder =
        setPositiveButton(textId) { dialog, which -> listener(dialog, which) }

    private fun AlertDialog.Builder.i(textId: Int, listener: (DialogInterface, Int) -> Unit): AlertDialog.Builder =
        setNegativeButton(textId) { dialog, which -> listener(dialog, which) }

    private fun AlertDialog.Builder.s(): AlertDialog = show()
}
