/*
 * Sets the view model's exportResult to false when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class SetExportedFileCoroutine(
    private val viewModel: SettingsFragmentViewModel
) {

    operator fun invoke() {
        viewModel.exportResult.value = false
    }


}
