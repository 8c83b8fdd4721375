package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountryRowMapper extends Lambda implements Function1 {
    final Function3 mapper;
    CountryRowMapper(Function3 mapper) {
        super(1);
        this.mapper = mapper;
    }
    /**
     * Reads paises by position: codigo, visitado, sync. Each column is null-checked, so a null
     * throws before the mapper runs.
     */
    public final Object mapRow(u4.c_2 cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 countryFactory = mapper;
        String codigo = cursor.a(0);
        Intrinsics.checkNotNull(codigo);
        Long visitado = cursor.b(1);
        Intrinsics.checkNotNull(visitado);
        Long sync = cursor.b(2);
        Intrinsics.checkNotNull(sync);
        return countryFactory.invoke(codigo, visitado, sync);
    }

    @Override
    public Object invoke(Object o) {
        return mapRow((u4.c_2) o);
    }
}
