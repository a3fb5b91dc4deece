// A stand-in for the vendor base library com.viterbi.common: one option of a single-choice list.
package com.viterbi.common.entitys;

public class SingleSelectedEntity {
    private String key;
    private String value;

    public SingleSelectedEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
