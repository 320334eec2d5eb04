package com.teldenor.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;
import com.hs.checkout.proto.OrderUserProto;
import com.hs.productservice.api.proto.getcategoryshow.ProductServiceApiCategoryShow;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teldenor.pojo.CodeEnums;
import com.teldenor.pojo.JsonResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the three platform services of other teams, on one port:
 * checkout-service (orderUser, protobuf), product-service (getCategoryShowListById, protobuf)
 * and community (ad/list, JSON). Its answers are computed from the request and a JSON data file.
 * Usage: PlatformStub PORT DATA_FILE
 */
public class PlatformStub {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("platform stand-in listening on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/checkout-service/checkout/orderUser", exchange -> {
            OrderUserProto.OrderUserResponse.Builder response = OrderUserProto.OrderUserResponse.newBuilder()
                    .setCode(CodeEnums.OK_FRAMEWORK.getCode()).setReturnMessage(CodeEnums.OK_FRAMEWORK.getMsg());
            for (Object order : data.getJSONArray("orders")) {
                JsonFormat.parser().merge(JSON.toJSONString(order), response.addOrderListBuilder());
            }
            send(exchange, response.build());
        });
        server.createContext("/productservice/productapi/hszy/goods/getCategoryShowListById", exchange -> {
            long groupid = ProductServiceApiCategoryShow.GetCategoryShowListRequestDTO.parseFrom(exchange.getRequestBody()).getGroupid();
            ProductServiceApiCategoryShow.CategoryShowListVO.Builder list = ProductServiceApiCategoryShow.CategoryShowListVO.newBuilder();
            for (Object category : data.getJSONArray("categories")) {
                if (((JSONObject) category).getLongValue("group") == groupid) {
                    JsonFormat.parser().ignoringUnknownFields().merge(JSON.toJSONString(category), list.addCategoryShowListBuilder());
                }
            }
            send(exchange, ProductServiceApiCategoryShow.GetCategoryShowListResponseJsonResult.newBuilder()
                    .setStatus(CodeEnums.SUCCESS.getCode()).setMsg(CodeEnums.SUCCESS.getMsg()).setData(list).build());
        });
        server.createContext("/underline/mall/ad/list", exchange -> {
            String storeId = exchange.getRequestURI().getQuery().replaceFirst(".*storeId=([^&]*).*", "$1");
            JsonResult<Object> result = JsonResult.ok(data.getJSONObject("ads").get(storeId));
            send(exchange, "application/json", JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, Message message) throws IOException {
        send(exchange, "application/x-protobuf", message.toByteArray());
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        System.out.println("stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
