/*
 * Read-only pair of an icon resource id and a name.
 */
package com.solrodex.sticker.entitys;

public class IndustryEntity {
    private int icId;
    private String name;

    public int getIcId() {
        return icId;
    }

    public String getName() {
        return name;
    }
}
