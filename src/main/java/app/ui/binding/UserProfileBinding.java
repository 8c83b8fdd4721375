/*
 * Binds a user profile layout whose root is a ConstraintLayout to typed public fields. bind looks
 * up 27 required children by id in a fixed order. Partway through, it also casts the root itself
 * into rootLayout, so that field is the same object as the private rootView. When a lookup returns
 * null, the walk stops and a NullPointerException names the missing resource. Otherwise all
 * references go to the private constructor, and the instance keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import talsavik.enoler.es.talsavik.R;

/**
 * Unlike the other children, rootLayout is not looked up by id. It is the root view exposed
 * publicly, while rootView holds the same reference privately.
 */
public final class UserProfileBinding {
    /**
     * Refers to the same object as rootLayout once bind has finished.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btAcceptFriend;

    @NonNull
    public final Button btAddFriend;

    @NonNull
    public final Button btFriends;

    @NonNull
    public final Button btRejectFriend;

    @NonNull
    public final ConstraintLayout clFriendButtons;

    @NonNull
    public final ConstraintLayout clReceivedFriendship;

    @NonNull
    public final ConstraintLayout clUserSummary;

    /**
     * Filled from a cast of the root rather than a search, so it can never be reported as missing.
     * Its only failure is a ClassCastException when the root is not a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivCities;

    @NonNull
    public final ImageView ivEditNickname;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivLocations;

    /**
     * ivOrigin and ivUser are typed as CircleImageView, so a plain ImageView under either id would
     * fail the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivOrigin;

    @NonNull
    public final ImageView ivPlaces;

    @NonNull
    public final ImageView ivUsaStates;

    @NonNull
    public final CircleImageView ivUser;

    /**
     * Declared as plain View, as is separatorFriendButtons, so bind checks only that a view with
     * the id exists.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separatorFriendButtons;

    @NonNull
    public final ConstraintLayout subHeader;

    @NonNull
    public final TextView tvCities;

    @NonNull
    public final TextView tvFriendshipRequest;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvLocations;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPlaces;

    @NonNull
    public final TextView tvUsaStates;

    /**
     * Takes 29 references, and their order must match the call in bind exactly. Runs of same-typed
     * parameters, such as the four Buttons and the many TextViews, would still compile if two were
     * swapped but would bind the wrong views.
     */
    private UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAcceptFriend,
            @NonNull Button btAddFriend, @NonNull Button btFriends, @NonNull Button btRejectFriend,
            @NonNull ConstraintLayout clFriendButtons,
            @NonNull ConstraintLayout clReceivedFriendship,
            @NonNull ConstraintLayout clUserSummary, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivCalendar, @NonNull ImageView ivCities,
            @NonNull ImageView ivEditNickname, @NonNull ImageView ivHeader,
            @NonNull ImageView ivLocations, @NonNull CircleImageView ivOrigin,
            @NonNull ImageView ivPlaces, @NonNull ImageView ivUsaStates,
            @NonNull CircleImageView ivUser, @NonNull View separator,
            @NonNull View separatorFriendButtons, @NonNull ConstraintLayout subHeader,
            @NonNull TextView tvCities, @NonNull TextView tvFriendshipRequest,
            @NonNull TextView tvFullName, @NonNull TextView tvJoinDate,
            @NonNull TextView tvLocations, @NonNull TextView tvNickname,
            @NonNull TextView tvPlaces, @NonNull TextView tvUsaStates) {
        // bind passes the same reference for rootView and rootLayout, so both fields name one
        // view.
        this.rootView = rootView;
        this.btAcceptFriend = btAcceptFriend;
        this.btAddFriend = btAddFriend;
        this.btFriends = btFriends;
        this.btRejectFriend = btRejectFriend;
        this.clFriendButtons = clFriendButtons;
        this.clReceivedFriendship = clReceivedFriendship;
        this.clUserSummary = clUserSummary;
        this.rootLayout = rootLayout;
        this.ivCalendar = ivCalendar;
        this.ivCities = ivCities;
        this.ivEditNickname = ivEditNickname;
        this.ivHeader = ivHeader;
        this.ivLocations = ivLocations;
        this.ivOrigin = ivOrigin;
        this.ivPlaces = ivPlaces;
        this.ivUsaStates = ivUsaStates;
        this.ivUser = ivUser;
        this.separator = separator;
        this.separatorFriendButtons = separatorFriendButtons;
        this.subHeader = subHeader;
        this.tvCities = tvCities;
        this.tvFriendshipRequest = tvFriendshipRequest;
        this.tvFullName = tvFullName;
        this.tvJoinDate = tvJoinDate;
        this.tvLocations = tvLocations;
        this.tvNickname = tvNickname;
        this.tvPlaces = tvPlaces;
        this.tvUsaStates = tvUsaStates;
    }

    /**
     * Each lookup searches under rootView for one id and assigns the result to a typed local. A
     * null breaks out of the block, and a view of a different class throws a ClassCastException at
     * the assignment. For example, if both btFriends and tvNickname were absent, the third lookup
     * fails, id still holds R.id.btFriends, and only btFriends is reported.
     */
    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        // Holds the id most recently tried. The rootLayout cast does not change it, so on failure
        // it always names a real lookup.
        int id;
        // Leaves the block with the id of the first view that is not found
        missingId: {
            // The four Buttons are checked first, so a layout without them fails before any
            // container or text view is looked for.
            id = R.id.btAcceptFriend;
            Button btAcceptFriend = ViewBindings.findChildViewById(rootView, id);
            if (btAcceptFriend == null) {
                break missingId;
            }

            id = R.id.btAddFriend;
            Button btAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (btAddFriend == null) {
                break missingId;
            }

            id = R.id.btFriends;
            Button btFriends = ViewBindings.findChildViewById(rootView, id);
            if (btFriends == null) {
                break missingId;
            }

            id = R.id.btRejectFriend;
            Button btRejectFriend = ViewBindings.findChildViewById(rootView, id);
            if (btRejectFriend == null) {
                break missingId;
            }

            id = R.id.clFriendButtons;
            ConstraintLayout clFriendButtons = ViewBindings.findChildViewById(rootView, id);
            if (clFriendButtons == null) {
                break missingId;
            }

            id = R.id.clReceivedFriendship;
            ConstraintLayout clReceivedFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clReceivedFriendship == null) {
                break missingId;
            }

            id = R.id.clUserSummary;
            ConstraintLayout clUserSummary = ViewBindings.findChildViewById(rootView, id);
            if (clUserSummary == null) {
                break missingId;
            }

            // This cast comes after the seven lookups above and before the twenty below. If the
            // root is not a ConstraintLayout, this ClassCastException comes before any later
            // missing view could be reported.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivCities;
            ImageView ivCities = ViewBindings.findChildViewById(rootView, id);
            if (ivCities == null) {
                break missingId;
            }

            id = R.id.ivEditNickname;
            ImageView ivEditNickname = ViewBindings.findChildViewById(rootView, id);
            if (ivEditNickname == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivLocations;
            ImageView ivLocations = ViewBindings.findChildViewById(rootView, id);
            if (ivLocations == null) {
                break missingId;
            }

            id = R.id.ivOrigin;
            CircleImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
            if (ivOrigin == null) {
                break missingId;
            }

            id = R.id.ivPlaces;
            ImageView ivPlaces = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaces == null) {
                break missingId;
            }

            id = R.id.ivUsaStates;
            ImageView ivUsaStates = ViewBindings.findChildViewById(rootView, id);
            if (ivUsaStates == null) {
                break missingId;
            }

            // Second CircleImageView lookup; like ivOrigin, it fails with a ClassCastException
            // rather than a null if the view has another class.
            id = R.id.ivUser;
            CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separatorFriendButtons;
            View separatorFriendButtons = ViewBindings.findChildViewById(rootView, id);
            if (separatorFriendButtons == null) {
                break missingId;
            }

            id = R.id.subHeader;
            ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.tvCities;
            TextView tvCities = ViewBindings.findChildViewById(rootView, id);
            if (tvCities == null) {
                break missingId;
            }

            id = R.id.tvFriendshipRequest;
            TextView tvFriendshipRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendshipRequest == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvJoinDate;
            TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tvLocations;
            TextView tvLocations = ViewBindings.findChildViewById(rootView, id);
            if (tvLocations == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvPlaces;
            TextView tvPlaces = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaces == null) {
                break missingId;
            }

            id = R.id.tvUsaStates;
            TextView tvUsaStates = ViewBindings.findChildViewById(rootView, id);
            if (tvUsaStates == null) {
                break missingId;
            }

            // Casts the root again for the rootView parameter. The earlier cast has already
            // succeeded, so this one cannot fail, and the same object goes in as both rootView and
            // rootLayout.
            return new UserProfileBinding((ConstraintLayout) rootView, btAcceptFriend, btAddFriend,
                    btFriends, btRejectFriend, clFriendButtons, clReceivedFriendship, clUserSummary,
                    rootLayout, ivCalendar, ivCities, ivEditNickname, ivHeader, ivLocations,
                    ivOrigin, ivPlaces, ivUsaStates, ivUser, separator, separatorFriendButtons,
                    subHeader, tvCities, tvFriendshipRequest, tvFullName, tvJoinDate, tvLocations,
                    tvNickname, tvPlaces, tvUsaStates);
        }
        // getResourceName maps the failed id to its package:type/entry name. The local string
        // reuses the label's name without clashing with it, since labels and variables are
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind from ever returning an object with a null field, in line with its
        // @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
