/*
 * Resolves typefaces by font name, first from a file in the app's files directory and then from
 * bundled assets, and deletes stored font files. The static collections are filled elsewhere.
 * fontFileNames maps a font name to the base name of its stored file, cachedFontNames lists the
 * names whose files deleteCachedFonts removes, and assetFontNames lists the fonts that can be
 * loaded from assets/fonts.
 */
package de.valvidex.core.store;

import android.content.Context;
import android.graphics.Typeface;


import de.valvidex.core.IDnowOrchestrator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FontCache {

    public static HashMap<String, String> fontFileNames = new HashMap<String, String>();
    public static List<String> cachedFontNames = new ArrayList<String>();
    public static ArrayList assetFontNames = new ArrayList();

    public static Typeface loadTypeface(Context context, String fontName) {
        // For a name with no mapping the path becomes "/null.otf", so the file check fails and the
        // asset list decides.
        String path = new StringBuilder("/").append(fontFileNames.get(fontName)).append(".otf").toString();
        try {
            File file = new File(IDnowOrchestrator.getAppContext().getFilesDir(), path);
            if (file.exists()) {
                return Typeface.createFromFile(file);
            }
            if (assetFontNames.contains(fontName)) {
                return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".otf");
            }
            // Null means the font is neither stored nor bundled; an exception while loading also
            // gives null.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void deleteCachedFonts() {
        try {
            for (String fontName : cachedFontNames) {
                String path = "/" + fontFileNames.get(fontName) + ".otf";
                File file = new File(IDnowOrchestrator.getAppContext().getFilesDir(), path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
