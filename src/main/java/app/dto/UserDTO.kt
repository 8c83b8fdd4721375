/*
 * Converts a serialized user payload into the domain user. UserDTO holds friendship, location,
 * personal-data, picture and product data as separate optional sections. toUser flattens them into
 * a single User. Codes for countries, territories and US states are resolved through lookup
 * functions that the caller supplies.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.User2 as User
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2 as Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2 as Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2 as UsaState
import app.dto.PictureDto2 as PictureDto
import app.dto.PersonalDataDTO as PersonalData

/**
 * The explicit serial name fixes the type's serialized name, whatever this class's package. Only
 * pictures defaults to an empty list; every other section defaults to null.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.UserDTO")
data class UserDTO(
    val friendship: FriendshipDTO? = null,
    val id: Int? = null,
    val locations: UserLocationsDto? = null,
    val personalData: PersonalData? = null,
    val pictures: List<PictureDto>? = mutableListOf(),
    val products: UserProductsDTO? = null
) {
    /**
     * An absent section yields null scalars and empty lists. Unknown country codes are dropped by
     * mapNotNull, so ["ES","XX"] with XX unresolved gives one country. An unresolved territory or
     * US state code instead throws NullPointerException through !!.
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
        loginMethod = personalData?.loginMethod?.let { LoginProvider.fromCode(it) },
        name = personalData?.name,
        email = personalData?.email,
        pictureUrl = personalData?.pictureUrl,
        nickname = personalData?.nickname,
        coins = products?.coins,
        plan = products?.plan,
        synchronized = personalData?.synchronized,
        pictures = pictures?.map { it.toPicture() } ?: arrayListOf(),
        cities = locations?.cities?.map { it.toCity() } ?: arrayListOf(),
        countries = locations?.countries?.mapNotNull { getCountryByCode(it) } ?: arrayListOf(),
        places = locations?.places?.map { it.toOtherMap() } ?: arrayListOf(),
        purchases = products?.purchases,
        territories = locations?.territories?.map { getTerritoryByCode(it)!! } ?: arrayListOf(),
        usaStates = locations?.usaStates?.map { getUsaStateByCode(it)!! } ?: arrayListOf(),
        null,
        friends = friendship?.friends?.map { it.toFriend() } ?: arrayListOf(),
        friendshipType = friendship?.friendshipType?.toFriendshipType(),
        isPrivate = personalData?.isPrivate
    )
}
