/*
 * Shows an album of pictures in a RecyclerView, where local pictures can be selected and show an
 * overlay. PictureViewHolder.bind loads each image with Coil: from a MediaStore content URI for
 * local pictures on Android 10 and later, and from the picture's URI string otherwise. It then
 * sets the overlay from isSelected and installs tap and long-press handlers. The tap handler
 * counts the selected pictures in the adapter's list, calls the click listener, checks the list
 * again, and sets the overlay from the before and after state. The list is shared with the caller
 * and refilled in place by updatePictures.
 */
package adapters;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ItemPicAlbumBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Picture;

public final class PictureAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list of Picture objects, stored without copying; getPictures returns this same
     * instance and updatePictures refills it in place.
     */
    private ArrayList pictures;
    private final PictureClickListener clickListener;
    private final PictureLongClickListener longClickListener;

    public interface PictureClickListener {
        void onPictureClick(Picture picture);
    }

    public interface PictureLongClickListener {
        void onPictureLongClick(Picture picture);
    }

    public PictureAdapter(
            ArrayList pictures,
                    PictureClickListener onClickListener,
                    PictureLongClickListener onLongClickListener
    ) {
        if_.s_2.g(pictures, "pictures");
        if_.s_2.g(onClickListener, "onClickListener");
        if_.s_2.g(onLongClickListener, "onLongClickListener");
        this.pictures = pictures;
        this.clickListener = onClickListener;
        this.longClickListener = onLongClickListener;
    }

    public final ArrayList getPictures() {
        return this.pictures;
    }

    // ViewHolder
    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        private final ItemPicAlbumBinding binding;

        /**
         * The holder is an inner class, so its tap handler reads the adapter's current list
         * through PictureAdapter.this; the binding is resolved once here.
         */
        public PictureViewHolder(View view) {
            super(view);
            if_.s_2.g(view, "view");
            ItemPicAlbumBinding viewBinding = ItemPicAlbumBinding.bind(view);
            if_.s_2.f(viewBinding, "bind(...)");
            this.binding = viewBinding;
        }

        private void bindClick(final Picture picture, final PictureClickListener onClickListener) {
            final PictureViewHolder viewHolder = this;
            this.itemView.setOnClickListener(view -> {
                // Manage local pictures selection
                ArrayList pictures = PictureAdapter.this.getPictures();
                // Counts the pictures selected before the listener runs; an empty list skips the
                // scan and leaves the count at 0.
                int numSelected = 0;
                Iterable picturesToCount = pictures;
                name: {
                    Iterator iterator;
                    if (!(picturesToCount instanceof Collection) || !((Collection) picturesToCount).isEmpty()) {
                        iterator = picturesToCount.iterator();

                        // Unselected pictures only advance the iterator, while each selected one
                        // increments the count. The loop keeps going while the incremented value
                        // stays non-negative and leaves through break once the iterator is
                        // exhausted.
                        do {
                            if (!iterator.hasNext()) {
                                break name;
                            }
                        } while (!((Picture) iterator.next()).isSelected() || ++numSelected >= 0);

                        // Selected count overflowed
                        we.s_2.t();
                    }
                }

                // Snapshot taken before the callback so it can be compared with the state
                // afterwards.
                int selectedCount = numSelected;

                // Manage select operation on item click depending on current number of selected pictures
                onClickListener.onPictureClick(picture);

                // Update selection overlay
                ArrayList currentPictures = PictureAdapter.this.getPictures();
                // Computed after the callback: true as soon as any picture in the list is
                // selected, false for an empty list or when none are.
                boolean anySelected = false;
                name: {
                    if (!(currentPictures instanceof Collection) || !((Collection) currentPictures).isEmpty()) {
                        Iterator iterator = currentPictures.iterator();

                        do {
                            if (!iterator.hasNext()) {
                                break name;
                            }
                        } while (!((Picture) iterator.next()).isSelected());

                        anySelected = true;
                    }
                }

                // While any picture is selected, a local picture's overlay follows its own
                // isSelected. Otherwise, if exactly one picture was selected before the tap and
                // none are after, the overlay is hidden. For example, 1 before and 0 after hides
                // it, while 0 before and 0 after leaves the overlay as it was.
                if (anySelected && picture.isLocal()) {
                    if (picture.isSelected()) {
                        viewHolder.binding.overlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.overlayLayout.setVisibility(View.GONE);
                    }
                } else if (selectedCount == 1 && !anySelected) {
                    viewHolder.binding.overlayLayout.setVisibility(View.GONE);
                }
            });
        }

        private void bindLongClick(final Picture picture, final PictureLongClickListener longClickListener) {
            final PictureViewHolder viewHolder = this;
            // Returning true consumes the long press for every picture, including non-local ones
            // where nothing else happens, so no click is delivered afterwards.
            this.itemView.setOnLongClickListener(view -> {
                // Open overlay only if it is a local picture
                if (picture.isLocal()) {
                    longClickListener.onPictureLongClick(picture);
                    viewHolder.binding.overlayLayout.setVisibility(View.VISIBLE);
                }
                return true;
            });
        }

        /**
         * Bind a picture to the views in the holder
         *
         * @param picture - Picture to bind
         */
        public final void bind(
                Picture picture,
                final PictureClickListener onClickListener,
                final PictureLongClickListener onLongClickListener
        ) {
            if_.s_2.g(picture, "picture");
            if_.s_2.g(onClickListener, "onClickListener");
            if_.s_2.g(onLongClickListener, "onLongClickListener");

            // Picture image
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && picture.isLocal()) {
                // On API 29 and later, local pictures are loaded through a content URI built from
                // the external images collection and the picture's MediaStore id.
                Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Long contentUriId = picture.getContentUriId();
                if_.s_2.d(contentUriId);
                Uri contentUri = ContentUris.withAppendedId(collection, contentUriId.longValue());
                if_.s_2.f(contentUri, "withAppendedId(...)");
                ImageView imageView = this.binding.ivPicture;
                if_.s_2.f(imageView, "ivPicture");
                coil.Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                        .data(contentUri)
                        .target(imageView)
                        .build());
            } else {
                // Remote pictures, and local ones below API 29, are loaded from the stored URI
                // string.
                ImageView imageView = this.binding.ivPicture;
                if_.s_2.f(imageView, "ivPicture");
                String uri = picture.getUri();
                coil.Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext())
                        .data(uri)
                        .target(imageView)
                        .build());
            }

            // Selection
            this.binding.overlayLayout.setVisibility(picture.isSelected() ? View.VISIBLE : View.GONE);

            // Click listeners
            this.bindClick(picture, onClickListener);
            // Both handlers are reinstalled on every bind so that a recycled holder's lambdas
            // capture the picture now shown, not an earlier one.
            this.bindLongClick(picture, onLongClickListener);
        }
    }

    // Adapter

    public void bindItem(PictureViewHolder viewHolder, int position) {
        if_.s_2.g(viewHolder, "holder");
        // The list is untyped, so the element is cast to Picture; an element of another type
        // throws ClassCastException here.
        Picture currentPicture = (Picture) this.pictures.get(position);
        if_.s_2.f(currentPicture, "get(...)");

        // Perform the binding
        viewHolder.bind(currentPicture, this.clickListener, this.longClickListener);
    }

    @Override
    public int getItemCount() {
        return this.pictures.size();
    }

    /** Creates a new [PictureViewHolder] when requested */
    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if_.s_2.g(viewGroup, "parent");
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // adds the view itself; the int argument is not used.
        View layout = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pic_album, viewGroup, false);
        if_.s_2.f(layout, "inflate(...)");
        return new PictureViewHolder(layout);
    }

    /** Update the pictures of the adapter and notify the data has changed */
    public final void updatePictures(List newPictures) {
        if_.s_2.g(newPictures, "newPictures");
        this.pictures.clear();
        this.pictures.addAll(newPictures);
        // The list object is kept and refilled, so references from getPictures stay valid; every
        // row is then rebound, which resets each overlay from isSelected.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PictureViewHolder.
        this.bindItem((PictureViewHolder) holder, position);
    }
}
