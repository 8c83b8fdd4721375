package app.flag;

import dev.icerock.moko.resources.ImageResource;

/**
 * A flag image (moko ImageResource, as the repositories return it) under the name the stats
 * adapters use; getResourceId() and getResId() are its drawable resource id.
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

    public Integer getResourceId() {
        return image.getDrawableResId();
    }

    public int getResId() {
        return image.getDrawableResId();
    }
}
