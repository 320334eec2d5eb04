/*
 * Loads order users from the checkout platform for the homepage carousel and converts them into
 * view objects wrapped in an ok result. The platform's return message and code are logged, then
 * the code is compared against the framework OK code. On a mismatch or a missing order list the
 * method still returns an ok result with an empty list, so a failure looks like an empty carousel
 * to callers.
 */
package com.teldenor.service;

import com.google.common.collect.Lists;
import com.hs.checkout.proto.OrderUserProto;
import com.teldenor.config.feign.CheckoutServicePlatformFeignClient;
import com.teldenor.pojo.CodeEnums;
import com.teldenor.pojo.JsonResult;
import com.teldenor.pojo.response.index.IndexQueryCarouselUserVO;
import com.teldenor.pojo.utils.ProtoBeanHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CheckOutService {

    private static final Logger log = LoggerFactory.getLogger(CheckOutService.class);

    @Autowired
    private CheckoutServicePlatformFeignClient checkoutServicePlatformFeignClient;

    /**
     * 首页轮播用户点餐(check-out)
     *
     * @return
     */
    public JsonResult<List<IndexQueryCarouselUserVO>> queryCarouselUser() {
        List<IndexQueryCarouselUserVO> os = Lists.newArrayList();
        // 中台
        OrderUserProto.OrderUserResponse orderUserResponse = checkoutServicePlatformFeignClient.orderUser();
        log.info("调用中台结果:{},{}", orderUserResponse.getReturnMessage(), orderUserResponse.getCode());
        // This comparison uses the framework OK code, not the SUCCESS code that CategoryService
        // checks against.
        if (orderUserResponse.getCode() != CodeEnums.OK_FRAMEWORK.getCode()) {
            log.error("中台queryCarouselUsery请求参数无,响应值{}", ProtoBeanHelper.objectToJson(orderUserResponse));
            return JsonResult.ok(os);
        }

        List<OrderUserProto.OrderList> orderListList = orderUserResponse.getOrderListList();
        if (orderListList == null) {
            return JsonResult.ok(os);
        }

        IndexQueryCarouselUserVO ov = null;
        // Copies buyer id, creation time, headimgurl and nickname for each order, keeping the
        // response order.
        for (OrderUserProto.OrderList or : orderListList) {
            ov = new IndexQueryCarouselUserVO();
            ov.setBuyerId(or.getBuyerId());
            ov.setCreateTime(or.getCreateTime());
            ov.setHeadimgurl(or.getHeadimgurl());
            ov.setNickname(or.getNickname());
            os.add(ov);
        }

        return JsonResult.ok(os);
    }
}
