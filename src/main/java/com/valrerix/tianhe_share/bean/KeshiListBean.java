/*
 * Pairs a keshi string with a list of strings as a serializable Lombok value.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KeshiListBean implements Serializable {
    private String keshi;
    private List<String> keishi_class;

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public KeshiListBean(String keshi, List<String> keishi_class) {
        this.keshi = keshi;
        this.keishi_class = keishi_class;
    }

}
