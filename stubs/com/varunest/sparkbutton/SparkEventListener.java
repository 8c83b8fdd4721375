// Part of the SparkButton replacement (see SparkButton.java): what a SparkButton tells when a click
// changes its state.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);
}
