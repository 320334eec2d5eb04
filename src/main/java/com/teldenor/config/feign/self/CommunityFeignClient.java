package com.teldenor.config.feign.self;

import com.teldenor.pojo.JsonResult;
import com.teldenor.pojo.response.index.categoryandadv.AdsHomePageGroupVO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 自营平台 客户端
 */
@FeignClient(value = "community", fallback = CommunityFeignClientHystrix.class)
public interface CommunityFeignClient {

    /**
     * 直邮首页广告位
     */
    @ApiOperation(value = "直邮首页广告位")
    @PostMapping(value = "/underline/mall/ad/list")
    JsonResult<AdsHomePageGroupVO> getAdLst(@RequestParam("storeId") Long storeId);
}
