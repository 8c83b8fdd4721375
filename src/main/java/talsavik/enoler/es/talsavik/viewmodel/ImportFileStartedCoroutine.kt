/*
 * Sets the view model's importResult to true when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class ImportFileStartedCoroutine(
    private val viewModel: SettingsFragmentViewModel
) {

    operator fun invoke() {
        viewModel.importResult.value = true
    }


}
