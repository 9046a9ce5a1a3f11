package dralalio.launcher.categorization.database;

import app.core.CommonUtils;

/**
 * A fault in the binary app category database; code 1 invalid header, 2 incomplete file,
 * 3 unsupported version, 4 invalid checksum. The second argument is a Kotlin default mask.
 */
public final class BinaryAppCategoryDatabaseException extends Exception {
    public final int code;

    /**
     * The mask is accepted but not kept. Only the code sets both the message and the field.
     */
    public BinaryAppCategoryDatabaseException(int code, int mask) {
        super(CommonUtils.errorMessageFor(code));
        this.code = code;
    }
}
