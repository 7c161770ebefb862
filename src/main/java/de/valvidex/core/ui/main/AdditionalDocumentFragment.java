/*
 * Drives one screen of a document capture flow, picked by a fragment type read from the arguments:
 * 0 is the camera capture screen with a card outline, 1 previews the captured image with continue
 * and retake, and 2 is an instruction screen offering a photo or a file upload. onCreateView binds
 * the views, then onViewCreated reads the arguments and calls showStep, which needs those views to
 * be bound. Taps go through onClick; results are stored in the CaptureSession singleton, and
 * submitDocument sends a state event to the orchestrator singleton. The upload path runs from the
 * permission check, through the document picker and onFileSelected, which decodes an image or the
 * first PDF page, to onContinue. While the network is down, a listener set on the activity
 * disables the controls.
 */
package de.valvidex.core.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.IntStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowLottieImageButton;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.views.IDnowIDCardBorder;
import de.valvidex.core.ui.views.IDnowLNIDcardOverlay;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.Map;

/**
 * Acts as its own click listener for every control bound in onCreateView, and as the alert
 * listener for the decode-failure alert added in onFileSelected.
 */
public class AdditionalDocumentFragment extends Fragment implements View.OnClickListener, AlertFragment.AlertActionListener {
    public static final String TAG = "AdditionalDocumentFragment";
    public IDnowIDCardBorder cardBorder;
    public IDnowLottieImageButton captureButton;
    public IDnowLNIDcardOverlay cardOverlay;
    /**
     * Used as a segment of localization keys such as "idnow.platform.documentcapture.v2." +
     * documentType + ".capture.message"; the value "driversLicense" (any case) also picks a
     * shorter card overlay.
     */
    public String documentType;
    public ImageView previewImage;
    public IDnowPrimaryButton continueButton;
    /**
     * Read from the "fragment_type" argument: 0 capture, 1 preview, 2 instruction; onContinue
     * treats 2 differently from the rest.
     */
    public int fragmentType;
    public IDnowPrimaryButton uploadButton;
    public TextView instructionText, screenTitle;
    public LinearLayout contentLayout;
    public LinearLayout retakeContainer;
    public LottieAnimationView successAnimation;
    public LottieAnimationView loadingAnimation, loadingAnimationUpload;
    public LottieAnimationView guideAnimation;
    public TextView hintText;
    public TextView retakeText;
    /**
     * True from the moment the file picker is launched until the take-photo button resets it; it
     * decides which loading indicator is used and whether onContinue removes this fragment.
     */
    public boolean pickingDocument;
    /**
     * Rectangle last computed by updateCardBorder; null when no overlay view is bound.
     */
    public RectF cardRect;
    public Guideline topGuideline;
    public Guideline bottomGuideline;
    public Guideline middleGuideline;
    public ConstraintLayout layoutContainer;
    public TextView titleText;
    public TextView takePhotoText;
    public TextView descriptionText;
    public LottieAnimationView retakeAnimation;
    public LottieAnimationView placeholderAnimation;
    public LottieAnimationView utilityBillAnimation;
    /**
     * FRONT_SEGMENTATION and BACK_SEGMENTATION select the manual OCR texts, events and submit
     * path; any other state, null included, takes the additional-document path.
     */
    public SessionState sessionState;
    /**
     * Read only by applyGuidelinesForType during OCR states, and passed on unchanged when a retake
     * recreates this fragment.
     */
    public DocumentType idDocumentType;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ActivityResultLauncher<String[]> filePickerLauncher;

    public AdditionalDocumentFragment() {
        pickingDocument = false;
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the fragment is created; the picker result goes to onFileSelected, the
        // permission result to handlePermissionResult.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onFileSelected);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> handlePermissionResult(permissions));
    }

    /**
     * Looks the fragment up by its simple class name as the tag, so it only finds instances that
     * were added under that tag; returns null otherwise.
     */
    public static AdditionalDocumentFragment findFragment(BaseIDnowActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(AdditionalDocumentFragment.class.getSimpleName());
        if (fragment != null) {
            return (AdditionalDocumentFragment) fragment;
        }
        return null;
    }

    /**
     * The map holds one grant flag per requested permission, and a single denied entry is enough
     * to show the dialog in place of the picker.
     */
    private void handlePermissionResult(Map permissions) {
        if (permissions.containsValue(false)) {
            BaseIDnowActivity activity = (BaseIDnowActivity) requireActivity();
            int containerId = ViewIds.dialogContainer;
            String dialogTitle = LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.permission.title", "Missing permission");
            String dialogMessage = LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.permission.message", "IDnow requires read storage access in order to pick photo or document");
            String okActionName = LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.permission.okAction", "Settings");
            String cancelActionName = LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.permission.cancelAction", "Cancel");
            Bundle arguments = new Bundle();
            arguments.putString("title", dialogTitle);
            arguments.putString("message", dialogMessage);
            arguments.putString("okAction", okActionName);
            arguments.putString("cancelAction", cancelActionName);
            // The dialog replaces whatever is in the dialog container and reads its texts from the
            // four bundle keys set above.
            FragmentNavigator.replaceFragment(activity, containerId, ActionDialogFragment.class, arguments, true, 0, 0);
        } else {
            launchFilePicker();
        }
    }

    /**
     * Posted with a delay from showStep, so it checks for a view first; the fragment may have lost
     * its view by the time it runs.
     */
    private void hideHint() {
        boolean hasInitLayout = getView() != null;
        if (hasInitLayout) {
            hintText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the guidelines and overlay height first, recomputes the card border from them, and then
     * switches the visible controls for the requested step. A null sessionState records an empty
     * event name and leaves the capture instruction empty.
     */
    public final void showStep(int nextFragmentType) {
        // In OCR states the layout depends on the ID document type; applyGuidelinesForType changes
        // nothing for types that are not paper documents, so the XML defaults stay in place for
        // those.
        if (sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION) {
            applyGuidelinesForType(idDocumentType);
        } else {
            topGuideline.setGuidelinePercent(0.2f);
            bottomGuideline.setGuidelinePercent(0.9f);
            middleGuideline.setGuidelinePercent(0.75f);
            if (this.documentType != null && this.documentType.equalsIgnoreCase("driversLicense")) {
                this.cardOverlay.setHeightRatio(0.65f);
            } else if (IDnowCommonUtils.getScreenAspectRatio(getActivity()) > 1.8d) {
                this.cardOverlay.setHeightRatio(1.1f);
            } else {
                this.cardOverlay.setHeightRatio(1.0f);
            }
        }
        // Must run after the height ratio is set, because computeCardRect on the overlay depends
        // on it.
        updateCardBorder();
        String eventName = "";

        switch (nextFragmentType) {
            case 0: // capture screen
            {
                layoutContainer.setVisibility(View.GONE);
                if (this.sessionState != null) {
                    switch (this.sessionState) {
                        case FRONT_SEGMENTATION:
                        case BACK_SEGMENTATION:
                            eventName = "Manual_OCR_Capture screen shown";
                            break;
                        default:
                            eventName = "Additional_Document screen shown";
                            break;
                    }
                }
                InsightsTracker.recordEvent(eventName);
                previewImage.setVisibility(View.GONE);
                captureButton.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.GONE);
                retakeContainer.setVisibility(View.GONE);
                LottieHelper.loadAnimationOnly(captureButton, "animation_capture.json", AnimationIds.animationCapture);
                captureButton.enableButton();
                instructionText.setVisibility(View.VISIBLE);
                String instructionMessage = "";
                // Only the two OCR states and ADDITIONAL_DOCUMENT_IMAGE_CAPTURE set a text; every
                // other state leaves the instruction empty.
                if (this.sessionState != null) switch (this.sessionState) {
                    case FRONT_SEGMENTATION:
                        instructionMessage = LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.message");
                        break;
                    case BACK_SEGMENTATION:
                        instructionMessage = LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.message");
                        break;
                    case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                        instructionMessage = LocalizedStrings.get(new StringBuilder().append("idnow.platform.documentcapture.v2.").append(this.documentType).append(".capture.message").toString());
                        break;

                }
                instructionText.setText(instructionMessage);

                // OCR states show a titled screen; otherwise the title is hidden and a
                // type-specific hint appears for 3000 ms.
                boolean isOCR = sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION;
                if (isOCR) {
                    showScreenTitle();
                } else {
                    screenTitle.setVisibility(View.GONE);
                    hintText.setVisibility(View.VISIBLE);
                    hintText.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2." + documentType + ".capture.hint"));
                    hintText.postDelayed(() -> hideHint(), 3000);
                }
                break;
            }
            // The preview step shows the captured bytes for the current session state and swaps
            // the capture button for continue and retake.
            case 1: // preview screen
            {
                layoutContainer.setVisibility(View.GONE);
                if (this.sessionState != null) {
                    switch (this.sessionState) {
                        case FRONT_SEGMENTATION:
                        case BACK_SEGMENTATION:
                            eventName = "Manual_OCR_Image_Preview screen shown";
                            break;
                        default:
                            eventName = "Additional_Document_Image_Preview screen shown";
                            break;
                    }
                }
                InsightsTracker.recordEvent(eventName);
                previewImage.setVisibility(View.VISIBLE);
                captureButton.setVisibility(View.INVISIBLE);
                continueButton.setVisibility(View.VISIBLE);
                retakeContainer.setVisibility(View.VISIBLE);
                boolean isOCR = sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION;
                if (isOCR) {
                    showScreenTitle();
                    continueButton.setText(LocalizedStrings.get("idnow.platform.ocr.manual.continueButton"));
                    retakeText.setText(LocalizedStrings.get("idnow.platform.ocr.manual.retakeButton"));
                    instructionText.setText(LocalizedStrings.get("idnow.platform.ocr.manual.preview.message"));
                } else {
                    screenTitle.setVisibility(View.GONE);
                    continueButton.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2.preview.continueButton"));
                    retakeText.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2.preview.redoButton"));
                    instructionText.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2.preview.message"));
                }

                LottieHelper.loadAnimationOnly(retakeAnimation, "retake_image.json", AnimationIds.retakeImage);
                // Bytes are decoded off the UI thread by BitmapLoadTask into previewImage; when no
                // bytes exist for this state, the image view is shown without new content.
                byte[] previewBytes = CaptureSession.getInstance().rawBytesFor(this.sessionState);
                if (previewBytes != null) {
                    new LottieHelper.BitmapLoadTask(previewImage).execute(previewBytes);
                    break;
                }
                break;
            }
            // The instruction step shows the proof-of-address texts, the upload button and the
            // take-photo link, and hides every capture and preview control.
            case 2: // instruction screen
                layoutContainer.setVisibility(View.VISIBLE);
                InsightsTracker.recordEvent("Additional_Document_Instruction screen shown");
                previewImage.setVisibility(View.GONE);
                captureButton.setVisibility(View.GONE);
                retakeContainer.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
                screenTitle.setVisibility(View.GONE);
                instructionText.setVisibility(View.GONE);
                guideAnimation.setVisibility(View.GONE);
                titleText.setText(LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.title", "Proof of address"));
                descriptionText.setText(LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.description", "Take a photo or upload file showing the front of document where your address is located"));
                uploadButton.setText(LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.Upload", "Upload file"));
                takePhotoText.setText(LocalizedStrings.getOrDefault("idnow.platform.label.capture", "Take photo"));
                LottieHelper.loadAnimation(utilityBillAnimation, "static_hand_utility_bill.json", AnimationIds.staticHandUtilityBill);
                titleText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                utilityBillAnimation.setVisibility(View.VISIBLE);
                uploadButton.setVisibility(View.VISIBLE);
                takePhotoText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only paper documents change the layout: the overlay height becomes 1.1 when the aspect ratio
     * is above 1.8, and 1.0 otherwise, with the same three guideline positions as the non-OCR
     * screens.
     */
    public final void applyGuidelinesForType(DocumentType documentType) {
        boolean isPaperDocument = IDnowCommonUtils.isPaperDocument(documentType);
        if (isPaperDocument) {
            float higherCardRatio = 1.1f;
            double aspectRatio = IDnowCommonUtils.getScreenAspectRatio(getActivity());
            float cardRatio = aspectRatio > 1.8d ? higherCardRatio : 1.0f;
            cardOverlay.setHeightRatio(cardRatio);
            topGuideline.setGuidelinePercent(0.2f);
            bottomGuideline.setGuidelinePercent(0.9f);
            middleGuideline.setGuidelinePercent(0.75f);
        }
    }

    /**
     * A null uri, which the picker returns when the user backs out, does nothing. Otherwise
     * decoding is first tried as an image and then as a PDF; any exception along the way leaves
     * bitmap null and leads to the alert.
     */
    public final void onFileSelected(Uri uri) {
        if (uri != null) {
            // Try loading as image
            Bitmap bitmap = null;
            try {
                Bitmap loadedBitmap = null;
                try {
                    // Failures here are swallowed on purpose so that the PDF attempt below still
                    // runs.
                    loadedBitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), uri);
                } catch (Exception e) {
                }
                // Only the first page of a PDF is used, rendered at its own width and height;
                // try-with-resources closes the page, the renderer and the descriptor in reverse
                // order.
                if (loadedBitmap == null) {
                    // Try loading as PDF
                    try (ParcelFileDescriptor fileDescriptor = requireActivity().getContentResolver().openFileDescriptor(uri, "r");
                         PdfRenderer renderer = new PdfRenderer(fileDescriptor);
                         PdfRenderer.Page page = renderer.openPage(0)) {
                        loadedBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        page.render(loadedBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    }
                }
                bitmap = loadedBitmap;
            } catch (Exception e) {
            }

            // A decoded bitmap is stored as the recorded frame and passed on through onContinue,
            // which on the instruction screen forwards the session state without removing this
            // fragment, because pickingDocument is true.
            if (bitmap != null) {
                // pickingDocument is already true here, so this shows the upload-area loading
                // animation while the upload and take-photo controls are hidden.
                setTrackingIndicator(true);
                if (uploadButton != null) {
                    uploadButton.setVisibility(View.INVISIBLE);
                }
                if (takePhotoText != null) {
                    takePhotoText.setVisibility(View.INVISIBLE);
                }
                BitmapWrapper frame = new BitmapWrapper(bitmap);
                CaptureSession.getInstance().recordedFrame = frame;
                onContinue();
            } else {
                // The alert is added as a child fragment; if one with the same tag is already
                // visible, no second copy is added.
                AlertFragment alertFragment = AlertFragment.newInstance(
                        LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.convertFail.title", "Whoops!"),
                        LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.convertFail.message", "Something went wrong retrieving the file from your storage"),
                        LocalizedStrings.getOrDefault("idnow.platform.additionalDocument.convertFail.okAction", "OK"));
                String fragmentTag = AlertFragment.class.getSimpleName();
                Fragment alertFragmentExists = getChildFragmentManager().findFragmentByTag(fragmentTag);
                boolean hasInitLayout = alertFragmentExists != null && alertFragmentExists.isVisible();
                if (!hasInitLayout) {
                    getChildFragmentManager().beginTransaction().add(ViewIds.dialogContainer, alertFragment, fragmentTag).commit();
                }
            }
        }
    }

    /**
     * The loading indicator is shown before the event is sent; nothing is sent when the host is
     * not an IDnowActivity. Continue passes true and a retake passes false.
     */
    public final void submitDocument(boolean shouldContinue) {
        setTrackingIndicator(true);
        FragmentActivity activity = getActivity();
        if (activity instanceof IDnowActivity) {
            IDnowActivity idActivity = (IDnowActivity) activity;
            // OCR states send only their own state with null data; the additional-document path
            // sends the activity's session state, the recorded frame width and the continue flag.
            if (this.sessionState == SessionState.FRONT_SEGMENTATION || this.sessionState == SessionState.BACK_SEGMENTATION) {
                StateData ocrStateData = new StateData(this.sessionState, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(ocrStateData);
            } else {
                IntStateData additionalDocStateData = new IntStateData(idActivity.sessionState, CaptureSession.getInstance().frameWidth, shouldContinue);
                IDnowOrchestrator.getInstance().sendServiceEvent(additionalDocStateData);
            }
        }
    }

    /**
     * Measures the display in pixels, asks the overlay for the card rectangle at that size, and
     * redraws the border in the normal border color at the rectangle's four corners.
     */
    public final void updateCardBorder() {
        // Compute and set the card rectangle
        RectF tempCardRect = null;
        if (cardOverlay != null) {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            tempCardRect = cardOverlay.computeCardRect(size.x, size.y);
        }
        cardRect = tempCardRect;
        if (cardRect != null) {
            // Coordinates are truncated to int. Example: top 300.2, left 40.7, width 1000.9,
            // height 630.5 gives x1 300, x2 40, w 1000, h 630, so the corners are (40,300),
            // (1040,300), (40,930) and (1040,930).
            int x1 = (int) cardRect.top;
            int x2 = (int) cardRect.left;
            int w = (int) cardRect.width();
            int h = (int) cardRect.height();
            // The border is redrawn only when the top edge is positive; a rectangle at top 0 or
            // above leaves the previous border as it was.
            if (x1 > 0) {
                Corners corners = new Corners(x2, x1, x2 + w, x1, x2, x1 + h, x2 + w, x1 + h);

                // Update our card border overlay
                cardBorder.updateBorder((float) x2, (float) x1, (float) (w + x2), (float) x1,
                        (float) x2, (float) (h + x1), (float) (w + x2), (float) (h + x1),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL), Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL), Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL));
                cardBorder.setColor(Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL));
            }
        }
    }

    /**
     * pickingDocument picks the indicator, so it has to be set before this call. The animation is
     * only loaded when the indicator is not yet visible, so repeated busy calls don't restart it.
     */
    public final void setTrackingIndicator(boolean isBusy) {
        LottieAnimationView indicator = pickingDocument ? loadingAnimationUpload : loadingAnimation;

        if (isBusy) {
            if (indicator.getVisibility() != View.VISIBLE) {
                indicator.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(indicator, "animation_loading.json", AnimationIds.animationLoading);
            }
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is set before launching so that the result path uses the upload indicator and keeps
     * this fragment; the picker accepts any image type and PDF.
     */
    public final void launchFilePicker() {
        pickingDocument = true;
        filePickerLauncher.launch(new String[]{"image/*", "application/pdf"});
    }

    /**
     * On the instruction screen this forwards the session state to the activity, after removing
     * this fragment when the user chose to take a photo. On the capture and preview screens it
     * records the continue event and submits with shouldContinue true.
     */
    public final void onContinue() {
        if (fragmentType == 2) {
            IDnowActivity activity = (IDnowActivity) requireActivity();
            InsightsTracker.recordEvent("Additional_Document_Instruction_Continue button");
            if (!pickingDocument) {
                FragmentNavigator.removeFragment(activity, AdditionalDocumentFragment.class);
            }
            activity.forwardSessionState(this.sessionState);
        } else {
            String eventName = "";
            if (this.sessionState != null) {
                switch (this.sessionState) {
                    case FRONT_SEGMENTATION:
                    case BACK_SEGMENTATION:
                        eventName = "Manual_OCR_Image_Preview_Continue button";
                        break;
                    default:
                        eventName = "Additional_Document_Image_Preview _Continue button";
                        break;
                }
            }
            InsightsTracker.recordEvent(eventName);
            submitDocument(true);
        }
    }

    /**
     * Called only from OCR states; the title is left empty for any state other than the front or
     * back side.
     */
    public final void showScreenTitle() {
        screenTitle.setVisibility(View.VISIBLE);
        String title = "";
        switch (this.sessionState){
            case FRONT_SEGMENTATION:
                title = LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.title");
                break;
            case BACK_SEGMENTATION:
                title = LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.title");
                break;
        }
        screenTitle.setText(title);
    }

    /**
     * Called by the decode-failure alert; removes it from the child fragment manager if it is
     * still attached.
     */
    @Override
    public final void onAction() {
        String tag = AlertFragment.class.getSimpleName();
        Fragment alertFragment = getChildFragmentManager().findFragmentByTag(tag);
        if (alertFragment != null) {
            getChildFragmentManager().beginTransaction().remove(alertFragment).commit();
        }
    }

    /**
     * Routes each bound control by view id; requireActivity is cast up front, so every branch
     * assumes an IDnowActivity host.
     */
    @Override
    public final void onClick(View v) {
        IDnowActivity activity = (IDnowActivity) requireActivity();
        if (v.getId() == ViewIds.uploadButton) {
            InsightsTracker.recordEvent("Additional_Document_Upload button");
            // From API 33 (TIRAMISU) the media-images permission is checked, and before that the
            // external-storage one. When granted, the picker opens at once; otherwise the request
            // result arrives in handlePermissionResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (requireActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    launchFilePicker();
                } else {
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                }
            } else if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                launchFilePicker();
            } else {
                permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        } else if (v.getId() == ViewIds.takePhotoButton) {
            InsightsTracker.recordEvent("Additional_Document_TakePicture button");
            // Clearing the frame drops an earlier picked file, and resetting the flag makes
            // onContinue remove this fragment before the camera flow takes over.
            CaptureSession.getInstance().recordedFrame = null;
            pickingDocument = false;
            onContinue();
        } else if (v.getId() == ViewIds.continueButton) {
            onContinue();
        } else if (v.getId() == ViewIds.captureButton) {
            String eventName = "";
            if (this.sessionState != null) {
                switch (this.sessionState) {
                    case FRONT_SEGMENTATION:
                    case BACK_SEGMENTATION:
                        eventName = "Manual_OCR_Capture_Capture button";
                        break;
                    default:
                        eventName = "Additional_Document_Capture button";
                        break;
                }
            }
            InsightsTracker.recordEvent(eventName);
            // The capture button stays disabled while the activity runs its image analysis, so a
            // second tap can't start another run.
            setTrackingIndicator(true);
            captureButton.disableButton();
            activity.startImageAnalysis();
        } else if (v.getId() == ViewIds.retakeContainer) {
            String eventName = "";
            if (this.sessionState != null) {
                switch (this.sessionState) {
                    case FRONT_SEGMENTATION:
                    case BACK_SEGMENTATION:
                        eventName = "Manual_OCR_Image_Preview_Retake button";
                        break;
                    default:
                        eventName = "Additional_Document_Image_Preview _Retake button";
                        break;
                }
            }
            InsightsTracker.recordEvent(eventName);
            // An OCR retake replaces this screen with a new instance at the capture step, carrying
            // the same session state and ID document type; any other state sends a non-continue
            // submit.
            if (this.sessionState == SessionState.FRONT_SEGMENTATION || this.sessionState == SessionState.BACK_SEGMENTATION) {
                BaseIDnowActivity baseActivity = (BaseIDnowActivity) getActivity();
                SessionState sessionState = this.sessionState;
                DocumentType documentType = this.idDocumentType;
                Bundle bundle = new Bundle();
                bundle.putString("document_type", "");
                bundle.putInt("fragment_type", 0);
                bundle.putSerializable("session_state", sessionState);
                bundle.putSerializable("id_document_type", documentType);
                FragmentNavigator.replaceFragment(baseActivity, ViewIds.fragmentContainer, (Class<? extends Fragment>) AdditionalDocumentFragment.class, bundle, true, 0, 0);
            } else {
                submitDocument(false);
            }
        } else if (v.getId() == ViewIds.closeButton) {
            // Returns to the root view first, then records the cancel event named for the current
            // state.
            activity.showRootView(activity, 0);
            InsightsTracker.recordEvent(InsightsTracker.getCancelEventName(this.sessionState));
        }
    }

    /**
     * Inflates the layout, binds every view field used by showStep and the listeners, registers
     * this fragment as the click listener, and applies theme colors and typefaces.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.fragmentAdditionalDocument, container, false);
        layoutContainer = v.findViewById(ViewIds.instructionLayout);
        contentLayout = v.findViewById(ViewIds.contentLayout);
        instructionText = v.findViewById(ViewIds.instructionText);
        screenTitle = v.findViewById(ViewIds.screenTitle);
        continueButton = v.findViewById(ViewIds.continueButton);
        loadingAnimation = v.findViewById(ViewIds.loadingAnimation);
        captureButton = v.findViewById(ViewIds.captureButton);
        captureButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.capture"));
        retakeContainer = v.findViewById(ViewIds.retakeContainer);
        previewImage = v.findViewById(ViewIds.previewImage);
        retakeText = v.findViewById(ViewIds.retakeText);
        retakeAnimation = v.findViewById(ViewIds.retakeAnimation);
        hintText = v.findViewById(ViewIds.hintText);
        topGuideline = v.findViewById(ViewIds.topGuideline);
        bottomGuideline = v.findViewById(ViewIds.bottomGuideline);
        middleGuideline = v.findViewById(ViewIds.middleGuideline);
        titleText = v.findViewById(ViewIds.instructionTitle);
        utilityBillAnimation = v.findViewById(ViewIds.utilityBillAnimation);
        descriptionText = v.findViewById(ViewIds.instructionDescription);
        uploadButton = v.findViewById(ViewIds.uploadButton);
        takePhotoText = v.findViewById(ViewIds.takePhotoButton);
        loadingAnimationUpload = v.findViewById(ViewIds.uploadLoadingAnimation);
        placeholderAnimation = v.findViewById(ViewIds.instructionPlaceholder);

        titleText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        descriptionText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        // The first matching state set wins, so the pressed color GRAY_2 must come before the
        // empty default set, which gives PRIMARY_BUTTON.
        takePhotoText.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, new int[]{}},
                new int[]{
                        Theme.getColor(Theme.ColorKey.GRAY_2),
                        Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON),
                }
        ));
        IDnowCommonUtils.updateCornerRadius(getContext(), retakeContainer);

        LottieAnimationView closeAnimation = v.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.animationClose);
        LottieHelper.applyColorFilter(closeAnimation, "disabledState", Theme.getColor(Theme.ColorKey.WHITE));
        closeAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        guideAnimation = v.findViewById(ViewIds.guideAnimation);
        cardOverlay = v.findViewById(ViewIds.cardOverlay);
        successAnimation = v.findViewById(ViewIds.successAnimation);
        successAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.tick.success"));
        cardBorder = v.findViewById(ViewIds.cardBorder);

        captureButton.setOnClickListener(this);
        closeAnimation.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        retakeContainer.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        takePhotoText.setOnClickListener(this);

        IDnowCommonUtils.applyTypeface(getContext(), screenTitle, "medium");
        IDnowCommonUtils.applyTypeface(getContext(), instructionText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), hintText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), titleText, "medium");
        IDnowCommonUtils.applyTypeface(getContext(), descriptionText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), takePhotoText, "regular");
        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        guideAnimation.clearAnimation();
        InsightsTracker.endEvent(InsightsTracker.getScreenName(sessionState, fragmentType));
        cardBorder = null;
        contentLayout = null;
        guideAnimation = null;
        loadingAnimation = null;
        successAnimation = null;
        captureButton = null;
    }

    /**
     * Without arguments the fields keep their defaults and showStep is not called. Each instance
     * replaces the activity's connection listener with its own.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            documentType = getArguments().getString("document_type");
            fragmentType = getArguments().getInt("fragment_type");
            sessionState = (SessionState) getArguments().getSerializable("session_state");
            idDocumentType = (DocumentType) getArguments().getSerializable("id_document_type");
            showStep(fragmentType);
        }

        // Disables the controls while the connection is lost and re-enables them shortly after it is back
        ((IDnowActivity) requireActivity()).connectionListener = new NetworkCallback() {

            // Disables every control; the upload button and take-photo link are null-checked
            // separately before use.
            @Override
            public final void onConnectionLost() {
                if (AdditionalDocumentFragment.this.getView() != null) {
                    continueButton.setEnabled(false);
                    captureButton.disableButton();
                    retakeContainer.setEnabled(false);
                    retakeContainer.setClickable(false);
                    IDnowPrimaryButton iDnowPrimaryButton = uploadButton;
                    if (iDnowPrimaryButton != null) {
                        iDnowPrimaryButton.setEnabled(false);
                    }
                    TextView textView = takePhotoText;
                    if (textView != null) {
                        textView.setEnabled(false);
                    }
                }
            }

            @Override
            public final void onConnectionRestored() {
                if (continueButton != null) {
                    // Controls come back 1 second after the connection returns. The view check in
                    // enableControls covers the fragment going away in the meantime.
                    continueButton.postDelayed(() -> enableControls(), 1000);
                }
            }

            // Runs from the delayed post, mirrors onConnectionLost and re-enables the same
            // controls.
            private void enableControls() {
                if (AdditionalDocumentFragment.this.getView() != null) {
                    continueButton.setEnabled(true);
                    retakeContainer.setEnabled(true);
                    retakeContainer.setClickable(true);
                    captureButton.enableButton();
                    IDnowPrimaryButton iDnowPrimaryButton = uploadButton;
                    if (iDnowPrimaryButton != null) {
                        iDnowPrimaryButton.setEnabled(true);
                    }
                    TextView textView = takePhotoText;
                    if (textView != null) {
                        textView.setEnabled(true);
                    }
                }
            }
        };
        // Starts the screen timing event that onDestroyView ends.
        InsightsTracker.startEvent(InsightsTracker.getScreenName(sessionState, fragmentType));
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public final void unregisterForContextMenu(View view) {
        super.unregisterForContextMenu(view);
    }
}
