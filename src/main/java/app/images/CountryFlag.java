package app.images;

import dev.icerock.moko.resources.ImageResource;

/**
 * An image (moko ImageResource, as PlatformInfo.getImage returns it) under the name the location
 * information and map adapters use; getImageResId() is its drawable resource id.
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

    public int getImageResId() {
        return image.getDrawableResId();
    }
}
