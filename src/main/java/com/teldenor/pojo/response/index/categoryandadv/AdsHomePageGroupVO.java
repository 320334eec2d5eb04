package com.teldenor.pojo.response.index.categoryandadv;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 首页广告分组
 **/
@ApiModel(value = "首页广告分组")
@Data
public class AdsHomePageGroupVO implements Serializable {

    // 顶置广告列表
    @ApiModelProperty(value = "顶置-广告列表")
    private List<AdvVO> topList;

    // 头部广告列表
    @ApiModelProperty(value = "头部-广告列表")
    private List<AdvVO> headList;

    // 底部广告列表
    @ApiModelProperty(value = "底部-广告列表")
    private List<AdvVO> bottomLists;

    // 轮播广告列表
    @ApiModelProperty(value = "轮播-广告列表")
    private List<AdvVO> slideLists;


    // 优享-商品详情列表
    @ApiModelProperty(value = "优享-商品详情列表")
    private List<AdvVO> gooodDetailLists;
}
