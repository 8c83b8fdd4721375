/*
 * Exposes the legacy GraphQL backend as suspend functions, one per query or mutation. Each method
 * builds an Apollo query or mutation from its arguments, wraps optional fields in Optional so that
 * absent ones stay out of the request, and hands it to callWithAuthRetry with a label naming the
 * call. A callback object or an inline lambda turns the nullable response data into the method's
 * return value. syncUser carries the most logic: it maps local city, country, picture, place,
 * territory and US state records into input types, giving each a status and an Add or Delete
 * action, and sends them all in one mutation.
 */
package app.api

import app.dto.AccountOptinDTO
import app.dto.EntityUpToDateDTO
import app.dto.PlaceImagesDTO as PlaceImagesDto
import app.dto.PassportDTO
import app.dto.ProductDTO as ProductDto
import app.dto.UserLegacyDTO as ProfileResponse
import app.dto.VisaDTO
import app.dto.VisasDTO as VisasDto
import app.sync.PlatformInfo
import kotlinx.datetime.TimeZone as TimeZoneHolder
import kotlinx.datetime.toInstant
import com.apollographql.apollo3.api.Optional as OptionalInput
import dev.gitlive.firebase.auth.FirebaseUser as Profile
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAppRatingMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateErrorMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreatePurchaseMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.CreateTranslationMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.DeleteAccountMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.FriendshipMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCitySuggestionsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetClosestCitiesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetCurrenciesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetLocationsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetMapQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetPlacesImagesQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetProductsQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.GetVisasQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.IncrementSearchedCityMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.IsEntitiesUpToDateQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.ResetUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.StatusLegacyQuery
import talsavik.enoler.es.talsavik.shared.api.legacy.SyncUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputCountry
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputEntity
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPicture
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputPlace
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputTerritory
import talsavik.enoler.es.talsavik.shared.api.legacy.type.InputUsa
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.Queue as QueueItem
import talsavik.enoler.es.talsavik.shared.domain.models.EntityUpToDate
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisitState
import talsavik.enoler.es.talsavik.shared.domain.models.location.City2 as City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * Passes the platform info and the fixed client name to BaseApiClient.
 */
class LegacyApi(platformRepository: PlatformInfo) :
    BaseApiClient(platformRepository, "WB-API-LEGACY") {
    /**
     * Resolved once at construction from the app_name resource; createError sends it as the
     * project of every error report.
     */
    private val appName = platformRepository.resolveString(MR.strings.app_name)

    suspend fun searchUsers(searchText: String): List<ProfileResponse> {
        val query = SearchQuery(searchText)

        // SearchCallback turns each hit into a profile; a response with no results gives an empty
        // list.
        return callWithAuthRetry(api.query(query), "getUserSuggestions") { SearchCallback(it) }
    }

    suspend fun getVisas(countryCode: String): VisasDto {
        val query = GetVisasQuery(countryCode)

        return callWithAuthRetry(api.query(query), "getVisas") { data ->
            val visasResponse = data?.visas?.visasResponse
            // Starts from a default VisasDto, so any list the response leaves out keeps its
            // default value.
            val visasDto = VisasDto()
            if (visasResponse != null) {
                // The mapped list is cast to ArrayList to fit the DTO field, and a null visas list
                // falls through to the existing value; every VisaDTO also gets the requested
                // country code.
                visasDto.visas = visasResponse.visas?.map { visa ->
                    VisaDTO.from(visa.visa, countryCode)
                } as ArrayList<VisaDTO>? ?: visasDto.visas
                visasDto.passports = visasResponse.passports?.map { passport ->
                    PassportDTO.from(passport.passport)
                } as ArrayList<PassportDTO>? ?: visasDto.passports
            }
            // With no visasResponse at all, the caller gets the untouched default DTO.
            visasDto
        }
    }

    suspend fun incrementSearchedCity(city: City) {
        // A city without a cityNameId is skipped: no request is sent and the call returns
        // normally.
        city.cityNameId?.let {
            val mutation = IncrementSearchedCityMutation(it)
            callWithAuthRetry(api.mutation(mutation), "incrementSearchedCity") { data ->
                IncrementSearchedCityCallback(data)
            }
        }
    }

    suspend fun incrementTimesAccessed() {
        // Only timesAccessed is set, to true; the other fields keep their defaults and so are not
        // included in the request.
        val mutation = UpdateUserMutation(
            timesAccessed = OptionalInput.present(true)
        )
        callWithAuthRetry(api.mutation(mutation), "incrementTimesAccessed") { IncrementTimesAccessedCallback(it) }
    }

    suspend fun isEntitiesUpToDate(entitiesUpToDate: ArrayList<EntityUpToDate>): List<EntityUpToDateDTO> {
        var action = "isEntitiesUpToDate"
        // Builds the request list and the log label in one pass, so entities "a" and "b" give the
        // label "isEntitiesUpToDate a b". A record with a null entity throws before any request is
        // sent.
        val entities = entitiesUpToDate.map { item ->
            val entity = item.entity!!
            action += " $entity"
            // The date is sent as its toString form.
            InputEntity(
                entity,
                item.date.toString()
            )
        }
        val query = IsEntitiesUpToDateQuery(entities)

        return callWithAuthRetry(api.query(query), action) { IsEntitiesUpToDateCallback(it) }
    }

    suspend fun resetUser(userId: String) {
        val mutation = ResetUserMutation(userId)

        callWithAuthRetry(api.mutation(mutation), "resetUser") { ResetUserCallback(it) }
    }

    suspend fun syncUser(
        country: Country2?,
        cities: List<City>,
        countries: List<Country2>,
        pictures: List<Picture>,
        places: List<QueueItem>,
        territories: List<Territory2>,
        usStates: List<UsaState2>,
    ): Boolean {
        // Returns false without any network call when all six lists are empty.
        if (countries.isEmpty() && places.isEmpty() && territories.isEmpty() && usStates.isEmpty() && cities.isEmpty() && pictures.isEmpty()) {
            return false
        }
        // Each list is mapped only when non-empty. An empty list becomes null, and
        // presentIfNotNull below then leaves that field out of the mutation. A null city name
        // throws.
        val inputCities = cities.takeIf { it.isNotEmpty() }?.map { city ->
            InputCity(
                name = city.name!!,
                state = OptionalInput.present(city.state),
                country = OptionalInput.present(city.country),
                latitude = city.latitude,
                longitude = city.longitude,
                status = OptionalInput.present(
                    when {
                        // The flags are checked in order and the first true one wins. A city that
                        // is both visited and deleted is sent with the visited status, but with
                        // action Delete, because the action looks only at isDeleted. A city with
                        // no flag set throws, which aborts the whole sync before the request.
                        city.isVisited -> DatabaseSchema.COL_VISITADO.value
                        city.isWouldLike -> DatabaseSchema.COL_GUSTARIA.value
                        city.isFavourite -> DatabaseSchema.COL_FAVORITO.value
                        city.isDeleted -> DatabaseSchema.COL_DELETED.value
                        else -> throw Exception("Not existing state")
                    }
                ),
                locale = OptionalInput.present(city.locale),
                subState = OptionalInput.present(city.subState),
                givenName = OptionalInput.present(city.givenName),
                action = OptionalInput.present(
                    when {
                        city.isDeleted -> "Delete"
                        else -> "Add"
                    }
                )
            )
        }

        // Every country is sent with the visited status, and isVisited picks only Add or Delete.
        // isOrigin is true only for the entry whose code equals the origin country's. With a null
        // origin no entry matches, because each entry's code is asserted non-null.
        val inputCountries = countries.takeIf { it.isNotEmpty() }?.map { userCountry ->
            InputCountry(
                country = userCountry.code!!,
                status = OptionalInput.present(VisitState.VISITED.state),
                isOrigin = OptionalInput.present(country?.code == userCountry.code),
                action = OptionalInput.present(if (userCountry.isVisited) "Add" else "Delete")
            )
        }

        // present() is used even for nullable values, so a null field is sent as an explicit null
        // rather than left out.
        val inputPictures = pictures.takeIf { it.isNotEmpty() }?.map { picture ->
            InputPicture(
                allowedShow = OptionalInput.present(picture.isAllowedToShare),
                placeCode = OptionalInput.present(picture.locationCode),
                cityCode = OptionalInput.present(picture.cityCode),
                date = OptionalInput.present(
                    picture.date?.toInstant(TimeZoneHolder.currentSystemDefault())?.epochSeconds?.toInt()
                ),
                uri = OptionalInput.present(picture.uri),
                action = OptionalInput.present(if (picture.isDeleted) "Delete" else "Add")
            )
        }

        // Unlike the other lists, the place code and entityId are passed as they are, with no null
        // assertion.
        val inputPlaces = places.takeIf { it.isNotEmpty() }?.map { place ->
            InputPlace(
                place = place.code,
                status = OptionalInput.present(VisitState.VISITED.state),
                action = OptionalInput.present(if (place.visited) "Add" else "Delete"),
                entityId = place.entityId
            )
        }

        // Territories and US states follow the country pattern: the status is always visited, the
        // flag picks the action, and a null code throws.
        val inputTerritories = territories.takeIf { it.isNotEmpty() }?.map { userTerritory ->
            InputTerritory(
                territory = userTerritory.code!!,
                status = OptionalInput.present(VisitState.VISITED.state),
                action = OptionalInput.present(if (userTerritory.isVisited) "Add" else "Delete")
            )
        }

        val inputUsaStates = usStates.takeIf { it.isNotEmpty() }?.map { userUsaState ->
            InputUsa(
                usaState = userUsaState.code!!,
                status = OptionalInput.present(VisitState.VISITED.state),
                action = OptionalInput.present(if (userUsaState.isVisited) "Add" else "Delete")
            )
        }

        // A field is present only when its source list was non-empty; the guard above ensures that
        // at least one is present.
        val mutation = SyncUserMutation(
            cities = OptionalInput.presentIfNotNull(inputCities),
            countries = OptionalInput.presentIfNotNull(inputCountries),
            usaStates = OptionalInput.presentIfNotNull(inputUsaStates),
            territories = OptionalInput.presentIfNotNull(inputTerritories),
            places = OptionalInput.presentIfNotNull(inputPlaces),
            pictures = OptionalInput.presentIfNotNull(inputPictures)
        )

        // Yields the server's syncUser flag, or false when it is missing.
        return callWithAuthRetry(api.mutation(mutation), "syncUser") { SyncUserCallback(it) }
    }

    suspend fun updatePersonalData(
        name: String? = null,
        email: String? = null,
        lastName: String? = null,
        phone: String? = null,
        instagram: Boolean? = null,
        notificationToken: String? = null,
        action: String,
    ) {
        // The action text goes only into the call label: action "x" gives "updatePersonalData -
        // x".
        val callName = "updatePersonalData - $action"
        // Only non-null arguments are included, so a call with all of them null sends the mutation
        // with no fields set.
        val mutation = UpdateUserMutation(
            email = OptionalInput.presentIfNotNull(email),
            name = OptionalInput.presentIfNotNull(name),
            picture = OptionalInput.presentIfNotNull(lastName),
            nickname = OptionalInput.presentIfNotNull(phone),
            isPrivate = OptionalInput.presentIfNotNull(instagram),
            notificationToken = OptionalInput.presentIfNotNull(notificationToken)
        )

        callWithAuthRetry(api.mutation(mutation), callName) { UpdatePersonalDataCallback(it) }
    }

    suspend fun upsertFriendship(friendId: Int, type: String): Boolean {
        // FriendshipCallback returns true for any response that reaches it.
        return callWithAuthRetry(
            api.mutation(FriendshipMutation(friendId, type)),
            "upsertFriendship"
        ) { FriendshipCallback(it) }
    }

    suspend fun createAccount(
        country: String,
        language: String,
        profile: Profile?,
        source: String?,
        medium: String?,
    ) {
        // A missing or blank display name or email becomes "-". If profile is null, both become
        // "-", and requireNotNull below then throws IllegalArgumentException before any request is
        // sent.
        val name = if (profile?.displayName.isNullOrBlank()) "-" else profile?.displayName!!
        val email = if (profile?.email.isNullOrBlank()) "-" else profile?.email!!

        // An unknown provider resets the value
        var authProvider = ""
        // Each entry overwrites authProvider, so only the last provider decides the login method:
        // [google.com, other] ends as an empty string, and no entries also leaves it empty.
        profile?.providerData?.forEach { item ->
            when (item.providerId) {
                "google.com" -> {
                    authProvider = "Google"
                }

                "facebook.com" -> {
                    authProvider = "Facebook"
                }

                else -> {
                    authProvider = ""
                }
            }
        }

        val mutation = CreateAccountMutation(
            uid = requireNotNull(profile).uid,
            name = name,
            loginMethod = authProvider,
            email = email,
            language = language,
            country = OptionalInput.present(country),
            picture = OptionalInput.presentIfNotNull(source),
            oldUid = OptionalInput.presentIfNotNull(medium)
        )

        callWithAuthRetry(api.mutation(mutation), "createAccount") { CreateAccountCallback(it) }
    }

    suspend fun createAccountOptin(optinType: String): Int {
        val mutation = CreateAccountOptinMutation(optinType)

        // Returns the version that the server reports for the new optin.
        return callWithAuthRetry(api.mutation(mutation), "createAccountOptin") { CreateAccountOptinCallback(it) }
    }

    suspend fun createAppRating(rate: Int, review: String) {
        // A blank review such as "   " is left absent instead of being sent as a comment.
        val mutation = CreateAppRatingMutation(
            rating = rate,
            comment = if (review.isNotBlank()) OptionalInput.present(review) else OptionalInput.absent()
        )

        callWithAuthRetry(api.mutation(mutation), "createAppRating") { CreateAppRatingCallback(it) }
    }

    suspend fun createError(body: String, title: String?, trace: String?): Boolean {
        // Optional values that are null are left out; the app name resolved at construction fills
        // the project field.
        val mutation = CreateErrorMutation(
            description = body,
            project = appName,
            uid = OptionalInput.presentIfNotNull(trace),
            endpoint = OptionalInput.presentIfNotNull(title),
            token = OptionalInput.presentIfNotNull(token)
        )

        // Returns true once the mutation's response reaches the callback, whatever its content.
        return callWithAuthRetry(api.mutation(mutation), "createError") { CreateErrorCallback(it) }
    }

    suspend fun createPurchase(packageName: String, orderId: String?, productId: String) {
        // A null orderId is left out of the mutation.
        val mutation = CreatePurchaseMutation(
            productCode = productId,
            purchaseToken = OptionalInput.presentIfNotNull(orderId),
            uid = packageName
        )

        callWithAuthRetry(api.mutation(mutation), "createPurchase") { CreatePurchaseCallback(it) }
    }

    suspend fun createTranslation(identifier: String, text: String) {
        val mutation = CreateTranslationMutation(
            email = identifier,
            language = text
        )

        callWithAuthRetry(api.mutation(mutation), "createTranslation") { CreateTranslationCallback(it) }
    }

    suspend fun deleteAccount(userId: String) {
        val mutation = DeleteAccountMutation(userId)

        // The response is discarded; completion without an exception is the only signal.
        callWithAuthRetry(api.mutation(mutation), "deleteAccount") { DeleteAccountCallback(it) }
    }

    suspend fun getAccountOptins(entityTypes: ArrayList<String>): List<AccountOptinDTO> {
        var action = "getAccountOptins"
        // Each requested type is appended in quotes, so [x, y] gives the label "getAccountOptins
        // 'x' 'y'". AccountOptinsCallback throws if any returned field is null.
        entityTypes.forEach { entityType ->
            action += " '$entityType'"
        }
        val query = AccountOptinsQuery(entityTypes)

        return callWithAuthRetry(api.query(query), action) { AccountOptinsCallback(it) }
    }

    suspend fun getCitySuggestions(text: String): ArrayList<City> {
        // Results collect into a fresh list. Null entries and entries without citySuggested are
        // skipped, and missing data yields an empty list.
        val cities = arrayListOf<City>()
        val query = GetCitySuggestionsQuery(text)

        // The label includes the search text, so each query can be told apart.
        return callWithAuthRetry(api.query(query), "getCitySuggestions - $text") { data ->
            data?.getCitySuggestions?.forEach { city ->
                city?.citySuggested?.let {
                    cities.add(
                        City.from(it)
                    )
                }
            }
            cities
        }
    }

    suspend fun getClosestCities(
        latitude: Double,
        longitude: Double,
        locale: String
    ): ArrayList<City> {
        val cities = arrayListOf<City>()

        // The locale is always sent, and results are collected in the same way as in
        // getCitySuggestions.
        val query = GetClosestCitiesQuery(latitude, longitude, OptionalInput.present(locale))
        return callWithAuthRetry(api.query(query), "getClosestCities") { data ->
            data?.getClosestCities?.forEach { city ->
                city?.citySuggested?.let {
                    cities.add(
                        City.from(it)
                    )
                }
            }
            cities
        }
    }

    suspend fun getCurrencies(): String? {
        // Returns the raw JSON text of the currencies response, or null when there is no data.
        return callWithAuthRetry(api.query(GetCurrenciesQuery()), "getCurrencies") { CurrenciesCallback(it) }
    }

    suspend fun getLocations(
        continents: Boolean = false,
        countries: Boolean = false,
        usa: Boolean = false,
        territories: Boolean = false,
        suggestedCities: Boolean = false
    ): String? {
        // Label parts are appended in a fixed order, not in parameter order: continents and
        // countries set to true give "getLocations Continents Countries".
        var action = "getLocations"
        if (continents) {
            action += " Continents"
        }
        if (usa) {
            action += " USA"
        }
        if (territories) {
            action += " Territories"
        }
        if (countries) {
            action += " Countries"
        }
        if (suggestedCities) {
            action += " City Suggested"
        }

        // The arguments are positional, so their order must follow the query constructor's
        // parameters. Every flag is sent, including those that are false.
        val query = GetLocationsQuery(
            OptionalInput.present(suggestedCities),
            OptionalInput.present(territories),
            OptionalInput.present(countries),
            OptionalInput.present(continents),
            OptionalInput.present(usa)
        )

        // Returns the whole response as JSON text, or null when there is no data.
        return callWithAuthRetry(api.query(query), action) { LocationsCallback(it) }
    }

    suspend fun getMap(isoCode: String): OtherMap {
        val action = "getMap $isoCode"
        val query = GetMapQuery(isoCode)

        // The label carries the ISO code. MapCallback throws when the map or its code is missing.
        return callWithAuthRetry(api.query(query), action) { MapCallback(it) }
    }

    suspend fun getPlacesImages(codes: List<String>): List<PlaceImagesDto> {
        val query = GetPlacesImagesQuery(codes)

        // A missing result list gives an empty list, and a null entry throws.
        return callWithAuthRetry(api.query(query), "getPlacesImages") { PlacesImagesCallback(it) }
    }

    suspend fun getProducts(): List<ProductDto>? {
        // Unlike most list calls here, this yields null rather than an empty list when products
        // are missing.
        return callWithAuthRetry(api.query(GetProductsQuery()), "getProducts") { ProductsCallback(it) }
    }

    suspend fun getStatus(): Boolean {
        // StatusCallback returns true whenever it is reached.
        return callWithAuthRetry(api.query(StatusLegacyQuery()), "getStatus") { StatusCallback(it) }
    }
}
