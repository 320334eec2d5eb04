package com.teldenor.pojo.response.index.categoryandadv;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 直邮首页实体
 **/
@ApiModel(value = "直邮首页")
@Data
public class IndexGoodCategoryAndAdvVO implements Serializable {
    // 分类显示列表
    @ApiModelProperty(value = "分类列表")
    private List<IndexGoodCategoryVO> categoryShowList;

    // 首页广告分组
    @ApiModelProperty(value = "广告列表")
    private AdsHomePageGroupVO adsHomePageGroup;
}
