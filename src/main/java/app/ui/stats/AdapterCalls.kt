package app.ui.stats

import account.Profile
import app.sync.CountryRepository
import app.sync.PlatformInfo
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap
import talsavik.enoler.es.talsavik.shared.domain.models.StatItem
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2

/**
 * The stats cards under the name the user profile screen uses: the same cards, with the click
 * listener under this name too (a typealias would not name the nested listener).
 */
class StatAdapter(
    stats: List<StatItem>?,
    title: String,
    platformRepository: PlatformInfo,
    onMoreClickListener: StatsAdapter.OnStatClickListener? = null,
    onInfoClickListener: StatsAdapter.OnStatClickListener? = null,
    onStatClickListener: StatsAdapter.OnStatClickListener? = null,
) : StatsAdapter(stats, title, platformRepository, onMoreClickListener, onInfoClickListener, onStatClickListener) {
    fun interface OnStatClickListener : StatsAdapter.OnStatClickListener
}

private typealias NewUserHeaderAdapter = UserHeaderAdapter

/**
 * The profile header as the screens create it, with app.sync's CountryRepository (the header
 * reaches it through repository.CountryRepository); the arguments are the constructor's.
 */
fun UserHeaderAdapter(
    isSelf: Boolean,
    isPrivate: Boolean,
    isPremium: Boolean,
    isFriend: Boolean,
    originCode: String?,
    avatarUrl: String?,
    profile: Profile?,
    user2: User2?,
    cities: List<City>?,
    continents: List<Continent2>?,
    countries: List<Country2>?,
    otherMaps: List<OtherMap>?,
    territories: List<Territory2>?,
    usaStates: List<UsaState2>?,
    friendshipState: String?,
    friendsCount: Int,
    friendsRequestsCount: Int,
    countryRepository: CountryRepository,
    onNicknameClick: UserHeaderAdapter.UserActionListener?,
    onFriendAction: UserHeaderAdapter.UserActionListener?,
    onFriendsClick: UserHeaderAdapter.UserActionListener?,
): UserHeaderAdapter = NewUserHeaderAdapter(
    isSelf, isPrivate, isPremium, isFriend, originCode, avatarUrl, profile, user2, cities, continents,
    countries, otherMaps, territories, usaStates, friendshipState, friendsCount, friendsRequestsCount,
    repository.CountryRepository(countryRepository), onNicknameClick, onFriendAction, onFriendsClick,
)
