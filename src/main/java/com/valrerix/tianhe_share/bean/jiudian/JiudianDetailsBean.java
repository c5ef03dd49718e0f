/*
 * Gson response shape for hotel details: data holds a list of hotels, each with detail records
 * (name, address, thumbnail, amenities, category) and rooms, and each room carries its rate plans.
 */
package com.valrerix.tianhe_share.bean.jiudian;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/hotal/HotalById: the hotels asked for, with their rooms and rate plans.
 */
@Data
public class JiudianDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<HotelsBean> hotels;

        @Data
        public static class HotelsBean {
            private List<DetailBean> detail;
            private List<RoomsBean> rooms;

            @Data
            public static class DetailBean {
                private String hotelName;
                private String address;
                private String thumbNailUrl;
                private String generalAmenities;//服务设施
                private int category;//1 普通 … 5 豪华型
            }

            @Data
            public static class RoomsBean {
                private String name;
                private String description;
                private String imageUrl;
                /**
                 * A room can have several rate plans, each giving an average rate as a whole
                 * number.
                 */
                private List<RatePlansBean> ratePlans;

                @Data
                public static class RatePlansBean {
                    private int averageRate;
                }
            }
        }
    }
}
