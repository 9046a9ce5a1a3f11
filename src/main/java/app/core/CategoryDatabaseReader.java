/*
 * Checks a binary category database held in a ByteBuffer. On success it wraps the entry bytes in a
 * BinaryCategoryDatabase; on a bad header or checksum it returns a Failure holding a
 * BinaryAppCategoryDatabaseException and does not throw. parse reads a 16-byte big-endian header
 * and stores the SHA length and entry count in two property delegates, which the getters read
 * back. It then verifies a CRC32 that follows the entries and slices out the entry section.
 */
package app.core;

import android.os.Build;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CategoryDatabaseReader {

    public static final KProperty[] properties;

    public static final CategoryDatabaseReaderCompanion Companion;

    /**
     * The first four header bytes must equal these bytes exactly.
     */
    public static final byte[] magic;

    public final ByteBuffer buffer;

    /**
     * The database version.
     */
    public final int version;

    public final PropertyDelegate shaLengthValue;

    public final PropertyDelegate numberOfEntriesValue;

    static {
        // Index 0 is used by getShaLength and index 1 by getNumberOfEntries.
        properties = new KProperty[]{
                new PropertyReference1Impl(CategoryDatabaseReader.class, "shaLength", "getShaLength()I", 0),
                new PropertyReference1Impl(CategoryDatabaseReader.class, "numberOfEntries", "getNumberOfEntries()J", 0)};
        Companion = new CategoryDatabaseReaderCompanion();
        magic = "NLAC".getBytes(StandardCharsets.UTF_8);
    }

    public CategoryDatabaseReader(int version, ByteBuffer buffer) {
        this.buffer = buffer;
        this.version = version;
        this.shaLengthValue = new PropertyDelegate('\0', 22);
        this.numberOfEntriesValue = new PropertyDelegate('\0', 22);
    }

    public final Object parse() {
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        buffer.order(order);
        BinaryAppCategoryDatabaseException headerError;
        // Header: magic, a zero byte, the SHA length, two skipped bytes and the entry count
        if (buffer.remaining() < 16) {
            // A buffer shorter than the 16-byte header gets the same error codes as a wrong magic.
            headerError = new BinaryAppCategoryDatabaseException(1, 2);
        } else {
            byte[] header = new byte[4];
            buffer.get(header, 0, 4);
            if (!Arrays.equals(header, magic)) {
                headerError = new BinaryAppCategoryDatabaseException(1, 2);
            } else if (buffer.get() != 0) {
                headerError = new BinaryAppCategoryDatabaseException(3, 2);
            } else {
                // The mask reads the byte as unsigned, so 0xFF gives 255 rather than -1.
                shaLengthValue.value = buffer.get() & 0xff;
                ((Buffer) buffer).position(buffer.position() + 2);
                // This absolute read takes bytes 8 to 11 whatever the position is, and the mask
                // keeps the count unsigned.
                numberOfEntriesValue.value = buffer.getInt(8) & 0xffffffffL;
                headerError = null;
            }
        }
        if (headerError != null) {
            return new Failure(headerError);
        }

        buffer.order(order);
        // Each entry is SHA-length bytes plus one byte. For example, 3 entries with SHA length 32
        // give 3 * 33 + 16 = 115, so the checksum sits at bytes 115 to 118 and the limit must be
        // at least 119.
        long dataLength = getNumberOfEntries() * (getShaLength() + 1) + 16;
        BinaryAppCategoryDatabaseException checksumError = null;
        // The CRC32 of everything before it follows the entries
        if ((long) buffer.limit() < dataLength + 4) {
            checksumError = new BinaryAppCategoryDatabaseException(2, 2);
        } else {
            // The limit check above keeps dataLength below an int limit, so this cast cannot
            // overflow.
            int dataEnd = (int) dataLength;
            long expectedChecksum = buffer.getInt(dataEnd) & 0xffffffffL;
            // The duplicate shares content but has its own position and limit, so narrowing it to
            // bytes 0 up to dataEnd leaves buffer's bounds alone.
            ByteBuffer checkedData = buffer.duplicate();
            ((Buffer) checkedData).position(0);
            ((Buffer) checkedData).limit(dataEnd);
            CRC32 crc = new CRC32();
            // CRC32.update(ByteBuffer) exists only from API 26, so older devices copy the bytes
            // into an array first.
            if (Build.VERSION.SDK_INT >= 26) {
                crc.update(checkedData);
            } else {
                byte[] bytes = new byte[checkedData.remaining()];
                checkedData.get(bytes);
                crc.update(bytes);
            }
            if (crc.getValue() != expectedChecksum) {
                long actualChecksum = crc.getValue();
                Logging.logger.error(CommonUtils.buildLongString(expectedChecksum, "Checksum mismatch: expected ", ", got ")
                        .append(actualChecksum).toString());
                checksumError = new BinaryAppCategoryDatabaseException(4, 2);
            } else {
                Logging.logger.info(Messages.format("Database checksum verified: ", expectedChecksum));
            }
        }
        if (checksumError != null) {
            return new Failure(checksumError);
        }

        ((Buffer) buffer).position(16);
        // Slicing at position 16 makes entry offsets start at zero, and the limit drops the
        // checksum and any trailing bytes.
        ByteBuffer entries = buffer.slice();
        ((Buffer) entries).limit((int) (getNumberOfEntries() * (getShaLength() + 1)));
        return new BinaryCategoryDatabase(entries, getShaLength(), getNumberOfEntries(), version);
    }

    public final int getShaLength() {
        return ((Number) shaLengthValue.getValue(properties[0])).intValue();
    }

    public final long getNumberOfEntries() {
        return ((Number) numberOfEntriesValue.getValue(properties[1])).longValue();
    }
}
