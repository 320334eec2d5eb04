package com.teldenor.config.feign;

import com.hs.productservice.api.proto.getcategoryshow.ProductServiceApiCategoryShow;

import feign.Headers;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品客户端
 */
@Component
@FeignClient(value = "product-service", url = "${appcenter.product.service}", fallback = GoodParcelPlatformFeignHystrix.class)
@Headers({"Content-Type: application/x-protobuf", "Accept: application/x-protobuf"})
public interface GoodParcelPlatformFeign {

    /**
     * 根据业务类型查询显示分类
     */
    @ApiOperation(value = "根据业务类型查询显示分类")
    @PostMapping(value = "/productservice/productapi/hszy/goods/getCategoryShowListById")
    ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult getCategoryShowListById(@RequestBody ProductServiceApiCategoryShow.GetCategoryShowListRequestDTO getCategoryShowListRequestDTO);

}
