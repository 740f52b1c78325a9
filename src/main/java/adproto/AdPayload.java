/*
 * Wraps a list of AdItem messages as field 1, the only field, in a protobuf-lite message.
 * parseFrom hands the bytes to the library, which fills a new instance through the
 * MERGE_FROM_STREAM branch, reading each field-1 block with AdItem's parser. getSerializedSize and
 * writeTo walk the same list to produce the bytes. Builder's add methods copy the message before
 * each change, and the frozen DEFAULT_INSTANCE, with an empty list, is where builders and parses
 * start.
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
 * Protobuf-lite message. The ads of one shop-ad reply, and the ad cache's file.
 */
public final class AdPayload extends GeneratedMessageLite<AdPayload, AdPayload.Builder>
        implements MessageLiteOrBuilder {
    public static final AdPayload DEFAULT_INSTANCE;
    public static volatile Parser<AdPayload> PARSER;
    /**
     * Starts as the library's shared unmodifiable empty list; ensureItemsIsMutable swaps in a
     * modifiable copy before the first add.
     */
    public Internal.ProtobufList<AdItem> items_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new AdPayload();
        // Freezing keeps the shared default's list empty, since any add must first copy it through
        // ensureItemsIsMutable.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid AdPayload encoding.
     */
    public static AdPayload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // An empty array gives a payload with no items; a malformed item inside the bytes makes
        // the whole call throw.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public List<AdItem> getItems() {
        // Returns the stored list, not a copy; after MAKE_IMMUTABLE, changing it throws
        // UnsupportedOperationException.
        return items_;
    }

    public final void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
    }

    private void addItems(AdItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
    }

    private void addAllItems(Iterable<? extends AdItem> values) {
        ensureItemsIsMutable();
        // A null element throws NullPointerException after the items before it have already been
        // added.
        for (AdItem value : values) {
            addItems(value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdPayload();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AdPayload other = (AdPayload) arg1;
                items_ = visitor.visitList(items_, other.items_);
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
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited. Each occurrence
                            // appends one item, so the wire order is the order getItems returns.
                            case 10:
                                ensureItemsIsMutable();
                                items_.add(input.readMessage(AdItem.getDefaultInstance().getParserForType(), extensionRegistry));
                                break;
                            default:
                                // A tag of any other field is skipped; skipField returns false on
                                // an end-group tag, which ends the loop.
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
                    // Other I/O errors are wrapped in an InvalidProtocolBufferException with the
                    // same message and rethrown unchecked.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (AdPayload.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdPayload>(DEFAULT_INSTANCE);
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
        // The cached value holds only while the items stay as they were at the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (AdItem value : items_) {
            // Example: an item whose own size is 20 costs 1 tag byte, 1 length byte and 20 bytes,
            // 22 in all; an item of 128 bytes or more needs a 2-byte length.
            size += CodedOutputStream.computeMessageSize(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (AdItem value : items_) {
            // Writes the same items in the same order that getSerializedSize counted.
            output.writeMessage(1, value);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdPayload, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Starts on the frozen default; copyOnWrite makes the builder's own copy before the
            // first change.
            super(DEFAULT_INSTANCE);
        }

        public Builder addItems(AdItem value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            // A null item throws NullPointerException after the copy, leaving the builder's list
            // unchanged.
            instance.addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends AdItem> value) {
            copyOnWrite();
            instance.addAllItems(value);
            return this;
        }
    }
}
