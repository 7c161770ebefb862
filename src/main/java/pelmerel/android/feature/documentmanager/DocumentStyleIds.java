/*
 * Re-exports the id of an XML resource, taken from R.xml, under the name styleId.
 */
package pelmerel.android.feature.documentmanager;

public final class DocumentStyleIds {
  public static final int styleId = R.xml.document_preview_nav_graph;
}
