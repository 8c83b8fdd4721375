// Replacement for the Chip of com.robertlevonyan.view:MaterialChipView, which the registry does not
// serve: a rounded text chip that can be selected. A click flips the selection and tells the select
// listener, unless the app sets its own click listener in place of that. Only the members the app
// calls are here.
package com.robertlevonyan.views.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import talsavik.enoler.es.talsavik.R;

public class Chip extends AppCompatTextView {
    public interface OnSelectClickListener {
        void onSelectClick(View v, boolean selected);
    }

    private final GradientDrawable background = new GradientDrawable();
    private boolean chipSelected;
    private OnSelectClickListener selectListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(16 * density);
        setBackground(background);
        int padding = (int) (12 * density);
        setPadding(padding, padding / 2, padding, padding / 2);
        showState();
        setOnClickListener(v -> {
            setChipSelected(!chipSelected);
            if (selectListener != null) {
                selectListener.onSelectClick(v, chipSelected);
            }
        });
    }

    public void setChipSelected(boolean selected) {
        chipSelected = selected;
        setSelected(selected);
        showState();
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        selectListener = listener;
    }

    private void showState() {
        Context context = getContext();
        background.setColor(ContextCompat.getColor(context,
                chipSelected ? R.color.colorPrimary : R.color.silver));
        setTextColor(ContextCompat.getColor(context, chipSelected ? R.color.white : R.color.black));
    }
}
