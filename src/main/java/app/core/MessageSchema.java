/*
 * Implements Schema for the unknown fields of GeneratedMessage instances. getSerializedSize sums
 * an encoded size for each stored unknown field and caches the total on the field set. hashCode
 * and equals look only at the messages' unknownFields, and getMessageInfo reads from the
 * messageInfo given to the constructor.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class MessageSchema implements Schema {
    public final MessageLite messageInfo;
    public final RawSchema schema;

    public MessageSchema(RawSchema rawSchema, MessageLite messageInfo) {
        SchemaSupport support = SchemaRegistry.INSTANCE;
        this.schema = rawSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final int getSerializedSize(MessageLite messageInfo) {
        GeneratedMessage generatedMessage = (GeneratedMessage) messageInfo;
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        // The size is cached; -1 means it has not been computed yet.
        int cached = unknownFieldSet.serializedSize;
        if (cached != -1) {
            return cached;
        }
        // The loop runs count times, so an empty set yields 0, which is cached like any other
        // total.
        int total = 0;
        for (int index = 0; index < unknownFieldSet.count; index++) {
            // A tag packs the field number above three wire-type bits, so tag 82 gives field 10.
            int fieldNumber = unknownFieldSet.tags[index] >>> 3;
            ByteString unknownField = (ByteString) unknownFieldSet.values[index];
            int groupTagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
            int typeIdTagSize = CodedOutputStream.computeUInt32SizeNoTag(16);
            int typeIdSize = CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + typeIdTagSize;
            int messageTagSize = CodedOutputStream.computeUInt32SizeNoTag(24);
            int size = unknownField.size();
            // Each entry adds the varint size of 8 twice, the varint sizes of 16 and of the field
            // number, and CodedSizes.sizeOf of the payload length with the varint size of 24. For
            // field 10 all four varints take one byte, so an entry costs 4 plus that sizeOf
            // result.
            total += groupTagSize + groupTagSize + typeIdSize + CodedSizes.sizeOf(size, size, messageTagSize);
        }
        // The total is stored so later calls return early; nothing in this class sets it back to
        // -1.
        unknownFieldSet.serializedSize = total;
        return total;
    }

    @Override
    public final void copy(Object target, Object source) {
        FieldUtil.putObject(target, source);
    }

    @Override
    public final GeneratedMessage getMessageInfo() {
        MessageLite messageInfo = this.messageInfo;
        if (messageInfo instanceof GeneratedMessage) {
            return (GeneratedMessage) ((GeneratedMessage) messageInfo).getInternal(4);
        }
        return ((LazyField) ((GeneratedMessage) messageInfo).getInternal(5)).getValue();
    }

    @Override
    public final void mergeFromStream(Object message, ExtensionRegistryLite extensionRegistryLite) {
        throw CommonUtils.newClassCastException(message);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] bytes, int position, int limit, ParseOptions parseOptions) {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        if (generatedMessage.unknownFields == UnknownFieldSet.EMPTY) {
            generatedMessage.unknownFields = UnknownFieldSet.newInstance();
        }
        throw CommonUtils.newClassCastException(message);
    }

    @Override
    public final int hashCode(GeneratedMessage generatedMessage) {
        // hashCode and equals both read only unknownFields, which keeps them consistent: messages
        // with equal unknown-field sets compare equal and hash alike, whatever their other fields
        // hold.
        return generatedMessage.unknownFields.hashCode();
    }

    @Override
    public final boolean equals(GeneratedMessage generatedMessage, GeneratedMessage generatedMessage2) {
        return generatedMessage.unknownFields.equals(generatedMessage2.unknownFields);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.schema.getClass();
        UnknownFieldSet unknownFieldSet = ((GeneratedMessage) message).unknownFields;
        if (unknownFieldSet.mutable) {
            unknownFieldSet.mutable = false;
        }
        SchemaSupport support = SchemaRegistry.INSTANCE;
        throw CommonUtils.newClassCastException(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw CommonUtils.newClassCastException(message);
    }
}
