/*
 * Protocol Buffers lite message describing a network by code, name, level and description, decoded
 * from bytes by parseFrom. parseFrom hands the bytes to the library together with the frozen
 * default instance, and parsing reaches dynamicMethod's stream case, which fills fields by wire
 * tag. getSerializedSize and writeTo emit only non-default values as fields 1 to 4. The builder
 * wraps the default instance and declares no setters of its own.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public final class NetworkInfo extends
        GeneratedMessageLite<
                NetworkInfo, NetworkInfo.NetworkInfoBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Frozen empty message; parseFrom passes it to the library as the prototype for parsing, and
     * builders start from it.
     */
    public static final NetworkInfo DEFAULT_INSTANCE;
    /**
     * Filled lazily by GET_PARSER under double-checked locking, hence volatile.
     */
    public static volatile com.google.protobuf.Parser<NetworkInfo> PARSER;
    /**
     * Network type
     */
    public int code_;
    /**
     * Network name
     */
    public String name_ = "";
    /**
     * Field 3, zigzag sint32 like code_ in field 1; 0 is left off the wire.
     */
    public int level_;
    /**
     * Network description
     */
    public String description_ = "";
    static {
        DEFAULT_INSTANCE = new NetworkInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public NetworkInfo() {
    }

    public static NetworkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException; fields missing from the input come
     * back as 0 or empty strings.
     */
    public static NetworkInfo parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public int getCode() {
        return code_;
    }

    public String getName() {
        return name_;
    }

    public String getDescription() {
        return description_;
    }

    public int getLevel() {
        return level_;
    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new NetworkInfoBuilder();
            }
            // code_ and level_ count as present when non-zero and strings when non-empty; with the
            // merging visitor, present values from other replace these and absent ones leave them
            // unchanged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                NetworkInfo other = (NetworkInfo) arg1;
                code_ = visitor.visitInt(
                        code_ != 0, code_, other.code_ != 0,
                        other.code_);
                name_ = visitor.visitString(!name_.isEmpty(),
                        name_, !other.name_.isEmpty(), other.name_);
                level_ = visitor.visitInt(
                        level_ != 0, level_, other.level_ != 0,
                        other.level_);
                description_ = visitor.visitString(!description_.isEmpty(),
                        description_, !other.description_.isEmpty(), other.description_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Tags are (field << 3) | wire type: 8 is field 1 varint, 18 field 2 length-delimited,
            // 24 field 3 varint, 34 field 4 length-delimited; any other tag is skipped, and tag 0
            // ends the loop.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // Zigzag decoding: wire 1 becomes -1, wire 2 becomes 1.
                                int n = input.readSInt32();
                                code_ = n;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                name_ = s;
                                break;
                            }
                            case 24: {
                                int n = input.readSInt32();
                                level_ = n;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                description_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Errors are wrapped as unchecked exceptions carrying this partly filled
                    // instance as the unfinished message.
                    throw new RuntimeException(ex.setUnfinishedMessage(this));
                } catch (IOException ex) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    ex.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class so only one parser is installed even when
                // several threads ask at once.
                com.google.protobuf.Parser<NetworkInfo> PARSER = NetworkInfo.PARSER;
                if (PARSER == null) {
                    synchronized (NetworkInfo.class) {
                        PARSER = NetworkInfo.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<NetworkInfo>(DEFAULT_INSTANCE);
                            NetworkInfo.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Counts the same fields under the same conditions as writeTo and caches the total in
     * memoizedSerializedSize. Example: code_ = -1 alone costs 1 tag byte + 1 zigzag byte = 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(1, code_);
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (level_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeSInt32Size(3, level_);
        }
        if (!description_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getDescription());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes fields 1 to 4 in number order, skipping 0 and empty values, to match
        // getSerializedSize.
        if (code_ != 0) {
            output.writeSInt32(1, code_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (level_ != 0) {
            output.writeSInt32(3, level_);
        }
        if (!description_.isEmpty()) {
            output.writeString(4, getDescription());
        }
    }

    /**
     * Protobuf type {@code app.proto.NetworkInfo}
     */
    public static final class NetworkInfoBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NetworkInfo, NetworkInfoBuilder> implements
            MessageLiteOrBuilder {
        // Construct using app.proto.NetworkInfo.newBuilder()
        public NetworkInfoBuilder() {
            // Wraps the default instance; with no setters here, values enter the builder only
            // through the base class's merge methods.
            super(DEFAULT_INSTANCE);
        }

    }
}
