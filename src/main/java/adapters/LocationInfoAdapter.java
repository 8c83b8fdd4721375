/*
 * Shows location information entries in a RecyclerView, one row per entry with its text, an icon
 * and an optional link. onCreateViewHolder inflates a row and LocationViewHolder resolves its view
 * binding once. onBindViewHolder then passes the entry at that position, with the shared
 * PlatformInfo and click listener, to LocationViewHolder.bind. That method resolves the icon
 * resource and wires the tap. updateInformation replaces the list's contents in place and redraws
 * every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.images.CountryFlag;
import app.sync.PlatformInfo;
import app.ui.binding.ItemListLocationInformationBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.LocationInformation;

public final class LocationInfoAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, stored without copying, so the clear and addAll in updateInformation also
     * change the list passed to the constructor.
     */
    private ArrayList<LocationInformation> information;
    private PlatformInfo platformRepository;
    private final LocationClickListener onClickListener;

    public interface LocationClickListener {
        /**
         * Receives the entry's URL when its row is tapped; rows whose entry has no URL never call
         * it.
         */
        void openUrl(String url);
    }

    public LocationInfoAdapter(
            ArrayList<LocationInformation> information,
            PlatformInfo platformRepository,
            LocationClickListener onClickListener
    ) {
        if_.s_2.g(information, "information");
        if_.s_2.g(platformRepository, "platformRepository");
        if_.s_2.g(onClickListener, "onClickListener");
        this.information = information;
        this.platformRepository = platformRepository;
        this.onClickListener = onClickListener;
    }

    // ViewHolder
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final ItemListLocationInformationBinding binding;

        public LocationViewHolder(View view) {
            super(view);
            if_.s_2.g(view, "view");
            this.view = view;
            // The binding is resolved once per holder here, so each later bind only sets values on
            // the cached views.
            ItemListLocationInformationBinding viewBinding = ItemListLocationInformationBinding.bind(view);
            if_.s_2.f(viewBinding, "bind(...)");
            this.binding = viewBinding;
        }

        /**
         * Bind a location information entry to the views in the holder
         *
         * @param information - Information to bind
         */
        public final void bind(
                LocationInformation information,
                final PlatformInfo platformRepository,
                final LocationClickListener onClickListener
        ) {
            if_.s_2.g(information, "information");
            if_.s_2.g(platformRepository, "platformRepository");
            if_.s_2.g(onClickListener, "onClickListener");

            // Set the text
            binding.informationText.setText(information.getInformation());

            // Set the icon
            CountryFlag image = CountryFlag.of(platformRepository.getImage(information.getIconResName()));
            // When no flag or resource id is found, the icon is cleared.
            Number resId = image != null ? image.getImageResId() : null;
            if (resId != null) {
                binding.iconImage.setImageResource(resId.intValue());
            } else {
                // Recycled holders keep their previous image, so without this a row with no icon
                // would still show the icon of an earlier entry.
                binding.iconImage.setImageDrawable(null);
            }

            // Set the click listener
            final String url = information.getUrl();
            // Both branches set the row listener and the open image's visibility for the same
            // recycling reason: a row reused for an entry without a URL must lose the earlier
            // entry's tap action and indicator.
            if (url != null) {
                // Attach open click listener
                binding.layout.setOnClickListener(v -> {
                    // The lambda captures this entry's url; the next bind installs a new listener,
                    // so a tap always opens the URL of the entry currently shown.
                    onClickListener.openUrl(url);
                });
                binding.openImage.setVisibility(View.VISIBLE);
            } else {
                binding.layout.setOnClickListener(null);
                binding.openImage.setVisibility(View.GONE);
            }
        }
    }

    // Adapter
    public void bindItem(LocationViewHolder viewHolder, int position) {
        if_.s_2.g(viewHolder, "holder");
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get stays in range as
        // long as the list and the reported count agree.
        LocationInformation currentInformation = this.information.get(position);
        if_.s_2.f(currentInformation, "get(...)");

        // Perform the binding
        viewHolder.bind(currentInformation, this.platformRepository, this.onClickListener);
    }

    /** Creates a new [LocationViewHolder] when requested */
    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if_.s_2.g(viewGroup, "parent");
        // The parent is passed so the row's layout parameters are resolved, but attachToRoot is
        // false because RecyclerView adds the view itself; the int argument is not used.
        View layout = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_location_information, viewGroup, false);
        if_.s_2.f(layout, "inflate(...)");
        return new LocationViewHolder(layout);
    }

    /** Indicates the total amount of information entries */
    @Override
    public int getItemCount() {
        return this.information.size();
    }

    /** Update the information entries of the adapter and notify the data has changed */
    public final void updateInformation(List<LocationInformation> newInformation) {
        if_.s_2.g(newInformation, "newInformation");
        this.information.clear();
        this.information.addAll(newInformation);
        // The whole data set is marked changed, so every visible row is rebound; no per-item
        // change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LocationViewHolder.
        bindItem((LocationViewHolder) holder, position);
    }
}
