// Stand-in for Aspose PDF's Document (com.aspose.pdf): writes the pages through android.graphics.pdf.PdfDocument.
package com.aspose.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

public class Document {
    private final PageCollection pages = new PageCollection();

    public PageCollection getPages() {
        return pages;
    }

    /** One PDF page per added page, each picture fitted into it, centred. */
    public void save(String outputFileName) {
        PdfDocument pdf = new PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                Page page = pages.get(i);
                PdfDocument.Page p = pdf.startPage(new PdfDocument.PageInfo.Builder(
                        (int) Math.round(page.width), (int) Math.round(page.height), i + 1).create());
                Canvas canvas = p.getCanvas();
                for (Image image : page.getParagraphs().images) {
                    Bitmap bitmap = BitmapFactory.decodeStream(image.stream);
                    image.stream.close();
                    if (bitmap == null) continue;
                    Matrix m = new Matrix();
                    m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            new RectF(0, 0, (float) page.width, (float) page.height), Matrix.ScaleToFit.CENTER);
                    canvas.drawBitmap(bitmap, m, null);
                    bitmap.recycle();
                }
                pdf.finishPage(p);
            }
            try (FileOutputStream out = new FileOutputStream(outputFileName)) {
                pdf.writeTo(out);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            pdf.close();
        }
    }
}
