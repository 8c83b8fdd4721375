package adapters

import android.view.View
import app.sync.CurrencyRepository
import app.sync.PlatformInfo
import app.sync.StoreRepository
import d8.BannerView
import hf.AddBanner
import talsavik.enoler.es.talsavik.shared.domain.models.Currency
import talsavik.enoler.es.talsavik.shared.domain.models.Friend
import talsavik.enoler.es.talsavik.shared.domain.models.LocationInformation
import talsavik.enoler.es.talsavik.shared.domain.models.Picture
import talsavik.enoler.es.talsavik.shared.domain.models.Product2
import talsavik.enoler.es.talsavik.shared.domain.models.TitledReward

// The adapters as the screens create them: with named arguments (which Java constructors don't
// take), other parameter names, or a MutableList where the adapter keeps an ArrayList. Each function
// builds the adapter from the same values. The constructors are called through the private
// typealiases below, which name only the classes, never these functions.

/** A screen's addBanner (ad, view, ad-unit id, landscape), as the screens pass it. */
private typealias BannerLoader = (BannerView, View, String, Boolean) -> Unit

private typealias NewAdAdapter = AdAdapter
private typealias NewConverterAdapter = ConverterAdapter
private typealias NewCurrencyAdapter = CurrencyAdapter
private typealias NewPictureAdapter = PictureAdapter
private typealias NewLocationInfoAdapter = LocationInfoAdapter
private typealias NewMapAdapter = MapAdapter
private typealias NewHelpSectionAdapter = HelpSectionAdapter

private fun BannerLoader.asAddBanner() = AddBanner { ad, view, adUnitId, isLandscape -> this(ad, view, adUnitId, isLandscape) }

/** The list itself when it is an ArrayList, so the adapter keeps the caller's list as it does. */
private fun <T> MutableList<T>.asArrayList(): ArrayList<T> = if (this is ArrayList<T>) this else ArrayList(this)

/** AdAdapter(bannerBinder = ::addBanner) */
fun AdAdapter(showAd: Boolean = true, bannerBinder: BannerLoader): AdAdapter =
    NewAdAdapter(showAd, bannerBinder.asAddBanner())

/** AdAdapter(onAdLoaded = ::addBanner) */
fun AdAdapter(onAdLoaded: BannerLoader, showAd: Boolean = true): AdAdapter =
    NewAdAdapter(showAd, onAdLoaded.asAddBanner())

/** ConverterAdapter(currencies, amount, currencyRepository, adInvoker = ::addBanner) */
fun ConverterAdapter(
    currencies: ArrayList<Currency>,
    amount: Double,
    currencyRepository: CurrencyRepository,
    adInvoker: BannerLoader,
): ConverterAdapter = NewConverterAdapter(currencies, amount, currencyRepository, adInvoker.asAddBanner())

/** CurrencyAdapter(currencies, currencyRepository, adInvoker = ::addBanner, onClick) */
fun CurrencyAdapter(
    currencies: ArrayList<Currency>,
    currencyRepository: CurrencyRepository,
    adInvoker: BannerLoader,
    onClick: CurrencyAdapter.OnCurrencyClickListener,
): CurrencyAdapter = NewCurrencyAdapter(currencies, currencyRepository, adInvoker.asAddBanner(), onClick)

/** PictureAdapter(items = ..., clickListener = { }, longClickListener = { }) */
fun PictureAdapter(
    items: MutableList<Picture>,
    clickListener: (Picture) -> Unit,
    longClickListener: (Picture) -> Unit,
): PictureAdapter = NewPictureAdapter(
    items.asArrayList(),
    PictureAdapter.PictureClickListener { clickListener(it) },
    PictureAdapter.PictureLongClickListener { longClickListener(it) },
)

/** LocationInfoAdapter(mutableListOf(), platformRepository, onClickListener) */
fun LocationInfoAdapter(
    information: MutableList<LocationInformation>,
    platformRepository: PlatformInfo,
    onClickListener: LocationInfoAdapter.LocationClickListener,
): LocationInfoAdapter = NewLocationInfoAdapter(information.asArrayList(), platformRepository, onClickListener)

/** MapAdapter(maps, platformRepository, storeRepository, onClickListener) with app.sync's StoreRepository. */
fun MapAdapter(
    maps: ArrayList<Product2>,
    platformRepository: PlatformInfo,
    productRepository: StoreRepository,
    onClickListener: MapAdapter.MapClickListener,
): MapAdapter = NewMapAdapter(maps, platformRepository, app.repository.StoreRepository(productRepository), onClickListener)

/** FriendsAdapter(header = ..., friends = ..., isCompact = ..., onActionListener = ..., onFriendClickListener = ..., tag = ...) */
fun FriendsAdapter(
    header: String?,
    friends: MutableList<Friend>,
    isCompact: Boolean,
    onActionListener: FriendsAdapter.OnFriendActionListener?,
    onFriendClickListener: FriendsAdapter.OnFriendClickListener?,
    tag: String,
): FriendsAdapter = FriendsAdapter(
    headerName = header,
    friends = friends.asArrayList(),
    isCompact = isCompact,
    actionListener = onActionListener,
    clickListener = onFriendClickListener,
    category = tag,
)

/** HelpSectionAdapter(ArrayList(), listener): the element type for the Java adapter's raw list. */
fun HelpSectionAdapter(
    sections: ArrayList<TitledReward>,
    onClickListener: HelpSectionAdapter.OnSectionClickListener,
): HelpSectionAdapter = NewHelpSectionAdapter(sections, onClickListener)
