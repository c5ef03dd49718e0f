/*
 * Pairs one grade info bean with a list of constitution beans. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.ConstitutionBean;
import com.valrerix.tianhe_share.bean.VipGradeInfoBean;

import java.util.List;

import lombok.Data;

@Data
public class VipPackageInfoVo {
    private VipGradeInfoBean usergradeInfoVO;
    private List<ConstitutionBean> constitutionInfoVOS;
}
