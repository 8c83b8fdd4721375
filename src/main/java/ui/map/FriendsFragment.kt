/*
 * Shows a user's friends and incoming friend requests in one list, runs a guided tutorial over
 * that list, and passes friend actions on to the view model. onCreateView inflates the layout and
 * builds two FriendsAdapter instances joined by a ConcatAdapter. It then subscribes to the view
 * model's streams and asks it to load the user, whose arrival triggers a friend reload; active and
 * pending friends each land in their own adapter. Once the list has been laid out, the tutorial
 * status is requested, and a false value starts a chain of TapTargetView prompts that ends by
 * finishing the activity with RESULT_OK.
 */
package ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.changelog.runOnGlobalLayout
import app.shop.UsersFragment
import app.ui.binding.FriendsBinding
import app.viewmodel.FriendsViewModel
import adapters.FriendsAdapter
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import org.koin.androidx.viewmodel.ext.android.viewModel
import dev.gitlive.firebase.auth.FirebaseUser
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.shared.domain.models.Friend
import talsavik.enoler.es.talsavik.shared.domain.models.User
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState
import talsavik.enoler.es.talsavik.ui.activities.FriendsActivity
import talsavik.enoler.es.talsavik.ui.activities.UserProfileActivity

class FriendsFragment : UsersFragment() {

    private lateinit var binding: FriendsBinding

    private lateinit var concatAdapter: ConcatAdapter

    private val viewModel: FriendsViewModel by viewModel()

    private lateinit var friendsAdapter: FriendsAdapter

    private lateinit var requestsAdapter: FriendsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before setupRecyclerView and observeViewModel run, because both
        // read it; attachToRoot is false so the returned root is attached by the fragment system.
        binding = FriendsBinding.bind(inflater.inflate(R.layout.fragment_friends, container, false))

        logScreen("friends", "FriendsFragment")

        // Adapters are created here, before any observer is registered, because the observer
        // callbacks write into the lateinit adapters and would throw if a value arrived first.
        setupRecyclerView()

        observeViewModel()

        // Loading starts last so that every emission finds its observer registered and both
        // adapters ready.
        viewModel.loadUser()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    private fun showFriends(friends: List<Friend>?) {
        // A null list is ignored, but an empty list is still passed to the adapter and the list is
        // made visible.
        friends ?: return
        showContent()
        friendsAdapter.updateFriends(friends)
    }

    private fun showRequests(friends: List<Friend>?) {
        friends ?: return
        showContent()
        requestsAdapter.updateFriends(friends)
    }

    private fun handleTutorialShown(isShown: Boolean?) {
        isShown ?: return
        if (!isShown) {
            showFriendsTutorial()
        }
    }

    /**
     * Each non-null user both renames the activity and asks the view model to reload friends for
     * that user.
     */
    private fun onCurrentUser(user: User?) {
        user ?: return
        FriendsActivity.setTitle(user.nickname!!)
        viewModel.updateFriends(user)
    }

    // Removes every callback tied to the view so the fragment is no longer referenced
    private fun removeObservers() {
        viewModel.activeFriends.removeObservers()
        viewModel.pendingFriends.removeObservers()
        viewModel.noFriends.removeObservers()
        viewModel.loading.removeObservers()
        viewModel.currentUser.removeObservers()
        viewModel.account.removeObservers()
        viewModel.applicationStatus.removeObservers()
    }

    private fun setupRecyclerView() {
        setupAdapters()
        binding.rvFriends.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = concatAdapter
            // The tutorial status is only requested after the first global layout, because
            // showFriendsTutorial needs a bound row at position 0 and
            // findViewHolderForAdapterPosition returns null before layout.
            runOnGlobalLayout {
                viewModel.loadApplicationStatus()
            }
        }
    }

    private fun showFriendsTutorial() {
        // Position 0 of the concatenated list is the first row of requestsAdapter; if no row is
        // bound, the tutorial jumps straight to the closing prompt.
        val viewHolder = binding.rvFriends.findViewHolderForAdapterPosition(0)
        if (viewHolder == null) {
            showEmptyTutorial()
        } else {
            TapTargetView.showFor(
                requireActivity(),
                TapTarget.forView(
                    (viewHolder as FriendsAdapter.FriendViewHolder).binding.friendTutorialTarget,
                    "",
                    getString(R.string.tutorial_users_description_7)
                ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark)
                    .transparentTarget(true),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        // Unauthenticated users go friends prompt, request prompt, closing prompt;
                        // authenticated users skip the request prompt.
                        if (viewModel.isAuthenticated().not()) showRequestTutorial()
                        else showEmptyTutorial()
                    }
                }
            )
        }
    }

    private fun showEmptyTutorial() {
        // The closing text differs by authentication: 9_2 when authenticated, 9_1 otherwise.
        val message =
            if (viewModel.isAuthenticated()) R.string.tutorial_users_description_9_2
            else R.string.tutorial_users_description_9_1
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                binding.tutorialEndReference,
                "",
                getString(message)
            ).cancelable(false).transparentTarget(false).drawShadow(false)
                .textColor(R.color.colorAccent).outerCircleColor(R.color.colorPrimaryDark),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // Tapping the closing prompt ends the host activity with RESULT_OK, so whoever
                    // started it can tell the tutorial was completed.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        )
    }

    private fun showRequestTutorial() {
        // Reuses the row at position 0 that showFriendsTutorial already found bound, this time
        // pointing at its request target view.
        val descriptionView = (binding.rvFriends.findViewHolderForAdapterPosition(0) as FriendsAdapter.FriendViewHolder).binding.requestTutorialTarget
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                descriptionView,
                "",
                getString(R.string.tutorial_users_description_8)
            ).cancelable(false).outerCircleColor(R.color.colorPrimaryDark)
                .transparentTarget(true),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    showEmptyTutorial()
                }
            }
        )
    }

    private fun updateFriendState(
        position: Int,
        friend: Friend,
        nextState: String?,
        tag: String
    ) {
        nextState ?: return
        // The tag reported by the adapter picks which list to update: "friends" maps to
        // friendsAdapter, and any other tag, such as "request", to requestsAdapter.
        val adapter = if (tag == "friends") friendsAdapter else requestsAdapter
        // A rejection runs the row update and the backend call only inside the callback given to
        // confirmRejection; every other state updates the row first and sends the action at once.
        if (nextState == FriendRequestState.REJECTED.code) {
            confirmRejection(friend.nickname) {
                adapter.updateFriendshipType(position, nextState)
                viewModel.performFriendAction(friend.userId, nextState)
            }
        } else {
            adapter.updateFriendshipType(position, nextState)
            viewModel.performFriendAction(friend.userId, nextState)
        }
    }

    private fun setupAdapters() {
        // One click listener and one action listener are shared by both adapters; the tag each
        // adapter was built with tells updateFriendState where the event came from.
        val onClickListener = object : FriendsAdapter.OnFriendClickListener {
            override fun onFriendClick(friend: Friend) {
                openUserProfile(friend)
            }
        }
        val onActionListener = object : FriendsAdapter.OnFriendActionListener {
            override fun onFriendAction(
                position: Int,
                friend: Friend,
                nextState: String?,
                tag: String
            ) {
                updateFriendState(position, friend, nextState, tag)
            }
        }
        requestsAdapter = FriendsAdapter(
            header = getString(R.string.title_friend_request),
            friends = ArrayList(),
            isCompact = true,
            onActionListener = onActionListener,
            onFriendClickListener = onClickListener,
            tag = "request"
        )
        friendsAdapter = FriendsAdapter(
            header = getString(R.string.title_friends),
            friends = ArrayList(),
            isCompact = true,
            onActionListener = onActionListener,
            onFriendClickListener = onClickListener,
            tag ="friends"
        )
        // Adapter order fixes the layout: the requests section sits above the friends section.
        concatAdapter = ConcatAdapter(requestsAdapter, friendsAdapter)
    }

    private fun observeViewModel() {
        viewModel.activeFriends.observeForever { friends -> showFriends(friends) }
        viewModel.pendingFriends.observeForever { friends -> showRequests(friends) }
        viewModel.noFriends.observeForever { error -> handleError(error) }
        viewModel.loading.observeForever { loading -> handleLoading(loading) }
        viewModel.currentUser.observeForever { user -> onCurrentUser(user) }
        viewModel.account.observeForever { firebaseUser -> setAuthState(firebaseUser) }
        viewModel.applicationStatus.observeForever { isShown -> handleTutorialShown(isShown) }
    }

    private fun showContent() {
        binding.rvFriends.visibility = View.VISIBLE
        binding.tvError.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
    }

    private fun setAuthState(firebaseUser: FirebaseUser?) {
        firebaseUser ?: return
        val isAnonymous = firebaseUser.isAnonymous
        // Anonymous accounts switch both adapters to compact mode and signed-in accounts switch it
        // off; a null account leaves the current mode unchanged.
        friendsAdapter.setCompact(isAnonymous)
        requestsAdapter.setCompact(isAnonymous)
    }

    private fun openUserProfile(item: Friend) {
        // The user's own entry, marked OWN, opens nothing; any other entry opens its profile by
        // user_id.
        if (item.friendshipType != FriendRequestState.OWN) {
            val intent = Intent(requireContext(), UserProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("user_id", item.userId)
            startActivity(intent)
        }
    }

    /**
     * Only a true value changes the views; false or null leaves them as they are, and the message
     * depends on whether the profile shown is the user's own.
     */
    private fun handleError(isError: Boolean?) {
        isError ?: return
        if (isError) {
            binding.rvFriends.visibility = View.GONE
            val message = if (viewModel.isOwnProfile()) {
                getString(R.string.no_friends_yet)
            } else {
                getString(R.string.other_user_no_friends)
            }
            showError(binding.tvError, true, message)
        }
    }

    private fun handleLoading(isLoading: Boolean?) {
        // Null is ignored; otherwise the list, spinner and error text are handed to the shared
        // loading handler together.
        isLoading ?: return
        handleLoadingState(binding.rvFriends, binding.pbLoading, binding.tvError, isLoading)
    }

    companion object
}
