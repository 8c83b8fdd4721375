package app.viewmodel

import app.sync.AppPreferences
import app.sync.ProfileRepository
import app.sync.StatisticsBuilder
import base.BaseViewModel
import kotlinx.coroutines.launch
import dev.gitlive.firebase.auth.FirebaseUser as Profile
import state.MutableState
import talsavik.enoler.es.talsavik.shared.domain.models.Friend
import talsavik.enoler.es.talsavik.shared.domain.models.FriendSorting
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState

/**
 * Handles friend management including loading, filtering, and friend actions
 */
class FriendsViewModel(
    private val accountRepository: ProfileRepository,
    private val applicationRepository: AppPreferences,
    private val socialRepository: StatisticsBuilder
) : BaseViewModel() {

    val loading = MutableState(null as Boolean?)
    val pendingFriends = MutableState(null as List<Friend>?)
    val activeFriends = MutableState(null as List<Friend>?)
    val noFriends = MutableState(null as Boolean?)
    val applicationStatus = MutableState(null as Boolean?)
    val currentUser = MutableState(null as User2?)
    val account = MutableState(null as Profile?)

    /**
     * Splits the user's friends into active and pending lists and publishes them
     */
    fun updateFriends(user: User2) {

        // On the own profile only ACTIVE friends are listed. Any other profile lists every friend
        // whatever its state.
        val friends = if (isOwnProfile()) {
            user.friends?.filter { it.friendshipType == FriendRequestState.ACTIVE }
                ?.sortedWith(ByNicknameComparator())
        } else {
            user.friends?.sortedWith(ByNicknameComparatorAlt())
        }

        // Pending keeps every state except REJECTED, OWN, NONE and ACTIVE. It is ordered by
        // friendComparator, then friendshipType, then nickname.
        val pending = if (isOwnProfile()) {
            user.friends?.let {
                it.filter { filteredFriend ->
                    filteredFriend.friendshipType != FriendRequestState.REJECTED
                            && filteredFriend.friendshipType != FriendRequestState.OWN
                            && filteredFriend.friendshipType != FriendRequestState.NONE
                            && filteredFriend.friendshipType != FriendRequestState.ACTIVE
                }.sortedWith(NicknameFallbackComparator(FriendshipTypeFallbackComparator(FriendSorting.getFriendComparator())))
            }
        } else {
            null
        }

        // Empty or null lists are not published, so the previous list stays visible.
        if (!friends.isNullOrEmpty()) {
            activeFriends.value = friends
        }

        if (!pending.isNullOrEmpty()) {
            pendingFriends.value = pending
        }

        // True only when both lists are null or empty.
        noFriends.value = friends.isNullOrEmpty() && pending.isNullOrEmpty()
        loading.value = false
    }

    /**
     * Loads the signed-in account profile and the current user
     */
    fun loadUser() {
        account.value = accountRepository.getProfile()
        // Throws NullPointerException when no user settings load. The account is already assigned
        // by then.
        currentUser.value = socialRepository.loadUserSettings()!!
    }

    /**
     * Checks if current user has valid authenticated session
     */
    fun isAuthenticated(): Boolean {
        val account = accountRepository.getProfile()
        return account != null && !account.isAnonymous
    }

    /**
     * Determines if viewing own profile vs another user's profile
     */
    fun isOwnProfile(): Boolean {
        // Until loadUser has set both values, every profile counts as someone else's.
        if (account.value == null || currentUser.value == null) return false
        return account.value?.uid == currentUser.value?.uid
    }

    /**
     * Loads whether the users tutorial has been shown
     */
    fun loadApplicationStatus() {
        applicationStatus.value = applicationRepository.isUsersTutorialShown
    }

    /**
     * Sends [action] for the friend with [id] through the social repository
     */
    fun performFriendAction(id: Int, action: String) = scope().launch {
        try {
            // Sync is enabled only when checkUserExists returns without throwing.
            socialRepository.checkUserExists(id, action)
            applicationRepository.setSyncEnabled(true)
        } catch (exception: Exception) {
            // Repository exceptions are caught and logged
            exception.printStackTrace()
        }
    }

}
