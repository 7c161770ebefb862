/*
 * Builds the Moshi instance handed out through Dagger. For each JSON type lookup, Moshi walks the
 * registered adapters in the order they were added, and the first one that handles the type wins.
 * So the enum adapters, the primitive null adapter and both polymorphic factories take precedence.
 * addLast keeps KotlinJsonAdapterFactory as the reflective fallback for remaining Kotlin classes,
 * so new adapters belong before it. Dates use RFC 3339 and accept JSON null.
 */
package pelmerel.android.data.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.Date
import pelmerel.android.data.moshi.adapter.CompanyFilterTypeAdapter
import pelmerel.android.data.moshi.adapter.DocumentTypeAdapter
import pelmerel.android.data.moshi.adapter.JobTypeAdapter
import pelmerel.android.data.moshi.adapter.LanguageAssessmentStatusAdapter
import pelmerel.android.data.moshi.adapter.MoshiNullPrimitiveAdapter
import pelmerel.android.data.moshi.adapter.OfferSectionAdapter
import pelmerel.android.data.moshi.adapter.OnboardingOverviewExceptionStateAdapter
import pelmerel.android.data.moshi.adapter.OnboardingOverviewStateAdapter
import pelmerel.android.data.moshi.adapter.OnboardingOverviewStepsStateAdapter
import pelmerel.android.data.moshi.adapter.TaskTypeAdapter
import pelmerel.android.data.moshi.factory.ZenTrackingEventJsonAdapterFactory
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.offer.OfferGroupData

@Module
object MoshiModule {
  /**
   * Unscoped, so Dagger builds a fresh Moshi for each injection. OfferGroupData is chosen by its
   * "section" string, which must equal an OfferSection constant name, and any other section
   * decodes to null instead of failing.
   */
  @Provides
  fun provideMoshi(): Moshi =
    Moshi.Builder()
      .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
      .add(TaskTypeAdapter())
      .add(DocumentTypeAdapter())
      .add(JobTypeAdapter())
      .add(CompanyFilterTypeAdapter())
      .add(MoshiNullPrimitiveAdapter())
      .add(ZenTrackingEventJsonAdapterFactory(false))
      .add(
        PolymorphicJsonAdapterFactory.of(
          OfferGroupData::class.java,
          "section"
        ).withSubtype(OfferGroupData.GeneralOfferGroupData::class.java, OfferSection.GENERAL.name)
          .withSubtype(OfferGroupData.LongTermOfferGroupData::class.java, OfferSection.LONG_TERM.name)
          .withSubtype(OfferGroupData.TrainingOfferGroupData::class.java, OfferSection.TRAINING.name)
          .withSubtype(OfferGroupData.PoolOfferGroupData::class.java, OfferSection.MANDATORY_POOL.name)
          .withDefaultValue(null)
      )
      .add(OfferSectionAdapter())
      .add(OnboardingOverviewExceptionStateAdapter())
      .add(OnboardingOverviewStateAdapter())
      .add(OnboardingOverviewStepsStateAdapter())
      .add(LanguageAssessmentStatusAdapter())
      .addLast(KotlinJsonAdapterFactory())
      .build()
}
