package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of user/uscardticket/findByUserIdAndGoodsTypeAndStatus: the user's hotel or scenery coupons.
 */
@Data
public class CpjiudianJingquBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String name;
        private String startTime;//yyyy-MM-dd HH:mm:ss
        private String endTime;
        private int hotelStar;//酒店星级 1-5
        private String remark;//使用说明
    }
}
