// Stand-in: the in-memory store behind the app's two GraphQL back ends (see StandInServer). Accounts are keyed by
// the user that the caller's token names; each holds its visited locations, pictures, products, coins, purchases
// and opt-ins. Friendships link accounts. Ratings, errors and translations received are kept as sent.
// Results are maps shaped like the schema types (new.graphqls, legacy.graphqls).
package standin.server

import java.text.Normalizer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** An error that the services answer with exactly this message. */
class ApiError(message: String) : RuntimeException(message)

internal class Account(val id: Int, var uid: String) {
    var email: String? = null
    var name: String? = null
    var language: String? = null
    var loginMethod: String? = null
    var picture: String? = null
    var nickname = "traveller$id"
    var originCountry = ""
    var isPrivate = false
    var notificationToken: String? = null
    var timesAccessed = 0

    /** Last synchronisation, epoch milliseconds (the settings screen shows it as a Date). */
    var sync = 0L
    var coins = 0
    var plan = "ECONOMY"
    val purchases = mutableListOf<String>()
    val countries = linkedSetOf<String>()
    val usaStates = linkedSetOf<String>()
    val territories = linkedSetOf<String>()

    /** Cities by "latitude,longitude", the key the app gives a city. */
    val cities = linkedMapOf<String, Map<String, Any?>>()

    /** Visited place codes by thematic map code. */
    val places = linkedMapOf<String, MutableSet<String>>()

    /** Pictures by uri. */
    val pictures = linkedMapOf<String, Map<String, Any?>>()

    /** Accepted version by opt-in entity type. */
    val optins = mutableMapOf<String, Int>()
}

class StandInStore internal constructor(private val ref: ReferenceData) {
    private class Link(val from: Int, var state: String)

    private val accounts = linkedMapOf<String, Account>()
    private val links = mutableMapOf<Pair<Int, Int>, Link>()
    private val searches = mutableMapOf<Int, Int>()
    private var nextId = 1
    private var nextRecord = 1

    /** What the app reported: ratings, errors and translations, each with the user who sent it. */
    val ratings = mutableListOf<Map<String, Any?>>()
    val errors = mutableListOf<Map<String, Any?>>()
    val translations = mutableListOf<Map<String, Any?>>()

    /** Purchase tokens that the store's billing confirmed as paid; only these buy money-priced products. */
    val paidPurchaseTokens = mutableSetOf<String>()
    private val recordedPurchases = mutableMapOf<String, String>()

    /** Set by a test: the server is under maintenance, and both services answer the status query with an error. */
    @Volatile
    var maintenance = false

    val status: String get() = if (maintenance) throw ApiError("Under maintenance") else ref.settings.getProperty("status")

    /** The notification token that the account of [uid] holds (for tests). */
    @Synchronized
    fun notificationToken(uid: String): String? = accounts[uid]?.notificationToken

    // ---- new service ----

    fun config(): Map<String, Any?> = mapOf(
        "interstitial" to mapOf(
            "edge" to ref.settings.getProperty("config.interstitial.edge").toInt(),
            "isShow" to ref.settings.getProperty("config.interstitial.isShow").toBoolean(),
        ),
        "minVersionAllowed" to ref.settings.getProperty("config.minVersionAllowed").toInt(),
    )

    /** The rate from [source] to [target], from both currencies' units per US dollar; with [defaults], also the
     *  rates from [source] to every other currency served (the converter's list). */
    fun convert(source: String, target: String, defaults: Boolean? = false): List<Map<String, Any?>> {
        val from = ref.currencies[source]?.second ?: throw ApiError("Unknown currency $source")
        if (target !in ref.currencies) throw ApiError("Unknown currency $target")
        val targets = if (defaults == true) ref.currencies.keys.filter { it != source } - target else emptyList()
        return (listOf(target) + targets).map {
            mapOf("source" to source, "target" to it, "exchange" to Math.round(ref.currencies.getValue(it).second / from * 1e6) / 1e6)
        }
    }

    /** The caller's own user, or the user [id] as the caller may see it. */
    @Synchronized
    fun user(uid: String, id: Int?): Map<String, Any?> {
        val me = account(uid)
        val target = if (id == null) me else accounts.values.find { it.id == id } ?: throw ApiError("User not found")
        val relation = relation(me.id, target.id)
        val own = relation == "own"
        val open = own || !target.isPrivate || relation == "active"
        return mapOf(
            "id" to target.id,
            "friendship" to mapOf(
                "friends" to if (open) friends(target) else emptyList(),
                "friendshipType" to relation.uppercase(),
            ),
            "locations" to locations(target, open),
            "personalData" to mapOf(
                "email" to target.email.takeIf { own }, "isPrivate" to target.isPrivate, "language" to target.language,
                "loginMethod" to target.loginMethod, "name" to target.name, "nickname" to target.nickname,
                "originCountry" to target.originCountry, "picture" to target.picture,
                "sync" to target.sync.toDouble(), "uid" to target.uid,
            ),
            "pictures" to if (open) target.pictures.values.filter { own || it["isAllowedToShow"] == true } else emptyList(),
            "products" to if (own) products(me) else null,
        )
    }

    private fun products(a: Account) = mapOf("coins" to a.coins, "plan" to a.plan, "purchases" to a.purchases.toList())

    /** getUserProducts: as [user], but a caller without an account gets a user with no id and a new account's products. */
    @Synchronized
    fun userProducts(uid: String, id: Int?): Map<String, Any?> = if (uid in accounts) user(uid, id)
        else mapOf("id" to null, "products" to products(Account(0, uid)))

    private fun locations(a: Account, open: Boolean): Map<String, Any?> = mapOf(
        "cities" to if (open) a.cities.values.toList() else emptyList(),
        "countries" to if (open) a.countries.toList() else emptyList(),
        "usaStates" to if (open) a.usaStates.toList() else emptyList(),
        "territories" to if (open) a.territories.toList() else emptyList(),
        "places" to if (!open) emptyList() else a.places.filterValues { it.isNotEmpty() }.map { (code, visited) ->
            val map = ref.maps.getValue(code)
            mapOf(
                "code" to map.code, "data" to map.places.filter { it["code"] in visited },
                "entityType" to map.entityType, "icon" to map.icon, "zoom" to map.zoom.uppercase(),
            )
        },
    )

    private fun friends(a: Account) = links.filter { (key, link) -> a.id in key.toList() && link.state != "rejected" }
        .keys.map { key ->
            val friend = accounts.values.first { it.id == if (key.first == a.id) key.second else key.first }
            mapOf(
                "userId" to friend.id, "nickname" to friend.nickname, "pictureUrl" to friend.picture,
                "friendshipType" to relation(a.id, friend.id).uppercase(),
            )
        }

    // ---- legacy service: account ----

    @Synchronized
    fun createAccount(uid: String, args: Map<String, Any?>): Map<String, Any?> {
        accounts[uid]?.let { return mapOf("id" to it.id.toString()) }
        val account = (args["oldUid"] as String?)?.let { accounts.remove(it) }?.also { it.uid = uid }
            ?: Account(nextId++, uid).apply { originCountry = args["country"] as String? ?: "" }
        account.email = args["email"] as String
        account.name = args["name"] as String
        account.loginMethod = args["loginMethod"] as String
        account.language = args["language"] as String
        (args["picture"] as String?)?.let { account.picture = it }
        accounts[uid] = account
        return mapOf("id" to account.id.toString())
    }

    /** Sets the fields that [args] holds; a nickname must be valid and not taken by another account. */
    @Synchronized
    fun updateUser(uid: String, args: Map<String, Any?>): Boolean {
        val me = account(uid)
        (args["nickname"] as String?)?.let { nickname ->
            if (!NICKNAME.matches(nickname)) throw ApiError("Not valid nickname")
            if (accounts.values.any { it !== me && it.nickname == nickname }) throw ApiError("Validation error")
            me.nickname = nickname
        }
        (args["email"] as String?)?.let { me.email = it }
        (args["name"] as String?)?.let { me.name = it }
        (args["language"] as String?)?.let { me.language = it }
        (args["picture"] as String?)?.let { me.picture = it }
        (args["isPrivate"] as Boolean?)?.let { me.isPrivate = it }
        (args["notificationToken"] as String?)?.let { me.notificationToken = it }
        if (args["timesAccessed"] == true) me.timesAccessed++
        if (args["lastSynchronized"] == true) me.sync = now()
        return true
    }

    /** Empties the caller's visited locations and pictures; products, coins and friends stay. */
    @Synchronized
    fun resetUser(uid: String): Boolean {
        val me = account(uid)
        listOf(me.countries, me.usaStates, me.territories).forEach { it.clear() }
        me.cities.clear()
        me.places.clear()
        me.pictures.clear()
        me.sync = 0
        return true
    }

    @Synchronized
    fun deleteAccount(uid: String): Boolean {
        val me = account(uid)
        accounts.remove(uid)
        links.keys.removeAll { me.id in it.toList() }
        return true
    }

    @Synchronized
    fun createAccountOptin(uid: String, entityType: String): Map<String, Any?> {
        val version = currentOptin(entityType)
        account(uid).optins[entityType] = version
        return mapOf("id" to nextRecord++, "version" to version)
    }

    @Synchronized
    fun accountOptins(uid: String, entityTypes: List<String?>): List<Map<String, Any?>> {
        val me = account(uid)
        return entityTypes.filterNotNull().map {
            mapOf("entityType" to it, "accepted" to (me.optins[it] ?: 0), "actual" to currentOptin(it))
        }
    }

    private fun currentOptin(entityType: String) =
        ref.settings.getProperty("optin.$entityType")?.toInt() ?: throw ApiError("Unknown entity type $entityType")

    // ---- legacy service: locations ----

    /** Applies the changes of every list only when all of them name known places. */
    @Synchronized
    fun syncUser(uid: String, args: Map<String, Any?>): Boolean {
        val me = account(uid)
        val changes = mutableListOf<() -> Unit>()
        fun items(name: String) = (args[name] as List<*>?).orEmpty().filterIsInstance<Map<String, Any?>>()
        fun deletes(item: Map<String, Any?>) = item["action"] == "Delete"

        for (city in items("cities")) {
            val latitude = city["latitude"] as Double
            val longitude = city["longitude"] as Double
            val key = "$latitude,$longitude"
            val status = CITY_STATUS[city["status"]]
            if (deletes(city) || city["status"] == "deleted") {
                changes.add { me.cities.remove(key) }
                continue
            }
            status ?: throw ApiError("Unknown city status ${city["status"]}")
            val saved = mapOf(
                "id" to key, "name" to city["name"], "latitude" to latitude, "longitude" to longitude,
                "status" to status, "country" to city["country"], "state" to city["state"],
                "subState" to city["subState"], "givenName" to city["givenName"], "locale" to city["locale"],
            )
            changes.add { me.cities[key] = saved }
        }
        fun codes(list: String, field: String, known: Map<String, *>, visited: MutableSet<String>) {
            for (item in items(list)) {
                val code = item[field] as String
                if (code !in known) throw ApiError("Unknown $field $code")
                changes.add { if (deletes(item)) visited.remove(code) else visited.add(code) }
                if (item["isOrigin"] == true && !deletes(item)) changes.add { me.originCountry = code }
            }
        }
        codes("countries", "country", ref.countries, me.countries)
        codes("usaStates", "usaState", ref.usaStates, me.usaStates)
        codes("territories", "territory", ref.territories, me.territories)
        for (place in items("places")) {
            val map = ref.maps.values.find { it.entityId == place["entityId"] }
                ?: throw ApiError("Unknown map ${place["entityId"]}")
            val code = place["place"] as String
            if (map.places.none { it["code"] == code }) throw ApiError("Unknown place $code")
            changes.add {
                val visited = me.places.getOrPut(map.code) { linkedSetOf() }
                if (deletes(place)) visited.remove(code) else visited.add(code)
            }
        }
        for (picture in items("pictures")) {
            val uri = picture["uri"] as String?
            if (deletes(picture)) {
                // Without a uri, the place's (or city's) pictures go, as the app deletes them.
                val place = picture["placeCode"] ?: picture["cityCode"]
                changes.add { if (uri != null) me.pictures.remove(uri) else me.pictures.values.removeAll { it["placeCode"] == place } }
                continue
            }
            uri ?: throw ApiError("Picture without uri")
            val saved = mapOf(
                "id" to "${nextRecord++}", "uri" to uri,
                "placeCode" to (picture["placeCode"] ?: picture["cityCode"] ?: throw ApiError("Picture without place")),
                "date" to (picture["date"] as Int?)?.toDouble(), "isAllowedToShow" to (picture["allowedShow"] == true),
            )
            changes.add { me.pictures[uri] = saved }
        }
        changes.forEach { it() }
        me.sync = now()
        return true
    }

    // ---- legacy service: friends ----

    /** Applies [action], the FriendRequestState code that the caller moves its friendship with [userId] to. */
    @Synchronized
    fun friendship(uid: String, userId: Int, action: String): Boolean {
        val me = account(uid)
        val other = accounts.values.find { it.id == userId } ?: throw ApiError("User not found")
        if (other === me) throw ApiError("Not valid friendship")
        val key = key(me.id, other.id)
        val current = relation(me.id, other.id)
        when (action) {
            "requested" -> when (current) {
                "received" -> links.getValue(key).state = "active"
                "active", "requested" -> {}
                else -> links[key] = Link(me.id, "requested")
            }
            "active" -> when (current) {
                "received" -> links.getValue(key).state = "active"
                "active" -> {}
                else -> throw ApiError("No friend request to accept")
            }
            "rejected" -> links[key]?.state = "rejected"
            "none" -> links.remove(key)
            else -> throw ApiError("Unknown action $action")
        }
        return true
    }

    /** The FriendRequestState code of [other] as [me] sees it. */
    private fun relation(me: Int, other: Int): String {
        if (me == other) return "own"
        val link = links[key(me, other)] ?: return "none"
        return if (link.state == "requested" && link.from != me) "received" else link.state
    }

    private fun key(a: Int, b: Int) = minOf(a, b) to maxOf(a, b)

    /** Other accounts whose nickname holds [query], with the caller's friendship to each. */
    @Synchronized
    fun search(uid: String, query: String): List<Map<String, Any?>> {
        val me = account(uid)
        val text = query.trim().lowercase()
        if (text.isEmpty()) return emptyList()
        return accounts.values.filter { it !== me && text in it.nickname }.map {
            mapOf(
                "id" to it.id, "friendshipType" to relation(me.id, it.id), "isPrivate" to it.isPrivate,
                "personalData" to mapOf(
                    "uid" to it.uid, "originCountry" to it.originCountry, "pictureUrl" to it.picture,
                    "nickname" to it.nickname,
                ),
            )
        }
    }

    // ---- legacy service: products ----

    fun products() = ref.products.map { it.fields }

    /** Map and other products, and plans bought without a token, are paid in coins; a reward (a rewarded ad watched)
     *  grants its coins; the rest need a purchase token that the store confirmed paid, and a token is recorded once. */
    @Synchronized
    fun createPurchase(uid: String, productCode: String, purchaseToken: String?): Map<String, Any?> {
        val me = account(uid)
        val product = ref.products.find { it.code == productCode } ?: throw ApiError("Product not found")
        if (product.type == "map" || product.type == "other" || product.type == "plan" && purchaseToken == null) {
            if (productCode !in me.purchases) {
                if (me.coins < product.price) throw ApiError("Not enough coins")
                me.coins -= product.price
                me.purchases += productCode
                if (product.type == "plan") me.plan = product.grants.substringAfter(':')
            }
            return mapOf("id" to "${nextRecord++}")
        }
        if (product.type == "reward" && purchaseToken == null) {
            me.coins += product.grants.substringAfter(':').toInt()
            return mapOf("id" to "${nextRecord++}")
        }
        if (purchaseToken == null || purchaseToken !in paidPurchaseTokens) throw ApiError("Purchase not verified")
        recordedPurchases[purchaseToken]?.let { return mapOf("id" to it) }
        val (kind, value) = product.grants.split(':')
        if (kind == "coins") me.coins += value.toInt() else {
            me.plan = value
            me.purchases += productCode
        }
        return mapOf("id" to "${nextRecord++}".also { recordedPurchases[purchaseToken] = it })
    }

    // ---- legacy service: reports ----

    @Synchronized
    fun record(list: MutableList<Map<String, Any?>>, uid: String, args: Map<String, Any?>): Map<String, Any?> {
        if (list === ratings && (args["rating"] as Int) !in 1..5) throw ApiError("Rating must be 1 to 5")
        list += args + ("user" to uid)
        return mapOf("id" to "${nextRecord++}")
    }

    // ---- legacy service: reference data ----

    @Synchronized
    fun locations(): Map<String, Any?> = mapOf(
        "continents" to ref.continents,
        "countries" to ref.countries.values.toList(),
        "usaStates" to ref.usaStates.values.toList(),
        "territories" to ref.territories.values.toList(),
        "citySuggested" to ref.cities.filter { it.language == "en" }
            .sortedByDescending { city -> ref.cities.filter { it.cityId == city.cityId }.sumOf { searches[it.nameId] ?: 0 } }
            .take(5).map { mapOf("name" to it.name, "state" to it.state, "country" to it.country) },
    )

    fun currencies() = ref.currencies.map { (code, value) -> mapOf("code" to code, "name" to value.first) }

    fun map(code: String): Map<String, Any?>? = ref.maps[code]?.let {
        mapOf("code" to it.code, "icon" to it.icon, "entityId" to it.entityId, "zoom" to it.zoom, "data" to it.places)
    }

    fun placesImages(codes: List<String?>) = codes.filterNotNull().map { code ->
        val mapImages = ref.maps.values.flatMap { it.places }.filter { it["code"] == code }.map { it["imageUrl"] }
        mapOf("code" to code, "images" to ref.images[code].orEmpty() + mapImages)
    }

    /** Each entity with whether the caller's copy, dated as given, is not older than the entity's last change. */
    fun entitiesUpToDate(entities: List<Map<String, Any?>?>): Map<String, Any?> = mapOf(
        "entities" to entities.filterNotNull().map {
            val updated = ref.settings.getProperty("updated.${it["entity"]}")?.let(LocalDateTime::parse)
            mapOf("entity" to it["entity"], "isUpToDate" to (updated == null || !date(it["date"] as String).isBefore(updated)))
        },
    )

    private fun date(text: String): LocalDateTime = runCatching { LocalDateTime.parse(text) }
        .recoverCatching { LocalDateTime.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) }
        .getOrElse { throw ApiError("Invalid date $text") }

    /** The visas of [country]'s passport (the United Kingdom's for its four nations, as the app counts them) and the
     *  ranking of every passport. */
    fun visas(country: String): Map<String, Any?> {
        val passport = ReferenceData.SHARED_PASSPORTS[country] ?: country.uppercase()
        return mapOf(
            "visas" to ref.visas[passport].orEmpty().map { mapOf("passportDestination" to it.first, "visaType" to it.second) },
            "passports" to ref.passports,
        )
    }

    // ---- legacy service: cities ----

    /** Names that start with [query] (accents and case aside), the most searched first. */
    @Synchronized
    fun citySuggestions(query: String): List<Map<String, Any?>> {
        val text = plain(query.trim())
        if (text.isEmpty()) return emptyList()
        return ref.cities.filter { plain(it.name).startsWith(text) }
            .sortedWith(compareByDescending<ReferenceData.CityName> { searches[it.nameId] ?: 0 }.thenBy { it.name })
            .take(10).map(::suggested)
    }

    /** The five cities nearest to the point, named in [locale]'s language where the data has it. */
    fun closestCities(latitude: Double, longitude: Double, locale: String?): List<Map<String, Any?>> {
        val language = locale?.take(2)?.lowercase()
        return ref.cities.groupBy { it.cityId }.values
            .map { names -> names.find { it.language == language } ?: names.first { it.language == "en" } }
            .sortedBy { distanceKm(latitude, longitude, it.latitude, it.longitude) }
            .take(5).map(::suggested)
    }

    @Synchronized
    fun incrementSearchedCity(nameId: Int): Boolean {
        if (ref.cities.none { it.nameId == nameId }) throw ApiError("City not found")
        searches[nameId] = (searches[nameId] ?: 0) + 1
        return true
    }

    private fun suggested(city: ReferenceData.CityName) = mapOf(
        "id" to city.cityId, "cityNameId" to city.nameId, "name" to city.name, "state" to city.state,
        "country" to city.country, "latitude" to city.latitude, "longitude" to city.longitude,
    )

    private fun plain(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    // ---- helpers ----

    /** The caller's account; the message is the one the app takes for an account that is gone. */
    private fun account(uid: String) = accounts[uid] ?: throw ApiError("Cannot read property 'id' of null")

    private fun now() = System.currentTimeMillis()

    private companion object {
        /** The app's own nickname rule (StatisticsBuilder.isValidNickname). */
        val NICKNAME = Regex("[a-z0-9_-]{3,25}")

        /** City status as the app sends it (DatabaseSchema columns) to VisitedStatus. */
        val CITY_STATUS = mapOf("visitado" to "VISITED", "gustaria" to "WOULD_LIKE", "favorito" to "FAVOURITE")
    }
}
