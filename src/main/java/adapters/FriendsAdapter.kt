/*
 * Lists friends as cards: a header above the first row, a picture and nickname, and, unless
 * compact, buttons that depend on each friend's FriendRequestState. A tap on a card goes to
 * OnFriendClickListener. The action, confirm and cancel buttons go to OnFriendActionListener with
 * the row position, the friend, a target state code and the adapter's category. The adapter edits
 * the given ArrayList in place: updateFriends replaces its contents and setCompact changes the
 * mode, both redrawing every row. updateFriendshipType changes one friend's state and redraws only
 * that row.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.changelog.loadImage
import app.ui.binding.FriendCardBinding
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Friend
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState

/**
 * friends is the caller's ArrayList instance, so updateFriends and updateFriendshipType also
 * change the list the caller holds. category is never read here except to pass it back through
 * OnFriendActionListener.
 */
class FriendsAdapter(
    private var headerName: String?,
    private val friends: ArrayList<Friend>,
    private var isCompact: Boolean,
    private val actionListener: OnFriendActionListener?,
    private val clickListener: OnFriendClickListener?,
    private val category: String,
) : RecyclerView.Adapter<FriendsAdapter.FriendViewHolder>() {

    /**
     * action is a FriendRequestState code string, or null when the friend has no friendshipType.
     * category is the adapter's own category, passed back unchanged.
     */
    interface OnFriendActionListener {
        fun onFriendAction(position: Int, friend: Friend, action: String?, category: String)
    }

    interface OnFriendClickListener {
        fun onFriendClick(friend: Friend)
    }

    /**
     * The holder is not an inner class, so bind receives all adapter state (header, list, mode,
     * listeners, category) as parameters.
     */
    class FriendViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val binding = FriendCardBinding.bind(view)

        private fun onProfileClick(friend: Friend, view: View, listener: OnFriendClickListener?) {
            listener?.onFriendClick(friend)
        }

        private fun onRequestClick(
            friend: Friend,
            view: View,
            position: Int,
            category: String,
            listener: OnFriendActionListener?
        ) {
            // Sends the friend's current state's nextState as the requested action. A null
            // friendshipType sends null.
            listener?.onFriendAction(
                position,
                friend,
                friend.friendshipType?.nextState,
                category
            )
        }

        private fun onAcceptClick(
            friend: Friend,
            view: View,
            position: Int,
            category: String,
            listener: OnFriendActionListener?
        ) {
            // The confirm button always asks for ACTIVE, whatever the friend's current state is.
            listener?.onFriendAction(
                position,
                friend,
                FriendRequestState.ACTIVE.code,
                category
            )
        }

        private fun onRejectClick(
            friend: Friend,
            view: View,
            position: Int,
            category: String,
            listener: OnFriendActionListener?
        ) {
            // The cancel button always asks for REJECTED.
            listener?.onFriendAction(
                position,
                friend,
                FriendRequestState.REJECTED.code,
                category
            )
        }

        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun bind(
            header: String?,
            friends: ArrayList<Friend>,
            position: Int,
            compact: Boolean,
            actionListener: OnFriendActionListener?,
            clickListener: OnFriendClickListener?,
            category: String,
        ) {
            // position is the adapter position from onBindViewHolder, so it must be a valid index
            // into friends.
            val friend = friends[position]

            // Header configuration
            binding.labelText.visibility =
                if (bindingAdapterPosition == 0) {
                    binding.labelText.text = header
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Picture configuration
            binding.nicknameText.text = friend.nickname
            // A friend with no picture URL gets the launcher drawable instead. The !! below only
            // repeats the null check made on this line.
            if (friend.pictureUrl == null) {
                binding.picture.loadImage(R.drawable.ic_launcher_legacy)
            } else {
                binding.picture.loadImage(friend.pictureUrl!!)
            }

            // Friends request configuration
            if (compact) {
                // Compact mode hides both button groups. Taps on the card itself still reach the
                // click listener.
                binding.buttonActionLayout.visibility = View.GONE
                binding.receivedButtonsLayout.visibility = View.GONE
            } else {
                // These defaults are applied before the when so that each state branch only has to
                // override what differs.
                binding.buttonActionLayout.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.receivedButtonsLayout.visibility = View.GONE

                // The when covers every FriendRequestState value plus null, so it needs no else
                // branch.
                when (friend.friendshipType) {
                    FriendRequestState.OWN -> {
                        binding.actionButton.visibility = View.GONE
                    }

                    // NONE and REJECTED look the same: an add-friend icon with the primary tint.
                    FriendRequestState.NONE, FriendRequestState.REJECTED -> {
                        binding.actionButton.setImageResource(R.drawable.ic_add_friend)
                        binding.actionButton.backgroundTintList =
                            ContextCompat.getColorStateList(view.context, R.color.colorPrimary)
                    }

                    FriendRequestState.REQUESTED -> {
                        binding.actionButton.setImageResource(R.drawable.ic_pending_friend)
                        binding.actionButton.backgroundTintList =
                            ContextCompat.getColorStateList(view.context, R.color.colorAccent)
                    }

                    // RECEIVED swaps the single action button for the confirm and cancel buttons.
                    // It also anchors informationLayout below buttonActionLayout through its
                    // ConstraintLayout params.
                    FriendRequestState.RECEIVED -> {
                        binding.buttonActionLayout.visibility = View.GONE
                        binding.receivedButtonsLayout.visibility = View.VISIBLE
                        val layoutParams = binding.informationLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToBottom = binding.buttonActionLayout.id
                        binding.informationLayout.layoutParams = layoutParams
                    }

                    FriendRequestState.ACTIVE -> {
                        binding.actionButton.setImageResource(R.drawable.ic_delete_friend)
                        binding.actionButton.backgroundTintList =
                            ContextCompat.getColorStateList(view.context, R.color.material_red)
                    }

                    // With a null state, the defaults set above stay in place.
                    null -> {}
                }
            }

            // Events
            itemView.setOnClickListener { onProfileClick(friend, it, clickListener) }

            // Each listener captures this bind's friend and position, and reassigning them on
            // every bind replaces those captured for the friend a recycled holder showed before.
            binding.actionButton.setOnClickListener {
                onRequestClick(friend, it, position, category, actionListener)
            }

            binding.confirmFriendButton.setOnClickListener {
                onAcceptClick(friend, it, position, category, actionListener)
            }

            binding.cancelFriendButton.setOnClickListener {
                onRejectClick(friend, it, position, category, actionListener)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCompact(compact: Boolean) {
        isCompact = compact
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFriends(newFriends: List<Friend>) {
        friends.clear()
        friends.addAll(newFriends)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_friend, parent, false)
        return FriendViewHolder(view)
    }

    /**
     * The current isCompact and headerName are read on every bind, which is how setCompact takes
     * effect after notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(
            header = headerName,
            friends = friends,
            position = position,
            compact = isCompact,
            actionListener = actionListener,
            clickListener = clickListener,
            category = category
        )
    }

    override fun getItemCount() = friends.size

    /**
     * Converts the code with FriendRequestState.fromCode and redraws just that row. For example,
     * passing ACTIVE.code makes the row show the delete icon with the material_red tint on its
     * next bind.
     */
    fun updateFriendshipType(position: Int, nextState: String) {
        friends[position].friendshipType = FriendRequestState.fromCode(nextState)
        notifyItemChanged(position)
    }
}
