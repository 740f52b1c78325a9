/*
 * Holds two strings, a session token and a user name, as protobuf fields 1 and 2, both
 * length-delimited. A shared frozen DEFAULT_INSTANCE seeds builders, which copy it before the
 * first setter runs. Parsing runs through the base class into the MERGE_FROM_STREAM case of
 * dynamicMethod, and serialization pairs getSerializedSize with writeTo. Empty strings are the
 * default and are neither sized nor written, so a message with both fields empty encodes to zero
 * bytes.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message. The signed-in user in an AccountResponse: session token and user name.
 * Default values (0 or empty) are omitted on the wire.
 */
public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Frozen instance with both strings empty; builders, parseFrom and parser all start from it.
     */
    public static final UserInfo DEFAULT_INSTANCE;
    /**
     * Built lazily on the first GET_PARSER request; volatile so the double-checked locking
     * publishes it fully built.
     */
    public static volatile Parser<UserInfo> PARSER;
    /**
     * Field 1; empty means unset. Starting from "" rather than null keeps every isEmpty check
     * below free of null.
     */
    public String token_ = "";
    public String userName_ = "";

    static {
        DEFAULT_INSTANCE = new UserInfo();
        // After this the default cannot change; each builder takes a private copy before setting a
        // field.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid UserInfo encoding.
     */
    public static UserInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Delegates to the base-class parseFrom, which fills a new instance through the
        // MERGE_FROM_STREAM case.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Parser<UserInfo> parser() {
        // Returns the same lazily created PARSER that GET_PARSER hands out, so every caller shares
        // one parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getToken() {
        return token_;
    }

    public String getUserName() {
        return userName_;
    }

    private void setToken(String value) {
        // Null is refused because sizing, writing and merging call isEmpty on this field.
        if (value == null) {
            throw new NullPointerException();
        }
        token_ = value;
    }

    private void setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userName_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Two immutable strings leave nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Ints count as set when non-zero and strings when non-empty.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfo other = (UserInfo) arg1;
                // With a merge visitor, a non-empty token in other replaces this one; an empty one
                // leaves this token as it was.
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // The tag is (field number << 3) | wire type; 0 ends the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1 with wire type 2: 1 << 3 | 2 = 10; invalid UTF-8 raises
                            // InvalidProtocolBufferException.
                            case 10:
                                token_ = input.readStringRequireUtf8();
                                break;
                            // Field 2 with wire type 2: 2 << 3 | 2 = 18.
                            case 18:
                                userName_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with the partial message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are wrapped in InvalidProtocolBufferException too, so
                    // callers see one cause type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (UserInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UserInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the size is cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!token_.isEmpty()) {
            // Example: token "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            size += CodedOutputStream.computeStringSize(1, token_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, userName_);
        }
        // The cached value is reused until the fields change, so it holds only while they stay as
        // they were.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes under the same conditions getSerializedSize counts, keeping the written length
        // equal to the computed size.
        if (!token_.isEmpty()) {
            output.writeString(1, token_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(2, userName_);
        }
    }

    /**
     * Mutable front for building a UserInfo; changes go to the inherited instance copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Starts from the shared default; the first setter call swaps in a private copy.
            super(DEFAULT_INSTANCE);
        }

        public Builder setToken(String value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            // A null name throws NullPointerException from the private setter, after the copy is
            // made.
            instance.setUserName(value);
            return this;
        }
    }
}
