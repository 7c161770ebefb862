/*
 * Two-page adapter for the ID selection pager. Page 0 lists the offered document options and page
 * 1 is a manual document type search. Both pages are created once in the constructor with this
 * adapter as their listener. When a type is picked, onDocumentSelected works through the host
 * fragment's activity: it removes the selection screen, stores the type on the activity and
 * applies it to a visible capture fragment. It then either resumes the session state after a
 * not-allowed document or sends the country and type to the orchestrator.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.DocumentStateData;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.presenters.FeedbackQueuePresenter;
import de.valvidex.core.ui.views.ViewCoordinator;
import de.valvidex.core.util.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Provides fragments for the pages of the document selection view.
 *
 */
public final class DocumentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter implements DocumentTypeFragment.SelectionListener, DocumentOptionsFragment.DocumentOptionsCallback {


    /**
     * Set by IdSelectionFragment after construction; onDocumentSelected casts it to
     * IdSelectionFragment, so the host must be that class.
     */
    public PagerHost host;
    public String lastTag;

    public DocumentOptionsFragment documentListFragment;
    public DocumentTypeFragment manualSearchFragment;
    public Map<String, DocumentOption> documentOptions;
    public List<DocumentType> documentTypes = new ArrayList<>();

    /**
     * Both page fragments are built here, so getItem returns the same two instances every time.
     */
    public DocumentPagerAdapter(FragmentManager fragmentManager, Map<String, DocumentOption> documentOptions) {
        super(fragmentManager);
        this.documentOptions = documentOptions;
        documentListFragment = DocumentOptionsFragment.newInstance(documentOptions);
        manualSearchFragment = DocumentTypeFragment.newInstance();
        documentListFragment.setListener(this);
        manualSearchFragment.setSelectionListener(this);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? (Fragment) documentListFragment : (Fragment) manualSearchFragment;
    }

    public void onDocumentSelected(DocumentType documentType) {
        IdSelectionFragment fragment = (IdSelectionFragment) host;
        IDnowActivity activity = (IDnowActivity) fragment.getActivity();
        String selectedCountry = fragment.selectedCountry;
        Objects.toString(documentType);
        // With auto capture off, capture mode is switched on and tracking is reset before the
        // selection screen is removed.
        if (!SdkConfig.getInstance().isAutoCaptureEnabled()) {
            activity.setCaptureMode(true);
            activity.captureManager.resetTracking();
        }
        FragmentNavigator.removeFragment(activity, IdSelectionFragment.class);
        activity.idDocumentType = documentType;
        ViewCoordinator coordinator = activity.securityFeatureController;
        if (SdkConfig.getInstance().isAutoCaptureEnabled()) {
            DocumentCaptureFragment scanFragment = DocumentCaptureFragment.find(coordinator.activity);
            if (scanFragment != null && scanFragment.isVisible()) {
                scanFragment.documentType = documentType;
                scanFragment.applyGuidelines(documentType);
            }
        } else {
            DocumentCaptureFragment captureFragment = DocumentCaptureFragment.find(coordinator.activity);
            if (captureFragment != null && captureFragment.isVisible()) {
                captureFragment.documentType = documentType;
                captureFragment.applyGuidelines(documentType);
            }
        }
        FeedbackQueuePresenter presenter = activity.viewPresenter;
        // After a document-not-allowed feedback both flags are cleared; with auto capture on, the
        // activity returns to its current session state and no selection event is sent.
        if (presenter.documentNotAllowed) {
            activity.manualClassificationRequested = false;
            presenter.documentNotAllowed = false;
            if (SdkConfig.getInstance().isAutoCaptureEnabled()) {
                activity.transitionTo(activity.sessionState);
                return;
            }
        }
        DocumentStateData stateData = new DocumentStateData(activity.sessionState, selectedCountry, documentType);
        IDnowOrchestrator.getInstance().sendServiceEvent(stateData);
    }

    public interface PagerHost {
    }
}
