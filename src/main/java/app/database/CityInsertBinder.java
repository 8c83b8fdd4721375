/*
 * Holds the twelve values of one insertCity call and binds them by position to the twelve
 * placeholders of the cities INSERT when the driver invokes it.
 */
package app.database;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityInsertBinder extends Lambda implements Function1 {
    final String name;
    final long visited;
    final long favourite;
    final long wouldLike;
    final String latitude;
    final String longitude;
    final String givenName;
    final String state;
    final String substate;
    final String country;
    final String locale;
    final long sync;

    CityInsertBinder(String name, long visited, long favourite, long wouldLike, String latitude, String longitude, String givenName, String state, String substate, String country, String locale, long sync) {
        super(1);
        this.name = name;
        this.visited = visited;
        this.favourite = favourite;
        this.wouldLike = wouldLike;
        this.latitude = latitude;
        this.longitude = longitude;
        this.givenName = givenName;
        this.state = state;
        this.substate = substate;
        this.country = country;
        this.locale = locale;
        this.sync = sync;
    }

    /**
     * Positions follow the INSERT column list: name 0, visited 1, favourite 2, would_like 3,
     * latitude 4, longitude 5, given_name 6, state 7, substate 8, country 9, locale 10, sync 11.
     * Adding a column needs a field here, a ?, a bind, and a higher count passed to execute.
     */
    public final void bind(SqlPreparedStatement $this$execute) {
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        $this$execute.bindString(0, name);
        $this$execute.bindLong(1, visited);
        $this$execute.bindLong(2, favourite);
        $this$execute.bindLong(3, wouldLike);
        $this$execute.bindString(4, latitude);
        $this$execute.bindString(5, longitude);
        // givenName through locale may be null, since insertCity checks none of them.
        $this$execute.bindString(6, givenName);
        $this$execute.bindString(7, state);
        $this$execute.bindString(8, substate);
        $this$execute.bindString(9, country);
        $this$execute.bindString(10, locale);
        $this$execute.bindLong(11, sync);
    }

    @Override
    public Object invoke(Object o) {
        // The driver calls invoke with the prepared statement. It returns Unit because binding
        // produces no value.
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
