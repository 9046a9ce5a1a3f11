package dralalio.launcher.secretcmd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One item's entry in the usage data a debug secret command prints, written with no fields.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData() {
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer {
        /**
         * ObjectSerializer returns this one instance on every decode; the class's full name is its
         * serial name.
         */
        public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData", new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData());

        private $serializer() {
        }
    }
}
