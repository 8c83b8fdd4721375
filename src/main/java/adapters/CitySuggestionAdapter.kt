/*
 * Shows a fixed list of cities as suggestion rows, each with a country flag, a "name, state" label
 * and a tap callback. onCreateViewHolder inflates a shared list-item layout, and onBindViewHolder
 * hands each city and the listener to CityViewHolder.bind. bind looks up the flag through
 * CountryRepository and loads it into the row with Coil. The adapter has no method to replace the
 * list, so the rows shown are the ones given at construction.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sync.CountryRepository
import app.ui.binding.CountryItemBinding
import coil.Coil
import coil.request.ImageRequest
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.location.City

/**
 * Item count and positions come straight from cities, and the listener may be null, in which case
 * taps on rows do nothing.
 */
class CitySuggestionAdapter(
    private val cities: List<City>,
    private val listener: OnCityClickListener?,
    val countryRepository: CountryRepository
) : RecyclerView.Adapter<CitySuggestionAdapter.CityViewHolder>() {

    /**
     * Called with the City of the tapped row, as captured when that row was last bound.
     */
    interface OnCityClickListener {
        fun onCityClick(city: City)
    }

    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: CountryItemBinding = CountryItemBinding.bind(view)

        private fun handleClick(listener: OnCityClickListener?, city: City, view: View) {
            listener?.onCityClick(city)
        }

        /**
         * Runs on every bind, including when a recycled holder switches to another city, so each
         * call resets the flag, the label and the click listener.
         */
        fun bind(city: City, listener: OnCityClickListener?) {
            // Cities without a country code skip the flag lookup and get an empty flag.
            city.country?.let { code ->
                val country = countryRepository.findCountryByCode(code)
                val flagView: ImageView = binding.flagImage
                // The flag is loaded even when no matching country is found
                val flag = countryRepository.getCountryFlag(country?.code).drawableResId
                // The request targets the flag view and is enqueued asynchronously, so Coil sets
                // the drawable on that view once the load finishes.
                Coil.imageLoader(flagView.context).enqueue(
                    ImageRequest.Builder(flagView.context)
                        .data(flag)
                        .target(flagView)
                        .build()
                )
            } ?: Coil.imageLoader(binding.flagImage.context).enqueue(
                ImageRequest.Builder(binding.flagImage.context)
                    .data(null)
                    .target(binding.flagImage)
                    .build()
            )

            // For a city named "Lyon" with state "Rhône", the row reads "Lyon, Rhône".
            binding.contentText.text = "${city.name}, ${city.state}"

            // The shared layout's id text is hidden for every suggestion row.
            binding.idText.visibility = View.GONE

            // Assigning the listener on each bind replaces the one left from the previous city, so
            // a tap always reports the city currently shown.
            binding.root.setOnClickListener {
                handleClick(listener, city, it)
            }
        }
    }

    /**
     * Rows use item_list_stats_detail, read through CountryItemBinding. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_stats_detail, parent, false)
        return CityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(cities[position], listener)
    }

    override fun getItemCount() = cities.size
}
