// Stand-in: the reference data of the app's two GraphQL back ends (see StandInServer), read from the data
// files beside this class: countries, US states, territories, continents, currencies with their rates, visas,
// cities, thematic maps with their places, place images, shop products and the services' settings.
package standin.server

import java.util.Properties
import kotlin.math.roundToInt

internal class ReferenceData {
    class CityName(
        val cityId: Int, val nameId: Int, val language: String, val name: String, val state: String,
        val country: String, val latitude: Double, val longitude: Double,
    )

    class ThematicMap(
        val code: String, val entityId: Int, val entityType: String, val icon: String, val zoom: String,
        val places: List<Map<String, Any?>>,
    )

    class Product(val fields: Map<String, Any?>, val grants: String) {
        val code get() = fields["code"] as String
        val type get() = fields["type"] as String
        val price get() = (fields["price"] as Double).roundToInt()
    }

    val settings = Properties().apply { resource("service.properties").reader().use { load(it) } }

    val continents = rows("continents.txt").map { mapOf("code" to it[0], "name" to it[1]) }

    val countries: Map<String, Map<String, Any?>> = rows("countries.txt").associate { r ->
        r[0] to mapOf(
            "code" to r[0], "name" to r[1], "capital" to r[2], "latitude" to r[3].toDouble(),
            "longitude" to r[4].toDouble(), "population" to r[5].toInt(), "area" to r[6].toDouble(),
            "pib" to r[7].toIntOrNull(), "telephoneCode" to r[8], "currency" to r[9], "continent" to r[10],
            "infoUrl" to infoUrl(r[1]),
        )
    }

    val usaStates: Map<String, Map<String, Any?>> = rows("usa_states.txt").associate { r ->
        r[0] to mapOf(
            "code" to r[0], "name" to r[1], "capital" to r[2], "biggestCity" to r[3], "latitude" to r[4].toDouble(),
            "longitude" to r[5].toDouble(), "area" to r[6].toDouble(), "population" to r[7].toInt(),
            "biggestCityPopulation" to r[8].toInt(), "infoUrl" to infoUrl(r[1]),
        )
    }

    val territories: Map<String, Map<String, Any?>> = rows("territories.txt").associate { r ->
        r[0] to mapOf(
            "code" to r[0], "name" to r[1], "capital" to r[2].ifEmpty { null }, "latitude" to r[3].toDouble(),
            "longitude" to r[4].toDouble(), "type" to r[5].toInt(), "population" to r[6].toInt(),
            "area" to r[7].toDouble(), "country" to r[8].ifEmpty { null }, "continent" to r[9],
            "infoUrl" to infoUrl(r[1]),
        )
    }

    /** Currency code to its name and its units per US dollar. */
    val currencies: Map<String, Pair<String, Double>> =
        rows("currencies.txt").associate { it[0] to (it[1] to it[2].toDouble()) }

    val cities = rows("cities.txt").map {
        CityName(it[0].toInt(), it[1].toInt(), it[2], it[3], it[4], it[5], it[6].toDouble(), it[7].toDouble())
    }

    val maps: Map<String, ThematicMap> = rows("maps.txt").let { all ->
        all.filter { it[0] == "map" }.associate { m ->
            m[1] to ThematicMap(m[1], m[2].toInt(), m[3], m[4], m[5], all.filter { it[0] == m[1] }.map { p ->
                mapOf(
                    "code" to p[1], "name" to p[2], "latitude" to p[3].toDouble(), "longitude" to p[4].toDouble(),
                    "country" to p[5].ifEmpty { null }, "description" to p[6], "infoUrl" to infoUrl(p[2]),
                    "imageUrl" to "http://localhost/images/${p[1]}.jpg",
                )
            })
        }
    }

    val images: Map<String, List<String>> = rows("images.txt").associate { it[0] to it[1].split(' ') }

    val products = rows("products.txt").map { r ->
        Product(
            mapOf(
                "id" to r[0].toInt(), "code" to r[1], "type" to r[2], "price" to r[3].toDouble(),
                "active" to r[4].toBoolean(), "hasOffer" to r[5].toBoolean(), "offer" to r[6].toInt(),
                "order" to r[7].toInt(), "version" to r[8].toInt(), "title" to r[9], "imageUrl" to r[10],
                "debug" to r[11].toBoolean(),
            ),
            r[12],
        )
    }

    /** Passport code to the visa type that it needs for each destination. */
    val visas: Map<String, List<Pair<String, String>>> = rows("visas.txt").filter { it[0] != "passport" }
        .groupBy({ it[0] }, { it[1] to it[2] })

    /** Every passport (the listed ones, then one for each served country that holds its own) with its counts by visa
     *  type, its points (destinations open without a consular visa) and its ranking (1 + the number of passports with
     *  more points); a passport without visa lines counts none. */
    val passports: List<Map<String, Any?>> = (rows("visas.txt").filter { it[0] == "passport" }.map { it[1] to it[2] } +
        countries.values.map { it["code"] as String to it["name"] as String }.filter { it.first !in SHARED_PASSPORTS })
        .distinctBy { it.first }.map { (code, name) ->
        val types = visas[code].orEmpty().map { it.second }
        val free = types.count { it == "libre" }
        val onArrival = types.count { it in ON_ARRIVAL }
        mapOf(
            "code" to code, "name" to name, "visaFree" to free, "visaOnArrival" to onArrival,
            "visaRequired" to types.size - free - onArrival, "points" to free + onArrival,
        )
    }.let { all -> all.map { p -> p + ("ranking" to 1 + all.count { (it["points"] as Int) > (p["points"] as Int) }) } }

    private fun resource(name: String) = javaClass.getResourceAsStream(name) ?: error("stand-in data file $name missing")

    private fun rows(name: String): List<List<String>> = resource(name).bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('|') }

    /** The place's article name: the app puts its own address (the string "url") before it. */
    private fun infoUrl(name: String) = name.replace(' ', '_')

    companion object {
        /** The served countries whose travellers hold another's passport, and that passport, as the app counts them. */
        val SHARED_PASSPORTS = mapOf("RE" to "UK", "RI" to "UK", "RG" to "UK", "RH" to "UK", "PR" to "US", "GL" to "DK")

        /** The VisaType codes that the app marks as on arrival (orange): entry on arrival or with an authorisation. */
        val ON_ARRIVAL = setOf(
            "llegada", "llegadaElectronica", "electronica", "tarjetaTurista", "registro", "exencionVisado", "eta",
        )
    }
}
