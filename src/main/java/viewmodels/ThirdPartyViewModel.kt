/*
 * Holds a read-only list of credited third-party software for the UI to show. It starts empty, and
 * load fills it from the OpenSourceLicense enum, turning each entry into a ListItem with help from
 * the platform info.
 */
package viewmodels

import app.base.BaseViewModel
import app.state.MutableState
import app.sync.PlatformInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem
import talsavik.enoler.es.talsavik.shared.domain.models.ThirdPartySoftware
import talsavik.enoler.es.talsavik.shared.domain.models.enums.OpenSourceLicense

/**
 * The list of third-party software that the app credits, each with its author and page.
 */
class ThirdPartyViewModel(private val platformRepository: PlatformInfo) : BaseViewModel() {
    /**
     * Empty until load runs.
     */
    val items = MutableState<ImmutableList<ListItem>>(persistentListOf())

    fun load() {
        // values() keeps declaration order, so the list follows the enum; each call replaces items
        // with a fresh list.
        items.value = OpenSourceLicense.values().map {
            ThirdPartySoftware(it.software, it.author, it.url).toListItem(platformRepository)
        }.toImmutableList()
    }
}
