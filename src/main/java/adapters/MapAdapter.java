/*
 * Lists products as cards in a RecyclerView and inserts a section label wherever the owned flag
 * changes between neighbouring items. bindItem compares each product with the previous one to
 * decide whether its card starts a section. MapViewHolder.bind then sets the label, loads the card
 * image with Coil, shows title and price, and attaches the tap callback. The image comes from the
 * product's URL when it has one, otherwise from a drawable resource found through StoreRepository
 * and PlatformInfo. updateMaps refills the caller's list in place and redraws everything.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import app.images.CountryFlag;
import app.sync.PlatformInfo;
import app.repository.StoreRepository;
import app.ui.binding.PriceHeaderBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Product;

public final class MapAdapter extends RecyclerView.Adapter {
    /**
     * Held without copying, so updateMaps also changes the list given to the constructor.
     */
    private ArrayList<Product> maps;
    private final PlatformInfo platformRepository;
    private final StoreRepository productRepository;
    private final MapClickListener onClickListener;

    public interface MapClickListener {
        void onMapClick(Product map);
    }

    public MapAdapter(
            ArrayList<Product> maps,
            PlatformInfo platformRepository,
            StoreRepository productRepository,
            MapClickListener onClickListener
    ) {
        if_.s_2.g(maps, "maps");
        if_.s_2.g(platformRepository, "platformRepository");
        if_.s_2.g(productRepository, "productRepository");
        if_.s_2.g(onClickListener, "onClickListener");
        this.maps = maps;
        this.platformRepository = platformRepository;
        this.productRepository = productRepository;
        this.onClickListener = onClickListener;
    }

    public static final class MapViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final PriceHeaderBinding binding;

        public MapViewHolder(View view) {
            super(view);
            if_.s_2.g(view, "view");
            this.view = view;
            PriceHeaderBinding viewBinding = PriceHeaderBinding.bind(view);
            if_.s_2.f(viewBinding, "bind(...)");
            this.binding = viewBinding;
        }

        public final void bind(
                Product map,
                PlatformInfo platformRepository,
                StoreRepository productRepository,
                boolean isFirstHeader,
                final MapClickListener onClickListener
        ) {
            if_.s_2.g(map, "map");
            if_.s_2.g(platformRepository, "platformRepository");
            if_.s_2.g(productRepository, "productRepository");
            if_.s_2.g(onClickListener, "onClickListener");

            // Set first header for the maps userCategory
            if (isFirstHeader) {
                // Owned products get the my_maps label and the others get my_maps_not_owned.
                binding.label.setText(map.getOwned()
                    ? this.view.getContext().getString(R.string.my_maps)
                    : view.getContext().getString(R.string.my_maps_not_owned));
                binding.label.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because a recycled holder may have shown a label for an
                // earlier position.
                binding.label.setVisibility(View.GONE);
            }

            // Set picture
            if (map.getImageUrl() == null) {
                // Without an image URL, the picture is resolved in steps: StoreRepository maps the
                // product code to a map type key, PlatformInfo maps that key to an image, and
                // CountryFlag yields its drawable resource id.
                String code = map.getCode();
                if_.s_2.d(code);
                String mapTypeKey = productRepository.getMapTypeKey(code);
                CountryFlag image = CountryFlag.of(platformRepository.getImage(mapTypeKey));
                if_.s_2.d(image);
                int imageRes = image.getImageResId();
                ImageView imageView = this.binding.ivHeader;
                if_.s_2.f(imageView, "ivHeader");
                // Boxed to Integer so Coil loads it as a drawable resource rather than as a URL
                // string.
                Integer imageData = imageRes;
                // The request runs asynchronously and sets the result on ivHeader when it
                // completes, after bind has returned.
                coil.Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                        .data(imageData)
                        .target(imageView)
                        .build());
            } else {
                ImageView imageView = this.binding.ivHeader;
                if_.s_2.f(imageView, "ivHeader");
                String imageUrl = map.getImageUrl();
                coil.Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                        .data(imageUrl)
                        .target(imageView)
                        .build());
            }

            // Price
            binding.price.setText((CharSequence) map.getPrice());
            binding.title.setText((CharSequence) map.getTitle());

            // Layout visibility according to owned state
            boolean isOwned = map.getOwned();
            // INVISIBLE rather than GONE hides the price of owned products but keeps its space, so
            // owned and unowned cards keep the same layout.
            binding.priceLayout.setVisibility(isOwned ? View.INVISIBLE : View.VISIBLE);
            // Set on the whole card and replaced on every bind, so the callback receives the
            // product currently shown.
            itemView.setOnClickListener(view -> {
                onClickListener.onMapClick(map);
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MapViewHolder.
        this.bindItem((MapViewHolder) holder, position);
    }

    // Adapter
    public void bindItem(MapViewHolder viewHolder, int position) {
        if_.s_2.g(viewHolder, "holder");
        Product currentMap = maps.get(position);
        if_.s_2.f(currentMap, "get(...)");

        // Know if it is the first header, which is the position = 0 or in case of the header be different
        // from the current and previous holder, for this reason it is necessary to extract the previous
        // map in order to know if the current holder must show the header as true or not
        int previousPosition = position - 1;
        // A card starts a section at position 0 or when its owned flag differs from the previous
        // product's. Example: owned flags true, true, false, false put labels at position 0
        // (my_maps) and position 2 (my_maps_not_owned). A list not grouped by owned gets a label
        // at every change.
        boolean isFirstHeader = previousPosition < 0 ||
                maps.get(previousPosition).getOwned() != currentMap.getOwned();

        // Perform the binding
        viewHolder.bind(currentMap, this.platformRepository, this.productRepository, isFirstHeader, this.onClickListener);
    }

    /** Creates a new [MapViewHolder] when requested */
    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if_.s_2.g(viewGroup, "parent");
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // adds the view itself; the int argument is not used.
        View layout = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardview_other_map, viewGroup, false);
        if_.s_2.f(layout, "inflate(...)");
        return new MapViewHolder(layout);
    }

    /** Indicates the total amount of maps */
    @Override
    public int getItemCount() {
        return this.maps.size();
    }

    /** Update the maps of the adapter and notify the data has changed */
    public final void updateMaps(List<Product> newMaps) {
        if_.s_2.g(newMaps, "newMaps");
        this.maps.clear();
        this.maps.addAll(newMaps);
        // Every row is rebound, which also recomputes the section labels, since they depend on
        // neighbouring items.
        this.notifyDataSetChanged();
    }
}
