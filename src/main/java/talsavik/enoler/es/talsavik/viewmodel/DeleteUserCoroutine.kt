/*
 * Deletes the user's pictures through the view model, then logs out, passing true.
 */
package talsavik.enoler.es.talsavik.viewmodel

class DeleteUserCoroutine(
    private val viewModel: SettingsFragmentViewModel
) {

    suspend operator fun invoke() {
        viewModel.deletePictures()
        viewModel.logout(true)
    }


}
