/*
 * Shows locations as grid cards, one view holder per card. The adapter owns the list and hands it,
 * with the two repositories and the click listener, to each holder's bind call. bind sets the
 * name, dims the icon for unvisited locations, and picks a flag: a country's flag comes straight
 * from its code. A territory's flag comes from an exact lookup, then from a fallback based on its
 * owner country, and if neither gives one the icon is hidden. Flags load asynchronously through
 * Coil, and a tap passes the bound location to the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.flag.CountryFlag;
import app.repository.CountryRepository;
import app.repository.TerritoryRepository;

import coil.request.ImageRequest;

import app.ui.binding.LocationCardBinding;

import java.util.ArrayList;
import java.util.List;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Location2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2;

/**
 * Adapter for displaying a list of locations (Country, Territory)
 * in a GridView style RecyclerView.
 *
 * Each item shows:
 *  - Location name
 *  - Flag icon (country or territory)
 *  - Visited status (icon opacity)
 *
 * Click behavior is delegated to the caller through the OnLocationClickListener interface.
 */
public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    /**
     * Kept by reference, so replaceLocations clears and refills the very list the caller passed
     * in; getItemCount and onBindViewHolder read it directly.
     */
    private final ArrayList<Location2> locations;
    private final CountryRepository countryRepository;
    private final TerritoryRepository territoryRepository;
    private final OnLocationClickListener onClickListener;

    /**
     * Listener for location click events
     */
    public interface OnLocationClickListener {
        void onLocationClicked(Location2 location);
    }

    public LocationAdapter(
            @NonNull ArrayList<Location2> locations,
            @NonNull CountryRepository countryRepository,
            @NonNull TerritoryRepository territoryRepository,
            @NonNull OnLocationClickListener onClickListener
    ) {
        this.locations = locations;
        this.countryRepository = countryRepository;
        this.territoryRepository = territoryRepository;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView attaches rows itself, while passing parent
        // still lets the layout's params be applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_ratios, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull LocationViewHolder holder,
            int position
    ) {
        // The holder stores only its binding, so the repositories and listener travel with each
        // bind call rather than living in every holder.
        holder.bind(
                locations.get(position),
                countryRepository,
                territoryRepository,
                onClickListener
        );
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /**
     * Replaces all locations with a new list and refreshes the grid
     */
    public void replaceLocations(@NonNull List<Location2> newLocations) {
        // Clearing before adding makes the grid show exactly newLocations, with no leftovers or
        // duplicates from the old list; notifyDataSetChanged then rebinds every visible card,
        // since no per-item change is computed.
        locations.clear();
        locations.addAll(newLocations);
        notifyDataSetChanged();
    }

    /**
     * ViewHolder responsible for rendering a single location.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {

        private final LocationCardBinding binding;

        public LocationViewHolder(@NonNull View view) {
            super(view);
            binding = LocationCardBinding.bind(view);
        }

        public void bind(
                @NonNull Location2 location,
                @NonNull CountryRepository countryRepository,
                @NonNull TerritoryRepository territoryRepository,
                @NonNull OnLocationClickListener onClickListener
        ) {

            /* Location Name */
            binding.locationNameText.setText(location.getName());

            /* Visited visual state */
            if (!location.isVisited()) {
                // Alpha 80 of 255 leaves the icon at roughly a third of full opacity. Both
                // branches must set the alpha because holders are recycled: a card that was dimmed
                // would otherwise stay dimmed when reused for a visited location.
                binding.locationIcon.setImageAlpha(80);
            } else {
                binding.locationIcon.setImageAlpha(255);
            }

            if (location instanceof Country2) {
                // Country Flag
                ImageView imageView = binding.locationIcon;
                // The flag's drawable resource id becomes the Coil request data; Coil loads it off
                // the main thread and sets it on the target view when done.
                CountryFlag flag = countryRepository.getCountryFlag(location.getCode());
                Integer resourceId = flag.getResourceId();
                coil.Coil.imageLoader(imageView.getContext())
                        .enqueue(new ImageRequest.Builder(imageView.getContext())
                                .data(resourceId)
                                .target(imageView)
                                .build()
                        );
                // Reset to VISIBLE because a recycled holder may still carry the GONE state set
                // for a territory without a flag.
                binding.locationIcon.setVisibility(View.VISIBLE);
            } else if (location instanceof Territory2) {
                // Territory Flag
                Territory2 territory = (Territory2) location;

                /* Try exact territory flag */
                CountryFlag flag = territoryRepository.getFlagByCode(territory);

                /* If not found, fallback to owner country */
                if (flag == null) {
                    // If no owner country is found for the territory's country code,
                    // isUnitedKingdom is false, and the fallback lookup still runs with that
                    // value.
                    Country2 owner = countryRepository.findCountryByCode(location.getCountry());
                    boolean isUnitedKingdom = owner != null && owner.isUnitedKingdom();
                    flag = territoryRepository.getFlagForTerritory(territory, isUnitedKingdom);
                }

                /* If still null, hide icon */
                if (flag == null) {
                    // GONE drops the icon from the layout entirely rather than leaving an empty
                    // gap, so the card shows only its name.
                    binding.locationIcon.setVisibility(View.GONE);
                } else {
                    ImageView imageView = binding.locationIcon;
                    Integer resourceId = flag.getResourceId();
                    coil.Coil.imageLoader(imageView.getContext())
                            .enqueue(new ImageRequest.Builder(imageView.getContext())
                                    .data(resourceId)
                                    .target(imageView)
                                    .build()
                            );
                    binding.locationIcon.setVisibility(View.VISIBLE);
                }

            }

            /* Click listener */
            itemView.setOnClickListener(v -> onClickListener.onLocationClicked(location));
        }
    }
}
