package com.teldenor.pojo.response.index.categoryandadv;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告
 **/
@ApiModel(value = "广告")
@Data
public class AdvVO implements Serializable {
    // 广告ID
    @ApiModelProperty(value = "广告ID")
    private Long id;

    // 广告标题
    @ApiModelProperty(value = "广告标题")
    private String title;

    // 图片地址
    @ApiModelProperty(value = "图片地址")
    private String imgUrl;

    // 跳转地址
    @ApiModelProperty(value = "跳转地址")
    private String linkUrl;
}
