/*
 * Stand-in for pdfium-android (com.github.mhiew:pdfium-android), the PDF renderer under android-pdf-viewer and the app's
 * password check (FileHelper). The served AAR opens and draws PDFs in a native library built for Android only, which
 * does not load on this JVM (UnsatisfiedLinkError). This one hands the same calls on to Apache PDFBox (pure Java).
 * Only the members the app and android-pdf-viewer 3.2.0-beta.3 call, with the served signatures.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {

    /** Page sizes in pixels are given at the screen's density, as the served library does. */
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file behind the descriptor; the document keeps the descriptor and closes it with itself. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    /** An encrypted file opened without its password (or with a wrong one) throws PdfPasswordException. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Pages are read on demand; the "pointer" is the page's index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density (turned pages swap width and height). */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = pointSize(doc, index);
        return new Size((int) (points[0] * mCurrentDpi / 72), (int) (points[1] * mCurrentDpi / 72));
    }

    private static float[] pointSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0
                ? new float[] {box.getWidth(), box.getHeight()} : new float[] {box.getHeight(), box.getWidth()};
    }

    /**
     * Draws the page, scaled to drawSizeX x drawSizeY and placed at (startX, startY), into the bitmap (the viewer
     * renders parts of a page this way, with negative starts).
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
                                 int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        // PDFBox clears the page with the background colour before drawing it.
        graphics.setBackground(Color.WHITE);
        graphics.translate(startX, startY);
        synchronized (doc) {
            float[] points = pointSize(doc, pageIndex);
            PDFRenderer renderer = new PDFRenderer(doc.document);
            if (!renderAnnot) renderer.setAnnotationsFilter(annotation -> false);
            try {
                renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / points[0], drawSizeY / points[1]);
            } catch (IOException e) {
                throw new IllegalStateException("page " + pageIndex + " can't be rendered", e);
            } finally {
                graphics.dispose();
            }
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
            // nothing is left to free
        }
    }

    /** Nothing reads the meta's fields. */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** Nothing reads a bookmark's fields. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /** The page's links to a page of the document or to a URI, their bounds in page coordinates (points). */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDAction action = link.getAction();
                    PDDestination destination = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                    Integer page = destination instanceof PDPageDestination ? ((PDPageDestination) destination).retrievePageNumber() : null;
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    PDRectangle r = link.getRectangle();
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY()), page, uri));
                }
            } catch (IOException e) {
                return links;
            }
        }
        return links;
    }

    /** Maps a rectangle in page coordinates (points, y upwards) to the device area the page is drawn in. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        PDRectangle box = doc.document.getPage(pageIndex).getCropBox();
        float scaleX = sizeX / box.getWidth();
        float scaleY = sizeY / box.getHeight();
        return new RectF(startX + (coords.left - box.getLowerLeftX()) * scaleX, startY + (box.getUpperRightY() - coords.top) * scaleY,
                startX + (coords.right - box.getLowerLeftX()) * scaleX, startY + (box.getUpperRightY() - coords.bottom) * scaleY);
    }
}
