package pelmerel.android.feature.documentmanager;

/**
 * Chainable setters for UploadedDocumentTypeHeaderModel; each returns the builder.
 */
public interface UploadedDocumentTypeHeaderModelBuilder {

    UploadedDocumentTypeHeaderModelBuilder setId(CharSequence id);

    UploadedDocumentTypeHeaderModelBuilder setTextRes(int textRes);
}
