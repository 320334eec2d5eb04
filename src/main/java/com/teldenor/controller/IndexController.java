/*
 * Serves the home page POST endpoints under /api/zy/index. The carousel endpoint hands the whole
 * request to the checkout service. The category-and-ad endpoint builds one combined object: it
 * calls the category service, then the shop service, and returns the result as a success.
 */
package com.teldenor.controller;

import com.teldenor.pojo.JsonResult;
import com.teldenor.pojo.response.index.IndexQueryCarouselUserVO;
import com.teldenor.pojo.response.index.categoryandadv.IndexGoodCategoryAndAdvVO;
import com.teldenor.service.CategoryService;
import com.teldenor.service.CheckOutService;
import com.teldenor.service.ShopService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 首页
 */
@RestController
@RequestMapping("/api/zy/index")
@Api(value = "直邮首页", tags = {"直邮首页"})
public class IndexController extends BaseController{

    @Autowired
    private CheckOutService checkOutService;
    @Autowired
    private CategoryService categoryService;
    @Autowired
    private ShopService shopService;

    /**
     * 获取购买记录轮播
     */
    @ApiOperation(value = "购买记录",notes = "购买记录")
    @PostMapping(value = "/queryCarouselUser")
    public JsonResult<List<IndexQueryCarouselUserVO>> queryCarouselUser(HttpServletRequest request){
        // The servlet request is accepted but not used, and the service's JsonResult, with
        // whatever status it carries, is returned as it is.
        return checkOutService.queryCarouselUser();
    }


    /**
     * 获取首页商品展示
     */
    @ApiOperation(value = "首页商品显示聚合接口(分类列表,广告列表)",notes = "首页商品显示聚合接口(分类列表,广告列表)")
    @PostMapping(value = "/categoryAndAdv")
    public JsonResult<IndexGoodCategoryAndAdvVO> categoryAndAdv(){
        IndexGoodCategoryAndAdvVO homePage = new IndexGoodCategoryAndAdvVO();
        // The two lookups run one after the other. The aggregate is wrapped with JsonResult.ok
        // whatever they return, so a problem the services handle shows up only in its own field
        // and not in the overall status.
        homePage.setCategoryShowList(categoryService.getCategoryShowListByIdAppCenter());
        homePage.setAdsHomePageGroup(shopService.getAdsHome());
        return JsonResult.ok(homePage);
    }

}
