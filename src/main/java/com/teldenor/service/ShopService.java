/*
 * Serves the community advertisement group for the configured store, caching it in Redis as JSON
 * for twenty seconds. Repeated homepage requests within that window skip the remote call. Refresh
 * scope lets a changed store id take effect after a configuration refresh.
 */
package com.teldenor.service;

import cn.hutool.json.JSONUtil;

import com.teldenor.config.feign.self.CommunityFeignClient;
import com.teldenor.pojo.response.index.categoryandadv.AdsHomePageGroupVO;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class ShopService {

    private static final Logger log = LoggerFactory.getLogger(ShopService.class);

    @Autowired
    CommunityFeignClient communityFeignClient;
    @Autowired
    @Qualifier(value = "redisTemplate")
    private RedisTemplate redisTemplate;

    //商家ID
    @Value("${zy.storeId}")
    private String zyStoreId;


    /**
     * 社区广告(community)
     * @return
     */
    public AdsHomePageGroupVO getAdsHome() {
        AdsHomePageGroupVO vo = null;
        //缓存加速提高一波
        String redisKey = "zy:index:adv";
        // String.valueOf turns a missing key (null) into the text "null", which is why the check
        // below also rejects that string.
        String redisValue = String.valueOf(redisTemplate.opsForValue().get(redisKey));
        if (redisValue != null && !redisValue.equals("") && !redisValue.equals("null")) {
            vo = JSONUtil.toBean(redisValue, AdsHomePageGroupVO.class);
        } else {
            // Long.valueOf throws NumberFormatException if the configured store id is not numeric.
            vo = communityFeignClient.getAdLst(Long.valueOf(zyStoreId)).getDataSuc();
            redisTemplate.opsForValue().set(redisKey, JSONUtil.toJsonStr(vo),20L, TimeUnit.SECONDS);
        }

        return vo;
    }

}
