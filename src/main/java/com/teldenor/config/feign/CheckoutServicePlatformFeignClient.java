package com.teldenor.config.feign;

import com.hs.checkout.proto.OrderUserProto;

import feign.Headers;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 平台 checkout 服务
 */
@Component
@FeignClient(value = "checkout-service", url = "${appcenter.checkout.service}", fallback = CheckoutServicePlatformFeignClientHystrix.class)
@Headers({"Content-Type: application/x-protobuf", "Accept: application/x-protobuf"})
public interface CheckoutServicePlatformFeignClient {

    /**
     * 获取购买记录轮播
     */
    @ApiOperation(value = "购买记录轮播")
    @PostMapping(value = "/checkout-service/checkout/orderUser")
    OrderUserProto.OrderUserResponse orderUser();


}
