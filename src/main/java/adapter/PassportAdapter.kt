/*
 * Binds at most one row. update looks up the passport for a chosen country through
 * PassportRepository and keeps both the country and the passport. onBindViewHolder then reads both
 * to fill the row, taking labels and number formats from PlatformRepository each time it binds.
 * The row is absent until update finds a passport, or when the constructor gets null.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sync.PassportRepository
import app.sync.PlatformRepository
import app.ui.binding.CountryPassportBinding
import coil.load
import talsavik.enoler.es.talsavik.MR
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Passport
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country

/**
 * The header of the visa ranking: one row with the user's passport (flag, name, ranking position
 * and points) and its counts of visa-free, visa-on-arrival and visa-required destinations. It shows
 * nothing while it has no passport.
 */
class PassportAdapter(
    private var passport: Passport?,
    private val passportRepository: PassportRepository,
    private val platformRepository: PlatformRepository,
) : RecyclerView.Adapter<PassportAdapter.PassportViewHolder>() {

    /**
     * Set only by update and used by the bind as the name fallback. It stays null while the
     * adapter shows the passport it was built with, so the name then rests on getPassportName
     * alone.
     */
    private var country: Country? = null

    class PassportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CountryPassportBinding = CountryPassportBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassportViewHolder =
        PassportViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_passport, parent, false))

    override fun onBindViewHolder(holder: PassportViewHolder, position: Int) {
        // Shadows the field with a non-null copy; with no passport the row keeps its inflated
        // contents.
        val passport = passport ?: return
        with(holder.binding) {
            passportRepository.getNationalityInfo(passport.code)?.let { flagImage.load(it.drawableResId) }
            // Falls back to the country's own name when the repository has no passport name; if
            // both are null the text ends up empty.
            countryNameText.text = passportRepository.getPassportName(passport.code, country) ?: country?.name
            // The ordinal of the position, a middle dot, the formatted points and the points
            // label, so position 5 with 1234 points reads as the ordinal of 5, then the formatted
            // 1234.
            countryPointsText.text = "${platformRepository.formatOrdinal(passport.position)} · " +
                "${platformRepository.formatNumber(passport.points)} ${platformRepository.resolveString(MR.strings.visa_points)}"
            myPassportText.text = platformRepository.resolveString(MR.strings.myPassport)
            visaFreeText.text = "${platformRepository.resolveString(MR.strings.libre)}: ${passport.visaFree}"
            visaOnArrivalText.text = "${platformRepository.resolveString(MR.strings.llegada)}: ${passport.visaOnArrival}"
            visaRequiredText.text = "${platformRepository.resolveString(MR.strings.requerida)}: ${passport.visaRequired}"
        }
    }

    override fun getItemCount(): Int = if (passport == null) 0 else 1

    /** Shows the passport of [country], found among the loaded passports by its code. */
    fun update(country: Country) {
        this.country = country
        // A country without a code, or a code with no loaded passport, sets passport to null, and
        // getItemCount then hides the row.
        passport = country.code?.let { passportRepository.findPassportByCode(it) }
        // The item count can move between 0 and 1, so the whole data set is refreshed rather than
        // one item.
        notifyDataSetChanged()
    }
}
