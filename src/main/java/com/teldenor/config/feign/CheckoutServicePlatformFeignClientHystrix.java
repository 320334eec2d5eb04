/*
 * Fallback for the checkout client. It is named in that client's FeignClient annotation and
 * implements the same interface, so it answers in place of the remote orderUser call: it logs the
 * failure and returns an empty response instead of an error.
 */
package com.teldenor.config.feign;

import com.hs.checkout.proto.OrderUserProto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 购买记录轮播
 * 降级
 */
@Component
public class CheckoutServicePlatformFeignClientHystrix implements CheckoutServicePlatformFeignClient {

    private static final Logger log = LoggerFactory.getLogger(CheckoutServicePlatformFeignClientHystrix.class);

    @Override
    public OrderUserProto.OrderUserResponse orderUser() {
        log.info("获取轮播用户信息失败");
        return OrderUserProto.OrderUserResponse.newBuilder().build();
    }
}
