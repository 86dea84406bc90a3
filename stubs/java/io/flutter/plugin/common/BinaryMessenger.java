/*
 * Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served): the byte
 * channel between the host and the platform side. The host (a Flutter engine; here the example host)
 * implements it.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
