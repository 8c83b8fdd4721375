package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 takes the flag and index 1 the code, in the placeholder order of UPDATE eeuu SET
 * visitado = ? WHERE codigo = ?.
 */
final class EeuuVisitedBinder extends Lambda implements Function1 {
    final long visitado;
    final String codigo;

    EeuuVisitedBinder(long visitado, String codigo) {
        super(1);
        this.visitado = visitado;
        this.codigo = codigo;
    }

    public final void bind(u4.e_2 $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.c(0, visitado);
        $this$execute.a(1, codigo);
    }

    @Override
    public Object invoke(Object o) {
        bind((u4.e_2) o);
        return Unit.INSTANCE;
    }
}
