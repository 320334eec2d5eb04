/*
 * Response envelope of code, message and data; ok() sets code 0, and getDataSuc yields the data
 * only under that code.
 */
package com.teldenor.pojo;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果
 **/
@ApiModel(value = "返回结果")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JsonResult<T> implements Serializable {
    // 返回码
    @ApiModelProperty(value = "返回码")
    private int code;

    // 返回信息
    @ApiModelProperty(value = "返回信息")
    private String msg;

    // 数据
    @ApiModelProperty(value = "数据")
    private T data;

    public static <T> JsonResult<T> ok(T data) {
        return new JsonResult<>(CodeEnums.SUCCESS.getCode(), CodeEnums.SUCCESS.getMsg(), data);
    }

    /**
     * 成功时的数据, 否则 null
     */
    @JSONField(serialize = false)
    public T getDataSuc() {
        // Code 503 with a list set still gives null; serialize=false keeps fastjson from writing a
        // dataSuc key.
        return code == CodeEnums.SUCCESS.getCode() ? data : null;
    }
}
