@file:JvmName("DatabaseProviderImpl")

package app.cities.db

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database.DatabaseProvider
import kotlin.reflect.KClass

/**
 * The schema of the database that DatabaseProvider names, and the way to build it on a driver.
 */
@Suppress("UNCHECKED_CAST")
val KClass<DatabaseProvider>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = CityDatabaseImpl.CitySchema.INSTANCE as SqlSchema<QueryResult.Value<Unit>>

fun KClass<DatabaseProvider>.newInstance(driver: SqlDriver): DatabaseProvider = CityDatabaseImpl(driver)

/**
 * QueryResult.Value is a value class whose constructor Java can't call; CitySchema wraps its
 * results through this.
 */
fun queryResult(value: Any?): QueryResult<Any?> = QueryResult.Value(value)
