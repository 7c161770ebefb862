/*
 * Copies R.layout ids into constants under two naming styles: upper-case VIEW_HOLDER_ names for
 * the view holder layouts, and camel or snake case for the rest. Several layouts can be reached
 * under both styles.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Layouts of the document manager screens and view holders, under the names their code reads.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * Each VIEW_HOLDER_ field is the upper-case form of its layout name.
     */
    public static final int VIEW_HOLDER_DOCUMENT_FEED_EMPTY_VIEW = R.layout.view_holder_document_feed_empty_view;
    public static final int VIEW_HOLDER_DOCUMENT_TYPE_PICKER_ITEM = R.layout.view_holder_document_type_picker_item;
    public static final int VIEW_HOLDER_EXPIRING_DOCUMENT_CARD = R.layout.view_holder_expiring_document_card;
    public static final int VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDED_CARD = R.layout.view_holder_requested_document_onboarded_card;
    /**
     * The ONBOARDING and ONBOARDED cards point at different layouts, and only the onboarded card
     * has a camel-case twin further down.
     */
    public static final int VIEW_HOLDER_REQUESTED_DOCUMENT_ONBOARDING_CARD = R.layout.view_holder_requested_document_onboarding_card;
    public static final int VIEW_HOLDER_UPLOADED_DOCUMENT_ITEM = R.layout.view_holder_uploaded_document_item;
    public static final int VIEW_HOLDER_UPLOADED_DOCUMENT_TYPE_HEADER = R.layout.view_holder_uploaded_document_type_header;
    public static final int VIEW_HOLDER_WORK_PERMIT_INSTRUCTIONS = R.layout.view_holder_work_permit_instructions;
    public static final int VIEW_HOLDER_WORK_PERMIT_TYPE = R.layout.view_holder_work_permit_type;
    public static final int VIEW_HOLDER_WORK_PERMIT_TYPE_HELP_CENTER = R.layout.view_holder_work_permit_type_help_center;
    /**
     * Of the fields from here down, sixteen map to document_manager_ layouts whose prefix the name
     * leaves out; for example, documentSummary maps to document_manager_document_summary.
     */
    public static final int activityDocumentPreview = R.layout.activity_document_preview;
    /**
     * Snake-case fields such as button_list also map to document_manager_ layouts and differ from
     * the camel-case ones only in naming.
     */
    public static final int button_list = R.layout.document_manager_button_list;
    public static final int documentDetails = R.layout.document_manager_document_details;
    public static final int documentHeader = R.layout.document_manager_document_header;
    public static final int documentIcons = R.layout.document_manager_document_icons;
    public static final int documentList = R.layout.document_manager_document_list;
    public static final int documentPair = R.layout.document_manager_document_pair;
    public static final int documentPdf = R.layout.document_manager_document_pdf;
    public static final int documentSelect = R.layout.document_manager_document_select;
    public static final int documentSummary = R.layout.document_manager_document_summary;
    /**
     * Holds the same id as VIEW_HOLDER_DOCUMENT_TYPE_PICKER_ITEM. expiringDocumentCard,
     * requestedDocumentOnboardedCard, workPermitType and workPermitTypeHelpCenter likewise repeat
     * upper-case fields, so either name inflates the same layout.
     */
    public static final int documentTypePickerItem = R.layout.view_holder_document_type_picker_item;
    public static final int documentViewer = R.layout.document_manager_document_viewer;
    public static final int epoxy_list = R.layout.document_manager_epoxy_list;
    public static final int epoxy_recycler = R.layout.document_manager_epoxy_recycler;
    public static final int expiringDocumentCard = R.layout.view_holder_expiring_document_card;
    public static final int image_item = R.layout.document_manager_image_item;
    public static final int progress_list = R.layout.document_manager_progress_list;
    public static final int requestedDocumentOnboardedCard = R.layout.view_holder_requested_document_onboarded_card;
    public static final int tabbed_pager = R.layout.document_manager_tabbed_pager;
    public static final int workPermitDates = R.layout.document_manager_work_permit_dates;
    public static final int workPermitType = R.layout.view_holder_work_permit_type;
    public static final int workPermitTypeHelpCenter = R.layout.view_holder_work_permit_type_help_center;
}
