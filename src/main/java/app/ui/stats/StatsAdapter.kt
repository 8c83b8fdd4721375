/*
 * Binds a nullable list of StatItem entries to cards inflated from cardview_stats, reading views
 * through CountryHeaderBinding. The adapter holds the list, the title, the PlatformInfo lookup and
 * three optional click callbacks, and hands all of them to StatViewHolder.bind on each bind call.
 * The binder sets the header image, the disabled overlay, the big-card height, the click targets,
 * the button row and the title label. Every click callback receives the item's statType string.
 * setStats replaces the list and redraws every row.
 */
package app.ui.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryHeaderBinding
import coil.request.ImageRequest
import app.sync.PlatformInfo
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.StatItem

/**
 * Adapter for stats RecyclerView
 */
open class StatsAdapter(
    private var stats: List<StatItem>?,
    private var title: String,
    private var platformRepository: PlatformInfo,
    private val onMoreClickListener: OnStatClickListener? = null,
    private val onInfoClickListener: OnStatClickListener? = null,
    private val onStatClickListener: OnStatClickListener? = null
) : RecyclerView.Adapter<StatsAdapter.StatViewHolder>() {

    /**
     * Updates the list of stats
     */
    fun setStats(newStats: List<StatItem>) {
        // Replacing the list does not compute a diff, so notifyDataSetChanged forces every visible
        // row to rebind.
        stats = newStats
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cardview_stats, parent, false)
        return StatViewHolder(view)
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        // bind sets the disabled overlay, the taller header and the click listeners only in one
        // branch and never resets them, so holders are kept from being reused with a previous
        // item's state.
        holder.setIsRecyclable(false)
        holder.bind(
            stat = stats,
            title = title,
            position = position,
            platformRepository = platformRepository,
            onStatClickListener = onStatClickListener,
            onMoreClickListener = onMoreClickListener,
            onInfoClickListener = onInfoClickListener
        )
    }

    /**
     * A null list reports zero rows, so bind is never asked to index into it.
     */
    override fun getItemCount(): Int = stats?.size ?: 0

    /**
     * ViewHolder for stats items
     */
    class StatViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = CountryHeaderBinding.bind(itemView)

        /**
         * stat is the whole list rather than one item, and position selects the entry and also
         * decides the label state below.
         */
        fun bind(
            stat: List<StatItem>?,
            title: String,
            position: Int,
            platformRepository: PlatformInfo,
            onStatClickListener: OnStatClickListener?,
            onMoreClickListener: OnStatClickListener?,
            onInfoClickListener: OnStatClickListener?
        ) {
            stat?.let { list ->
                val currentStat = list[position]

                // When PlatformInfo has no image for the name, or no drawable id, the header keeps
                // whatever it already shows.
                currentStat.headerImageResName?.let {
                    val resId = platformRepository.getImage(it)?.drawableResId
                    if (resId != null) {
                        binding.ivHeader.setImageResource(resId)
                    }
                }
                // This request loads asynchronously, so when an item has both a resource name and
                // a URL, the URL image replaces the resource once it arrives.
                currentStat.headerImageUrl?.let {
                    val imageView = binding.ivHeader
                    coil.Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
                    )
                }
                // Only an explicit false shows the overlay; null counts as enabled.
                if (currentStat.isEnabled == false) binding.disabled.visibility = View.VISIBLE

                binding.tvStatTitle.text = currentStat.title
                binding.tvStatSubtitle.text = currentStat.subTitle

                if (currentStat.isBigCard == true) {
                    val layoutParams = binding.ivHeader.layoutParams
                    layoutParams.height = itemView.context.resources.getDimensionPixelSize(R.dimen.cardview_stat_big)
                    binding.ivHeader.layoutParams = layoutParams
                }
                // Listeners are attached only when statType is non-null and isOnClickEnabled is
                // true. The card goes to onStatClickListener, clMap to onInfoClickListener and
                // clList to onMoreClickListener.
                currentStat.statType?.let { statType ->
                    if (currentStat.isOnClickEnabled == true) {
                        binding.cvStat.setOnClickListener { onStatClickListener?.onStatClick(statType) }
                        binding.clMap.setOnClickListener { onInfoClickListener?.onStatClick(currentStat.statType!!) }
                        binding.clList.setOnClickListener { onMoreClickListener?.onStatClick(currentStat.statType!!) }
                    }
                }

                // For example, map true and list false gives showButtons true and showBothButtons
                // false, so only the map button stays visible.
                val showButtons = currentStat.isButtonMapEnabled || currentStat.isButtonListEnabled
                val showBothButtons = currentStat.isButtonMapEnabled && currentStat.isButtonListEnabled
                val clButtons = binding.clButtons

                if (showButtons) {
                    if (!showBothButtons) {
                        binding.separator.visibility = View.GONE
                        if (currentStat.isButtonMapEnabled) {
                            binding.clList.visibility = View.GONE
                            (binding.separator.layoutParams as ConstraintLayout.LayoutParams).apply {
                                endToEnd = binding.clButtons.id
                                // -1 is ConstraintLayout's unset value, so the separator keeps
                                // only its end constraint to clButtons.
                                startToStart = -1
                            }.also { binding.separator.layoutParams = it }
                        } else if (currentStat.isButtonListEnabled) {
                            binding.clMap.visibility = View.GONE
                            (binding.separator.layoutParams as ConstraintLayout.LayoutParams).apply {
                                startToStart = binding.clButtons.id
                                endToEnd = -1
                            }.also { binding.separator.layoutParams = it }
                        }
                    } else {
                        binding.separator.visibility = View.VISIBLE
                        binding.clList.visibility = View.VISIBLE
                        binding.clMap.visibility = View.VISIBLE
                    }
                    clButtons.visibility = View.VISIBLE
                } else {
                    clButtons.visibility = View.GONE
                }

            }

            // Row 0 always shows the title. In row 1, INVISIBLE keeps the label's space and GONE
            // drops it. INVISIBLE applies only when the first item exists and isBigCard is
            // explicitly false; a null value falls to GONE.
            when (position) {
                0 -> {
                    binding.tvLabel.text = title
                    binding.tvLabel.visibility = View.VISIBLE
                }
                1 -> {
                    if (stat?.firstOrNull()?.isBigCard == false) {
                        binding.tvLabel.visibility = View.INVISIBLE
                    } else {
                        binding.tvLabel.visibility = View.GONE
                    }
                }
                else -> binding.tvLabel.visibility = View.GONE
            }
        }
    }


    /**
     * Because this is a fun interface, callers can pass a lambda for any of the three callbacks.
     */
    fun interface OnStatClickListener { fun onStatClick(statType: String) }
}
