package adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sync.CountryRepository
import app.sync.PassportRepository
import app.sync.VisaRepository
import app.ui.binding.AdContainerBinding
import coil.load
import d8.BannerView
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Visa
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MarkerColor

/**
 * The visas of the user's passport, one row per destination: its flag, its name and the visa that
 * the passport needs there, in the visa's colour. The last row also loads the passports banner
 * through [addBanner] (the screen's ad, view, ad-unit id and landscape flag).
 */
class VisaAdapter(
    private val visas: ArrayList<Visa>,
    private val countryRepository: CountryRepository,
    private val passportRepository: PassportRepository,
    private val visaRepository: VisaRepository,
    private val addBanner: (BannerView, View, String, Boolean) -> Unit,
) : RecyclerView.Adapter<VisaAdapter.VisaViewHolder>() {

    class VisaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AdContainerBinding = AdContainerBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisaViewHolder =
        VisaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_converter, parent, false))

    override fun onBindViewHolder(holder: VisaViewHolder, position: Int) {
        val visa = visas[position]
        val binding = holder.binding
        val context = binding.container.context
        // Recycled rows start without the banner.
        binding.adLayout.visibility = View.GONE
        binding.content.layoutItem.visibility = View.VISIBLE
        passportRepository.getNationalityInfo(visa.code)?.let { binding.content.ivPicture.load(it.drawableResId) }
            ?: binding.content.ivPicture.load(null as Drawable?)
        binding.content.tvName.text =
            passportRepository.getPassportName(visa.code, countryRepository.findCountryByCode(visa.code))
        binding.content.tvValue.text = visaRepository.getLocalizedVisaType(visa)
        val color = when (visa.getColor()) {
            MarkerColor.RED -> R.color.material_red
            MarkerColor.ORANGE -> R.color.material_orange
            MarkerColor.GREEN -> R.color.material_green
        }
        binding.content.tvValue.setTextColor(ContextCompat.getColor(context, color))
        if (position == visas.size - 1) {
            addBanner(BannerView(context), binding.itemListConverter, context.getString(R.string.banner_passport), false)
        }
    }

    override fun getItemCount(): Int = visas.size

    /** Shows [newVisas] in place of the rows shown (the list is copied). */
    fun update(newVisas: List<Visa>) {
        val copy = ArrayList(newVisas)
        visas.clear()
        visas.addAll(copy)
        notifyDataSetChanged()
    }
}
