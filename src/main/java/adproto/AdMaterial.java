/*
 * Holds one shop-ad creative as a protobuf-lite message whose only field is field 1, a repeated
 * string of image URLs. Messages are built through Builder, which copies on write and then appends
 * to the instance's list, and read through parseFrom, which drives the MERGE_FROM_STREAM step of
 * dynamicMethod. The shared DEFAULT_INSTANCE is frozen once in the static block and serves as the
 * prototype for builders and the parser. getSerializedSize and writeTo walk the same list, so the
 * counted size matches what is written.
 */
package adproto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message. One creative of a shop ad: its image URLs, first one first.
 * Default values (empty) are omitted on the wire.
 */
public final class AdMaterial extends GeneratedMessageLite<AdMaterial, AdMaterial.Builder>
        implements MessageLiteOrBuilder {
    public static final AdMaterial DEFAULT_INSTANCE;
    public static volatile Parser<AdMaterial> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified; every write goes through
     * ensureUrlsIsMutable first.
     */
    public Internal.ProtobufList<String> urls_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new AdMaterial();
        // Freezing the default instance keeps builders and the parser from changing the shared
        // prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdMaterial getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid AdMaterial encoding.
     */
    public static AdMaterial parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public List<String> getUrls() {
        return urls_;
    }

    /**
     * Swaps an unmodifiable list for a mutable copy before an add; without it, adding to the
     * shared empty list or to a frozen parsed list would throw.
     */
    public final void ensureUrlsIsMutable() {
        if (!urls_.isModifiable()) {
            urls_ = mutableCopy(urls_);
        }
    }

    private void addUrls(String value) {
        // Null is refused because a protobuf string field cannot hold null, and writeTo could not
        // encode it.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUrlsIsMutable();
        urls_.add(value);
    }

    private void addAllUrls(Iterable<? extends String> values) {
        ensureUrlsIsMutable();
        // Each value passes through addUrls, so a null in the iterable throws partway, after the
        // earlier values were already added.
        for (String value : values) {
            addUrls(value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdMaterial();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                urls_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AdMaterial other = (AdMaterial) arg1;
                urls_ = visitor.visitList(urls_, other.urls_);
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
                            // Field 1 with the length-delimited wire type 2 gives (1 << 3) | 2 =
                            // 10.
                            case 10:
                                ensureUrlsIsMutable();
                                urls_.add(input.readStringRequireUtf8());
                                break;
                            default:
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave dynamicMethod wrapped in a RuntimeException that carries
                    // the partly read message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates the parser only once, even
                // across threads.
                if (PARSER == null) {
                    synchronized (AdMaterial.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdMaterial>(DEFAULT_INSTANCE);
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
        // A value of -1 means the size has not been computed yet; later calls reuse the stored
        // size.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each URL costs one tag byte, a length prefix and its UTF-8 bytes, so "ab" takes 1 + 1 +
        // 2 = 4 bytes.
        for (String value : urls_) {
            size += CodedOutputStream.computeStringSize(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (String value : urls_) {
            output.writeString(1, value);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdMaterial, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addUrls(String value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder are not altered.
            copyOnWrite();
            instance.addUrls(value);
            return this;
        }

        public Builder addAllUrls(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllUrls(value);
            return this;
        }
    }
}
