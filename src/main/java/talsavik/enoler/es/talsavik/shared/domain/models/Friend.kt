/*
 * Friend entry with user id, nickname, optional picture URL and a nullable request state.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState

data class Friend(
    var userId: Int,
    var friendshipType: FriendRequestState?,
    var nickname: String,
    var pictureUrl: String?
)
