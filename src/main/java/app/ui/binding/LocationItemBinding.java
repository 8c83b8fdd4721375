/*
 * Binds a location item layout with a LinearLayout root to typed fields, following the same scheme
 * as the other bindings. bind finds 10 required children in order, stops at the first missing one
 * and throws a NullPointerException naming it. Otherwise it passes them, with the cast root, to
 * the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.varunest.sparkbutton.SparkButton;

import talsavik.enoler.es.talsavik.R;

/**
 * Shares several field names with CountryDetailsBinding, such as adView, cbVisited and
 * tvLocationName, but each instance refers only to views found under the root it was bound to.
 */
public final class LocationItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LinearLayout cbContainer;

    /**
     * The view under R.id.cbVisited must be a SparkButton; a different class fails the assignment
     * in bind with a ClassCastException.
     */
    @NonNull
    public final SparkButton cbVisited;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ConstraintLayout rlMain;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvMoreInfo;

    @NonNull
    public final TextView tvVisited;

    /**
     * Copies the references as given. bind is its only caller and has already rejected nulls, and
     * the argument order there must match these parameters.
     */
    private LocationItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adView,
            @NonNull LinearLayout cbContainer, @NonNull SparkButton cbVisited,
            @NonNull ImageView ivFlag, @NonNull ImageView ivLocation,
            @NonNull ConstraintLayout rlMain, @NonNull TextView tvDescription,
            @NonNull TextView tvLocationName, @NonNull TextView tvMoreInfo,
            @NonNull TextView tvVisited) {
        this.rootView = rootView;
        this.adView = adView;
        this.cbContainer = cbContainer;
        this.cbVisited = cbVisited;
        this.ivFlag = ivFlag;
        this.ivLocation = ivLocation;
        this.rlMain = rlMain;
        this.tvDescription = tvDescription;
        this.tvLocationName = tvLocationName;
        this.tvMoreInfo = tvMoreInfo;
        this.tvVisited = tvVisited;
    }

    /**
     * Tries the ids in field order. For example, if ivLocation is absent, adView through ivFlag
     * are found first, then the fifth lookup returns null and the exception names ivLocation
     * without checking the five ids after it.
     */
    @NonNull
    public static LocationItemBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so its last value survives the break and can be
        // reported.
        int id;
        // Leaves the block with the id of the first view that is not found
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.cbContainer;
            LinearLayout cbContainer = ViewBindings.findChildViewById(rootView, id);
            if (cbContainer == null) {
                break missingId;
            }

            id = R.id.cbVisited;
            SparkButton cbVisited = ViewBindings.findChildViewById(rootView, id);
            if (cbVisited == null) {
                break missingId;
            }

            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.rlMain;
            ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tvMoreInfo;
            TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreInfo == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            TextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all ten children were found, so a
            // wrongly typed root fails with a ClassCastException rather than a missing-view
            // message.
            return new LocationItemBinding((LinearLayout) rootView, adView, cbContainer, cbVisited,
                    ivFlag, ivLocation, rlMain, tvDescription, tvLocationName, tvMoreInfo,
                    tvVisited);
        }
        // Converts the value left in id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
