package wd;

import dev.icerock.moko.resources.ImageResource;

/**
 * A flag or icon image (moko ImageResource, as the repositories return it) under the name the
 * currency adapters use; getImage() is its drawable resource id.
 */
public final class CountryFlag {
    private final ImageResource image;

    private CountryFlag(ImageResource image) {
        this.image = image;
    }

    /** Null stays null. */
    public static CountryFlag of(ImageResource image) {
        return image == null ? null : new CountryFlag(image);
    }

    public Integer getImage() {
        return image.getDrawableResId();
    }
}
