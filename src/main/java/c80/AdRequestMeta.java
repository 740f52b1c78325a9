/*
 * Protobuf-lite message holding up to three sub-messages as fields 1, 2 and 3, each null until
 * set. Callers build one through AdRequestMetaBuilder. Serialization sums and then writes only the
 * non-null fields. Parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, via the
 * parser GET_PARSER hands out. Getters hide absence behind default instances, so presence shows
 * only in the null fields.
 */
package c80;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import proto.DeviceRequest;

import proto.LocationInfo;

import proto.ReportRequest;

/**
 * Protobuf-lite message. One shop-ad request: the cell request, the base request and the device
 * info. Unset parts are omitted on the wire.
 */
public final class AdRequestMeta extends GeneratedMessageLite<AdRequestMeta, AdRequestMeta.AdRequestMetaBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block; newBuilder, the builder constructor and the parser all use it,
     * so it must not change.
     */
    public static final AdRequestMeta DEFAULT_INSTANCE;
    /**
     * Null until GET_PARSER first runs.
     */
    public static volatile Parser<AdRequestMeta> PARSER;
    /**
     * Null means unset; the size and write paths test these fields directly.
     */
    public LocationInfo cellRequest_;
    public DeviceRequest baseRequest_;
    public ReportRequest deviceInfo_;

    static {
        DEFAULT_INSTANCE = new AdRequestMeta();
        // Freezes the shared default before any builder or parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdRequestMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A builder seeded from the empty default, so every field starts unset.
     */
    public static AdRequestMetaBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid AdRequestMeta encoding.
     */
    public static AdRequestMeta parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Fills a fresh instance through the MERGE_FROM_STREAM branch below.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * The default instance when the field is unset.
     */
    public LocationInfo getCellRequest() {
        return cellRequest_ == null ? LocationInfo.getDefaultInstance() : cellRequest_;
    }

    /**
     * The default instance when the field is unset.
     */
    public DeviceRequest getBaseRequest() {
        return baseRequest_ == null ? DeviceRequest.getDefaultInstance() : baseRequest_;
    }

    /**
     * The default instance when the field is unset.
     */
    public ReportRequest getDeviceInfo() {
        return deviceInfo_ == null ? ReportRequest.getDefaultInstance() : deviceInfo_;
    }

    /**
     * Only the builder calls these. Null is refused, so a set field cannot be cleared back to
     * unset through them.
     */
    private void setCellRequest(LocationInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cellRequest_ = value;
    }

    private void setBaseRequest(DeviceRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        baseRequest_ = value;
    }

    private void setDeviceInfo(ReportRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceInfo_ = value;
    }

    /**
     * The lite runtime's single hook: each MethodToInvoke value selects one operation on this
     * type.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // All three fields start null.
                return new AdRequestMeta();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                // A non-null result is read as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the message holds no list or map fields.
                return null;
            case NEW_BUILDER:
                return new AdRequestMetaBuilder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AdRequestMeta other = (AdRequestMeta) arg1;
                cellRequest_ = visitor.visitMessage(cellRequest_, other.cellRequest_);
                baseRequest_ = visitor.visitMessage(baseRequest_, other.baseRequest_);
                deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
                // Returns this instance, now holding the merged fields.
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
                            // Field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                            case 10:
                                // Taken before readMessage overwrites the field, so the earlier
                                // value is kept for merging.
                                LocationInfo.Builder cellRequestBuilder = cellRequest_ == null ? null : cellRequest_.toBuilder();
                                cellRequest_ = input.readMessage(LocationInfo.getDefaultInstance().getParserForType(), extensionRegistry);
                                // A field seen twice merges into the earlier value.
                                if (cellRequestBuilder != null) {
                                    cellRequestBuilder.mergeFrom(cellRequest_);
                                    cellRequest_ = cellRequestBuilder.buildPartial();
                                }
                                break;
                            // Field 2: (2 << 3) | 2 = 18.
                            case 18:
                                DeviceRequest.Builder baseRequestBuilder = baseRequest_ == null ? null : baseRequest_.toBuilder();
                                baseRequest_ = input.readMessage(DeviceRequest.getDefaultInstance().getParserForType(), extensionRegistry);
                                // A field seen twice merges into the earlier value.
                                if (baseRequestBuilder != null) {
                                    baseRequestBuilder.mergeFrom(baseRequest_);
                                    baseRequest_ = baseRequestBuilder.buildPartial();
                                }
                                break;
                            // Field 3: (3 << 3) | 2 = 26.
                            case 26:
                                ReportRequest.Builder deviceInfoBuilder = deviceInfo_ == null ? null : deviceInfo_.toBuilder();
                                deviceInfo_ = input.readMessage(ReportRequest.getDefaultInstance().getParserForType(), extensionRegistry);
                                // A field seen twice merges into the earlier value.
                                if (deviceInfoBuilder != null) {
                                    deviceInfoBuilder.mergeFrom(deviceInfo_);
                                    deviceInfo_ = deviceInfoBuilder.buildPartial();
                                }
                                break;
                            default:
                                // Unknown fields are skipped, not stored, so writeTo never
                                // re-emits them. skipField returns false on an end-group tag,
                                // which stops the loop.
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
                    // Other read failures become InvalidProtocolBufferException the same way,
                    // keeping the partial message.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (AdRequestMeta.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AdRequestMeta>(DEFAULT_INSTANCE);
                        }
                    }
                }
                // Every call after the first returns the same cached parser.
                return PARSER;
            default:
                // Every other MethodToInvoke value throws.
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
        // Presence is the null test, not the getter: a field set to an empty sub-message still
        // counts, adding 2 bytes (tag and zero length).
        if (cellRequest_ != null) {
            // A present field costs a one-byte tag, a varint length and the sub-message's own
            // size; a 5-byte sub-message as field 1 adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, getCellRequest());
        }
        if (baseRequest_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBaseRequest());
        }
        if (deviceInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getDeviceInfo());
        }
        // Caching holds because a built message is not written again; builder setters call
        // copyOnWrite first.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes in field-number order, 1 then 2 then 3, matching the sum in getSerializedSize.
        if (cellRequest_ != null) {
            output.writeMessage(1, getCellRequest());
        }
        if (baseRequest_ != null) {
            output.writeMessage(2, getBaseRequest());
        }
        if (deviceInfo_ != null) {
            output.writeMessage(3, getDeviceInfo());
        }
    }

    /**
     * Builds AdRequestMeta by writing into the builder's own instance through the outer class's
     * private setters.
     */
    public static final class AdRequestMetaBuilder extends GeneratedMessageLite.Builder<AdRequestMeta, AdRequestMetaBuilder>
            implements MessageLiteOrBuilder {
        public AdRequestMetaBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AdRequestMetaBuilder setCellRequest(LocationInfo value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setCellRequest(value);
            return this;
        }

        public AdRequestMetaBuilder setBaseRequest(DeviceRequest value) {
            // A null value still throws NullPointerException, raised by the outer setter.
            copyOnWrite();
            instance.setBaseRequest(value);
            return this;
        }

        public AdRequestMetaBuilder setDeviceInfo(ReportRequest value) {
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }
    }
}
