/*
 * Shows a list of TitledReward sections, each with a title, an optional subtitle and an optional
 * reward amount, and reports taps by position. Each holder records the title view's layout padding
 * when it is created. Rows with a subtitle can then get that padding back after a row without one
 * has changed it. setSections replaces the list in place and rebinds every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RewardItemBinding;

import if_.Intrinsics;

import talsavik.enoler.es.talsavik.R;
import talsavik.enoler.es.talsavik.shared.domain.models.TitledReward;

public final class HelpSectionAdapter extends RecyclerView.Adapter {
    private final OnSectionClickListener onClickListener;
    private ArrayList sections;

    public static final class HelpSectionViewHolder extends RecyclerView.ViewHolder {
        private final RewardItemBinding binding;
        /**
         * Padding of nameText as inflated from cardview_help_section, read once per holder before
         * any bind can change it.
         */
        private final int nameLeft, nameTop, nameRight, nameBottom;

        public HelpSectionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            RewardItemBinding bind = RewardItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            this.nameLeft = bind.nameText.getPaddingLeft();
            this.nameTop = bind.nameText.getPaddingTop();
            this.nameRight = bind.nameText.getPaddingRight();
            this.nameBottom = bind.nameText.getPaddingBottom();
        }

        private static final void onItemClick(OnSectionClickListener onSectionClickListener, int i, View view) {
            Intrinsics.checkNotNullParameter(onSectionClickListener, "$onClickListener");
            onSectionClickListener.onSectionClick(i);
        }

        public final void bind(TitledReward titledReward, int i, OnSectionClickListener onSectionClickListener) {
            Intrinsics.checkNotNullParameter(titledReward, "section");
            Intrinsics.checkNotNullParameter(onSectionClickListener, "onClickListener");
            this.binding.nameText.setText(titledReward.getTitle());
            // An empty subtitle hides the description and gives the title a fixed padding of 10
            // left, 25 top, 0 right and 25 bottom pixels.
            if ((titledReward.getSubtitle().length() == 0 ? 1 : 0) != 0) {
                this.binding.descriptionText.setVisibility(View.GONE);
                this.binding.nameText.setPadding(10, 25, 0, 25);
            } else {
                this.binding.descriptionText.setVisibility(View.VISIBLE);
                // Restores the recorded padding, since a recycled holder may still carry the fixed
                // padding from an earlier section that had no subtitle.
                this.binding.nameText.setPadding(this.nameLeft, this.nameTop, this.nameRight, this.nameBottom);
                this.binding.descriptionText.setText(titledReward.getSubtitle());
            }
            // A reward of 0 hides the reward layout; any other value, for example 50, is shown as
            // "+ 50".
            if (titledReward.getReward() != 0) {
                this.binding.rewardLayout.setVisibility(View.VISIBLE);
                this.binding.amountText.setText("+ " + titledReward.getReward());
            } else {
                this.binding.rewardLayout.setVisibility(View.GONE);
            }
            // The listener captures the position given at bind time, so the index it reports is
            // the one this row was last bound with.
            this.itemView.setOnClickListener(view -> onItemClick(onSectionClickListener, i, view));
        }
    }

    public interface OnSectionClickListener {
        void onSectionClick(int i);
    }

    public HelpSectionAdapter(ArrayList sections, OnSectionClickListener onSectionClickListener) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(onSectionClickListener, "onClickListener");
        this.sections = sections;
        this.onClickListener = onSectionClickListener;
    }

    @Override
    public HelpSectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_help_section, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HelpSectionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindSection((HelpSectionViewHolder) viewHolder, i);
    }

    public void bindSection(HelpSectionViewHolder helpSectionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(helpSectionViewHolder, "holder");
        Object obj = this.sections.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Unlike the currency adapters, this passes on the position itself, for use by the click
        // callback.
        helpSectionViewHolder.bind((TitledReward) obj, i, this.onClickListener);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public final void setSections(List list) {
        Intrinsics.checkNotNullParameter(list, "newSections");
        this.sections.clear();
        this.sections.addAll(list);
        // The list object passed to the constructor is cleared and refilled. Then all rows are
        // rebound, which also refreshes the positions captured by the click listeners.
        notifyDataSetChanged();
    }
}
