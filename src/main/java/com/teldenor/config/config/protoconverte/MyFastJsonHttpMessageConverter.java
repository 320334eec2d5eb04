/*
 * Lets controllers return plain text: a body sent with a text media type is written out as its
 * toString result, and anything else is turned into JSON by fastjson.
 */
package com.teldenor.config.config.protoconverte;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Type;

import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotWritableException;

public class MyFastJsonHttpMessageConverter extends FastJsonHttpMessageConverter {

    @Override
    public void write(Object o, Type type, MediaType contentType, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        // Only the main type is checked, so text/plain and text/html both take this path, while a
        // null content type goes to the JSON path.
        if(contentType != null && "text".equals(contentType.getType())){
            PrintWriter cout = new PrintWriter(outputMessage.getBody());
            cout.write(o.toString());
            // Closing the writer flushes the text and also closes the response body stream.
            cout.close();
        }else {
            super.write(o, contentType, outputMessage);
        }
    }
}
