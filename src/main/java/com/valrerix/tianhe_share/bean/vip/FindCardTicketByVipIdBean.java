package com.valrerix.tianhe_share.bean.vip;

import java.util.List;

import lombok.Data;

/**
 * Response of customer/user/findCardTicketByVipId: the price of a VIP grade and the coupons it gives.
 */
@Data
public class FindCardTicketByVipIdBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String money;//如 "199.00"
        private List<CardListBean> cardList;

        @Data
        public static class CardListBean {
            private String name;
            private String remark;
        }
    }
}
