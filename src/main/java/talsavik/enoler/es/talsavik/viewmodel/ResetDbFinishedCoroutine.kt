/*
 * Sets the view model's resetResult to true when invoked.
 */
package talsavik.enoler.es.talsavik.viewmodel

class ResetDbFinishedCoroutine(
        private val viewModel: SettingsFragmentViewModel) {

    operator fun invoke()  {
        viewModel.resetResult.value = true
    }


}
