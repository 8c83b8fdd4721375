package analytics

import talsavik.enoler.es.talsavik.shared.domain.models.User2

/**
 * The signed-in user's own data as the profile screen last loaded it (ProfileViewModel keeps it
 * here), for the places that need the user's nickname outside that view model.
 */
class CountryRepository private constructor() {

    private var personalData: User2? = null

    /** Null until the profile screen has loaded the user. */
    fun getPersonalData(): User2? = personalData

    fun setPersonalData(user: User2?) {
        personalData = user
    }

    companion object {
        val instance = CountryRepository()
    }
}
