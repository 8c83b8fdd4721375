/*
 * Holds one user's account data, profile and visited-place lists as a plain data class. Equality,
 * hashCode and copy are therefore derived from every constructor property, including the lists and
 * the friends list.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.shared.domain.models.enums.LoginProvider
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2 as City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * The first eight properties are read-only after construction, and the rest are var so they can be
 * reassigned. Only the five place lists (cities, countries, places, territories, usaStates) are
 * non-null, so callers must always supply them, even if empty.
 */
data class User2(
    val id: Int?,
    val uid: String?,
    val originCountry: String?,
    val language: String?,
    val loginMethod: LoginProvider?,
    val name: String?,
    val email: String?,
    val pictureUrl: String?,
    var nickname: String?,
    var coins: Int?,
    var plan: String?,
    var synchronized: Long?,
    var pictures: List<Picture>?,
    var cities: List<City>,
    var countries: List<Country2>,
    var places: List<OtherMap>,
    var purchases: MutableList<String>?,
    var territories: List<Territory2>,
    var usaStates: List<UsaState2>,
    var continents: MutableList<Continent2>?,
    var friends: List<Friend>?,
    var friendshipType: FriendRequestState?,
    var isPrivate: Boolean?
)
