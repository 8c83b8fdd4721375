/*
 * Holds a Koin container and a HashMap of instances that starts empty for each registry.
 */
package di.registry;

import java.util.HashMap;

import org.koin.core.Koin;

public final class InstanceRegistry {
    private final Koin _koin;
    private final HashMap instances;

    public InstanceRegistry(Koin _koin) {
        this._koin = _koin;
        this.instances = new HashMap<>();
    }
}
