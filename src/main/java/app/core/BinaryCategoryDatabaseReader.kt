package app.core

import java.nio.ByteBuffer

/**
 * Reads the binary app category database through CategoryDatabaseReader and gives its result as
 * a Kotlin Result.
 */
class BinaryCategoryDatabaseReader(private val databaseId: Int, private val buffer: ByteBuffer) {
    /**
     * Any parse result that is not a Failure must be a BinaryCategoryDatabase, or the cast throws
     * ClassCastException.
     */
    fun read(): Result<BinaryCategoryDatabase> =
        when (val parsed = CategoryDatabaseReader(databaseId, buffer).parse()) {
            is Failure -> Result.failure(parsed.exception)
            else -> Result.success(parsed as BinaryCategoryDatabase)
        }
}
