/*
 * Groups a friendship type with its list of FriendDTO entries, built from either of two query
 * results. Each nested friend goes through the matching FriendDTO.from overload.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery

/**
 * If neither field is given, friends starts as an empty list and friendshipType is null.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.FriendshipDTO")
data class FriendshipDTO(val friends: List<FriendDTO>? = ArrayList(), val friendshipType: FriendshipTypeDTO? = null) {

    companion object {
        /**
         * A null input gives null. Otherwise the friends are mapped one by one in order, so an
         * empty source list gives an empty list.
         */
        fun from(friendship: GetPersonalDataQuery.Friendship?): FriendshipDTO? {
            return if (friendship == null) {
                null
            } else FriendshipDTO(
                friends = friendship.friends.map { FriendDTO.from(it) },
                friendshipType = FriendshipTypeDTO.from(friendship.friendshipType.rawValue)
            )
        }

        /**
         * Same steps as the overload above, applied to the UserQuery friendship types.
         */
        fun from(friendship: UserQuery.Friendship?): FriendshipDTO? {
            return if (friendship == null) {
                null
            } else FriendshipDTO(
                friends = friendship.friends.map { FriendDTO.from(it) },
                friendshipType = FriendshipTypeDTO.from(friendship.friendshipType.rawValue)
            )
        }
    }
}
