/*
 * Fallback for the product client, named in its FeignClient annotation. For any request it answers
 * with the PLATFORM_SERVICE_DOWN code and message and no category data.
 */
package com.teldenor.config.feign;

import com.hs.productservice.api.proto.getcategoryshow.ProductServiceApiCategoryShow;
import com.teldenor.pojo.CodeEnums;

import org.springframework.stereotype.Component;

/**
 * 商品客户端
 * 降级
 */
@Component
public class GoodParcelPlatformFeignHystrix implements GoodParcelPlatformFeign {

    @Override
    public ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult getCategoryShowListById(ProductServiceApiCategoryShow.GetCategoryShowListRequestDTO getCategoryShowListRequestDTO) {
        // The request is ignored and only status and msg are set, so callers must read the status
        // to tell this apart from a real reply that is merely empty.
        return ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult.newBuilder().setStatus(CodeEnums.PLATFORM_SERVICE_DOWN.getCode()).setMsg(CodeEnums.PLATFORM_SERVICE_DOWN.getMsg()).build();
    }
}
