package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A passenger (常用乘机人) or, through RelativeBean, a relative of the user.
 */
@Data
public class PassengerBean implements Serializable {
    private String id;
    private String userId;
    private String name;
    private int sex;
    private String tel;
    private String email;
    private String address;
    private int cardType;//证件类型
    private String cardnumber;//证件号码
    private boolean checkFlag;
    private int enable;
    private int sysDel;
    private String usergradeId;
    private String relativesId;
    /**
     * 1 changing (变更中), -9 change rejected.
     */
    private int state;
    /**
     * 1 not certified, 2 certified relative; RelativeBean forces 2.
     */
    protected int type;

    public void setCardNumber(String cardNumber) {
        this.cardnumber = cardNumber;
    }
}
