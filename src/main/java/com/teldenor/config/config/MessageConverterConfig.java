/*
 * Builds the converter list that Spring Boot places ahead of its default converters, with protobuf
 * tried before the fastjson converter, so protobuf messages are read and written as binary
 * protobuf.
 */
package com.teldenor.config.config;

import com.teldenor.config.config.protoconverte.MyFastJsonHttpMessageConverter;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.protobuf.ProtobufHttpMessageConverter;

/**
 * 消息转换: protobuf 在前, JSON (fastjson) 在后; Spring MVC 与 Feign 共用
 */
@Configuration
public class MessageConverterConfig {

    @Bean
    public HttpMessageConverters httpMessageConverters() {
        return new HttpMessageConverters(new ProtobufHttpMessageConverter(), new MyFastJsonHttpMessageConverter());
    }
}
