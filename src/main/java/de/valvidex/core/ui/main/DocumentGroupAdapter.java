/*
 * Backs an expandable list of identity document types grouped under localization keys. groups
 * gives the order and text key of each header, and childrenByGroup maps that same key to the
 * DocumentType rows beneath it. getChildrenCount, getChild and getChildView all look up children
 * through the group key at the given position. Headers pick an icon from the last segment of their
 * key and show an expand indicator that follows the expanded state. Child rows show a localized
 * document name. Ids are plain positions and are declared unstable.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.LinkedHashMap;
import java.util.List;

public final class DocumentGroupAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groups;
    /**
     * Every string in groups needs an entry here; a missing key yields a null list, and the child
     * count and child lookups then fail with a NullPointerException.
     */
    public LinkedHashMap<String, List<DocumentType>> childrenByGroup;

    public DocumentGroupAdapter(Context context, List<String> list, LinkedHashMap<String, List<DocumentType>> linkedHashMap) {
        this.context = context;
        this.groups = list;
        this.childrenByGroup = linkedHashMap;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        String str = this.groups.get(groupPosition);
        // A recycled view is reused as it is and only rebound; a fresh one is inflated without a
        // parent.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.documentGroupLayout, null);
        }
        TextView textView = (TextView) view.findViewById(ViewIds.documentGroupTitle);
        IDnowCommonUtils.applyTypeface(this.context, textView, "regular");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(ViewIds.documentGroupIcon);
        // Takes the text after the last dot, so a key ending in .passport gives passport. A key
        // with no dot has lastIndexOf -1, so substring(0) uses the whole key.
        String substring = str.substring(str.lastIndexOf(".") + 1);
        // Only the exact segments passport, driver and permit get their own animation; any other
        // segment falls back to the default group animation.
        lottieAnimationView.setAnimation(substring.equals("passport") ? AnimationIds.passportAnimation : substring.equals("driver") ? AnimationIds.driverAnimation : substring.equals("permit") ? AnimationIds.permitAnimation : AnimationIds.defaultGroupAnimation);
        textView.setText(LocalizedStrings.get(str));
        LottieAnimationView expandIndicator = (LottieAnimationView) view.findViewById(ViewIds.expandIndicator);
        // The indicator animation is set on every bind, so a recycled header never keeps the state
        // of the group it showed before.
        if (isExpanded) {
            expandIndicator.setAnimation(AnimationIds.expandedAnimation);
        } else {
            expandIndicator.setAnimation(AnimationIds.collapsedAnimation);
        }
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((List) this.childrenByGroup.get(this.groups.get(groupPosition))).size();
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((List) this.childrenByGroup.get(this.groups.get(groupPosition))).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        String str;
        DocumentType documentType = (DocumentType) getChild(groupPosition, childPosition);
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.documentChildLayout, null);
        }
        TextView textView = (TextView) view.findViewById(ViewIds.documentTypeName);
        IDnowCommonUtils.applyTypeface(this.context, textView, "regular");
        // Each of the seven listed types maps to its own localization key, for example
        // DRIVERS_LICENSE_PAPER to the paperdl key; any other type gets no key.
        switch (documentType) {
            case IDCARD:
                str = "idnow.platform.classification.idselection.idtype.v2.idcard";
                break;
            case PASSPORT:
                str = "idnow.platform.classification.idselection.idtype.v2.passport";
                break;
            case RESIDENCE_PERMIT:
                str = "idnow.platform.classification.idselection.idtype.v2.residencepermit";
                break;
            case DRIVERS_LICENSE:
                str = "idnow.platform.classification.idselection.idtype.v2.dl";
                break;
            case IDCARD_PAPER:
                str = "idnow.platform.classification.idselection.idtype.v2.idcard.paper";
                break;
            case RESIDENCE_PERMIT_PAPER:
                str = "idnow.platform.classification.idselection.idtype.v2.residencepermit.paper";
                break;
            case DRIVERS_LICENSE_PAPER:
                str = "idnow.platform.classification.idselection.idtype.v2.paperdl";
                break;
            default:
                str = null;
                break;
        }
        // A type without a key shows its enum name instead of a localized label. After that, the
        // child row's expand indicator is always set to the collapsed animation.
        textView.setText(str != null ? LocalizedStrings.get(str) : documentType.toString());
        ((LottieAnimationView) view.findViewById(ViewIds.expandIndicator)).setAnimation(AnimationIds.collapsedAnimation);
        return view;
    }
}
