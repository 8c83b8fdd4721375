package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.User
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState

/**
 * The serial name is fixed, so the encoded type name stays the same if this class is moved or
 * renamed. Every field has a default, so missing keys decode to null, or to an empty list for
 * pictures.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.UserDTO")
data class UserDTO(
    val friendship: FriendshipDTO? = null,
    val id: Int? = null,
    val locations: UserLocationsDto? = null,
    val personalData: PersonalData? = null,
    val pictures: MutableList<PictureDto>? = mutableListOf(),
    val products: UserProductsDTO? = null
) {
    /**
     * Missing sections give null fields or empty lists. Country codes with no match are dropped,
     * but an unmatched territory or USA state code throws NullPointerException.
     */
    fun toUser(
        getCountryByCode: (String) -> Country?,
        getTerritoryByCode: (String) -> Territory?,
        getUsaStateByCode: (String) -> UsaState?
    ) = User(
        id = id,
        uid = personalData?.uid,
        originCountry = personalData?.originCountry,
        language = personalData?.language,
        loginProvider = personalData?.loginMethod?.let { LoginProvider.fromCode(it) },
        name = personalData?.name,
        email = personalData?.email,
        pictureUrl = personalData?.pictureUrl,
        nickName = personalData?.nickname,
        coins = products?.coins,
        plan = products?.plan,
        sync = personalData?.synchronized,
        pictures = pictures?.map { it.toPicture() } ?: arrayListOf(),
        locations = locations?.cities?.map { it.toCity() } ?: arrayListOf(),
        countriesVisited = locations?.countries?.mapNotNull { getCountryByCode(it) } ?: arrayListOf(),
        otherLocations = locations?.places?.map { it.toOtherMap() } ?: arrayListOf(),
        purchases = products?.purchases,
        territoriesVisited = locations?.territories?.map { getTerritoryByCode(it)!! } ?: arrayListOf(),
        usaStatesVisited = locations?.usaStates?.map { getUsaStateByCode(it)!! } ?: arrayListOf(),
        null,
        friends = friendship?.friends?.map { it.toFriend() } ?: arrayListOf(),
        friendshipType = friendship?.friendshipType?.toFriendshipType(),
        isPrivate = personalData?.isPrivate
    )
}
