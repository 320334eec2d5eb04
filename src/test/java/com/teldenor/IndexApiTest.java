/*
 * Starts PlatformStub from a JSON data file before the context is built, points all three platform
 * addresses at it, and calls both index endpoints over real HTTP, checking the JSON and text
 * answers and the Redis ad cache.
 */
package com.teldenor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.teldenor.stub.PlatformStub;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Both endpoints through the real Feign clients, converters and Redis, against the platform stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class IndexApiTest {

    private static HttpServer platform;

    @LocalServerPort
    private int port;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @DynamicPropertySource
    static void platformAddress(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the OS choose a free port, which the next line reads back.
        platform = PlatformStub.start(0, Paths.get("src/test/resources/stub-data.json"));
        String url = "http://127.0.0.1:" + platform.getAddress().getPort();
        // One server serves all three services, told apart by path.
        registry.add("appcenter.checkout.service", () -> url);
        registry.add("appcenter.product.service", () -> url);
        registry.add("spring.cloud.discovery.client.simple.instances.community[0].uri", () -> url);
    }

    @AfterAll
    static void stopPlatform() {
        platform.stop(0);
    }

    @BeforeEach
    void clearAdCache() {
        // The ad endpoint caches under this key; clearing it makes each test fetch ads from the
        // stub first.
        redisTemplate.delete("zy:index:adv");
    }

    /**
     * Posts an empty body with the given Accept type, fails the test on any status but 200 and
     * returns the body as text; FallbackTest reuses it.
     */
    static String post(int port, String path, String accept) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/api/zy/index/" + path))
                .header("Accept", accept).POST(HttpRequest.BodyPublishers.noBody()).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertThat(response.statusCode()).isEqualTo(200);
        return response.body();
    }

    @Test
    void carouselListsTheOrdersInOrder() throws Exception {
        JSONObject result = JSON.parseObject(post(port, "queryCarouselUser", "application/json"));
        assertThat(result.getIntValue("code")).isZero();
        // Exactly two entries, buyer 1 then buyer 2, in the order the stub sends the orders.
        assertThat(result.getJSONArray("data").toJavaList(JSONObject.class))
                .extracting(o -> o.getLongValue("buyerId"), o -> o.getString("nickname"))
                .containsExactly(tuple(1L, "first"), tuple(2L, "second"));
    }

    @Test
    void categoryAndAdvGivesGroupTwoAndTheStoreAdsThenAnswersAdsFromRedis() throws Exception {
        JSONObject data = JSON.parseObject(post(port, "categoryAndAdv", "application/json")).getJSONObject("data");
        // The stub sends only categories whose group equals the requested groupid; exactly one,
        // named group two, must come back.
        assertThat(data.getJSONArray("categoryShowList")).hasSize(1);
        assertThat(data.getJSONArray("categoryShowList").getJSONObject(0).getString("name")).isEqualTo("group two");
        assertThat(data.getJSONObject("adsHomePageGroup").getJSONArray("topList").getJSONObject(0).getString("title")).isEqualTo("ours");
        // getExpire is in seconds and -1 (no expiry) or -2 (no key) fails here, so the cache must
        // have been written with a time to live of at most 20.
        assertThat(redisTemplate.getExpire("zy:index:adv")).isBetween(1L, 20L);

        // no other test here reads ads: the second answer can only come from Redis
        platform.removeContext("/underline/mall/ad/list");
        JSONObject cached = JSON.parseObject(post(port, "categoryAndAdv", "application/json")).getJSONObject("data");
        assertThat(cached.getJSONObject("adsHomePageGroup")).isEqualTo(data.getJSONObject("adsHomePageGroup"));
    }

    @Test
    void textPlainAnswersTheToStringForm() throws Exception {
        // text/plain gives Lombok's toString of the result, not JSON; only the start is checked.
        assertThat(post(port, "queryCarouselUser", "text/plain"))
                .startsWith("JsonResult(code=0, msg=success, data=[IndexQueryCarouselUserVO(buyerId=1,");
    }
}
