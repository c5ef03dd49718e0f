package com.valrerix.tianhe_share.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of a BottomAlertDialog; checked is flipped by the dialog itself.
 */
@Data
@AllArgsConstructor
public class DialogDataBean {
    private int id;
    private String name;
    private boolean checked;

    public DialogDataBean(int id, String name) {
        this(id, name, false);
    }
}
