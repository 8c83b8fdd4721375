package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.flag.CountryFlag;
import app.repository.CountryRepository;
import app.sync.PassportRepository;

import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.binding.CountryItemBinding;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.Passport2;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType;

/**
 * Adapter responsible for displaying a list of passports.
 *
 * Each item displays:
 * - Position number on the current ranking.
 * - Country flag representing the passport owner.
 * - Country name with a statistic value based on the selected {@link VisaType}.
 * - A background highlight if the item corresponds to the user's current nationality.
 *
 * The adapter supports replacing its whole list,
 * and delegates position assignment to {@link PassportRepository}.
 */
public final class PassportAdapter extends RecyclerView.Adapter<PassportAdapter.PassportViewHolder> {

    /**
     * The caller's list is stored as is, so replacePassports clears and refills that same list
     * object.
     */
    private final ArrayList<Passport2> passports;
    private final PassportRepository passportRepository;
    private final CountryRepository countryRepository;

    /** Tag used to determine which visa stat is displayed. */
    private String tag;

    public PassportAdapter(
            @NonNull ArrayList<Passport2> passports,
            @NonNull String tag,
            @NonNull CountryRepository countryRepository,
            @NonNull PassportRepository passportRepository
    ) {
        this.passports = passports;
        this.tag = tag;
        this.countryRepository = countryRepository;
        this.passportRepository = passportRepository;
    }

    @NonNull
    @Override
    public PassportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_stats_detail, parent, false);
        return new PassportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PassportViewHolder holder, int position) {
        Passport2 passport = passports.get(position);
        holder.bind(passport, tag, passportRepository, countryRepository);
    }

    @Override
    public int getItemCount() {
        return passports.size();
    }

    /**
     * Replaces all existing passports with a new list and reassigns positions
     * according to the current tag.
     */
    public void replacePassports(@NonNull List<Passport2> newPassports) {
        passports.clear();
        passports.addAll(newPassports);
        // Positions are assigned after the refill and before the rebind, so bind reads current
        // positions. It uses the tag current at this call.
        passportRepository.assignPositions(tag, passports);
        notifyDataSetChanged();
    }

    public void setTag(String newTag) {
        this.tag = newTag;
        // Only rebinds. Positions keep what the last replacePassports assigned for its tag.
        notifyDataSetChanged();
    }

    public static final class PassportViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final CountryItemBinding binding;

        public PassportViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
            binding = CountryItemBinding.bind(view);
        }

        /**
         * Highlights the row if the passport corresponds to the user's selected nationality.
         */
        private void applyHighlight(
                @NonNull Context context,
                @NonNull CountryItemBinding binding,
                @NonNull Passport2 passport,
                @NonNull CountryRepository countryRepository,
                @NonNull PassportRepository passportRepository
        ) {
            String countryCode = passport.getCode();
            // Throws NullPointerException when the saved country has no code. The lookup runs on
            // every bind.
            String savedCode = Objects.requireNonNull(countryRepository.getSavedCountry().getCode());
            // User's selected nationality
            String nationality = passportRepository.normalizeCountryCode(savedCode);

            // Objects.equals tolerates null on either side.
            if (Objects.equals(countryCode, nationality)) {
                // Highlight background for the user's current nationality
                binding.contentText.setTypeface(null, Typeface.BOLD);
                // Both branches set typeface, background and text colour, so a recycled row never
                // keeps the other state.
                binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list));
                binding.contentText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                binding.contentText.setTypeface(Typeface.DEFAULT);
                binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.recycler_view));
                binding.contentText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            }
        }

        /**
         * Displays the visa statistic that corresponds to the selected tag.
         */
        public void bind(
                @NonNull Passport2 passport,
                @NonNull String tag,
                @NonNull PassportRepository passportRepository,
                @NonNull CountryRepository countryRepository
        ) {
            // Position label
            binding.idText.setText(
                    String.format(Locale.getDefault(), "%d", passport.getPosition())
            );

            // Show or hide the ranking number
            if (passport.isPositionShown()) {
                binding.idText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the index column's space, so names stay aligned
                // with ranked rows.
                binding.idText.setVisibility(View.INVISIBLE);
            }

            // Loads the flag of the country that owns the passport
            CountryFlag nationality = CountryFlag.of(passportRepository.getNationalityInfo(passport.getCode()));
            // Without flag info the image view is cleared.
            if (nationality != null) {
                ImageView imageView = binding.flagImage;
                Integer resourceId = nationality.getResourceId();
                coil.Coil.imageLoader(imageView.getContext())
                        .enqueue(new ImageRequest.Builder(imageView.getContext())
                                .data(resourceId)
                                .target(imageView)
                                .build()
                        );
            } else {
                coil.util.CoilUtils.dispose(binding.flagImage);
                binding.flagImage.setImageDrawable(null);
            }


            // Every branch below overwrites this, so the initial value is never shown.
            String text = "";
            // findCountryByCode may return null, and it is passed on as is.
            String passportName = passportRepository.getPassportName(passport.getCode(), countryRepository.findCountryByCode(passport.getCode()));

            // Tag determines which statistic is shown
            if (Objects.equals(tag, VisaType.FREE.getValue())) {
                text = passportName + " - " + passport.getVisaFree();
            }
            else if (Objects.equals(tag, VisaType.ARRIVAL.getValue())) {
                text = passportName + " - " + passport.getVisaOnArrival();
            }
            else if (Objects.equals(tag, VisaType.REQUIRED.getValue())) {
                text = passportName + " - " + passport.getVisaRequired();
            }
            else { // Default: show global points
                // Any tag other than the three visa types, null included, shows points.
                text = passportName + " - " + passport.getPoints();
            }

            binding.contentText.setText(text);

            // Highlight the user's selected nationality in the passport list
            applyHighlight(rootView.getContext(), binding, passport, countryRepository, passportRepository);
        }
    }
}
