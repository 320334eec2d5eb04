/*
 * Boots the app with all three platform addresses pointed at port 1 on localhost so every upstream
 * call fails, and checks that both index endpoints still answer code 0 with empty data instead of
 * an error.
 */
package com.teldenor;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Every upstream down: the Feign fallbacks answer, and the endpoints still succeed.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "appcenter.checkout.service=http://127.0.0.1:1",
        "appcenter.product.service=http://127.0.0.1:1",
        "spring.cloud.discovery.client.simple.instances.community[0].uri=http://127.0.0.1:1"})
class FallbackTest {

    @LocalServerPort
    private int port;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Test
    void upstreamDownGivesEmptyCarouselEmptyCategoriesAndNoAds() throws Exception {
        // Clears the cached ads so the ad call really goes upstream and fails, rather than being
        // answered from Redis.
        redisTemplate.delete("zy:index:adv");
        JSONObject carousel = JSON.parseObject(IndexApiTest.post(port, "queryCarouselUser", "application/json"));
        assertThat(carousel.getIntValue("code")).isZero();
        assertThat(carousel.getJSONArray("data")).isEmpty();

        JSONObject home = JSON.parseObject(IndexApiTest.post(port, "categoryAndAdv", "application/json"));
        assertThat(home.getIntValue("code")).isZero();
        assertThat(home.getJSONObject("data").getJSONArray("categoryShowList")).isEmpty();
        // With the ad call failing, adsHomePageGroup is absent or null, while categoryShowList is
        // still an empty array.
        assertThat(home.getJSONObject("data").get("adsHomePageGroup")).isNull();
    }
}
