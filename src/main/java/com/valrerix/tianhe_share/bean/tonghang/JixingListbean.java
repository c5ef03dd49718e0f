package com.valrerix.tianhe_share.bean.tonghang;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/aircraft/findAll: every aircraft model (机型).
 */
@Data
public class JixingListbean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String aircraftModelId;
        private String name;//型号
        private String picpath;
        private int seatNumber;//座位数
    }
}
