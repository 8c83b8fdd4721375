/*
 * Binds the views of a country header layout whose root is a LinearLayout. bind checks 14 required
 * children in turn, then builds an instance from the cast root and those children. A missing child
 * makes bind throw a NullPointerException carrying the resource name of the first id not found, so
 * an instance exists only when every field is non-null. Callers use the public final fields
 * directly, and nothing changes them later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import talsavik.enoler.es.talsavik.R;

public final class CountryHeaderBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clList;

    @NonNull
    public final ConstraintLayout clMap;

    /**
     * Must be an androidx CardView under R.id.cvStat; a view of any other class fails the
     * assignment in bind with a ClassCastException.
     */
    @NonNull
    public final CardView cvStat;

    /**
     * Typed as plain View, so any view class under R.id.disabled satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View disabled;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivList;

    @NonNull
    public final ImageView ivMap;

    /**
     * Like disabled, it is declared as View, so bind accepts any view class found for
     * R.id.separator.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout subHeader;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvStatSubtitle;

    @NonNull
    public final TextView tvStatTitle;

    /**
     * Private and does no checks. The parameter order must match the call in bind, because several
     * parameters share a type and a swap would compile but put views in the wrong fields.
     */
    private CountryHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clList,
            @NonNull ConstraintLayout clMap, @NonNull CardView cvStat, @NonNull View disabled,
            @NonNull ImageView ivCountry, @NonNull ImageView ivHeader, @NonNull ImageView ivList,
            @NonNull ImageView ivMap, @NonNull View separator,
            @NonNull ConstraintLayout subHeader, @NonNull TextView tvLabel,
            @NonNull TextView tvStatSubtitle, @NonNull TextView tvStatTitle) {
        this.rootView = rootView;
        this.clButtons = clButtons;
        this.clList = clList;
        this.clMap = clMap;
        this.cvStat = cvStat;
        this.disabled = disabled;
        this.ivCountry = ivCountry;
        this.ivHeader = ivHeader;
        this.ivList = ivList;
        this.ivMap = ivMap;
        this.separator = separator;
        this.subHeader = subHeader;
        this.tvLabel = tvLabel;
        this.tvStatSubtitle = tvStatSubtitle;
        this.tvStatTitle = tvStatTitle;
    }

    /**
     * Each lookup searches the views under rootView for one id and assigns the result to a typed
     * local. A null result breaks out of the labelled block and leaves id at that id. For example,
     * if cvStat is missing, clButtons, clList and clMap are found, the fourth lookup returns null,
     * and the exception names cvStat without trying the remaining ten ids.
     */
    @NonNull
    public static CountryHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup most recently attempted, which is the one reported on
        // failure.
        int id;
        // Leaves the block with the id of the first view that is not found
        missingId: {
            id = R.id.clButtons;
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.clList;
            ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
            if (clList == null) {
                break missingId;
            }

            id = R.id.clMap;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.cvStat;
            CardView cvStat = ViewBindings.findChildViewById(rootView, id);
            if (cvStat == null) {
                break missingId;
            }

            id = R.id.disabled;
            View disabled = ViewBindings.findChildViewById(rootView, id);
            if (disabled == null) {
                break missingId;
            }

            id = R.id.ivCountry;
            ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivList;
            ImageView ivList = ViewBindings.findChildViewById(rootView, id);
            if (ivList == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subHeader;
            ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvStatSubtitle;
            TextView tvStatSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatSubtitle == null) {
                break missingId;
            }

            id = R.id.tvStatTitle;
            TextView tvStatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all 14 children are found; a root of
            // another class causes a ClassCastException here.
            return new CountryHeaderBinding((LinearLayout) rootView, clButtons, clList, clMap,
                    cvStat, disabled, ivCountry, ivHeader, ivList, ivMap, separator, subHeader,
                    tvLabel, tvStatSubtitle, tvStatTitle);
        }
        // getResourceName maps the failed id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
