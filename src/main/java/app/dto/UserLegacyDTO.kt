/*
 * Holds a serialized user record split into personal data, locations, products, pictures and
 * friends, and flattens it into the domain user through toUser. Lookup functions passed by the
 * caller resolve location codes. Country codes that find no match are dropped. Null nested objects
 * give null scalar fields, and null lists become empty lists. Continents and the fifth positional
 * User argument are always null.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.User2 as User
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2 as Country
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2 as Territory
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2 as UsaState
import app.dto.PictureDto2 as PictureDto

/**
 * The SerialName pins the serialized type name to this fixed string rather than the Kotlin class
 * path. Every property has a default, so input that leaves any field out still decodes. Because
 * products defaults to an empty UserProductsDTO instead of null, toUser reads coins, plan and
 * purchases without null checks. An explicit null for isPrivate still overrides its false default.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.UserLegacyDTO")

data class UserLegacyDTO(
    val id: Int? = null,
    val personalData: PersonalDataLegacyDTO?=null,
    val locations: UserLocationsDto?=null,
    val products: UserProductsDTO = UserProductsDTO(),
    val pictures: MutableList<PictureDto>? = mutableListOf(),
    val friends: MutableList<FriendDTO>? = mutableListOf(),
    val friendshipType: FriendshipTypeDTO? = null,
    var synchronized: Long?=null,
    var isPrivate: Boolean? = false

) {

    // Territory and USA state codes must resolve; an unknown code throws
    fun toUser(
        getCountryByCode: (String) -> Country?,
        getTerritoryByCode: (String) -> Territory?,
        getUsaStateByCode: (String) -> UsaState?
    ): User =
        User(
            id = this.id,
            uid = this.personalData?.uid ,
            originCountry = this.personalData?.originCountry ,
            language = this.personalData?.language ,
            null,
            name = this.personalData?.name,
            email = this.personalData?.email ,
            pictureUrl = this.personalData?.pictureUrl ,
            nickname = this.personalData?.nickname ,
            coins = this.products.coins ,
            plan = this.products.plan ,
            synchronized=this.synchronized ,
            pictures = this.pictures?.map { it.toPicture() } ?: mutableListOf(),
            cities= this.locations?.cities?.map{it.toCity()} ?: mutableListOf(),
            countries = this.locations?.countries?.mapNotNull { code ->  getCountryByCode(code)} ?: mutableListOf(),
            places = this.locations?.places?.map{it.toOtherMap()} ?: mutableListOf(),
            purchases = this.products.purchases ,
            territories = this.locations?.territories?.map{code -> getTerritoryByCode(code)!!} ?: mutableListOf(),
            usaStates =this.locations?.usaStates?.map { code ->  getUsaStateByCode(code)!!} ?: mutableListOf(),
            continents = null,
            friends = this.friends?.map { it.toFriend() } ?: mutableListOf(),
            friendshipType = this.friendshipType?.toFriendshipType(),
            isPrivate = this.isPrivate
        )

}
