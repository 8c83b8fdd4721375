/*
 * Binds updateUsaStateVisited's new visitado value and the codigo of the row to change.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EeuuVisitedBinder extends Lambda implements Function1 {
    final long visitado;
    final String codigo;

    EeuuVisitedBinder(long visitado, String codigo) {
        super(1);
        this.visitado = visitado;
        this.codigo = codigo;
    }

    /**
     * visitado goes at 0 for SET and codigo at 1 for WHERE, in the order of the ? marks in the
     * UPDATE.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindLong(0, visitado);
        $this$execute.bindString(1, codigo);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
