/*
 * Shows search suggestions in a RecyclerView and narrows them by typed text through a Filter. A
 * filter pass reads the full suggestions list, keeps the matching objects in dataItems, turns each
 * into a display string, optionally appends a search hint row, and publishes those strings as
 * filteredItems. Binding pairs filteredItems[position] with dataItems[position]: the string
 * becomes the row text and the object picks the icon, a round avatar for users, a flag for
 * countries and territories, or a default icon. getItemCount stays 0 until a pass publishes
 * results, and that same pass sets dataItems, which binding reads.
 */
package adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.changelog.loadImage
import app.changelog.loadImageNoCrossfade
import app.sync.CountryRepository
import app.sync.PlatformInfo
import app.sync.TerritoryRepository
import app.ui.binding.ContentItemBinding
import coil.Coil
import coil.request.ImageRequest
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.User2
import talsavik.enoler.es.talsavik.shared.domain.models.location.City
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2
import java.util.ArrayList
import java.util.Locale

class SuggestionAdapter(
    context: Context,
    private val suggestions: ArrayList<Any>,
    private val showSearchItem: Boolean,
    private val matchDescriptions: Boolean,
    private val countryRepository: CountryRepository,
    private val platformRepository: PlatformInfo,
    private val territoryRepository: TerritoryRepository,
    private var onItemClickListener: OnSuggestionClickListener? = null
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>(), Filterable {

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ContentItemBinding = ContentItemBinding.bind(view)

        /**
         * Only the bind-time position is reported, so callers look up the row with getItem or
         * their own data at that index.
         */
        private fun onRowClick(listener: OnSuggestionClickListener?, position: Int, view: View) {
            listener?.onItemClick(position)
        }

        fun bind(
            items: ArrayList<Any>,
            data: ArrayList<String>,
            position: Int,
            countryRepository: CountryRepository,
            platformRepository: PlatformInfo,
            territoryRepository: TerritoryRepository,
            listener: OnSuggestionClickListener?
        ) {
            binding.idText.text = data[position]
            binding.idText.setSingleLine()
            binding.idText.ellipsize = TextUtils.TruncateAt.END
            // The hint row is appended after all matches, so with 3 matches filteredItems has 4
            // entries and position 3 is past the end of dataItems; the lookup throws, item becomes
            // null and the row gets the default icon.
            val item = try {
                items[position]
            } catch (ignored: Exception) {
                null
            }
            //Set default icon
            binding.ivPicture.visibility = View.VISIBLE
            binding.ivRoundPicture.visibility = View.GONE
            // The ic_suggestion image must be known to platformRepository; the !! throws
            // otherwise.
            val defaultIcon = platformRepository.getImage("ic_suggestion")!!.drawableResId
            if (item == null) {
                Coil.imageLoader(binding.ivPicture.context).enqueue(
                    when {
                        else -> {
                            ImageRequest.Builder(binding.ivPicture.context).data(defaultIcon)
                                .target(binding.ivPicture).build()
                        }
                    }
                )
            } else {
                when (item) {
                    is User2 -> {
                        //Specific icon for user
                        binding.ivPicture.visibility = View.INVISIBLE
                        binding.ivRoundPicture.visibility = View.VISIBLE
                        // Users without a picture url get the launcher icon as their avatar.
                        if (item.pictureUrl == null) {
                            Coil.imageLoader(binding.ivRoundPicture.context).enqueue(
                                ImageRequest.Builder(binding.ivRoundPicture.context)
                                    .data(R.drawable.ic_launcher_legacy)
                                    .target(binding.ivRoundPicture).build()
                            )
                        } else {
                            binding.ivRoundPicture.loadImage(item.pictureUrl)
                        }
                    }
                    is Country2 -> {
                        binding.ivPicture.loadImageNoCrossfade(countryRepository.getCountryFlag(item.code).drawableResId)
                    }
                    is Territory2 -> {
                        val flag = territoryRepository.getFlagByCode(item)
                        // Territories with no known flag fall back to the default suggestion icon.
                        if (flag == null) {
                            binding.ivPicture.loadImageNoCrossfade(defaultIcon)
                        } else {
                            binding.ivPicture.loadImageNoCrossfade(flag.drawableResId)
                        }
                    }
                    else -> {
                        // Cities, other locations and any other object all get the default icon.
                        binding.ivPicture.loadImageNoCrossfade(defaultIcon)
                    }
                }
            }
            itemView.setOnClickListener { view ->
                onRowClick(listener, position, view)
            }
        }

    }

    /**
     * Display strings in the same order as dataItems, with the search hint last when
     * showSearchItem is set.
     */
    var filteredItems = ArrayList<String>()
    /**
     * If action_search resolves to "Search", the hint reads "Search...".
     */
    private val searchHint: String =
        context.getString(R.string.action_search) + "..."

    lateinit var dataItems: ArrayList<Any>

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread; for an empty constraint, or when an exception
             * is caught and printed, results.values stays null and publishResults keeps the
             * previous rows.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                if (!TextUtils.isEmpty(constraint)) {
                    try {
                        // Cities and anything that is not a Location2 always pass; other locations
                        // pass on a case-insensitive substring match of the name, or of the
                        // description when matchDescriptions is set. With "par", a location named
                        // "Paris" passes and a City named "Rome" passes too.
                        dataItems = getSuggestions().filter {
                            it is City || it !is Location2 || (
                                    // Check details
                                    (matchDescriptions && (it.description?.lowercase(Locale.ROOT)
                                        ?.contains(constraint.toString().lowercase(Locale.ROOT)
                                        ) == true)) || // Also check name
                                            (it.name?.lowercase(Locale.ROOT)
                                                ?.contains(constraint.toString().lowercase(Locale.ROOT)
                                                ) == true)
                                    )
                        } as ArrayList<Any>

                        val uniData = dataItems.map { item ->
                            when (item) {
                                is City -> {
                                    // The country name comes from the country repository, then the
                                    // territory repository, then the raw code; a City "Lyon" with
                                    // no state and code "FR" found as "France" becomes "Lyon,
                                    // France".
                                    val country =
                                        countryRepository.findCountryByCode(item.country)?.name
                                            ?: territoryRepository.findTerritoryByCode(item.country)?.name
                                            ?: item.country
                                    val location = if (item.state != null) {
                                        "${item.name}, ${item.state}"
                                    } else {
                                        item.name
                                    }
                                    if (country != null) "$location, $country" else location
                                }
                                is Location2 -> {
                                    item.name
                                }
                                is User2 -> {
                                    item.nickname
                                }
                                else -> {
                                    "${item}"
                                }
                            }
                        } as ArrayList<String>

                        // Appended last, so the hint's index is always dataItems.size.
                        if (showSearchItem) uniData.add(getSearchHint())

                        results.values = uniData
                        results.count = uniData.count()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Only a completed pass replaces the rows; null values leave the adapter as it
                // was.
                if (results.values != null) {
                    filteredItems = results.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = filteredItems.size

    fun getItem(position: Int): String {
        return filteredItems[position]
    }

    fun getSearchHint(): String {
        return searchHint
    }

    /**
     * Returns the live list, not a copy, so every pass filters the full suggestions rather than
     * the previous result.
     */
    fun getSuggestions(): ArrayList<Any> {
        return suggestions
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // Both lists go to the holder so the text and the icon object are matched by the same
        // index.
        holder.bind(
            dataItems,
            filteredItems,
            position,
            countryRepository,
            platformRepository,
            territoryRepository,
            onItemClickListener
        )

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder =
        SuggestionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_default, parent, false)
        )

    fun setOnItemClickListener(newOnItemClickListener: OnSuggestionClickListener) {
        // No refresh is made, so rows that are already bound keep the old listener until they are
        // bound again.
        onItemClickListener = newOnItemClickListener
    }

    interface OnSuggestionClickListener {
        /**
         * position is the adapter position from bind time; the hint row reports its own index as
         * well.
         */
        fun onItemClick(position: Int)
    }

}
