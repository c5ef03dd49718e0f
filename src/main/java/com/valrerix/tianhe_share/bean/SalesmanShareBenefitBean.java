/*
 * Lombok's @Data gives this benefit record accessors, equals, hashCode and toString over all nine
 * fields, compared field by field.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class SalesmanShareBenefitBean {
    private int id;
    private String userName;
    private String gradeRoundImage;
    private String contractNumber;
    private String userGradeName;
    private double money;
    private int state;
    private String remarks;
    private String time;
}
