/*
 * Read-only view of the device type, shared by DeviceInfo and its builder.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * Device type
     */
    String getType();
}
