package pelmerel.android.view;

/**
 * Fluent setters for three int fields and a title CharSequence; IntroductionItemModel implements
 * them with covariant return types.
 */
public interface IntroductionItemModelBuilder {
  
  IntroductionItemModelBuilder setTitleRes(int titleRes);

  IntroductionItemModelBuilder setTitle(CharSequence title);

  IntroductionItemModelBuilder setDescriptionRes(int descriptionRes);
  
  IntroductionItemModelBuilder setIllustrationRes(int illustrationRes);
}
