/*
 * Sets the view model's restoreResult to false when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class DeleteUserFinishedCoroutine(
    private val viewModel: SettingsFragmentViewModel
) {

    operator fun invoke() {
        viewModel.restoreResult.value = false
    }


}
