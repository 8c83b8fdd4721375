/*
 * Carries one state's data as a serializable record and converts it into a UsaState2 domain
 * object, passing three values to its constructor and setting the rest afterwards.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * The serial name identifies this class when it is serialized polymorphically.
 */
@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.UsaStateDTO")
data class UsaStateDTO(
    val name: String,
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val capital: String,
    val population: Int,
    val area: Double,
    val infoUrl: String,
    var biggestCity: String,
    var biggestCityPopulation: Int,
){
    fun toUsaState():UsaState2{
        val usaState: UsaState2 = UsaState2(capital, biggestCity, biggestCityPopulation)
        // These fields are assigned after construction, so UsaState2 must expose them as mutable
        // properties.
        usaState.code = code
        usaState.name = name
        usaState.latitude = latitude
        usaState.longitude = longitude
        usaState.area = area
        usaState.population = population
        usaState.infoUrl = infoUrl

        return usaState
    }
}
