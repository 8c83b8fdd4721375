/*
 * Maps the views of one country-details layout, whose root is a ConstraintLayout, to typed final
 * fields so callers can reach each child without their own findViewById calls. The static bind
 * method is the only way to get an instance. It looks up every required child under the given root
 * in a fixed order, and only when all of them are present does it pass them, with the cast root,
 * to the private constructor. If any lookup comes back null, it stops there and throws a
 * NullPointerException naming the resource of the first absent view, so no instance ever holds a
 * null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.varunest.sparkbutton.SparkButton;

import talsavik.enoler.es.talsavik.R;

/**
 * Holds one reference per required child view. Instances are built only through bind, and every
 * field is final, so the set of bound views never changes after binding.
 */
public final class CountryDetailsBinding {
    /**
     * The layout root as it was passed to bind; it is kept private, while the children below are
     * public for direct use by callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LinearLayout cbContainer;

    /**
     * Typed as SparkButton, so the view under R.id.cbVisited must be that class or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final SparkButton cbVisited;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llCapital;

    @NonNull
    public final LinearLayout llCurrency;

    @NonNull
    public final LinearLayout llLeftContainer;

    @NonNull
    public final LinearLayout llPopulation;

    /**
     * Declared as a ConstraintLayout, like rlMain and constraintLayout, so bind requires the view
     * found for this id to be of that type.
     */
    @NonNull
    public final ConstraintLayout llRightContainer;

    @NonNull
    public final ConstraintLayout rlMain;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvListPics;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvCapital;

    @NonNull
    public final TextView tvCapitalName;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvCurrencyName;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvMoreInfo;

    @NonNull
    public final TextView tvPopulation;

    @NonNull
    public final TextView tvPopulationName;

    @NonNull
    public final TextView tvVisa;

    @NonNull
    public final TextView tvVisited;

    private CountryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adView,
            @NonNull LinearLayout cbContainer, @NonNull SparkButton cbVisited,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivFlag,
            @NonNull LinearLayout llArea, @NonNull LinearLayout llCapital,
            @NonNull LinearLayout llCurrency, @NonNull LinearLayout llLeftContainer,
            @NonNull LinearLayout llPopulation, @NonNull ConstraintLayout llRightContainer,
            @NonNull ConstraintLayout rlMain, @NonNull RecyclerView rvListPics,
            @NonNull TextView tvArea, @NonNull TextView tvAreaName, @NonNull TextView tvCapital,
            @NonNull TextView tvCapitalName, @NonNull TextView tvCurrency,
            @NonNull TextView tvCurrencyName, @NonNull TextView tvLocationName,
            @NonNull TextView tvMoreInfo, @NonNull TextView tvPopulation,
            @NonNull TextView tvPopulationName, @NonNull TextView tvVisa,
            @NonNull TextView tvVisited) {
        // The assignments follow the parameter order, which must match the argument order in bind.
        // Swapping two same-typed parameters there would still compile but would bind the wrong
        // TextView or LinearLayout to a field.
        this.rootView = rootView;
        this.adView = adView;
        this.cbContainer = cbContainer;
        this.cbVisited = cbVisited;
        this.constraintLayout = constraintLayout;
        this.ivFlag = ivFlag;
        this.llArea = llArea;
        this.llCapital = llCapital;
        this.llCurrency = llCurrency;
        this.llLeftContainer = llLeftContainer;
        this.llPopulation = llPopulation;
        this.llRightContainer = llRightContainer;
        this.rlMain = rlMain;
        this.rvListPics = rvListPics;
        this.tvArea = tvArea;
        this.tvAreaName = tvAreaName;
        this.tvCapital = tvCapital;
        this.tvCapitalName = tvCapitalName;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyName = tvCurrencyName;
        this.tvLocationName = tvLocationName;
        this.tvMoreInfo = tvMoreInfo;
        this.tvPopulation = tvPopulation;
        this.tvPopulationName = tvPopulationName;
        this.tvVisa = tvVisa;
        this.tvVisited = tvVisited;
    }

    /**
     * Looks up each child of rootView by its R.id constant with ViewBindings.findChildViewById, in
     * the same order as the fields, and assigns it to a typed local. That helper returns its
     * result as whatever view type the local declares, so a view that exists but has a different
     * class causes a ClassCastException at the assignment rather than a null. For example, if both
     * tvArea and tvVisa were absent, the walk would stop at tvArea, id would still hold
     * R.id.tvArea, and only tvArea would be named in the exception.
     */
    @NonNull
    public static CountryDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it holds the id whose lookup just
        // failed.
        int id;
        // Leaves the block with the id of the first view that is not found
        missingId: {
            // adView is the first id tried, so a layout lacking it fails here before any other
            // view is checked.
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

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.llArea;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.llCapital;
            LinearLayout llCapital = ViewBindings.findChildViewById(rootView, id);
            if (llCapital == null) {
                break missingId;
            }

            id = R.id.llCurrency;
            LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
            if (llCurrency == null) {
                break missingId;
            }

            id = R.id.llLeftContainer;
            LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLeftContainer == null) {
                break missingId;
            }

            id = R.id.llPopulation;
            LinearLayout llPopulation = ViewBindings.findChildViewById(rootView, id);
            if (llPopulation == null) {
                break missingId;
            }

            id = R.id.llRightContainer;
            ConstraintLayout llRightContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRightContainer == null) {
                break missingId;
            }

            id = R.id.rlMain;
            ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rvListPics;
            RecyclerView rvListPics = ViewBindings.findChildViewById(rootView, id);
            if (rvListPics == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvAreaName;
            TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaName == null) {
                break missingId;
            }

            id = R.id.tvCapital;
            TextView tvCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvCapital == null) {
                break missingId;
            }

            id = R.id.tvCapitalName;
            TextView tvCapitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvCapitalName == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvCurrencyName;
            TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyName == null) {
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

            id = R.id.tvPopulation;
            TextView tvPopulation = ViewBindings.findChildViewById(rootView, id);
            if (tvPopulation == null) {
                break missingId;
            }

            id = R.id.tvPopulationName;
            TextView tvPopulationName = ViewBindings.findChildViewById(rootView, id);
            if (tvPopulationName == null) {
                break missingId;
            }

            id = R.id.tvVisa;
            TextView tvVisa = ViewBindings.findChildViewById(rootView, id);
            if (tvVisa == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            TextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded. The root is cast to ConstraintLayout
            // here, after the child checks, so a root of another type raises a ClassCastException
            // only once every child has been found.
            return new CountryDetailsBinding((ConstraintLayout) rootView, adView, cbContainer,
                    cbVisited, constraintLayout, ivFlag, llArea, llCapital, llCurrency,
                    llLeftContainer, llPopulation, llRightContainer, rlMain, rvListPics, tvArea,
                    tvAreaName, tvCapital, tvCapitalName, tvCurrency, tvCurrencyName,
                    tvLocationName, tvMoreInfo, tvPopulation, tvPopulationName, tvVisa, tvVisited);
        }
        // Runs only after a break. getResources().getResourceName turns the numeric id into its
        // full package:type/entry resource name so the message is readable. The local string
        // reuses the label's name but is an ordinary variable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException instead of returning null, so callers never receive a
        // partly bound object. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
