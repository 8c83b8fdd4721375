/*
 * Holds a serializable copy of personal data whose fields are all nullable, built from a
 * SearchQuery.PersonalData through the companion factory.
 */
package app.dto

import kotlinx.serialization.Serializable
import talsavik.enoler.es.talsavik.shared.api.legacy.SearchQuery

@Serializable
data class PersonalDataLegacyDTO (
    var uid: String? = null,
    var originCountry: String? = null,
    var language: String? = null,
    var loginMethod: Int? = null,
    var name: String? = null,
    var email: String? = null,
    var pictureUrl: String? = null,
    var nickname: String? = null,
) {

    companion object {
        fun from(data: SearchQuery.PersonalData?): PersonalDataLegacyDTO {
            val target = PersonalDataLegacyDTO()

            // A null source yields a DTO with every field null; otherwise only uid, originCountry,
            // pictureUrl and nickname are copied, so language, loginMethod, name and email stay
            // null.
            if (data != null) {
                target.uid = data.uid
                target.originCountry = data.originCountry
                target.pictureUrl = data.pictureUrl
                target.nickname = data.nickname
            }

            return target
        }
    }
}
