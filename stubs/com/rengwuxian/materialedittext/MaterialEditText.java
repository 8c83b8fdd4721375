// Replacement for MaterialEditText (com.rengwuxian.materialedittext:library). The registry serves
// 2.1.4, but it is built on the old support library (android.support.v7.widget.AppCompatEditText),
// which this androidx build does not have. The app uses it as a plain text field, so this is one:
// an AppCompatEditText under the library's name.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
