/*
 * Wraps a passenger record as a contact. It can be built empty or copied from an existing
 * passenger, and it always reports type 2.
 */
package com.valrerix.tianhe_share.bean;

/**
 * 联系人结构类
 */


public class RelativeBean extends PassengerBean {

    public RelativeBean() {
    }

    /**
     * Copies fifteen properties through the source's getters and this object's setters; a null
     * argument throws at the first getter.
     */
    public RelativeBean(PassengerBean bean) {

        this.setAddress(bean.getAddress());
        this.setCardNumber(bean.getCardnumber());
        this.setCardType(bean.getCardType());
        this.setCheckFlag(bean.isCheckFlag());
        this.setEmail(bean.getEmail());
        this.setEnable(bean.getEnable());
        this.setId(bean.getId());
        this.setName(bean.getName());
        this.setSex(bean.getSex());
        this.setTel(bean.getTel());
        this.setSysDel(bean.getSysDel());
        this.setUserId(bean.getUserId());
        this.setUsergradeId(bean.getUsergradeId());
        this.setRelativesId(bean.getRelativesId());
        this.setState(bean.getState());

    }

    @Override
    public int getType() {
        // Writes 2 into the inherited type field on each read, so the field and the result agree.
        type = 2;
        return type;
    }
}
