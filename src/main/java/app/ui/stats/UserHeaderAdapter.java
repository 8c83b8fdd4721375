/*
 * Renders one profile-header card inside a RecyclerView. The adapter always reports a single item
 * and keeps every piece of header state in its own fields; each setter stores a value and asks
 * item 0 to re-bind. On each bind, onBindViewHolder hands all fields to UserHeaderViewHolder.bind.
 * That method either shows only the nickname for private profiles, or fills in the name, join
 * date, avatar, origin flag and visit statistics; in both cases it then lays out the friendship
 * buttons. Statistic texts are built by replacing PlaceholderToken codes in templates captured
 * from the inflated layout. Taps go back to the caller through three UserActionListener callbacks,
 * which receive a nickname, a friend-request state code or null.
 */
package app.ui.stats;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.Profile;

import coil.Coil;
import coil.request.ImageRequest;

import app.ui.binding.UserProfileBinding;

import app.changelog.ViewExtensionsKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import repository.CountryRepository;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.OtherMap;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.FriendRequestState;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.PlaceholderToken;
import talsavik.enoler.es.talsavik.shared.domain.models.location.City;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Continent2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Country2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Place2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.Territory2;
import talsavik.enoler.es.talsavik.shared.domain.models.location.UsaState2;
import talsavik.enoler.es.talsavik.shared.domain.models.User2;

public final class UserHeaderAdapter extends RecyclerView.Adapter<UserHeaderAdapter.UserHeaderViewHolder> {

    /**
     * Passed to hideStats. When true, the join date, locations and cities texts become INVISIBLE
     * before the rest of the bind runs.
     */
    private boolean isSelf; 
    /**
     * When true, the header shows only the nickname, the summary block is hidden, and bindActions
     * takes its private-profile branch.
     */
    private boolean isPrivate;
    /**
     * Filled from the constructor's isPremium argument. It selects the detailed name, join-date
     * and nickname rendering in bindUser. For non-private profiles it also selects the count-only
     * branch in bindActions.
     */
    private boolean showProfileDetails;

    /**
     * Filled from the constructor's isFriend argument and passed to bind as isFriend. When true,
     * bindActions hides the received-request block and the add button. The friends-count button
     * still shows in the branch for non-private profiles without details.
     */
    private boolean showFriendActions;
    /**
     * Country code whose flag is drawn by bindOriginFlag; null hides the flag.
     */
    private String originCode;
    /**
     * Compared against FriendRequestState codes to decide which friend controls appear and what
     * the add button sends.
     */
    private String friendshipState;
    /**
     * A null URL skips the avatar load entirely.
     */
    private String avatarUrl;
    private Profile profile;
    private User2 user2;
    /**
     * Each location list is counted by its isVisited flags at bind time. For countries, continents
     * and territories, a null list leaves that token unreplaced in the locations text. For cities,
     * USA states and other maps, a null list hides their row.
     */
    private List<Country2> countries;
    private List<Continent2> continents;
    private List<City> cities;
    private List<OtherMap> otherMaps;
    private List<Territory2> territories;
    private List<UsaState2> usaStates;
    /**
     * Shown on the friends button. The requests count is appended only when it is above zero.
     */
    private int friendsCount;
    private int friendsRequestsCount;
    /**
     * The last holder made by onCreateViewHolder; it is null until the RecyclerView first creates
     * one.
     */
    private UserHeaderViewHolder viewHolder;
    /**
     * Used only to turn originCode into a flag drawable resource id.
     */
    private final CountryRepository countryRepository;

    /**
     * Receives the '@'-prefixed nickname when the edit icon is tapped.
     */
    private final UserActionListener onNicknameClick;
    /**
     * Receives a FriendRequestState code to move to. The received-request buttons send ACTIVE or
     * REJECTED; the add button sends whatever applyFriendState returned.
     */
    private final UserActionListener onFriendAction;
    /**
     * Called with null when the friends-count button is tapped.
     */
    private final UserActionListener onFriendsClick;

    public UserHeaderAdapter(
            boolean isSelf,
            boolean isPrivate,
            boolean isPremium,
            boolean isFriend,
            String originCode,
            String avatarUrl,
            Profile profile,
            User2 user2,
            List<City> cities,
            List<Continent2> continents,
            List<Country2> countries,
            List<OtherMap> otherMaps,
            List<Territory2> territories,
            List<UsaState2> usaStates,
            String friendshipState,
            int friendsCount,
            int friendsRequestsCount,
            CountryRepository countryRepository,
            UserActionListener onNicknameClick,
            UserActionListener onFriendAction,
            UserActionListener onFriendsClick
    ) {
        this.countryRepository = countryRepository;
        this.isSelf = isSelf;
        this.isPrivate = isPrivate;
        // isPremium is kept under the name showProfileDetails and isFriend under
        // showFriendActions. onBindViewHolder passes them back to bind in those parameter
        // positions.
        this.showProfileDetails = isPremium;
        this.showFriendActions = isFriend;
        this.originCode = originCode;
        this.avatarUrl = avatarUrl;
        this.profile = profile;
        this.user2 = user2;
        this.cities = cities;
        this.continents = continents;
        this.countries = countries;
        this.otherMaps = otherMaps;
        this.territories = territories;
        this.usaStates = usaStates;
        this.friendshipState = friendshipState;
        this.friendsCount = friendsCount;
        this.friendsRequestsCount = friendsRequestsCount;
        this.onNicknameClick = onNicknameClick;
        this.onFriendAction = onFriendAction;
        this.onFriendsClick = onFriendsClick;
    }

    /**
     * Returns the most recently created holder, or null before the RecyclerView has created one.
     */
    public UserHeaderViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        // The adapter has a single item, so re-binding item 0 redraws the whole header from every
        // field, not only the one just changed.
        notifyItemChanged(0);
    }

    /** The signed-in account as the view models hold it (GitLive's FirebaseUser), read as a Profile. */
    public void setProfile(dev.gitlive.firebase.auth.FirebaseUser user) {
        // A null user clears the profile. When details are shown, bindUser then treats the user as
        // not anonymous, sets no full name and hides the join date.
        setProfile(user != null ? new Profile(user) : null);
    }

    public void setFriendshipState(String friendshipState) {
        this.friendshipState = friendshipState;
        notifyItemChanged(0);
    }

    public void setSelf(boolean self) {
        isSelf = self;
        notifyItemChanged(0);
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
        notifyItemChanged(0);
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
        notifyItemChanged(0);
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
        notifyItemChanged(0);
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        notifyItemChanged(0);
    }

    public void setContinents(List<Continent2> continents) {
        this.continents = continents;
        notifyItemChanged(0);
    }

    public void setCountries(List<Country2> countries) {
        this.countries = countries;
        notifyItemChanged(0);
    }


    /**
     * Stores the other maps whose places bindPlaces counts.
     */
    public void setPlaces(List<OtherMap> otherMaps) {
        this.otherMaps = otherMaps;
        notifyItemChanged(0);
    }

    public void setTerritories(List<Territory2> territories) {
        this.territories = territories;
        notifyItemChanged(0);
    }

    public void setUsaStates(List<UsaState2> usaStates) {
        this.usaStates = usaStates;
        notifyItemChanged(0);
    }

    public void setUser(User2 user) {
        this.user2 = user;
        notifyItemChanged(0);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyItemChanged(0);
    }

    /**
     * Shown on the friends button only while it is above zero.
     */
    public void setRequestsCount(int friendshipRequestsCount) {
        this.friendsRequestsCount = friendshipRequestsCount;
        notifyItemChanged(0);
    }

    /**
     * Holds the bound views and copies of the layout's placeholder texts. Binds write from those
     * copies, so the tokens are still available on every later bind.
     */
    public static final class UserHeaderViewHolder extends RecyclerView.ViewHolder {
        private final UserProfileBinding binding;
        private final View rootView;
        private final String locationsTemplate;
        private final String usaStatesTemplate;
        private final String citiesTemplate;
        private final String placesTemplate;

        public UserHeaderViewHolder(View view) {
            super(view);
            this.rootView = view;
            binding = UserProfileBinding.bind(view);
            // These texts still contain the PlaceholderToken codes from the layout. After the
            // first bind, the views' own text no longer holds the tokens, so later substitutions
            // must start from these copies.
            locationsTemplate = binding.tvLocations.getText().toString();
            usaStatesTemplate = binding.tvUsaStates.getText().toString();
            citiesTemplate = binding.tvCities.getText().toString();
            placesTemplate = binding.tvPlaces.getText().toString();
        }

        private void bindUser(
                User2 user,
                Profile profile,
                boolean showProfileDetails,
                UserActionListener onNicknameClick) {
            if (showProfileDetails) {
                // A private profile counts as anonymous; a null profile does not.
                boolean isAnonymous = profile != null && profile.isPrivate();
                if (isAnonymous) {
                    binding.tvFullName.setText(rootView.getContext().getString(R.string.anonymous_user));

                } else {
                    binding.tvFullName.setText(profile != null ? profile.getFullName() : null);
                }

                // Kept as a boxed Double so that a missing profile or join date stays null and
                // hides the date row and calendar icon.
                Double joinedMillis = (profile != null && profile.getJoinedAt() != null)
                        ? profile.getJoinedAt().getMillis()
                        : null;
                if (joinedMillis == null || isAnonymous) {
                    binding.tvJoinDate.setVisibility(GONE);
                    binding.ivCalendar.setVisibility(GONE);
                } else {
                    // Format date based on device locale
                    String dateFormat = DateFormat.getDateInstance(
                            DateFormat.SHORT,
                            Locale.getDefault())
                            .format(new Date(joinedMillis.longValue()));
                    // The short, locale-formatted date replaces the DATE token in the joined_date
                    // string resource.
                    String dateText = rootView.getContext()
                            .getString(R.string.joined_date)
                            .replace(PlaceholderToken.DATE.getCode(), dateFormat);

                    binding.tvJoinDate.setText(dateText);
                    binding.tvJoinDate.setVisibility(VISIBLE);
                    binding.ivCalendar.setVisibility(VISIBLE);
                }

                if (user != null && user.getNickname() != null && !isAnonymous) {
                    // The '@' prefix is part of the value handed to onNicknameClick.
                    String nick = "@".concat(user.getNickname());
                    binding.tvNickname.setVisibility(VISIBLE);
                    binding.ivEditNickname.setVisibility(VISIBLE);
                    binding.tvNickname.setText(nick);

                    binding.ivEditNickname.setOnClickListener(v -> {
                        if (onNicknameClick != null) {
                            onNicknameClick.onItemClick(nick);
                        }
                    });
                } else {
                    binding.tvNickname.setVisibility(GONE);
                    binding.ivEditNickname.setVisibility(GONE);
                }
            } else {
                // This path reads the nickname from user directly, so it expects a non-null user.
                // The nickname becomes the full-name text and every detail view is hidden.
                String nick = "@" + user.getNickname();
                binding.ivCalendar.setVisibility(GONE);
                binding.tvJoinDate.setVisibility(GONE);
                binding.ivEditNickname.setVisibility(GONE);
                binding.tvNickname.setVisibility(GONE);
                binding.tvFullName.setText(nick);
            }
        }

        /**
         * When the URL is null the image view is not touched, so it keeps whatever it showed
         * before.
         */
        private void loadAvatar(String avatarUrl) {
            if (avatarUrl != null) {
                ViewExtensionsKt.loadImage(binding.ivUser, avatarUrl, R.drawable.ic_launcher_legacy);
            }
        }

        /**
         * Reads the current tvLocations text rather than a template, so bind must reset the view
         * to locationsTemplate first. That lets countries, continents and territories each fill
         * their own token in one shared string. Example: 4 of 10 countries visited replaces the
         * COUNTRIES token with 4.
         */
        private void bindCountries(List<Country2> countries) {
            if (countries != null) {
                String locationsText = binding.tvLocations.getText().toString()
                        .replace(
                                PlaceholderToken.COUNTRIES.getCode(),
                                String.valueOf(
                                        countries.stream()
                                                .filter(Country2::isVisited)
                                                .count()));
                binding.tvLocations.setText(locationsText);
            }
        }

        /**
         * Fills the CONTINENTS token in the shared locations text with the number of visited
         * continents. A null list leaves the token as it is.
         */
        private void bindContinents(List<Continent2> continents) {
            if (continents != null) {
                String locationsText = binding.tvLocations.getText().toString()
                        .replace(PlaceholderToken.CONTINENTS.getCode(),
                                String.valueOf(
                                        continents.stream()
                                                .filter(Continent2::isVisited)
                                                .count()));
                binding.tvLocations.setText(locationsText);
            }
        }

        /**
         * Fills the TERRITORIES token in the shared locations text with the number of visited
         * territories. A null list leaves the token in place.
         */
        private void bindTerritories(List<Territory2> territories) {
            if (territories != null) {
                String locationsText = binding.tvLocations.getText().toString()
                        .replace(PlaceholderToken.TERRITORIES.getCode(),
                                String.valueOf(
                                        territories.stream()
                                                .filter(Territory2::isVisited)
                                                .count()));
                binding.tvLocations.setText(locationsText);
            }
        }

        /**
         * The row shows only when the list is non-null and at least one state is visited. The
         * count replaces USA_STATES in the layout's original text.
         */
        private void bindUsaStates(List<UsaState2> usaStates) {
            // totalStates is null only when the list is null, so the check below reduces to: the
            // list is present and the count is non-zero. Example: 50 states with 7 visited gives
            // the text with 7 in place of USA_STATES.
            Integer totalStates = usaStates != null
                    ? (int) usaStates.stream()
                            .filter(UsaState2::isVisited)
                            .count()
                    : null;
            if (usaStates != null && (totalStates == null || totalStates != 0)) {
                binding.ivUsaStates.setVisibility(VISIBLE);
                binding.tvUsaStates.setVisibility(VISIBLE);
                String usaStatesText = usaStatesTemplate
                        .replace(
                                PlaceholderToken.USA_STATES.getCode(),
                                String.valueOf(totalStates));

                binding.tvUsaStates.setText(usaStatesText);
            } else {
                binding.ivUsaStates.setVisibility(GONE);
                binding.tvUsaStates.setVisibility(GONE);

            }
        }

        private void bindCities(List<City> cities) {
            // A city is counted once if it is visited, favourite or both. Example: cities marked
            // visited, favourite, both, and neither give a total of 3 and 2 favourites.
            Integer totalCities = cities != null
                    ? (int) cities.stream()
                            .filter(city -> city.isVisited() || city.isFavourite())
                            .count()
                    : null;
            Integer favouredCities = cities != null
                    ? (int) cities.stream()
                            .filter(City::isFavourite)
                            .count()
                    : null;
            // The null check comes first, so the boxed counts are never unboxed while null. Every
            // favourite is also in the total, so the row shows exactly when the total is non-zero.
            // Only the hidden case sets tvCities' visibility; otherwise it keeps what hideStats
            // set.
            if (cities != null && !((totalCities == 0) && (favouredCities == 0))) {
                binding.ivCities.setVisibility(VISIBLE);
                String tvCitiesText = citiesTemplate
                        .replace(
                                PlaceholderToken.CITIES.getCode(),
                                String.valueOf(totalCities))
                        .replace(
                                PlaceholderToken.CITIES_FAVOURITES.getCode(),
                                String.valueOf(favouredCities));

                binding.tvCities.setText(tvCitiesText);
            } else {
                binding.ivCities.setVisibility(GONE);
                binding.tvCities.setVisibility(GONE);
            }
        }

        private void bindPlaces(List<OtherMap> otherMaps) {
            // Sums the visited places across all maps, while totalPremiumMaps counts the maps with
            // at least one visited place. Example: maps with 3, 0 and 1 visited places give 4
            // places over 2 maps.
            int totalVisitedPlaces = otherMaps == null ? 0
                    : otherMaps.stream()
                            .mapToInt(map -> (int) map.getData().stream()
                                    .filter(Place2::isVisited)
                                    .count())
                            .sum();
            int totalPremiumMaps = otherMaps == null ? 0
                    : (int) otherMaps.stream()
                            .filter(map -> map.getData().stream()
                                    .anyMatch(Place2::isVisited))
                            .count();
            // Zero visited places implies zero counted maps, so checking totalVisitedPlaces alone
            // decides the row.
            if (otherMaps != null && (totalVisitedPlaces != 0)) {
                binding.ivPlaces.setVisibility(VISIBLE);
                binding.tvPlaces.setVisibility(VISIBLE);
                String tvPlacesText = placesTemplate
                        .replace(
                                PlaceholderToken.PLACES.getCode(),
                                String.valueOf(totalVisitedPlaces))
                        .replace(
                                PlaceholderToken.PREMIUM_MAPS.getCode(),
                                String.valueOf(totalPremiumMaps));

                binding.tvPlaces.setText(tvPlacesText);
            } else {
                binding.ivPlaces.setVisibility(GONE);
                binding.tvPlaces.setVisibility(GONE);
            }
        }

        // Hidden stats keep their space in the layout
        private void hideStats(boolean hide) {
            // Called first in bind with isSelf. bindUser and bindCities then change the join-date
            // and cities visibility in some cases, so the final state depends on both.
            int tvVisibility = hide ? INVISIBLE : VISIBLE;
            binding.tvJoinDate.setVisibility(tvVisibility);
            binding.tvLocations.setVisibility(tvVisibility);
            binding.tvCities.setVisibility(tvVisibility);
        }

        private void bindActions(
                String friendshipState,
                boolean showProfileDetails,
                boolean isFriend,
                boolean isPrivate,
                User2 user,
                int friendsCount,
                int requestsCount,
                UserActionListener onFriendAction,
                UserActionListener onFriendsClick) {
            // Three flags choose the friend controls: the received-request block, the
            // add/request/delete button and the friends-count button. The private branch and the
            // default branch both show the received block for RECEIVED and the add button for any
            // other state, only for non-friends. For the count, the private branch requires ACTIVE
            // and a non-friend, while the default branch always shows it.
            boolean showReceivedFriendLayout = false;
            boolean showAddFriendLayout = false;
            boolean showFriendCountLayout = false;
            if (isPrivate) {
                showReceivedFriendLayout = Objects.equals(friendshipState, FriendRequestState.RECEIVED.getCode())
                        && !isFriend;

                showAddFriendLayout = !Objects.equals(friendshipState, FriendRequestState.RECEIVED.getCode())
                        && !isFriend;

                showFriendCountLayout = Objects.equals(friendshipState, FriendRequestState.ACTIVE.getCode())
                        && !isFriend;

            }else if (showProfileDetails) {
                // Non-private profiles with details shown get only the friends-count button, and
                // only for non-friends.
                showFriendCountLayout = !isFriend;
            } else {
                showReceivedFriendLayout = Objects.equals(friendshipState, FriendRequestState.RECEIVED.getCode())
                        && !isFriend;

                showAddFriendLayout = (!Objects.equals(friendshipState, FriendRequestState.RECEIVED.getCode())
                        && !isFriend);

                showFriendCountLayout = true;
            }

            // Example: a non-private profile without details, not a friend, in state RECEIVED
            // gives received=true, add=false and count=true. setButtonLayout then shows the
            // request block with a full-width friends button.
            setButtonLayout(showReceivedFriendLayout, showAddFriendLayout, showFriendCountLayout);

            if (showReceivedFriendLayout) {
                String receivedText = rootView.getContext()
                        .getString(R.string.received_friend)
                        .replace(
                                PlaceholderToken.NICKNAME.getCode(),
                                "@" + (user != null ? user.getNickname() : null));
                binding.tvFriendshipRequest.setText(receivedText);
                // Accept sends the ACTIVE code and reject sends the REJECTED code; the listener
                // decides what to do with them.
                binding.btAcceptFriend.setOnClickListener(v -> {
                    if (onFriendAction != null) {
                        onFriendAction.onItemClick(FriendRequestState.ACTIVE.getCode());
                    }
                });
                binding.btRejectFriend.setOnClickListener(v -> {
                    if (onFriendAction != null) {
                        onFriendAction.onItemClick(FriendRequestState.REJECTED.getCode());
                    }
                });
            }

            String nextState;
            if (showAddFriendLayout) {
                // applyFriendState styles btAddFriend for the current state and returns the state
                // a tap should request. A null result makes the tap do nothing.
                nextState = applyFriendState(friendshipState);
                binding.btAddFriend.setOnClickListener(v -> {
                    if (nextState != null && onFriendAction != null) {
                        onFriendAction.onItemClick(nextState);
                    }
                });
            }

            if (showFriendCountLayout) {
                String template = rootView.getContext().getString(R.string.button_user_friends);
                String t1 = template.replace(PlaceholderToken.FRIENDS.getCode(),
                        String.valueOf(friendsCount));
                String t2 = "";
                if (requestsCount > 0) {
                    String template2 = rootView.getContext().getString(R.string.button_friends_requests);
                    String t2a = template2.replace(PlaceholderToken.REQUESTS.getCode(),
                            String.valueOf(requestsCount));
                    t2 = t2a;
                }
                // The two parts are joined with a space and trimmed, so a zero request count
                // leaves no trailing space. Example: 12 friends and 0 requests give just the
                // FRIENDS template with 12.
                String text = t1 + " " + t2;
                binding.btFriends.setText(text.trim());

                binding.btFriends.setOnClickListener(v -> {
                    if (onFriendsClick != null) {
                        onFriendsClick.onItemClick(null);
                    }
                });
            }
        }

        /**
         * The received-request block and the button row are shown together only when the friends
         * count also shows. In that case the row holds only btFriends.
         */
        private void setButtonLayout(boolean showReceivedFriendLayout, boolean showAddFriendLayout,
                boolean showFriendCountLayout) {
            if (showReceivedFriendLayout) {
                binding.clReceivedFriendship.setVisibility(VISIBLE);
                if (showFriendCountLayout) {
                    binding.clFriendButtons.setVisibility(VISIBLE);
                    binding.btFriends.setVisibility(VISIBLE);
                    binding.btAddFriend.setVisibility(GONE);
                    // New MATCH_PARENT by WRAP_CONTENT params replace the button's current ones,
                    // so the single remaining button spans the row.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    binding.btFriends.setLayoutParams(params);
                } else {
                    binding.clFriendButtons.setVisibility(GONE);
                }
            } else {
                binding.clFriendButtons.setVisibility(VISIBLE);
                binding.clReceivedFriendship.setVisibility(GONE);
                // With both buttons shown, their layout params are left as they are.
                if (showAddFriendLayout && showFriendCountLayout) {
                    binding.btAddFriend.setVisibility(VISIBLE);
                    binding.btFriends.setVisibility(VISIBLE);
                } else if (showAddFriendLayout && !showFriendCountLayout) {
                    binding.btAddFriend.setVisibility(VISIBLE);
                    binding.btFriends.setVisibility(GONE);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    binding.btAddFriend.setLayoutParams(params);
                } else if (showFriendCountLayout && !showAddFriendLayout) {
                    binding.btFriends.setVisibility(VISIBLE);
                    binding.btAddFriend.setVisibility(GONE);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    binding.btFriends.setLayoutParams(params);
                } else {
                    // With neither button, the row container stays VISIBLE but shows nothing.
                    binding.btAddFriend.setVisibility(GONE);
                    binding.btFriends.setVisibility(GONE);
                }
            }
        }

        /**
         * A null code hides the flag. Otherwise the repository maps the code to a drawable
         * resource id, which Coil loads asynchronously into ivOrigin. The view is made visible
         * before the image arrives.
         */
        private void bindOriginFlag(String originCode, CountryRepository countryRepository) {
            if (originCode == null) {
                binding.ivOrigin.setVisibility(GONE);
            } else {
                int flag_id = countryRepository.getCountryFlag(originCode).getResId();
                Coil.imageLoader(binding.ivOrigin.getContext()).enqueue(
                        new ImageRequest.Builder(binding.ivOrigin.getContext())
                                .data(flag_id)
                                .target(binding.ivOrigin)
                                .build());
                binding.ivOrigin.setVisibility(VISIBLE);
            }
        }

        private void bindNicknameOnly(User2 user2) {
            String nick = "@" + (user2 != null ? user2.getNickname() : null);
            binding.tvFullName.setText(nick);
            binding.ivOrigin.setVisibility(GONE);
            binding.tvNickname.setVisibility(GONE);
            binding.ivEditNickname.setVisibility(GONE);
            binding.clUserSummary.setVisibility(GONE);
        }

        /**
         * The three add-button styles differ only in background color, text color and label;
         * applyFriendState picks one of them.
         */
        private void showAddFriendButton() {
            binding.btAddFriend.setBackgroundColor(
                    ContextCompat.getColor(rootView.getContext(), R.color.colorPrimary));
            binding.btAddFriend.setTextColor(
                    ContextCompat.getColor(rootView.getContext(), android.R.color.white));
            binding.btAddFriend.setText(rootView.getContext().getString(R.string.add_friend));
        }

        private void showDeleteFriendButton() {
            binding.btAddFriend.setBackgroundColor(
                    ContextCompat.getColor(rootView.getContext(), R.color.material_transparent_grey));
            binding.btAddFriend.setTextColor(
                    ContextCompat.getColor(rootView.getContext(), android.R.color.black));
            binding.btAddFriend.setText(rootView.getContext().getString(R.string.delete_friend));
        }

        private void showRequestFriendButton() {
            binding.btAddFriend.setBackgroundColor(
                    ContextCompat.getColor(rootView.getContext(), R.color.colorAccent));
            binding.btAddFriend.setTextColor(
                    ContextCompat.getColor(rootView.getContext(), android.R.color.white));
            binding.btAddFriend.setText(rootView.getContext().getString(R.string.request_friend));
        }

        /**
         * Maps the current state to a button style and a next state. REJECTED or NONE shows the
         * add style, REQUESTED the request style and ACTIVE the delete style. Any other code,
         * including null, returns null and leaves the button's earlier style in place.
         */
        private String applyFriendState(String state) {
            if (Objects.equals(state, FriendRequestState.REJECTED.getCode())
                    || Objects.equals(state, FriendRequestState.NONE.getCode())) {
                showAddFriendButton();
                return FriendRequestState.REJECTED.getNextState();
            }
            if (Objects.equals(state, FriendRequestState.REQUESTED.getCode())) {
                showRequestFriendButton();
                return FriendRequestState.REQUESTED.getNextState();
            }
            if (Objects.equals(state, FriendRequestState.ACTIVE.getCode())) {
                showDeleteFriendButton();
                return FriendRequestState.ACTIVE.getNextState();
            }
            return null;
        }

        public void bind(
                boolean isSelf,
                boolean isPrivate,
                boolean showProfileDetails,
                boolean isFriend,
                String originCode,
                String avatarUrl,
                Profile profile,
                User2 user,
                List<Country2> countries,
                List<Continent2> continents,
                List<City> cities,
                List<OtherMap> otherMaps,
                List<Territory2> territories,
                List<UsaState2> usaStates,
                String friendshipState,
                int friendsCount,
                int friendshipRequestsCount,
                CountryRepository countryRepository,
                UserActionListener onNicknameClick,
                UserActionListener onFriendAction,
                UserActionListener onFriendsClick) {

            // Runs first so the visibility writes made by the later binders win.
            hideStats(isSelf);

            if (isPrivate) {
                bindNicknameOnly(user);
            } else {
                binding.clUserSummary.setVisibility(VISIBLE);
                // Reset before the countries, continents and territories binders each substitute
                // their token into it.
                binding.tvLocations.setText(locationsTemplate);
                bindCities(cities);
                bindContinents(continents);
                bindCountries(countries);
                bindOriginFlag(originCode, countryRepository);
                bindPlaces(otherMaps);
                bindTerritories(territories);
                bindUsaStates(usaStates);
                loadAvatar(avatarUrl);
                bindUser(user, profile, showProfileDetails, onNicknameClick);
            }

            // Runs for private and public profiles alike, so the friend controls are always laid
            // out.
            bindActions(friendshipState, showProfileDetails, isFriend, isPrivate, user, friendsCount,
                    friendshipRequestsCount, onFriendAction, onFriendsClick);
        }

        public UserProfileBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public UserHeaderAdapter.UserHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching, since the RecyclerView adds the item view itself.
        View view = layoutInflater.inflate(R.layout.cardview_user_header, viewGroup, false);
        // Kept so getViewHolder can return it; with one item this is normally the only holder.
        this.viewHolder = new UserHeaderViewHolder(view);
        return this.viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserHeaderViewHolder viewHolder, int pos) {
        // pos is not used, because the header is the only item.
        viewHolder.bind(
                isSelf,
                isPrivate,
                showProfileDetails,
                showFriendActions,
                originCode,
                avatarUrl,
                profile,
                user2,
                countries,
                continents,
                cities,
                otherMaps,
                territories,
                usaStates,
                friendshipState,
                friendsCount,
                friendsRequestsCount,
                countryRepository,
                onNicknameClick,
                onFriendAction,
                onFriendsClick);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, since the adapter only ever shows the header card.
        return 1;
    }

    /**
     * Single callback whose argument depends on the source: the '@'-nickname, a FriendRequestState
     * code, or null for the friends button.
     */
    public interface UserActionListener {
        void onItemClick(String data);
    }
}
