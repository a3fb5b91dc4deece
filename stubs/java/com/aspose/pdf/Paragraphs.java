// Stand-in for Aspose PDF's Paragraphs (com.aspose.pdf): what a page shows, here pictures only.
package com.aspose.pdf;

import java.util.ArrayList;
import java.util.List;

public class Paragraphs {
    final List<Image> images = new ArrayList<>();

    /**
     * Takes only an Image, where Aspose's add takes any BaseParagraph.
     */
    public void add(Image image) {
        images.add(image);
    }
}
