/*
 * Carries grade info plus a constitution count and list. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.ConstitutionBean;
import com.valrerix.tianhe_share.bean.VipGradeInfoBean;

import java.util.List;

import lombok.Data;

@Data
public class VipHomePageVo {
    private VipGradeInfoBean usergrade;
    private int constitutionCount;
    private List<ConstitutionBean> constitutions;
}
