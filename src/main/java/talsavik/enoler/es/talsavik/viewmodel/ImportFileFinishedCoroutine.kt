/*
 * Sets the view model's importResult to false when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class ImportFileFinishedCoroutine(
    private val viewModel: SettingsFragmentViewModel) {

    operator fun invoke() {
        viewModel.importResult.value = false
    }


}
