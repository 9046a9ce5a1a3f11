package app.core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/**
 * How one kind of message is sized, merged, compared, frozen and created.
 */
public interface Schema {

    /** The message's encoded size in bytes. */
    int getSerializedSize(MessageLite message);

    /** Merges source into target. */
    void copy(Object target, Object source);

    /** A new mutable message of this schema's kind. */
    GeneratedMessage getMessageInfo();

    /** Merges fields read from a stream into message. */
    void mergeFromStream(Object message, ExtensionRegistryLite extensionRegistry);

    /** Merges the encoded bytes from position to limit into message. */
    void mergeFromBytes(Object message, byte[] bytes, int position, int limit, ParseOptions parseOptions);

    /**
     * Must agree with equals below: two messages it calls equal must get the same hash.
     */
    int hashCode(GeneratedMessage message);

    /**
     * Must stay consistent with hashCode above, or hashed collections of messages misbehave.
     */
    boolean equals(GeneratedMessage message, GeneratedMessage other);

    /** Freezes message; it is not changed afterwards. */
    void makeImmutable(Object message);

    /** Whether every required field of message is set. */
    boolean isInitialized(Object message);
}
