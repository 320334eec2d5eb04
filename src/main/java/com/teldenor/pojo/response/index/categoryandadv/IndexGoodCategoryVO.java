package com.teldenor.pojo.response.index.categoryandadv;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页分类
 **/
@ApiModel(value = "首页分类")
@Data
public class IndexGoodCategoryVO implements Serializable {
    // 显示分类ID
    @ApiModelProperty(value = "显示分类ID")
    private Long categoryShowId;

    // 分类名称
    @ApiModelProperty(value = "分类名称")
    private String name;

    // 分类图标
    @ApiModelProperty(value = "分类图标")
    private String icon;
}
