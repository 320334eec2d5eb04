/*
 * Fallback for the community client. Any ad-list call it answers gives a JsonResult with the
 * SERVICE_DOWN code and message and null data, whatever storeId was passed.
 */
package com.teldenor.config.feign.self;

import com.teldenor.pojo.CodeEnums;
import com.teldenor.pojo.JsonResult;
import com.teldenor.pojo.response.index.categoryandadv.AdsHomePageGroupVO;

import org.springframework.stereotype.Component;

/**
 * 自营平台 客户端
 */
@Component
public class CommunityFeignClientHystrix implements CommunityFeignClient {
    @Override
    public JsonResult<AdsHomePageGroupVO> getAdLst(Long storeId) {
        return new JsonResult<>(CodeEnums.SERVICE_DOWN.getCode(), CodeEnums.SERVICE_DOWN.getMsg(),null);
    }

}
