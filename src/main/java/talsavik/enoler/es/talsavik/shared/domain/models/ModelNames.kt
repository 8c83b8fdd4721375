package talsavik.enoler.es.talsavik.shared.domain.models

import talsavik.enoler.es.talsavik.shared.domain.models.enums.PurchaseCategory

// Other names that callers use for the domain models; each is the same class.
typealias Currency2 = Currency
typealias QueueItem = Queue
typealias User = User2
typealias Passport = Passport2
typealias Visa = Visa2
typealias Product2 = Product
typealias StatCard = Stat
typealias StatItem = Stat

/** A map product known only by its code, as the offline list of owned maps builds it. */
fun Product2(code: String, name: String?, isMapOverlay: Boolean): Product =
    Product(code = code, title = name, type = if (isMapOverlay) PurchaseCategory.MAP.value else null)

/**
 * A stats card as the statistics builder describes it: [iconName] is the header image,
 * [hasTrophy] a big card, [visualKey] the stat type that clicks open, [permission] the code of the
 * place the card shows, [showPermission] its map button, [isVisited] its list button and
 * [isUnlocked] whether it is enabled.
 */
fun StatCard(
    title: String,
    subtitle: String,
    iconName: String? = null,
    hasTrophy: Boolean = false,
    visualKey: String? = null,
    permission: String? = null,
    showPermission: Boolean = false,
    isVisited: Boolean = false,
    isUnlocked: Boolean = true,
    isClickable: Boolean = false,
): Stat = Stat(
    headerImageResName = iconName, title = title, subTitle = subtitle, isBigCard = hasTrophy,
    statType = visualKey, isEnabled = isUnlocked, isOnClickEnabled = isClickable, locationCode = permission,
    isButtonMapEnabled = showPermission, isButtonListEnabled = isVisited,
)
