/*
 * Holds a name, an arbitrary value and a checked flag that starts false. Lombok skips getters
 * already written by hand, so only its setters and other @Data methods are added.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;
import lombok.Setter;

@Setter
@Data
public class CheckboxBean {

    private String name;

    private Object value;

    private boolean checked = false;

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }

    public boolean isChecked() {
        return this.checked;
    }
}
