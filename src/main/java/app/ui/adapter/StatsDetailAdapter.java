package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.flag.CountryFlag;
import app.repository.CountryRepository;
import app.repository.PlatformRepository;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.binding.CountryItemBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.StatKey;
import talsavik.enoler.es.talsavik.shared.domain.models.location.City;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2;

/**
 * Adapter for displaying statistics rows about locations
 * (Country, City, Place).
 *
 * This adapter presents formatted rows containing:
 * - Index number
 * - Flag icon (of the country, or of the owner country for cities and places)
 * - Location name
 * - For countries, the selected statistic (PIB, area, population, density) or only the name (geography)
 *
 * The displayed statistics depend on the {@code tag} (same as {@link StatKey} value)
 *
 * It is designed for use inside a RecyclerView in the statistics detail screen.
 */
public final class StatsDetailAdapter extends RecyclerView.Adapter<StatsDetailAdapter.StatsDetailViewHolder> {

    /**
     * The caller's list is stored as is, so replaceLocations clears and refills that same list
     * object.
     */
    private final ArrayList<Location2> locations;
    private final CountryRepository countryRepository;
    private final PlatformRepository platformRepository;
    /**
     * Compared against StatKey values in bind. setTag changes it and rebinds every row.
     */
    private String tag;

    public StatsDetailAdapter(
            @NonNull ArrayList<Location2> locations,
            @NonNull String tag,
            @NonNull CountryRepository countryRepository,
            @NonNull PlatformRepository platformRepository
    ) {
        this.locations = locations;
        this.tag = tag;
        this.countryRepository = countryRepository;
        this.platformRepository = platformRepository;
    }

    @NonNull
    @Override
    public StatsDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_stats_detail, parent, false);
        return new StatsDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatsDetailViewHolder holder, int position) {
        // The adapter position drives the 1-based index label, so row numbers follow the list
        // order.
        holder.bind(
                countryRepository,
                platformRepository,
                locations.get(position),
                position,
                tag
        );
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /** Replaces all locations with a new list */
    public void replaceLocations(@NonNull List<Location2> newLocations) {
        locations.clear();
        locations.addAll(newLocations);
        // Every row is rebound so indexes and styles follow the new list.
        notifyDataSetChanged();
    }

    // Updates adapter with a new statistic tag
    public void setTag(String newTag) {
        this.tag = newTag;
        notifyDataSetChanged();
    }

    public static final class StatsDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same view as itemView, kept for its context.
         */
        private final View rootView;
        private final CountryItemBinding binding;

        public StatsDetailViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
            binding = CountryItemBinding.bind(view);
        }

        // Applies visual emphasis to the row if this location is marked as visited
        private void applyVisitedStyle(
                @NonNull Context context,
                @NonNull CountryItemBinding binding,
                @NonNull Location2 location
        ) {
            // Both branches set typeface, background and text colour, so a recycled row never
            // keeps the other state.
            if (location.isVisited()) {
                binding.contentText.setTypeface(null, Typeface.BOLD);
                binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list));
                binding.contentText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                binding.contentText.setTypeface(Typeface.DEFAULT);
                binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.recycler_view));
                binding.contentText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            }
        }

        /**
         * Binds a location to the row and renders the text/flag according to the selected tag
         */
        public void bind(
                @NonNull CountryRepository countryRepository,
                @NonNull PlatformRepository platformRepository,
                @NonNull Location2 location,
                int position,
                @NonNull String tag
        ) {
            // Index
            binding.idText.setText(String.format(Locale.getDefault(), "%d", position + 1));
            // Display logic branches based on the type of location to render
            if (location instanceof Country2) {
                // Country flag
                ImageView imageView = binding.flagImage;
                CountryFlag flag = countryRepository.getCountryFlag(location.getCode());
                Integer resourceId = flag.getResourceId();
                coil.Coil.imageLoader(imageView.getContext())
                        .enqueue(new ImageRequest.Builder(imageView.getContext())
                                .data(resourceId)
                                .target(imageView)
                                .build()
                        );

                // Stays empty when the tag matches no branch, so the row then shows no text.
                String text = "";
                if (Objects.equals(tag, StatKey.PIB.getValue())) { // Gross Domestic Product (in $)
                    // The cast to long drops any fraction: 1234.9 becomes 1234.
                    text = location.getName() + " - " + platformRepository.formatNumber((long) ((Country2) location).getPib()) + " $";
                }
                else if (Objects.equals(tag, StatKey.AREA.getValue())) { // Area
                    text = location.getName() + " - " + platformRepository.formatNumber(location.getArea()) + " km\u00B2";
                }
                else if (Objects.equals(tag, StatKey.POPULATION.getValue())) { // Population
                    Integer population = location.getPopulation();
                    // A null population reaches formatNumber as null, not zero. Otherwise the int
                    // is widened to Long.
                    text = location.getName() + " - " + platformRepository.formatNumber(population != null ? Long.valueOf(population.intValue()) : null);
                }
                else if (Objects.equals(tag, StatKey.DENSITY.getValue())) { // Density (inhab./km²), rounded to two decimals
                    Integer population = location.getPopulation();
                    // The unit comes from string resources, so it follows the app language.
                    if (population != null) {
                        double density = kotlin.math.MathKt.roundToLong(population.intValue() / location.getArea() * 100.0) / 100.0;
                        text = location.getName() + " - " + platformRepository.formatNumber(density) + " " + rootView.getContext().getString(R.string.population_square_kilometer);
                    } else {
                        // As in the population branch, a missing population reaches formatNumber as null.
                        text = location.getName() + " - " + platformRepository.formatNumber((Long) null) + " " + rootView.getContext().getString(R.string.population_square_kilometer);
                    }
                }
                else if (Objects.equals(tag, StatKey.GEOGRAPHY.getValue())) { // Name only
                    // Throws NullPointerException if the name is null. The other branches
                    // concatenate it instead, which yields "null".
                    text = Objects.requireNonNull(location.getName());
                }

                // Always set, even when empty, so a recycled row loses its old text.
                binding.contentText.setText(text);

                // Ensure selected/visited styling is preserved per item
                applyVisitedStyle(rootView.getContext(), binding, location);
            }
            else if (location instanceof City || location instanceof Place2) {

                // Resolve owner country → retrieve its flag.
                Location2 country = countryRepository.findCountryByCode(location.getCountry());
                // If the owner country isn't found, getCountryFlag receives a null code.
                CountryFlag flag = countryRepository.getCountryFlag(country != null ? country.getCode() : null);
                ImageView imageView = binding.flagImage;
                Integer resourceId = flag.getResourceId();
                coil.Coil.imageLoader(imageView.getContext())
                        .enqueue(new ImageRequest.Builder(imageView.getContext())
                                .data(resourceId)
                                .target(imageView)
                                .build()
                        );

                // Display correct text (given name for City, name for Place2)
                boolean isCity = location instanceof City;
                // A city shows its given name when there is one, otherwise the plain name.
                binding.contentText.setText(
                        isCity
                                ? (((City) location).getGivenName() != null ? ((City) location).getGivenName() : location.getName())
                                : location.getName()
                );

                // Ensure selected/visited styling is preserved per item
                applyVisitedStyle(rootView.getContext(), binding, location);
            }
        }
    }
}
