/*
 * Sets the view model's restoreResult to true when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class DeleteUserStartedCoroutine(
    private val viewModel: SettingsFragmentViewModel
) {

    operator fun invoke() {
        viewModel.restoreResult.value = true
    }


}
