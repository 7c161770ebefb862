/*
 * Stand-in for the GeniusScan SDK (document scanner and PDF generator; proprietary, served by no
 * registry). Only the members the app calls. The project holds no licence key, so the licence is
 * always refused and every scanning and PDF call refuses its work.
 */
package com.geniusscansdk.pdf;

import java.util.Date;
import java.util.List;

public class PDFDocument {
    public final String title;
    public final String password;
    public final String keywords;
    public final Date creationDate;
    public final Date lastUpdateDate;
    public final List<PDFPage> pages;

    public PDFDocument(String title, String password, String keywords, Date creationDate,
            Date lastUpdateDate, List<PDFPage> pages) {
        this.title = title;
        this.password = password;
        this.keywords = keywords;
        this.creationDate = creationDate;
        this.lastUpdateDate = lastUpdateDate;
        this.pages = pages;
    }
}
