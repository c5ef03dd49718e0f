/*
 * Holds the message ids to act on in a single call.
 */
package com.valrerix.tianhe_share.bean.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * The list starts empty, so getIds() is not null until a setter replaces it.
 */
@Data
@ToString
public class MessageReadVo {
    /**
     * 消息id集合
     */
    private List<Integer> ids = new ArrayList<>();
}
