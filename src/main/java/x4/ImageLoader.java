package x4;

/** Coil's coil.ImageLoader as x4.a_2.a(context) hands it out (a(request) = enqueue(request)). */
public final class ImageLoader {
    private final coil.ImageLoader loader;

    ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public coil.request.Disposable a(coil.request.ImageRequest request) {
        return loader.enqueue(request);
    }
}
