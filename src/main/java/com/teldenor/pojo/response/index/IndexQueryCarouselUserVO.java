package com.teldenor.pojo.response.index;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 购买记录轮播用户
 **/
@ApiModel(value = "购买记录轮播用户")
@Data
public class IndexQueryCarouselUserVO implements Serializable {
    // 买家ID
    @ApiModelProperty(value = "买家ID")
    private Long buyerId;

    // 下单时间
    @ApiModelProperty(value = "下单时间")
    private String createTime;

    // 头像
    @ApiModelProperty(value = "头像")
    private String headimgurl;

    // 昵称
    @ApiModelProperty(value = "昵称")
    private String nickname;
}
