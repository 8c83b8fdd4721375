package app.repository;

/** app.sync.StoreRepository (ProductRepository) as the map list uses it; each call is handed on. */
public final class StoreRepository {
    private final app.sync.ProductRepository repository;

    public StoreRepository(app.sync.ProductRepository repository) {
        this.repository = repository;
    }

    public String getMapTypeKey(String code) {
        return repository.getMapTypeKey(code);
    }
}
