package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it holds the mapper of each module that
 * has data-binding layouts, and through their collectDependencies the library mappers. Mappers of
 * modules that are not compiled in are named, and loaded when a lookup misses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pelmerel.android.view.DataBinderMapperImpl());
    addMapper(new pelmerel.android.ui.DataBinderMapperImpl());
    addMapper(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    addMapper(new pelmerel.android.feature.commons.DataBinderMapperImpl());
    addMapper("com.pelmerel.android.documentpicker.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.detail.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.digitalsignature.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.documentmanager.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.esicknote.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.feed.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.intro.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.offerfilter.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.onboarding.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.profilemenu.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.registration.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.samplejobs.DataBinderMapperImpl");
    addMapper("pelmerel.android.feature.todomanager.DataBinderMapperImpl");
  }
}
