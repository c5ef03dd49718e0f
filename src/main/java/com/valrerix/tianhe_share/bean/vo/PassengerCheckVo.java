/*
 * Pairs a PassengerBean with a boolean check flag, which the one-argument constructor starts as
 * false.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.PassengerBean;

public class PassengerCheckVo {

    private PassengerBean bean;
    private boolean check;

    public PassengerCheckVo(PassengerBean bean) {
        this.bean = bean;
        this.check = false;
    }

    public PassengerCheckVo(PassengerBean bean, boolean check) {
        this.bean = bean;
        this.check = check;
    }

    public PassengerBean getBean() {
        return bean;
    }

    public void setBean(PassengerBean bean) {
        this.bean = bean;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Given a PassengerBean, defers to the wrapped bean's equals, which needs a non-null bean; any
     * other object, including another PassengerCheckVo, equals this only if it is the same
     * instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PassengerBean) {
            return this.getBean().equals(obj);
        } else {
            return super.equals(obj);
        }
    }
}
