// Replacement for SparkButton (com.varunest:sparkbutton), which the registry does not serve: a toggle
// button that shows its active image when checked and its inactive image when not, flips on each
// click, tells its SparkEventListener the new state and pulses when it turns on. The images come from
// the layout (app:spark_activeImage, app:spark_inactiveImage). Only the members the app calls are here.
package com.varunest.sparkbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import talsavik.enoler.es.talsavik.R;

public class SparkButton extends AppCompatImageView {
    private final Drawable activeImage;
    private final Drawable inactiveImage;
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SparkButton);
        activeImage = a.getDrawable(R.styleable.SparkButton_spark_activeImage);
        inactiveImage = a.getDrawable(R.styleable.SparkButton_spark_inactiveImage);
        a.recycle();
        showState();
        setOnClickListener(v -> {
            setChecked(!checked);
            if (checked) {
                playAnimation();
            }
            if (listener != null) {
                listener.onEvent(this, checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        showState();
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    /** A short pulse: the button shrinks and grows back to its size. */
    public void playAnimation() {
        animate().cancel();
        setScaleX(0.7f);
        setScaleY(0.7f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    private void showState() {
        setImageDrawable(checked ? activeImage : inactiveImage);
    }
}
