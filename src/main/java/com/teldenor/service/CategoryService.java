/*
 * Fetches category display entries from the product platform through a Feign client and maps them
 * into a flat list of index category view objects. The single public method builds a request,
 * checks the response status, unwraps the data and copies each entry. Every failure path returns
 * an empty list rather than throwing, so callers cannot tell an error from an empty category set.
 */
package com.teldenor.service;

import com.google.common.collect.Lists;
import com.hs.productservice.api.proto.getcategoryshow.ProductServiceApiCategoryShow;
import com.teldenor.config.feign.GoodParcelPlatformFeign;
import com.teldenor.pojo.CodeEnums;
import com.teldenor.pojo.response.index.categoryandadv.IndexGoodCategoryVO;
import com.teldenor.pojo.utils.ProtoBeanHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CategoryService {

    private static final Logger log = LoggerFactory.getLogger(CategoryService.class);

    @Autowired
    private GoodParcelPlatformFeign goodParcelPlatformFeign;

    /**
     * 查询中台分类(app-center)
     *
     * @return
     */
    public List<IndexGoodCategoryVO> getCategoryShowListByIdAppCenter() {
        // Created up front so that every early return hands back the same empty, mutable list.
        List<IndexGoodCategoryVO> resultList = Lists.newArrayList();

        ProductServiceApiCategoryShow.GetCategoryShowListRequestDTO.Builder dto = ProductServiceApiCategoryShow.GetCategoryShowListRequestDTO.newBuilder();
        // The group id is fixed here, so no caller can choose another group.
        dto.setGroupid(2L);
        log.info("中台getCategoryShowListByIdAppCenter请求参数{}", ProtoBeanHelper.objectToJson(dto.build()));
        ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult result = goodParcelPlatformFeign.getCategoryShowListById(dto.build());
        // Any status other than the success code counts as failure, and both the request and the
        // full response are logged for diagnosis.
        if (result.getStatus() != CodeEnums.SUCCESS.getCode()) {
            log.error("中台getCategoryShowListByIdAppCenter请求参数{},响应值{}", ProtoBeanHelper.objectToJson(dto.build()), ProtoBeanHelper.objectToJson(result));
            return resultList;
        }

        ProductServiceApiCategoryShow.CategoryShowListVO categoryShowListVO = result.getData();
        if (categoryShowListVO == null) {
            log.info("中台getCategoryShowListByIdAppCenter请求参数{},响应值{}", ProtoBeanHelper.objectToJson(dto.build()), ProtoBeanHelper.objectToJson(result));
            return resultList;
        }

        List<ProductServiceApiCategoryShow.CategoryShowVO> shows = categoryShowListVO.getCategoryShowListList();
        if (!CollectionUtils.isEmpty(shows)) {
            IndexGoodCategoryVO showDetailVO = null;
            // Builds one view object per entry, in the order the platform returns them, copying
            // only the id, name and icon.
            for (ProductServiceApiCategoryShow.CategoryShowVO s : shows) {
                showDetailVO = new IndexGoodCategoryVO();
                showDetailVO.setCategoryShowId(s.getCategoryShowId());
                showDetailVO.setName(s.getName());
                showDetailVO.setIcon(s.getIcon());
                resultList.add(showDetailVO);
            }
        }

        return resultList;
    }
}
