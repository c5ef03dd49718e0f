package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/cardTicket/selectPage2: a page of card tickets (套票) of one goods type.
 */
@Data
public class TaopiaoBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {
            private String cardTicketId;//套票id
            private String name;
            private double money;
            private int goodsType;
            private int enable;//1 启用
            private String hotilLv;//酒店星级 "1"-"5"
        }
    }
}
