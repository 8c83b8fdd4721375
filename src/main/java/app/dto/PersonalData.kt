/*
 * Holds a user's personal data in a serializable object and builds it from two query result types.
 * Each factory starts from an all-default instance and copies fields only when the input is
 * non-null, so a null input gives every nullable field null and isPrivate false. Fields map
 * one-to-one by name, except that picture becomes pictureUrl and sync is stored as a Long.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.GetPersonalDataQuery
import talsavik.enoler.es.talsavik.shared.api.UserQuery

@Serializable
@SerialName("talsavik.enoler.es.talsavik.shared.domain.models.api.PersonalDataDTO")
data class PersonalDataDTO(
        var email: String? = null,
        var isPrivate: Boolean = false,
        var language: String? = null,
        var loginMethod: String? = null,
        var name: String? = null,
        var nickname: String? = null,
        var originCountry: String? = null,
        var pictureUrl: String? = null,
        var synchronized: Long? = null,
        var uid: String? = null,
) {
    companion object {
        fun from(data: GetPersonalDataQuery.PersonalData?): PersonalDataDTO {
            val me = PersonalDataDTO()
            if (data != null) {
                me.apply {
                    email = data.email
                    isPrivate = data.isPrivate
                    language = data.language
                    loginMethod = data.loginMethod
                    name = data.name
                    nickname = data.nickname
                    originCountry = data.originCountry
                    pictureUrl = data.picture
                    // toLong converts sync before it is stored in the Long field.
                    synchronized = data.sync.toLong()
                    uid = data.uid
                }
            }
            return me
        }

        /**
         * Copies the same fields in the same way as the other overload, so a mapping changed in
         * one should be changed in both.
         */
        fun from(data: UserQuery.PersonalData?): PersonalDataDTO {
            val user = PersonalDataDTO()
            if (data != null) {
                user.apply {
                    email = data.email
                    isPrivate = data.isPrivate
                    language = data.language
                    loginMethod = data.loginMethod
                    name = data.name
                    nickname = data.nickname
                    originCountry = data.originCountry
                    pictureUrl = data.picture
                    synchronized = data.sync.toLong()
                    uid = data.uid
                }
            }
            return user
        }
    }
}
