/*
 * Sets the view model's loginResult to true when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class ResetDbStartedCoroutine(
        private val viewModel: SettingsFragmentViewModel) {

    operator fun invoke() {
        viewModel.loginResult.value = true
    }


}
