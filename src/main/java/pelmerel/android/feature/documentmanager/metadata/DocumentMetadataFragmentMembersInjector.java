/*
 * Fills three Lazy fields of a DocumentMetadataFragment from providers given to the constructor.
 * injectMembers wraps each provider in DoubleCheck.lazy and hands the result to a static setter
 * for each field. The fields are set in the order dialog router, gallery image source, then PDF
 * source.
 */
package pelmerel.android.feature.documentmanager.metadata;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.dialog.DialogNavigator;
import pelmerel.android.data.source.ImageSelectionDataSource;
import pelmerel.android.data.source.SelectedUriHolder;

/**
 * Each injectMembers call makes new Lazy wrappers, so two fragments injected by one injector do
 * not share a cached Lazy, though a provider may still return a shared object.
 */
@DaggerGenerated
public final class DocumentMetadataFragmentMembersInjector
implements MembersInjector<DocumentMetadataFragment> {
    private final Provider<DialogNavigator> dialogRouterProvider;
    private final Provider<ImageSelectionDataSource> galleryImageDataSourceProvider;
    private final Provider<SelectedUriHolder> pdfDataSourceProvider;

    public DocumentMetadataFragmentMembersInjector(Provider<DialogNavigator> dialogRouterProvider, Provider<ImageSelectionDataSource> galleryImageDataSourceProvider, Provider<SelectedUriHolder> pdfDataSourceProvider) {
        this.dialogRouterProvider = dialogRouterProvider;
        this.galleryImageDataSourceProvider = galleryImageDataSourceProvider;
        this.pdfDataSourceProvider = pdfDataSourceProvider;
    }

    @Override
    public void injectMembers(DocumentMetadataFragment instance) {
        // DoubleCheck.lazy defers provider.get() until the fragment first calls get() on the Lazy,
        // then caches that value for later calls on the same Lazy.
        DocumentMetadataFragmentMembersInjector.injectDialogRouter(instance, DoubleCheck.lazy(this.dialogRouterProvider));
        DocumentMetadataFragmentMembersInjector.injectGalleryImageDataSource(instance, DoubleCheck.lazy(this.galleryImageDataSourceProvider));
        DocumentMetadataFragmentMembersInjector.injectPdfDataSource(instance, DoubleCheck.lazy(this.pdfDataSourceProvider));
    }

    /**
     * Public and static so the field can be set without an injector instance; the annotation names
     * the fully qualified field it writes.
     */
    @InjectedFieldSignature("pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment.dialogRouter")
    public static void injectDialogRouter(DocumentMetadataFragment instance, Lazy<DialogNavigator> dialogRouter) {
        instance.dialogRouter = dialogRouter;
    }

    @InjectedFieldSignature("pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment.galleryImageDataSource")
    public static void injectGalleryImageDataSource(DocumentMetadataFragment instance, Lazy<ImageSelectionDataSource> galleryImageDataSource) {
        instance.galleryImageDataSource = galleryImageDataSource;
    }

    @InjectedFieldSignature("pelmerel.android.feature.documentmanager.metadata.DocumentMetadataFragment.pdfDataSource")
    public static void injectPdfDataSource(DocumentMetadataFragment instance, Lazy<SelectedUriHolder> pdfDataSource) {
        instance.pdfDataSource = pdfDataSource;
    }
}
