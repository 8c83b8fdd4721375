/*
 * Wraps a set of GraphQL queries, whose generated classes come from a shared API package. Each
 * fetch method builds one query and passes the `api.query(...)` call, a log label and a mapping
 * lambda to `callWithAuthRetry` from `BaseApiClient`. The lambda turns the response into DTOs.
 * Several methods return partial `CachedApplication` (UserDTO) objects that fill only the fields
 * their query covers.
 */
package app.api

import app.dto.UserDTO as CachedApplication
import app.dto.ConfigDTO as ConfigDto
import app.dto.CurrencyConverterDTO
import app.dto.FriendshipDTO
import app.dto.PersonalDataDTO as PersonalData
import app.dto.PictureDto2
import app.dto.UserLocationsDto
import app.dto.UserProductsDTO
import app.sync.PlatformInfo
import com.apollographql.apollo3.api.Optional as j0_2
import talsavik.enoler.es.talsavik.shared.api.ConfigQuery
import talsavik.enoler.es.talsavik.shared.api.CurrencyConverterQuery
import talsavik.enoler.es.talsavik.shared.api.GetCoinsQuery
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.GetUserLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.GetUserProductsQuery
import talsavik.enoler.es.talsavik.shared.api.StatusQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery

/**
 * Passes the platform info and the "WB-API" label to `BaseApiClient`, which supplies the `api`
 * client used by every method.
 */
class TalsaVikApi(platformRepository: PlatformInfo) : BaseApiClient(platformRepository, "WB-API") {

    suspend fun fetchConfig(isInterstitialEnabled: Boolean, checkMinVersionAllowed: Boolean): ConfigDto? {
        // The label is built from the flags. With both true it reads "config - Interstitial
        // MinVersionAllowed", and with both false it is just "config -".
        val logValue = "config -" +
                (if(isInterstitialEnabled) " Interstitial" else "" ) +
                (if(checkMinVersionAllowed) " MinVersionAllowed" else "" )
        // Both flags use `present`, so the arguments are sent even when they are false.
        val query = ConfigQuery(
            interstitial = j0_2.present(isInterstitialEnabled),
            minVersionAllowed = j0_2.present(checkMinVersionAllowed)
        )
        return callWithAuthRetry(api.query(query), logValue) {
            ConfigDto.from(it)
        }
    }

    suspend fun fetchCurrencyConverter(baseCurrency: String, to: String, checkCalculate: Boolean): List<CurrencyConverterDTO>? {
        // The lambda fills this list. A null response or null `currencyConverter` leaves it empty,
        // so the mapper returns an empty list rather than null.
        val result = mutableListOf<CurrencyConverterDTO>()
        val query = CurrencyConverterQuery(
            source = baseCurrency,
            target = to,
            isDefaultExchanges = j0_2.present(checkCalculate)
        )
        return callWithAuthRetry(api.query(query), "currencyConverter") {
            it?.currencyConverter?.forEach {
                val dto = CurrencyConverterDTO.from(it)
                result.add(dto)
            }
            result
        }
    }

    suspend fun fetchCoins(): CachedApplication? {
        val query = GetCoinsQuery()
        // `UserProductsDTO.from` gets the whole response, not `user.products`. The id stays null
        // when the response or user is null.
        return callWithAuthRetry(api.query(query), "getCoins") { response ->
            val userProductsDTO = UserProductsDTO.from(response)
            CachedApplication(products = userProductsDTO, id = response?.user?.id)
        }
    }

    suspend fun fetchPersonalData(): CachedApplication? {
        val query = GetPersonalDataQuery()
        return callWithAuthRetry(api.query(query), "getPersonalData") { response ->
            val friendshipDTO = FriendshipDTO.from(response?.user?.friendship)
            val personalData = PersonalData.from(response?.user?.personalData)
            CachedApplication(id = response?.user?.id, personalData = personalData, friendship = friendshipDTO)
        }
    }

    suspend fun fetchUser(userId: Int?): CachedApplication? {
        // `presentIfNotNull` leaves the id argument absent from the query when `userId` is null,
        // instead of sending an explicit null.
        val query = UserQuery(id = j0_2.presentIfNotNull(userId))
        return callWithAuthRetry(api.query(query), "getUser") { response ->
            val personalData = PersonalData.from(response?.user?.personalData)
            val modelPictures = response?.user?.pictures?.map { PictureDto2.from(it) }
            val modelProducts = UserProductsDTO.from(response?.user?.products)
            val modelLocations = UserLocationsDto.from(response?.user?.locations)
            // `let` is called without `?.`, so the block runs even for a null id. The elvis on
            // `id` then exits the whole mapping lambda with null. A missing user id therefore
            // makes `fetchUser` map to null instead of a partial user. The other mappings above
            // still run first.
            val user = response?.user?.id.let {

                CachedApplication(products = modelProducts,
                    personalData = personalData,
                    friendship = FriendshipDTO.from(response?.user?.friendship),
                    locations = modelLocations,
                    id = it ?: return@callWithAuthRetry null,
                    pictures = modelPictures)
            }
            user
        }
    }

    suspend fun fetchUserLocations(): CachedApplication? {
        val query = GetUserLocationsQuery()
        return callWithAuthRetry(api.query(query), "getUserLocations") { response ->
            val modelLocations = UserLocationsDto.from(response?.user?.locations)
            // Only the id and locations are set, and the other UserDTO fields keep their defaults.
            CachedApplication(id = response?.user?.id, locations = modelLocations)
        }
    }

    suspend fun fetchUserProducts(): CachedApplication? {
        val query = GetUserProductsQuery()
        return callWithAuthRetry(api.query(query), "getUserProducts") { response ->
            val userProductsDTO = UserProductsDTO.from(response)
            // Unlike `fetchUser`, a null id is passed through rather than discarding the result.
            CachedApplication(id = response?.user?.id, products = userProductsDTO)
        }
    }

    suspend fun fetchStatus(): Boolean? {
        val query = StatusQuery()
        // The mapper ignores the response and always yields true, so the response body plays no
        // part in the result.
        return callWithAuthRetry(api.query(query), "status") {
            true
        }
    }

}
