/*
 * Displays a list of Picture items as cards, loading each image with Coil and reporting taps
 * through OnPictureClickListener. The adapter keeps the mutable list it was given: setPictures
 * clears it and delegates to addPictures, which appends and refreshes every row, and
 * updatePictures narrows an untyped list to Picture first. On bind, each holder picks one of three
 * sources: an add-picture placeholder tile, a MediaStore image looked up by content id, or the
 * picture's own uri. Holders are marked non-recyclable, so each bound row keeps its own view.
 */
package adapters

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sync.PlatformInfo
import app.ui.binding.PictureAddBinding
import coil.Coil
import coil.request.ImageRequest
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Picture

/**
 * pictures is mutated in place by setPictures and addPictures, so the list the caller passed in
 * changes too.
 */
class PictureAdapter2(
    private val platformRepository: PlatformInfo,
    private val pictures: ArrayList<Picture>,
    private var onClickListener: OnPictureClickListener?
) : RecyclerView.Adapter<PictureAdapter2.PictureViewHolder>() {

    inner class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: PictureAddBinding = PictureAddBinding.bind(view)
        private val cardView: View = view

        /**
         * Reads the uri from the shared list at the position captured at bind time; if that read
         * throws, for example because the list was cleared and the index is now out of range, the
         * listener is still called, with null.
         */
        private fun onCardClick(listener: OnPictureClickListener?, position: Int, view: View) {
            try {
                listener?.onPictureClick(pictures[position].uri)
            } catch (e: Exception) {
                listener?.onPictureClick(null)
            }
        }

        fun bind(
            platformRepository: PlatformInfo,
            position: Int,
            listener: OnPictureClickListener?
        ) {
            val picture = pictures[position]
            if (picture.uri == null && picture.contentUriId == null &&  picture.isLocal) { //Show add picture button when there are no picture on imageview
                Coil.imageLoader(binding.ivPicture.context).enqueue(
                    when {
                        else -> {
                            ImageRequest.Builder(binding.ivPicture.context).data(R.drawable.add_pic)
                                .target(binding.ivPicture).build()
                        }
                    }
                )
                binding.card.setBackgroundColor(
                    ContextCompat.getColor(
                        cardView.context,
                        R.color.material_grey
                    )
                )
                // dpToPx converts from dp, so the placeholder card is 100 dp wide and 120 dp tall
                // with a 40 by 40 dp icon; requestLayout makes the changed params take effect.
                binding.card.layoutParams.height = platformRepository.dpToPx(120)
                binding.card.layoutParams.width = platformRepository.dpToPx(100)
                (binding.card.layoutParams as ViewGroup.MarginLayoutParams).setMargins(1, 0, 0, 0)
                binding.card.requestLayout()
                binding.ivPicture.layoutParams.width = platformRepository.dpToPx(40)
                binding.ivPicture.layoutParams.height = platformRepository.dpToPx(40)
                binding.addPictureLabel.visibility = View.VISIBLE
            } //Picture url is null and it's a local picture
            else (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && pictures[position].isLocal) {//ANDROID 10 LOCAL PICTURE LOADING
                // Reached on API 29+ only for local pictures that missed the placeholder case, and
                // it requires contentUriId to be non-null because of the !!; an id of 42 gives the
                // external images collection uri ending in /42.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    pictures[position].contentUriId!!
                )
                Coil.imageLoader(binding.ivPicture.context).enqueue(
                    when {
                        else -> {
                            ImageRequest.Builder(binding.ivPicture.context).data(uri)
                                .target(binding.ivPicture).build()
                        }
                    }
                )
            } else {
                // Remote pictures, and local pictures below API 29, load straight from the stored
                // uri string.
                Coil.imageLoader(binding.ivPicture.context).enqueue(
                    when {
                        else -> {
                            ImageRequest.Builder(binding.ivPicture.context)
                                .data(pictures[position].uri).target(binding.ivPicture).build()
                        }
                    }
                )
            })
            // The click handler keeps the position from this bind, not the holder's current
            // adapter position.
            itemView.setOnClickListener { view ->
                onCardClick(listener, position, view)
            }
        }


    }

    fun addPictures(newPictures: List<Picture>) {
        pictures.addAll(newPictures)
        // A full refresh, so every visible row is rebound against the grown list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // A non-recyclable holder is not reused for another position, so the resized placeholder
        // layout is never carried onto a photo row.
        holder.setIsRecyclable(false)
        holder.bind(platformRepository, position, onClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PictureViewHolder =
        PictureViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_picture, parent, false)
        )

    fun setOnPictureClickListener(newOnClickListener: OnPictureClickListener) {
        onClickListener = newOnClickListener
        // Existing rows captured the old listener when their click handler was set, so they must
        // be rebound to pick up the new one.
        notifyDataSetChanged()
    }

    fun setPictures(newPictures: List<Picture>) {
        // Clearing first makes the list equal newPictures afterwards; an empty input leaves the
        // adapter with no rows.
        pictures.clear()
        addPictures(newPictures)
    }

    interface OnPictureClickListener {
        fun onPictureClick(pictureUri: String?)
    }

    /** setPictures for a list of any items; only the pictures in it are shown. */
    fun updatePictures(newPictures: List<*>) {
        // For [picture, "a", null] only the picture is kept and shown.
        setPictures(newPictures.filterIsInstance<Picture>())
    }
}
