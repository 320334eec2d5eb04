/*
 * Prints a protobuf message as one-line JSON for logs, rethrowing the checked error as an
 * IllegalArgumentException.
 */
package com.teldenor.pojo.utils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;

/**
 * protobuf 消息工具
 */
public class ProtoBeanHelper {

    /**
     * protobuf 消息转 JSON (日志用)
     */
    public static String objectToJson(MessageOrBuilder message) {
        try {
            return JsonFormat.printer().omittingInsignificantWhitespace().print(message);
        } catch (InvalidProtocolBufferException e) {
            // Thrown, for example, for an Any whose type the printer cannot resolve.
            throw new IllegalArgumentException(e);
        }
    }
}
