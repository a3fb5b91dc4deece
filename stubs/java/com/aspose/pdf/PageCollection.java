// Stand-in for Aspose PDF's PageCollection (com.aspose.pdf): the pages of a Document.
package com.aspose.pdf;

import java.util.ArrayList;

public class PageCollection extends ArrayList<Page> {
    public Page add() {
        Page page = new Page();
        add(page);
        return page;
    }
}
