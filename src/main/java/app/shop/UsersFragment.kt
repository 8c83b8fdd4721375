package app.shop

import android.content.Intent
import app.search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.ui.activities.MainActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity

/**
 * The base of the user screens (my profile, friends, another user's profile). In MainActivity it
 * answers the toolbar's user search: the typed text searches users, whose nicknames become the
 * search suggestions, and a submitted nickname opens that user's profile.
 */
open class UsersFragment : ShopFragment() {

    private val usersSearchViewModel: SearchViewModel by viewModel()

    fun getSearchViewModel(): SearchViewModel = usersSearchViewModel

    /** The search text changed: look for users (the view model waits for four characters). */
    fun filterSuggestions(text: String) {
        usersSearchViewModel.search(text)
    }

    /** A nickname was submitted: the user of that nickname among the results is opened. */
    fun searchUsers(query: String) {
        usersSearchViewModel.selectUserByNickname(query)
    }

    fun onTabOpened(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    fun logScreen(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    /** Search results go to the toolbar's suggestions; a selected user's profile opens. */
    fun observeBaseViewModel() {
        usersSearchViewModel.users.observe(::showUserSuggestions)
        usersSearchViewModel.selectedUser.observe(::openUserProfile)
    }

    /** Stops what observeBaseViewModel started (called when the view goes). */
    fun attachImages() {
        usersSearchViewModel.users.removeObservers()
        usersSearchViewModel.selectedUser.removeObservers()
    }

    /** The search tutorial ends on the user's own nickname. */
    fun onSearchTutorialFinished(nickname: String) = searchUsers(nickname)

    /** Asks before a friendship is rejected or removed; [onReject] runs on confirmation. */
    fun showRejectDialog(nickname: String?, onReject: () -> Unit) {
        checkIfFragmentAttached {
            getAlertDialog(
                nickname, getString(R.string.dialog_cancel_frienship), getString(R.string.reject), null,
                onReject, null, showCancelButton = true
            ).show()
        }
    }

    fun confirmRejection(nickname: String?, onReject: () -> Unit) = showRejectDialog(nickname, onReject)

    /** Loads the interstitial of this ad unit (the user screens pass theirs by this name). */
    fun setToolbarTitleInternal(adUnitId: String) = loadInterstitial(adUnitId)

    /**
     * Shows the interstitial (and, when [isShowGoToShop], maybe the go-to-shop dialog instead); true
     * when the interstitial's notice is on its way, so the caller waits before moving on.
     */
    fun isFragmentAttached(isShowGoToShop: Boolean = true): Boolean = showInterstitialOrGoToShop(isShowGoToShop)

    private fun showUserSuggestions(users: List<User2>) {
        (activity as? MainActivity)?.updateSearchSuggestions(users, false, true)
    }

    private fun openUserProfile(user: User2?) {
        val id = user?.id ?: return
        // Cleared so the profile does not open again when the observer is attached anew.
        usersSearchViewModel.selectedUser.value = null
        checkIfFragmentAttached {
            startActivity(Intent(this, UserProfileActivity::class.java).putExtra("user_id", id))
        }
    }
}
