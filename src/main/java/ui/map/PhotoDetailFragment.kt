/*
 * Shows one picture of a location, lets the user set the picture's month and year, and saves,
 * uploads or deletes it through the PictureUpload view model. onCreateView binds the layout,
 * subscribes to the view model's LiveData, wires the click listeners and then hands the host
 * activity's intent extras to setSource. The emitted URL decides which image source is loaded and
 * which controls appear. Saving takes one of two paths on isFileSource: a file source is
 * re-encoded from the shown bitmap and uploaded, while any other picture is saved to the
 * repository and the activity finishes at once. Outcomes go back to the calling activity as
 * RESULT_OK with an isSuccessful extra.
 */
package ui.map

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.shop.RefreshFragment
import app.ui.binding.CalendarBinding
import app.viewmodel.PictureUpload
import coil.load
import com.whiteelephant.monthpicker.MonthPickerDialog
import datetime.SimpleDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2

class PhotoDetailFragment : RefreshFragment() {

    private lateinit var binding: CalendarBinding
    private val viewModel: PictureUpload by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        binding = CalendarBinding.bind(
            inflater.inflate(
                R.layout.fragment_photo_view_detail, container, false
            )
        )

        bindObservers()
        setupListeners()
        // Runs last, after observers and listeners are in place. It reads the hosting activity's
        // intent, not fragment arguments.
        loadArguments(requireActivity().intent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbindObservers()
    }

    private fun bindObservers() {
        viewModel.loading.observe { handleLoadingState(it) }
        viewModel.selectedLocation.observe(::handleLocation)
        viewModel.synced.observe(::handleUpdateResult)
        viewModel.uploaded.observe(::showSaveResultDialog)
        viewModel.notFound.observe { isError -> showError(binding.tvError, isError) }
        viewModel.finalUrl.observe(::handleUrl)
    }

    private fun unbindObservers() {
        viewModel.loading.removeObserver { /* no-op */ }
        viewModel.selectedLocation.removeObserver { /* no-op */ }
        viewModel.synced.removeObserver { /* no-op */ }
        viewModel.uploaded.removeObserver { /* no-op */ }
        viewModel.notFound.removeObserver { /* no-op */ }
        viewModel.finalUrl.removeObserver { /* no-op */ }
    }

    private fun handleLocation(location: Location2?) {
        location?.let {
            logPhotoView(location.code)
        }
    }

    /**
     * A null URL is ignored. A local picture shows both the trash icon and the date field. A file
     * source shows only the date field. Any other picture leaves both as the layout sets them.
     */
    private fun handleUrl(url: String?) {
        url?.let {
            val picture = viewModel.resolvePicture()

            when {
                picture?.isLocal == true -> {
                    binding.trashIcon.visibility = View.VISIBLE
                    binding.dateLayout.visibility = View.VISIBLE
                }

                viewModel.isFileSource() -> {
                    binding.dateLayout.visibility = View.VISIBLE
                }
            }

            // On Android Q and later, a local picture that is not a file source loads from
            // MediaStore by its contentUriId, which must be non-null here. Every other case parses
            // viewModel.url rather than the emitted value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                picture?.isLocal == true &&
                !viewModel.isFileSource()
            ) {
                val imageUri =
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        picture.contentUriId!!
                    )
                binding.ivPicture.load(imageUri)
            } else {
                val imageUri = Uri.parse(viewModel.url)
                binding.ivPicture.load(imageUri)
            }

            // Pre-fills the month field from the picture's stored date. The loading bar is hidden
            // only once a non-null URL has arrived.
            picture?.date?.let { date ->
                binding.etCalendar.setText(formatMonthYear(date.month, date.year))
            }
            binding.loadingBar.visibility = View.GONE
        }
    }

    /**
     * A null value is ignored. Success finishes the activity without setting a result. Failure
     * shows a dialog that cannot be dismissed, with the error string as both title and message.
     */
    private fun handleUpdateResult(isSuccess: Boolean?) {
        if (isSuccess != null) {
            if (isSuccess) {
                requireActivity().finish()
            } else {
                getAlertDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.error),
                    cancelable = false
                ).show()
            }
        }
    }

    /**
     * Both outcomes set RESULT_OK on accept, so the caller must read the isSuccessful extra to
     * learn whether the upload worked.
     */
    private fun showSaveResultDialog(it: Boolean?) {
        if (it != null) {
            val title: String
            val message: String

            if (it) {
                title = getString(R.string.successful)
                message = getString(R.string.picture_save_successful)
            } else {
                title = getString(R.string.error)
                message = getString(R.string.picture_save_error)
            }

            getAlertDialog(
                title = title,
                message = message,
                onAccept = {
                    requireActivity().setResult(Activity.RESULT_OK, buildResultIntent(it))
                    requireActivity().finish()
                },
                cancelable = false
            ).show()
        }
    }

    /**
     * Logs the event of viewing a photo detail screen.
     *
     * @param name the code of the location the photo belongs to.
     */
    private fun logPhotoView(name: String?) {
        // Called only for a non-null location, but the location's code itself may still be null
        // and is put into the bundle as is.
        getAnalytics().logScreenView("photo_detail", "PhotoActivity")

        val params = Bundle().apply {
            putString("name", name)
        }
        getAnalytics().logEventBundle("picture_view_detail", params)
    }

    private fun setupListeners() {
        binding.etCalendar.setOnClickListener { onDateClicked() }
        binding.okButton.setOnClickListener { onSaveButtonClicked() }
        binding.trashIcon.setOnClickListener { onDeleteClicked() }
    }

    private fun onDeleteClicked() {
        showDeleteDialog()
    }

    private fun onDateClicked() {
        showDatePicker(binding.etCalendar)
    }

    private fun onSaveButtonClicked() {
        saveChanges()
    }

    private fun showDatePicker(dateText: EditText) {
        // Calendar.MONTH is 0-based, so March yields 2, and that value is passed straight to the
        // picker as the activated month.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]

        // The picker opens on the current month and year and allows years from 1900 up to the
        // current year only.
        MonthPickerDialog.Builder(
            requireActivity(),
            { selectedMonth, selectedYear ->
                onDateSelected(dateText, selectedMonth, selectedYear)
            },
            year,
            month
        )
            .b(month)
            .e(1900)
            .c(year)
            .d(year)
            .f(getString(R.string.select_date_trip))
            .a()
            .show()
    }

    private fun onDateSelected(
        editText: EditText,
        viewMonth: Int,
        viewYear: Int
    ) {
        val month = viewMonth + 1 // MonthPicker is 0-indexed
        val year = viewYear

        editText.setText(formatMonthYear(month, year))

        // The day is fixed at 1 because only month and year are kept. For example, picker month 0
        // becomes month 1 and is stored as the 1st of January of the chosen year.
        val date = SimpleDate(year = year, month, day = 1)
        viewModel.updateDate(date)
    }

    private fun showDeleteDialog(): AlertDialog {
        val title = getString(R.string.dialog_confirm_delete_picture_title)
        val message = getString(R.string.dialog_confirm_delete_picture_description)

        // The placeholder in the message is replaced with "1" because exactly one picture is
        // deleted. On accept, the activity finishes straight after sync is called, without waiting
        // for any result.
        return getAlertDialog(
            title = title,
            message = message.replace(PlaceholderToken.ELEMENTS.code, "1"),
            onAccept = {
                deletePicture()
                requireActivity().setResult(Activity.RESULT_OK, buildResultIntent(true))
                requireActivity().finish()
            }
        ).show()
    }

    /**
     * Reports success and finishes as soon as saveToRepository has been called. The synced result
     * is not awaited on this path.
     */
    private fun updatePicture() {
        trackPictureUpdate()
        requireActivity().setResult(Activity.RESULT_OK, buildResultIntent(true))
        requireActivity().finish()
    }

    private fun trackPictureUpdate() {
        // The repository save happens here, before the analytics event, so removing this call
        // would also stop updates from being saved.
        viewModel.saveToRepository()
        val name = viewModel.selectedLocation.value?.code

        if (name != null) {
            val params = hashMapOf("name" to name)
            getAnalytics().logEvent("picture_update", params)
        }
    }

    private fun deletePicture() {
        // Deletion goes through the view model's sync. The analytics event is sent only when a
        // location code is known.
        binding.ivPicture.invalidate()
        viewModel.sync()

        val name = viewModel.selectedLocation.value?.code
        if (name != null) {
            val params = hashMapOf("name" to name)
            getAnalytics().logEvent("picture_delete", params)
        }
    }

    private fun saveChanges() {
        // File sources are uploaded, and the result arrives later through the uploaded observer.
        // Every other picture is updated in place.
        if (viewModel.isFileSource()) savePicture()
        else updatePicture()
    }

    private fun savePicture() {
        binding.ivPicture.invalidate()
        // Assumes the image view currently holds a BitmapDrawable, meaning a loaded image. Any
        // other drawable, or none, makes this cast throw.
        val drawable = binding.ivPicture.drawable as BitmapDrawable

        viewModel.upload(encodeBitmap(drawable.bitmap))

        val name = viewModel.selectedLocation.value?.code

        if (name != null) {
            val params = hashMapOf("name" to name)
            getAnalytics().logEvent("picture_add", params)
        }
    }

    private fun encodeBitmap(bitmap: Bitmap): String {
        val out = java.io.ByteArrayOutputStream()
        // Compresses to WEBP at quality 80. Base64.DEFAULT wraps the output with line breaks, and
        // the resulting string is what upload receives.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out)
        val byteArray = out.toByteArray()
        val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT)
        return encodedString
    }

    private fun formatMonthYear(month: Int, year: Int): String {
        // Asks the platform for the locale's best pattern for a year-and-month skeleton, so field
        // order and separators follow the device language. YearMonth.of throws for a month outside
        // 1 to 12.
        return YearMonth.of(year, month)
            .format(
                DateTimeFormatter.ofPattern(
                    DateFormat.getBestDateTimePattern(
                        java.util.Locale.getDefault(),
                        "yyyy-MM"
                    )
                )
            )
    }

    private fun buildResultIntent(isSuccessful: Boolean): Intent {
        // The calling activity reads the outcome under the key "isSuccessful".
        return Intent().putExtra("isSuccessful", isSuccessful)
    }

    // PictureUpload (Java) hands its values on as raw LiveData, so they arrive here as Any?: each
    // of these takes such a value as the handler above with its type.

    private fun handleLoadingState(isLoading: Any?) = handleLoadingState(isLoading as Boolean?)

    private fun handleLocation(location: Any?) = handleLocation(location as Location2?)

    private fun handleUpdateResult(isSuccess: Any?) = handleUpdateResult(isSuccess as Boolean?)

    private fun showSaveResultDialog(it: Any?) = showSaveResultDialog(it as Boolean?)

    private fun showError(errorView: TextView, isError: Any?) = showError(errorView, isError as Boolean?)

    private fun handleUrl(url: Any?) = handleUrl(url as String?)

    /** A picture's stored month (a java.time.Month) and year. */
    private fun formatMonthYear(month: Month, year: Int): String = formatMonthYear(month.value, year)

    fun loadArguments(intent: Intent) {
        // The location code extra is required, and requireNotNull throws IllegalArgumentException
        // if it is missing. isUploading defaults to false.
        val code =
            requireNotNull(intent.getStringExtra(DatabaseSchema.COL_CODE.value))
        val isUploading = intent.getBooleanExtra("isUploading", false)
        val url = intent.getStringExtra("url")

        // Without a url extra, setSource is never called, so no URL is emitted and handleUrl never
        // runs.
        if (url != null)
            viewModel.setSource(
                code = code,
                isUploading = isUploading,
                url = url
            )
    }
}

/** setSource as this screen calls it, with its parameters named: isUploading is a picked file. */
private fun PictureUpload.setSource(code: String, isUploading: Boolean, url: String) = setSource(code, isUploading, url)

/** The code of PictureUpload's selected location, which its raw LiveData hands on as Any. */
private val Any.code: String? get() = (this as Location2).code

// MonthPickerDialog.Builder's members under the short names this screen calls.

/** setActivatedMonth(month) */
private fun MonthPickerDialog.Builder.b(month: Int) = setActivatedMonth(month)

/** setMinYear(year) */
private fun MonthPickerDialog.Builder.e(year: Int) = setMinYear(year)

/** setActivatedYear(year) */
private fun MonthPickerDialog.Builder.c(year: Int) = setActivatedYear(year)

/** setMaxYear(year) */
private fun MonthPickerDialog.Builder.d(year: Int) = setMaxYear(year)

/** setTitle(title) */
private fun MonthPickerDialog.Builder.f(title: String) = setTitle(title)

/** build() */
private fun MonthPickerDialog.Builder.a() = build()
