/*
 * Serializable friend record that sits between query results and the domain Friend model. The
 * companion builds it from either of two query results, and toFriend converts it onward.
 * FriendshipTypeDTO handles the friendship-type conversion in both directions.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery
import talsavik.enoler.es.talsavik.shared.domain.models.Friend

/**
 * The SerialName annotation pins the serialized type name, so renaming or moving this class does
 * not change the encoded form.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.FriendDTO")
data class FriendDTO(
    var userId: Int,
    var friendshipType: FriendshipTypeDTO,
    var nickname: String,
    var pictureUrl: String? = null,
) {

    /**
     * Copies each field into Friend one to one, and turns the friendship type into its domain form
     * through toFriendshipType.
     */
    fun toFriend(): Friend {
        return Friend(
            userId = userId,
            friendshipType = friendshipType.toFriendshipType(),
            nickname = nickname,
            pictureUrl = pictureUrl
        )
    }

    companion object {
        fun from(data: GetPersonalDataQuery.Friend): FriendDTO {
            return FriendDTO(
                userId = data.userId,
                friendshipType = FriendshipTypeDTO.from(
                    data.friendshipType.rawValue
                ),
                nickname = data.nickname,
                pictureUrl = data.pictureUrl
            )
        }

        /**
         * Unlike the other overload, this one passes the whole query friend to
         * FriendshipTypeDTO.from instead of its raw type value.
         */
        fun from(data: UserQuery.Friend): FriendDTO {
            return FriendDTO(
                userId = data.userId,
                friendshipType = FriendshipTypeDTO.from(data),
                nickname = data.nickname,
                pictureUrl = data.pictureUrl
            )
        }
    }
}
