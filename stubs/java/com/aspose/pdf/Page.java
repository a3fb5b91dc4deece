// Stand-in for Aspose PDF's Page (com.aspose.pdf): a page size in points and its pictures.
package com.aspose.pdf;

public class Page {
    double width = 595;
    double height = 842;
    private final Paragraphs paragraphs = new Paragraphs();

    public void setPageSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Paragraphs getParagraphs() {
        return paragraphs;
    }
}
