/*
 * Holds an immutable name and Typeface pair; the typeface popup lists these and reports getType of
 * the row tapped.
 */
package com.solrodex.sticker.entitys;

import android.graphics.Typeface;

public class TypefaceEntity {
    private String name;
    private Typeface type;

    public TypefaceEntity(String name, Typeface type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Typeface getType() {
        return type;
    }
}
