/*
 * Supplies the video output formats as selectable entities, passing each extension string as both
 * constructor arguments.
 */
package com.sollevik.edit.common;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterProvide {

    /** The video formats offered; the key is the file extension. */
    public static List<SingleSelectedEntity> getFormat() {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // Each call builds a new list in this array's order, so a caller can change its copy
        // without affecting later calls.
        for (String format : new String[]{"mp4", "avi", "mkv", "mov", "flv", "3gp", "wmv"}) {
            list.add(new SingleSelectedEntity(format, format));
        }
        return list;
    }
}
