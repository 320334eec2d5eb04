/*
 * Result codes with their messages; the tests expect 0 for success here and from product-service,
 * and 200 from checkout-service.
 */
package com.teldenor.pojo;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 返回码
 */
@Getter
@AllArgsConstructor
public enum CodeEnums {
    // 成功
    SUCCESS(0, "success"),
    // 中台框架成功
    OK_FRAMEWORK(200, "ok"),
    // 服务不可用
    SERVICE_DOWN(503, "service down"),
    // 中台服务不可用
    PLATFORM_SERVICE_DOWN(504, "platform service down");

    private final int code;
    private final String msg;
}
