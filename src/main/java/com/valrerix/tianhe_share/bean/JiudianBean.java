package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A local hotel row (nearby hotels placeholder): picture resource, name, star, type, address and price.
 */
@Data
@AllArgsConstructor
public class JiudianBean implements Serializable {
    private int img;
    private String name;
    private String xingji;
    private String type;
    private String dizhi;
    private String money;
}
