package com.solrodex.sticker.utils;

/**
 * PDF page sizes in points (1/72 inch): 0 A3, 1 A4, 2 A5.
 */
public class DocumentPageSizeUtils {
    private static final double[][] SIZES = {{842, 1191}, {595, 842}, {420, 595}};

    public static Double[] getPageSize(int type) {
        double[] size = SIZES[type];
        return new Double[]{size[0], size[1]};
    }
}
