/*
 * Holds the device identifiers and cell-tower fields of a shop-ad request as one int and sixteen
 * strings, and converts them to and from the protobuf binary format. Callers fill it through
 * newBuilder and the chained Builder setters, which copy the instance and then call the private
 * setters; parseFrom lets the library fill a new instance through the MERGE_FROM_STREAM case of
 * dynamicMethod. getSerializedSize and writeTo walk the fields in field-number order 1 to 17 and
 * skip any at 0 or "", and the size is cached after the first call. One frozen DEFAULT_INSTANCE
 * backs builders, parsing and the lazily made PARSER.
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
 * Protobuf-lite message. The device's identifiers and its cell tower of a shop-ad request.
 * Default values (0 or empty) are omitted on the wire.
 */
public final class LocationInfo extends GeneratedMessageLite<LocationInfo, LocationInfo.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Built and frozen once in the static block below; builders start from it and dynamicMethod
     * returns it for IS_INITIALIZED, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
     */
    public static final LocationInfo DEFAULT_INSTANCE;
    /**
     * Null until the first GET_PARSER request; volatile so a thread that reads it as non-null also
     * sees the finished parser.
     */
    public static volatile Parser<LocationInfo> PARSER;
    /**
     * The only numeric field; 0 is both its default and "not set", so a type of 0 is never
     * written.
     */
    public int type_ = 0;
    /**
     * Every string field starts as "" and the setters refuse null, because size, write and merge
     * code call isEmpty on each of them without a null check.
     */
    public String stamp_ = "";
    public String imei_ = "";
    public String imei1_ = "";
    public String imei2_ = "";
    public String meid_ = "";
    public String oaid_ = "";
    public String lac_ = "";
    public String mcc_ = "";
    public String mnc_ = "";
    public String cid_ = "";
    public String ctype_ = "";
    public String csid_ = "";
    public String pci_ = "";
    public String cpid_ = "";
    public String cnid_ = "";
    /**
     * Fields 16 and 17 have tags above 127, so unlike the others each costs two tag bytes on the
     * wire.
     */
    public String cbid_ = "";

    static {
        DEFAULT_INSTANCE = new LocationInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid LocationInfo encoding.
     */
    public static LocationInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Empty input gives an instance with type_ 0 and every string "", since the first readTag
        // returns 0 and ends the loop.
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public int getType() {
        return type_;
    }

    /**
     * Never null: fields start as "" and the setters and parser only store non-null strings.
     */
    public String getStamp() {
        return stamp_;
    }

    public String getImei() {
        return imei_;
    }

    public String getImei1() {
        return imei1_;
    }

    public String getImei2() {
        return imei2_;
    }

    public String getMeid() {
        return meid_;
    }

    public String getOaid() {
        return oaid_;
    }

    public String getLac() {
        return lac_;
    }

    public String getMcc() {
        return mcc_;
    }

    public String getMnc() {
        return mnc_;
    }

    public String getCid() {
        return cid_;
    }

    public String getCtype() {
        return ctype_;
    }

    public String getCsid() {
        return csid_;
    }

    public String getPci() {
        return pci_;
    }

    public String getCpid() {
        return cpid_;
    }

    public String getCnid() {
        return cnid_;
    }

    public String getCbid() {
        return cbid_;
    }

    /**
     * Private, so only the nested Builder changes fields, after copyOnWrite; any int is accepted,
     * negative values included.
     */
    private void setType(int value) {
        type_ = value;
    }

    /**
     * Null is refused with NullPointerException here, keeping every string field non-null for the
     * isEmpty checks elsewhere.
     */
    private void setStamp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        stamp_ = value;
    }

    private void setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imei_ = value;
    }

    private void setImei1(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imei1_ = value;
    }

    private void setImei2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imei2_ = value;
    }

    private void setMeid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        meid_ = value;
    }

    private void setOaid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        oaid_ = value;
    }

    private void setLac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        lac_ = value;
    }

    private void setMcc(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mcc_ = value;
    }

    private void setMnc(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        mnc_ = value;
    }

    private void setCid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cid_ = value;
    }

    private void setCtype(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ctype_ = value;
    }

    private void setCsid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        csid_ = value;
    }

    private void setPci(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pci_ = value;
    }

    private void setCpid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cpid_ = value;
    }

    private void setCnid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cnid_ = value;
    }

    /**
     * Same null rule as the other string setters; an empty string is stored and means "not set".
     */
    private void setCbid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cbid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh writable instance with type_ 0 and all strings "", which the library
                // fills when parsing or copying.
                return new LocationInfo();
            // No required fields: every instance is initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: the fields are one int and immutable strings, with no lists
                // or sub-messages.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step. Numbers count as set when non-zero, strings when non-empty; lists are
            // appended and messages merged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LocationInfo other = (LocationInfo) arg1;
                // With the merging visitor, a field of other that is 0 or "" counts as unset and
                // leaves this value alone, so merging can replace fields but never clear them;
                // merging imei "" over imei "x" keeps "x".
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                stamp_ = visitor.visitString(!stamp_.isEmpty(), stamp_, !other.stamp_.isEmpty(), other.stamp_);
                imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                imei1_ = visitor.visitString(!imei1_.isEmpty(), imei1_, !other.imei1_.isEmpty(), other.imei1_);
                imei2_ = visitor.visitString(!imei2_.isEmpty(), imei2_, !other.imei2_.isEmpty(), other.imei2_);
                meid_ = visitor.visitString(!meid_.isEmpty(), meid_, !other.meid_.isEmpty(), other.meid_);
                oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                lac_ = visitor.visitString(!lac_.isEmpty(), lac_, !other.lac_.isEmpty(), other.lac_);
                mcc_ = visitor.visitString(!mcc_.isEmpty(), mcc_, !other.mcc_.isEmpty(), other.mcc_);
                mnc_ = visitor.visitString(!mnc_.isEmpty(), mnc_, !other.mnc_.isEmpty(), other.mnc_);
                cid_ = visitor.visitString(!cid_.isEmpty(), cid_, !other.cid_.isEmpty(), other.cid_);
                ctype_ = visitor.visitString(!ctype_.isEmpty(), ctype_, !other.ctype_.isEmpty(), other.ctype_);
                csid_ = visitor.visitString(!csid_.isEmpty(), csid_, !other.csid_.isEmpty(), other.csid_);
                pci_ = visitor.visitString(!pci_.isEmpty(), pci_, !other.pci_.isEmpty(), other.pci_);
                cpid_ = visitor.visitString(!cpid_.isEmpty(), cpid_, !other.cpid_.isEmpty(), other.cpid_);
                cnid_ = visitor.visitString(!cnid_.isEmpty(), cnid_, !other.cnid_.isEmpty(), other.cnid_);
                cbid_ = visitor.visitString(!cbid_.isEmpty(), cbid_, !other.cbid_.isEmpty(), other.cbid_);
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
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                            case 8:
                                type_ = input.readInt32();
                                break;
                            // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2;
                            // each case overwrites, so a field seen twice keeps the later value.
                            case 18:
                                stamp_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                imei_ = input.readStringRequireUtf8();
                                break;
                            // From here each string field's tag grows by 8 per field number: field
                            // 4 is (4 << 3) | 2 = 34, field 5 is 42, and so on.
                            case 34:
                                imei1_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                imei2_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                meid_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                oaid_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                lac_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                mcc_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                mnc_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                cid_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                ctype_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                csid_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                pci_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                cpid_ = input.readStringRequireUtf8();
                                break;
                            // (16 << 3) | 2 = 130 is above 127, so this tag is two varint bytes on
                            // the wire; readTag returns the decoded number, so the case still
                            // matches 130.
                            case 130:
                                cnid_ = input.readStringRequireUtf8();
                                break;
                            // Field 17: (17 << 3) | 2 = 138, also a two-byte tag.
                            case 138:
                                cbid_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which ends the loop.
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
                    // Other I/O errors are wrapped the same way, so callers always see an
                    // InvalidProtocolBufferException as the cause.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parse filled this instance in place; the returned default instance is not
                // the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    // Locks on the class object, so threads racing past the first null check build
                    // only one parser.
                    synchronized (LocationInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LocationInfo>(DEFAULT_INSTANCE);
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
        // type_ 1 adds 2 bytes (tag plus one varint byte), while a negative type is sign-extended
        // and adds 11.
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, type_);
        }
        if (!stamp_.isEmpty()) {
            // A string adds one tag byte, a varint length and its UTF-8 bytes: stamp "abc" adds 1
            // + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(2, stamp_);
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, imei_);
        }
        if (!imei1_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, imei1_);
        }
        if (!imei2_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, imei2_);
        }
        if (!meid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, meid_);
        }
        if (!oaid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, oaid_);
        }
        if (!lac_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, lac_);
        }
        if (!mcc_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, mcc_);
        }
        if (!mnc_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, mnc_);
        }
        if (!cid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, cid_);
        }
        if (!ctype_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, ctype_);
        }
        if (!csid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, csid_);
        }
        if (!pci_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, pci_);
        }
        if (!cpid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, cpid_);
        }
        // computeStringSize counts the two-byte tag of fields 16 and 17: cnid "12" adds 2 + 1 + 2
        // = 5, against 4 for the same value in field 15.
        if (!cnid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, cnid_);
        }
        if (!cbid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, cbid_);
        }
        // The cache stays on this instance; changing a field on the same object afterwards would
        // not update it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize check for check and in the same field order, so the written
        // length equals the cached size.
        if (type_ != 0) {
            output.writeInt32(1, type_);
        }
        if (!stamp_.isEmpty()) {
            output.writeString(2, stamp_);
        }
        if (!imei_.isEmpty()) {
            output.writeString(3, imei_);
        }
        if (!imei1_.isEmpty()) {
            output.writeString(4, imei1_);
        }
        if (!imei2_.isEmpty()) {
            output.writeString(5, imei2_);
        }
        if (!meid_.isEmpty()) {
            output.writeString(6, meid_);
        }
        if (!oaid_.isEmpty()) {
            output.writeString(7, oaid_);
        }
        if (!lac_.isEmpty()) {
            output.writeString(8, lac_);
        }
        if (!mcc_.isEmpty()) {
            output.writeString(9, mcc_);
        }
        if (!mnc_.isEmpty()) {
            output.writeString(10, mnc_);
        }
        if (!cid_.isEmpty()) {
            output.writeString(11, cid_);
        }
        if (!ctype_.isEmpty()) {
            output.writeString(12, ctype_);
        }
        if (!csid_.isEmpty()) {
            output.writeString(13, csid_);
        }
        if (!pci_.isEmpty()) {
            output.writeString(14, pci_);
        }
        if (!cpid_.isEmpty()) {
            output.writeString(15, cpid_);
        }
        if (!cnid_.isEmpty()) {
            output.writeString(16, cnid_);
        }
        // Field 17 is written last with its two-byte tag, matching the last term of
        // getSerializedSize.
        if (!cbid_.isEmpty()) {
            output.writeString(17, cbid_);
        }
    }

    /**
     * Works on a private copy of the message; every setter returns this so calls can be chained
     * before build.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LocationInfo, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Like each setter here, it copies first, so a message already built from this builder
         * does not change.
         */
        public Builder setType(int value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setStamp(String value) {
            copyOnWrite();
            instance.setStamp(value);
            return this;
        }

        public Builder setImei(String value) {
            copyOnWrite();
            instance.setImei(value);
            return this;
        }

        public Builder setImei1(String value) {
            copyOnWrite();
            instance.setImei1(value);
            return this;
        }

        public Builder setImei2(String value) {
            copyOnWrite();
            instance.setImei2(value);
            return this;
        }

        public Builder setMeid(String value) {
            copyOnWrite();
            instance.setMeid(value);
            return this;
        }

        public Builder setOaid(String value) {
            copyOnWrite();
            instance.setOaid(value);
            return this;
        }

        public Builder setLac(String value) {
            copyOnWrite();
            instance.setLac(value);
            return this;
        }

        public Builder setMcc(String value) {
            copyOnWrite();
            instance.setMcc(value);
            return this;
        }

        public Builder setMnc(String value) {
            copyOnWrite();
            instance.setMnc(value);
            return this;
        }

        public Builder setCid(String value) {
            copyOnWrite();
            instance.setCid(value);
            return this;
        }

        public Builder setCtype(String value) {
            copyOnWrite();
            instance.setCtype(value);
            return this;
        }

        public Builder setCsid(String value) {
            copyOnWrite();
            instance.setCsid(value);
            return this;
        }

        public Builder setPci(String value) {
            copyOnWrite();
            instance.setPci(value);
            return this;
        }

        public Builder setCpid(String value) {
            copyOnWrite();
            instance.setCpid(value);
            return this;
        }

        public Builder setCnid(String value) {
            copyOnWrite();
            instance.setCnid(value);
            return this;
        }

        /**
         * A null cbid throws NullPointerException from the private setter, after the copy has been
         * made.
         */
        public Builder setCbid(String value) {
            copyOnWrite();
            instance.setCbid(value);
            return this;
        }
    }
}
