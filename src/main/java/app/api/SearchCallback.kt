/*
 * Turns each search hit into a UserLegacyDTO, wrapping its personal data and friendship type in
 * their own DTOs. Missing data gives an empty list, while a null hit throws. The hit's id and
 * privacy flag are copied as they are.
 */
package app.api

import app.dto.FriendshipTypeDTO
import app.dto.UserLegacyDTO as ProfileResponse
import app.dto.PersonalDataLegacyDTO as StatItem
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

object SearchCallback : (SearchQuery.Data?) -> List<ProfileResponse> {
    override fun invoke(data: SearchQuery.Data?) =
        data?.search?.map { search ->
            ProfileResponse(
                id = search!!.id,
                personalData = StatItem.from(search.personalData),
                friendshipType = FriendshipTypeDTO(search.friendshipType),
                isPrivate = search.isPrivate
            )
        } ?: emptyList()
}
