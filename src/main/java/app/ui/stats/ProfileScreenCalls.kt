package app.ui.stats

import app.sync.BillingManager
import app.sync.CountryRepository
import talsavik.enoler.es.talsavik.shared.domain.models.StatItem

// The header and the stats cards as the own-profile screen (ui.map.StatsFragment) creates them,
// with its argument names.

/**
 * The own profile's header, with the arguments in the constructor's order: hasFooter = isSelf (the
 * counts stay hidden while loading), isGridActive = isPrivate, isExploreFragment = isPremium (the
 * profile's own details and nickname edit), isPremium = isFriend (the friend buttons hidden);
 * onNicknameClick on the nickname edit, onRefreshData on the friends button. Every list and count
 * starts empty; the screen sets them.
 */
fun UserHeaderAdapter(
    hasFooter: Boolean,
    isGridActive: Boolean,
    isExploreFragment: Boolean,
    isPremium: Boolean,
    preferences: CountryRepository,
    onNicknameClick: (String?) -> Unit,
    onRefreshData: () -> Unit,
): UserHeaderAdapter = UserHeaderAdapter(
    hasFooter, isGridActive, isExploreFragment, isPremium,
    null, null, null, null, null, null, null, null, null, null, null,
    0, 0, preferences,
    UserHeaderAdapter.UserActionListener { onNicknameClick(it) },
    null,
    UserHeaderAdapter.UserActionListener { onRefreshData() },
)

/** The stats cards, with the images from the billing manager's platform. */
fun StatsAdapter(
    stats: List<StatItem>?,
    title: String,
    billingManager: BillingManager,
    onStatClickListener: StatsAdapter.OnStatClickListener?,
): StatsAdapter = StatsAdapter(stats, title, billingManager.platformRepository, onStatClickListener = onStatClickListener)
