package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The visited flag goes at index 0 and the code at 1, in the placeholder order of UPDATE paises
 * SET visitado = ? WHERE codigo = ?.
 */
final class CountryVisitedBinder extends Lambda implements Function1 {
    final long visited;
    final String code;

    CountryVisitedBinder(long visited, String code) {
        super(1);
        this.visited = visited;
        this.code = code;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.c(0, visited);
        $this$execute.a(1, code);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
