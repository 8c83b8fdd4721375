/*
 * Default factory for selectVisitedUsaStates that builds a Usa from codigo, visitado and sync.
 */
package app.database;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UsaStateRowFactory extends Lambda implements Function3 {
    public static final UsaStateRowFactory INSTANCE = new UsaStateRowFactory();
    UsaStateRowFactory() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes visitado and sync with longValue().
        return create((String) o, ((Number) o1).longValue(), ((Number) o2).longValue());
    }

    public final Usa create(String codigo, long visitado, long sync) {
        // codigo must be non-null.
        Intrinsics.checkNotNullParameter(codigo, "codigo");
        return new Usa(codigo, visitado, sync);
    }
}
