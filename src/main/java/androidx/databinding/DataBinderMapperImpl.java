package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it holds the mapper of each module that
 * has data-binding layouts, and through their collectDependencies the library mappers. The other
 * modules are named by their package (MergedDataBinderMapper adds ".DataBinderMapperImpl"), and
 * loaded when a lookup misses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pelmerel.android.view.DataBinderMapperImpl());
    addMapper(new pelmerel.android.ui.DataBinderMapperImpl());
    addMapper(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    addMapper(new pelmerel.android.feature.commons.DataBinderMapperImpl());
    addMapper("com.pelmerel.android.documentpicker");
    addMapper("pelmerel.android.feature.detail");
    addMapper("pelmerel.android.feature.digitalsignature");
    addMapper("pelmerel.android.feature.documentmanager");
    addMapper("pelmerel.android.feature.esicknote");
    addMapper("pelmerel.android.feature.feed");
    addMapper("pelmerel.android.feature.intro");
    addMapper("pelmerel.android.feature.offerfilter");
    addMapper("pelmerel.android.feature.onboarding");
    addMapper("pelmerel.android.feature.profilemenu");
    addMapper("pelmerel.android.feature.registration");
    addMapper("pelmerel.android.feature.samplejobs");
    addMapper("pelmerel.android.feature.todomanager");
  }
}
