package app.core

import java.nio.ByteBuffer

/**
 * Where the app category database comes from: its bytes, read by database id.
 */
interface SuspendingSource {
    /**
     * Reports failure inside Result, so callers check the result rather than catch.
     */
    suspend fun readBuffer(databaseId: Int): Result<ByteBuffer>
}
