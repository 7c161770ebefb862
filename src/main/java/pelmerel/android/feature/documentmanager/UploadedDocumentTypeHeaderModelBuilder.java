/*
 * Chainable id and textRes setters that UploadedDocumentTypeHeaderModel implements.
 */
package pelmerel.android.feature.documentmanager;

public interface UploadedDocumentTypeHeaderModelBuilder {

    UploadedDocumentTypeHeaderModelBuilder id(CharSequence id);

    UploadedDocumentTypeHeaderModelBuilder textRes(int textRes);
}
