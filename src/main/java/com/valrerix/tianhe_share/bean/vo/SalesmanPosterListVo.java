package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.SalesmanPosterBean;

import java.util.List;

import lombok.Data;

/**
 * Payload of customer/user/sharingPosterList: the QR code text and the posters.
 */
@Data
public class SalesmanPosterListVo {
    private String fileHBUrl;
    private List<SalesmanPosterBean> sharingposterList;
}
