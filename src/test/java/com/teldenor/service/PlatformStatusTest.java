/*
 * Unit tests with Mockito mocks for both Feign clients, injected into real CategoryService and
 * CheckOutService, showing that each service checks its own platform's success code:
 * product-service must answer 0 and checkout 200, and any other code empties the result even when
 * data is present.
 */
package com.teldenor.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;

import com.hs.checkout.proto.OrderUserProto;
import com.hs.productservice.api.proto.getcategoryshow.ProductServiceApiCategoryShow;
import com.teldenor.config.feign.CheckoutServicePlatformFeignClient;
import com.teldenor.config.feign.GoodParcelPlatformFeign;
import com.teldenor.pojo.CodeEnums;
import com.teldenor.pojo.JsonResult;
import com.teldenor.pojo.response.index.IndexQueryCarouselUserVO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;

/**
 * A platform answer with data but the wrong code is dropped: each platform has its own success code.
 */
@ExtendWith(MockitoExtension.class)
class PlatformStatusTest {

    @Mock
    private GoodParcelPlatformFeign goodParcelPlatformFeign;
    @Mock
    private CheckoutServicePlatformFeignClient checkoutServicePlatformFeignClient;
    /**
     * Mockito creates both services and injects the mocks into matching fields.
     */
    @InjectMocks
    private CategoryService categoryService;
    @InjectMocks
    private CheckOutService checkOutService;

    @Test
    void productStatusOtherThanSuccessGivesNoCategories() {
        // Status 200 is OK_FRAMEWORK, the checkout success code, not the 0 that product-service
        // uses, so the category named x must be dropped.
        when(goodParcelPlatformFeign.getCategoryShowListById(any())).thenReturn(
                ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult.newBuilder()
                        .setStatus(CodeEnums.OK_FRAMEWORK.getCode())
                        .setData(ProductServiceApiCategoryShow.CategoryShowListVO.newBuilder()
                                .addCategoryShowList(ProductServiceApiCategoryShow.CategoryShowVO.newBuilder().setName("x")))
                        .build());
        assertThat(categoryService.getCategoryShowListByIdAppCenter()).isEmpty();
    }

    @Test
    void checkoutCodeOtherThanOkFrameworkGivesEmptyCarousel() {
        // Code 0 is the wrong code for checkout, so the order with nickname x must not reach the
        // carousel.
        when(checkoutServicePlatformFeignClient.orderUser()).thenReturn(
                OrderUserProto.OrderUserResponse.newBuilder()
                        .setCode(CodeEnums.SUCCESS.getCode())
                        .addOrderList(OrderUserProto.OrderList.newBuilder().setNickname("x"))
                        .build());
        JsonResult<List<IndexQueryCarouselUserVO>> result = checkOutService.queryCarouselUser();
        // The endpoint's own result stays code 0 with an empty list rather than passing the
        // platform failure on.
        assertThat(result.getCode()).isEqualTo(CodeEnums.SUCCESS.getCode());
        assertThat(result.getData()).isEmpty();
    }
}
