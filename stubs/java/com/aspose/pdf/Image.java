// Stand-in for Aspose PDF's Image (com.aspose.pdf): a picture read from a stream when the document is saved.
package com.aspose.pdf;

import java.io.InputStream;

public class Image {
    InputStream stream;

    public void setImageStream(InputStream stream) {
        this.stream = stream;
    }
}
