// Stand-in for Aspose PDF's Document (com.aspose.pdf): the pages are written by the served pdfbox-android.
package com.aspose.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.io.IOException;

public class Document {
    private final PageCollection pages = new PageCollection();

    public PageCollection getPages() {
        return pages;
    }

    /** One PDF page per added page, each picture fitted into it, centred. */
    public void save(String outputFileName) {
        try (PDDocument pdf = new PDDocument()) {
            for (Page page : pages) {
                float w = (float) page.width, h = (float) page.height;
                PDPage p = new PDPage(new PDRectangle(w, h));
                pdf.addPage(p);
                try (PDPageContentStream content = new PDPageContentStream(pdf, p)) {
                    for (Image image : page.getParagraphs().images) {
                        Bitmap bitmap = BitmapFactory.decodeStream(image.stream);
                        image.stream.close();
                        if (bitmap == null) continue;
                        float scale = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
                        float dw = bitmap.getWidth() * scale, dh = bitmap.getHeight() * scale;
                        content.drawImage(LosslessFactory.createFromImage(pdf, bitmap), (w - dw) / 2, (h - dh) / 2, dw, dh);
                    }
                }
            }
            pdf.save(outputFileName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
