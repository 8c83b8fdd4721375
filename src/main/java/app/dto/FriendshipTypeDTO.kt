/*
 * Carries a friendship request state as its string code for serialization and converts between
 * that code and FriendRequestState. The factories look up a state by its constant name and store
 * that state's code, while toFriendshipType maps a stored code back to the state.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.FriendshipTypeDTO")
data class FriendshipTypeDTO(
    var friendshipType: String? = null,
) {
    /**
     * Compares the stored code with each state's code in turn; an unmatched or null code gives
     * null instead of throwing.
     */
    fun toFriendshipType(): FriendRequestState? = when (friendshipType) {
        FriendRequestState.ACTIVE.code -> FriendRequestState.ACTIVE
        FriendRequestState.REJECTED.code -> FriendRequestState.REJECTED
        FriendRequestState.RECEIVED.code -> FriendRequestState.RECEIVED
        FriendRequestState.REQUESTED.code -> FriendRequestState.REQUESTED
        FriendRequestState.NONE.code -> FriendRequestState.NONE
        FriendRequestState.OWN.code -> FriendRequestState.OWN
        else -> null
    }

    companion object {
        /**
         * valueOf expects the constant name, not the code, and throws IllegalArgumentException for
         * any other string.
         */
        fun from(data: UserQuery.Friend): FriendshipTypeDTO = FriendshipTypeDTO(FriendRequestState.valueOf(data.friendshipType.rawValue).code)
        fun from(friendshipType: String): FriendshipTypeDTO = FriendshipTypeDTO(FriendRequestState.valueOf(friendshipType).code)
    }
}
