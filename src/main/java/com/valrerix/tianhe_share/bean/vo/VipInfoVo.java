/*
 * Wraps a VIP info bean for a selectable list item, starting unchecked with an item id the caller
 * supplies. Lombok @Data adds the accessors.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.VipInfoBean;

import lombok.Data;

/**
 * 用于选择列表
 */
@Data
public class VipInfoVo {
    private VipInfoBean vipInfoBean;
    private boolean checked;
    public long itemId;
    public VipInfoVo(VipInfoBean vipInfoBean,long itemId){
        this.vipInfoBean=vipInfoBean;
        this.checked=false;
        this.itemId=itemId;
    }
}
