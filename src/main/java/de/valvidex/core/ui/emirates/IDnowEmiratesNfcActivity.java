/*
 * Runs the screen that asks the user to hold an identity document to the phone and reads it over
 * NFC. Tapping start checks the NFC adapter. It then either shows the NFC settings fragment, or
 * adds the reading fragment and one second later turns on reader mode so each discovered tag goes
 * to the shared NfcReaderManager. onCardRead and showErrorPopup are the success and error exits:
 * they remove the reading fragment and either finish the activity or show an alert. Abort,
 * abort-reason and quit fragments get their callbacks from this activity as they attach. Their
 * choices end in abortWithReason, which either sends an abort over the websocket and leaves the
 * final cancel to a ReadRetryTimer, or cancels at once. Demo-only buttons open manual card input
 * or inject a canned response.
 */
package de.valvidex.core.ui.emirates;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.ui.main.AbortReasonFragment;
import de.valvidex.core.ui.main.AlertFragment;
import de.valvidex.core.ui.main.IdentFailureFragment;
import de.valvidex.core.ui.main.NfcSettingsFragment;
import de.valvidex.core.ui.main.QuitDialogFragment;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.NfcReaderManager;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

/**
 * Acts as its own NfcAdapter.ReaderCallback, which is why enableReaderMode passes this as both the
 * activity and the callback; it is also its own fragment attach listener and alert action
 * listener.
 */
public class IDnowEmiratesNfcActivity extends BaseIDnowActivity implements NfcReaderManager.NfcCallback, FragmentOnAttachListener, AlertFragment.AlertActionListener, NfcAdapter.ReaderCallback {

  /** Canned validation gateway response, injected by the demo app's shortcut button. */
  private static final String SAMPLE_EMIRATES_RESULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ValidationGatewayResponse xmlns=\"http://www.emiratesid.ae/toolkit\"><Message xml:id=\"message\"><Header><Service>ReadPublicDataNfc</Service><Action>VerifyPublicData</Action><RequestID>1k4Pg8TtiLYFf8ZyZZuoK6R4jvEDlgFbfN22CoV8xQhpM1X+avHhnA==</RequestID><Nonce>sFxMJWKIdKlsf1Gq54fQ606VmP6xHME73JgdqUdFTZQ6EcQ/+AesiA==</Nonce><CorrelationID>7553e541-7dc0-4753-abd6-be54fcd302ee</CorrelationID><CardSerialNumber>83 A9 6B 57 E6 3C 21 94</CardSerialNumber><CardNumber>010000019</CardNumber><IDNumber>78419821000019</IDNumber><Timestamp>2022-02-09T10:00:09</Timestamp><ValidityInterval>180</ValidityInterval></Header><Body xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"PublicDataDataType\"><ResponseStatus>Success</ResponseStatus><PublicData><IdNumber>78419821000019</IdNumber><CardNumber>010000019</CardNumber><NonModifiableData><IdType/><IssueDate>04/08/2021</IssueDate><ExpiryDate>03/08/2023</ExpiryDate><TitleArabic/><FullNameArabic>\u0628\u064a\u0644\u064a,\u062f\u0627\u0631\u0645,\u064a\u0628\u0644,\u0644\u0628\u064a\u0627</FullNameArabic><TitleEnglish/><FullNameEnglish>hjdfhj,ghjj,jkfhjk</FullNameEnglish><Gender>M</Gender><NationalityArabic>\u0627\u0644\u0623\u0631\u062f\u0646\u064a\u0629</NationalityArabic><NationalityEnglish>Jordanian</NationalityEnglish><NationalityCode>JOR</NationalityCode><DateOfBirth>07/06/1982</DateOfBirth><PlaceOfBirthArabic/><PlaceOfBirthEnglish/></NonModifiableData><ModifiableData><OccupationCode>11</OccupationCode><OccupationArabic>\u063a\u064a\u0631 \u0645\u0639\u0631\u0641</OccupationArabic><OccupationEnglish>unknown</OccupationEnglish><FamilyId>1234</FamilyId><OccupationTypeArabic/><OccupationTypeEnglish/><OccupationFieldCode/><CompanyNameArabic/><CompanyNameEnglish/><MaritalStatusCode/><HusbandIdNumber/><SponsorTypeCode/><SponsorUnifiedNumber>11111111</SponsorUnifiedNumber><SponsorName/><ResidencyTypeCode/><ResidencyNumber/><ResidencyExpiryDate/><PassportNumber>N12345</PassportNumber><PassportTypeCode/><PassportCountryCode/><PassportCountryArabic/><PassportCountryEnglish/><PassportIssueDate/><PassportExpiryDate/><QualificationLevelCode/><QualificationLevelArabic/><QualificationLevelEnglish/><DegreeDescriptionArabic/><DegreeDescriptionEnglish/><FieldOfStudyCode/><FieldOfStudyArabic/><FieldOfStudyEnglish/><PlaceOfStudyArabic/><PlaceOfStudyEnglish/><DateOfGraduation/><MotherFullNameArabic/><MotherFullNameEnglish/></ModifiableData><HomeAddress><AddressTypeCode/><LocationCode/><EmiratesCode/><EmiratesDescArabic/><EmiratesDescEnglish/><CityCode/><CityDescArabic/><CityDescEnglish/><StreetArabic/><StreetEnglish/><POBOX/><AreaCode/><AreaDescArabic/><AreaDescEnglish/><BuildingNameArabic/><BuildingNameEnglish/><FlatNo/><ResidentPhoneNumber/><MobilePhoneNumber>971500000000</MobilePhoneNumber><Email>card.holder@mail.example</Email></HomeAddress><WorkAddress><AddressTypeCode/><LocationCode/><CompanyNameArabic/><CompanyNameEnglish/><EmiratesCode/><EmiratesDescArabic/><EmiratesDescEnglish/><CityCode/><CityDescArabic/><CityDescEnglish/><POBOX/><StreetArabic/><StreetEnglish/><AreaCode/><AreaDescArabic/><AreaDescEnglish/><BuildingNameArabic/><BuildingNameEnglish/><LandPhoneNumber/><MobilePhoneNumber/><Email/></WorkAddress><CardHolderPhoto>/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAFA3PEY8MlBGQUZaVVBfeMiCeG5uePWvuZHI////////////////////////////////////////////////////2wBDAVVaWnhpeOuCguv/////////////////////////////////////////////////////////////////////////wAARCACaAIIDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwC3RRTSwFMQ6io95zTiecZ7UDFyKguW+TAHenj71MnAKkn1pAVTRSGlpFE1r98/SrVVbX/WH6VaqWAUUUUAMm/1TfSqBrQl/wBU30rPNNAKei/T+poobov0/qaKYBRRRQBoAgn3pGBJzSKOaUg54piECmnHGetNO6kc80APyPWopx+6NGaGBIwelK4WKuCaXYasCP2p4j4qblWIYPkclumKsh1PQim7KaYgaLgTUlRruTgjIqQHIyKBDZf9U30rPPWtCT/Vt9Kzz1poBW6L9P6mihui/T+tJTAWiiigC8GJNNb7xpeA2RQRnmkAgJFLIQOoye1GKYp3uW7DgUAPRccnrTqTNKKlsoUUtJRQIKUUlFACmmfc5/hp2aKAEflD9Kzz1q90BXtjiqB61SEOb7qfQ/zpKc/+rj/H+dNpiFopKKBl7gUuaSikAkhwh+lRQtwakm/1RqGLrQwROKcKiMgQe9MMzdqmxVy1SZqr5zHvUqPkc07CJqKiZ8CojKwpAWaKrrOe9SLKHGO9OwBI2MVTPWrEnL4qu3WmhMc3+rj/ABptOb/VR/jTaYhaKSigZeopBzQTQIbMMoaigByanYZWmoAGJpMpDCp3E4zTDv54xVsUhXNK4FQb6miXJ5p+wDqacoA6UXGMlGOlQHdjPSrbDNN2A0CKwLYzjNPUZIIFThMU7A9KLgVpATIABVdutXHXMgNU2+8aaBjm/wBUn1P9KbSnmJfYn+lJTJCiiigZeoo3N6H86Tc/+f8A9dAhaZ91qd83tTJMjFJjRIGpC+KjzxxTMnPPNSMn6DcaRZVJ4qPdngk0hQdQaYycygdaTcG5WoNnq1LnaODQInD5p2arBjmpM8UAPXkmqDda0E+7We33qaExf+WY+p/pSCnH/VL9T/SmimIWiiigC9RVfyn9P1pRCx6kCi4WJ6ZNwo+tQkgHCMSfyouMoEUnkDJ+tACg0+PHeolNKGwakoskccUw7qVW6U7cB1pDI1LGnAA9RTgynpSEgUwGMMHim5OaCwJp0SksD2FAiZRhRWc33jWkazX+8aaExT/qh/vH+lIKcf8AUj/eP9KaKoQUUUUgL2aZM+2PHrTjUNx1WojuaS2EgUtKuO3NFzzOantY9qbj1NQzjNw3tVmYjr0pvNSYytNIqShFcilZ8jFJijFMQ5XCikaQtSbaULmgBhbGKtpIrDgYx2qnN94Y+lWYXEi5PDLxn1oewdSbINZ7jDnNXqRlVuoB+tSnYpop/wDLEf7x/pTatNACu1TgZzVd42jPzD8au6ZNhtFFFAi6OahuPvL9KnFQ3A+6azjuaS2LijCgDtVHdm4JPc4q8OlZ2cSfjWhBOV2nFBFSbdy+4pmKkoZtpMU+igQ0Cl6ClAoIzwKAIpV+UH2piMQCB3qw653KPTFVRTQpIuxv5iBu/Q06q1scOR2IqxUy3KWwtJIu9CPypaKQyjRVsxITnFFVzCsOpso3Rkd+1OoqE7FCLOFQBgc/Sqp5cketTyVGKtMlxLa8ikkTdyPvfzpVp3aqJKjFlPIxShs9qtOAU5ANQqBnpSC41QWNSgbMsRz2FSqABwBRgelFguQ4wM469ahkgy+5eAetXcD0FJtHoKYFZECjgU6p9q+g/KjavoPyqLFXIaSp9q+g/KlwPQUWC5BRU+B6CinYOY//2Q==</CardHolderPhoto><HolderSignatureImage>TU0AKgAAAAgACwEAAAMAAAABAPgAAAEBAAMAAAABADAAAAEDAAMAAAABAAQAAAEGAAMAAAABAAAAAAERAAQAAAABAAAApAEVAAMAAAABAAEAAAEWAAMAAAABADAAAAEXAAQAAAABAAABRwEaAAUAAAABAAAAlAEbAAUAAAABAAAAnAEoAAMAAAABAAIAAAAAAAAAAAAAASwAAAABAAABLAAAAAEyW1MhRLvpJfnaoGX87LRlIJSzsoMlhrwRiQz6ggQNLBAvggiti1CBEkFPawgRCxfggiWDXoIioekCI/CCI2R6LonX1CCJgZHwgWE1S4QRCCYILCO/P/wginIMFSC0q9ekQyQJQglSVes4oQRoQIK6CCqCI611pHDBAklSVLS+qRHMECQVJJf1pQmEEElQVLr6wRZcEla1wiOl0pMhggkEkl6XUVK0zaCCSSpLW1qVU1CBJUv0ybxkLNIEEkgv0hoig4IvRBBBJa9cpBnhYIEoQSSXxSkuQRIwCBUEEgkl2FmoychggWCBJfjlAzASQMsEEkk/nAwMqykhtCOdQXItxFKy4SRSpRBBhExYiAZlUYnDIECTI5iZmQYeZYZ0M6hRmRqZ0MhkM7S2QzEwEnayyGz452qskGcKgROZw4gi3JbCwQcAEAE=</HolderSignatureImage></PublicData></Body></Message></ValidationGatewayResponse>\n";

  /**
   * Null when the device has no NFC hardware; every use below is guarded, so without NFC the
   * screen still opens and only the animation runs.
   */
  public NfcAdapter nfcAdapter;
  public TextView titleView;
  public TextView messageView;
  public IDnowPrimaryButton startButton;
  public LottieAnimationView readingAnimation;
  public LottieAnimationView closeButtonAnimation;
  /**
   * One-shot flag read in onResume: when true it is cleared before reading starts, so returning to
   * the screen restarts reading once instead of just resuming the animation.
   */
  public boolean resumeReadPending;
  /**
   * The pending cancel countdown started by abortWithReason; ReadRetryTimer replaces it when it
   * schedules its extra round, and onDestroy cancels whichever one is current.
   */
  public ReadRetryTimer retryTimer;
  /**
   * Set by ReadRetryTimer the first time it waits an extra round and never cleared here, so each
   * activity instance gets at most one extra round.
   */
  public boolean retryUsed;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Fragments restored after a recreation attach in super.onCreate, before onResume adds the listener.
    getSupportFragmentManager().addFragmentOnAttachListener(this);
    super.onCreate(savedInstanceState);
    // Removed right after super.onCreate, so from here on the listener is registered only between
    // onResume and onPause.
    getSupportFragmentManager().removeFragmentOnAttachListener(this);
    setContentView(LayoutIds.emiratesNfcActivity);
    setupDemoButtons();
    nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    closeButtonAnimation = (LottieAnimationView) findViewById(ViewIds.closeButton);
    titleView = (TextView) findViewById(ViewIds.titleText);
    messageView = (TextView) findViewById(ViewIds.messageText);
    startButton = (IDnowPrimaryButton) findViewById(ViewIds.startButton);
    readingAnimation = (LottieAnimationView) findViewById(ViewIds.readingAnimationView);
    setupViews();
  }

  /** Shortcut buttons that are only shown inside the demo app. */
  public final void setupDemoButtons() {
    Context appContext = IDnowOrchestrator.getAppContext();
    // Both shortcut buttons appear only when the host package name equals the demo package; a null
    // app context leaves them as the layout defines them.
    if (appContext != null && "de.valvidex.androidaidemo".equals(appContext.getPackageName())) {
      findViewById(ViewIds.cardInputButton).setVisibility(View.VISIBLE);
      findViewById(ViewIds.cardInputButton).setOnClickListener(this::openCardInput);
      findViewById(ViewIds.sampleResponseButton).setVisibility(View.VISIBLE);
      findViewById(ViewIds.sampleResponseButton).setOnClickListener(this::onSampleResponseClick);
    }
  }

  public final void setupViews() {
    IDnowCommonUtils.applyTypeface(this, titleView, "medium");
    IDnowCommonUtils.applyTypeface(this, messageView, "regular");
    LottieHelper.loadAnimation(closeButtonAnimation, "animation_close.json", AnimationIds.closeAnimation);
    LottieHelper.applyColorFilter(closeButtonAnimation, "disabledState", Theme.getColor(Theme.ColorKey.GRAY_1));
    closeButtonAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
    LottieHelper.loadAnimation(readingAnimation, "will be defined later", AnimationIds.nfcReadingAnimation);
    titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingScreen.title",
        "Place your phone against your identity document"));
    messageView.setText(LocalizedStrings.getOrDefault(
        "idnow.platform.nfc.uae.readingScreen.message", "For the identification, we will take photos of your documents and take a selfie. Your data will be securely transferred and not stored on your device."));
    startButton.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingScreen.startButton", "Start reading"));
    readingAnimation.setVisibility(View.VISIBLE);
    // Loops without end on the intro screen; the rest of the activity pauses and resumes this same
    // animation as the reading screen and dialogs come and go, rather than restarting it.
    readingAnimation.setRepeatCount(ValueAnimator.INFINITE);
    readingAnimation.playAnimation();
    closeButtonAnimation.setOnClickListener(this::onCloseClick);
    startButton.setOnClickListener(this::onStartButtonClick);
  }

  private void onCloseClick(View view) {
    // Sends the close control through the same path as the system back key.
    onBackPressed();
  }

  private void onStartButtonClick(View view) {
    startNfcReading();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // While the screen is not in front, the NFC settings fragment is dropped and reader mode is
    // stopped; onResume decides whether reading starts again.
    FragmentNavigator.removeFragment(this, NfcSettingsFragment.class);
    // Pairs with the registration in onResume, so fragments attached while paused are not wired
    // here.
    getSupportFragmentManager().removeFragmentOnAttachListener(this);
    if (nfcAdapter != null) {
      nfcAdapter.disableReaderMode(this);
    }
    readingAnimation.pauseAnimation();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (resumeReadPending) {
      resumeReadPending = false;
      startNfcReading();
    } else {
      readingAnimation.resumeAnimation();
    }
    // Re-registered on every resume so that dialogs attached while the screen is in front get
    // their listeners from onAttachFragment.
    getSupportFragmentManager().addFragmentOnAttachListener(this);
  }

  @Override
  public final void onBackPressed() {
    // Back is fully taken over: super is never called, so this key never finishes the activity.
    // While the identification failure fragment is visible the key does nothing; otherwise the
    // root view is shown and the animation paused.
    Fragment failure = IdentFailureFragment.find(this);
    if (failure == null || !failure.isVisible()) {
      showRootView(this, ViewIds.fragmentContainer);
      readingAnimation.pauseAnimation();
    }
  }

  @Override
  public final void onAction() {
    // Finds the alert added by showErrorPopup by its class-name tag and removes it when its button
    // is pressed; nothing happens if it is already gone.
    String TAG = AlertFragment.class.getSimpleName();
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
  }

  @Override
  public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
    // Callbacks are stored on each fragment as it attaches, so fragments recreated by the
    // framework get them again too.
    if (fragment instanceof AbortPopupFragment) {
      AbortPopupFragment popupFragment = ((AbortPopupFragment) fragment);
      // The popup reports a Boolean and a reason; onCardReadFinished decides what each outcome
      // does.
      popupFragment.listener = this::onCardReadFinished;
    } else if (fragment instanceof AbortReasonFragment) {
      AbortReasonFragment abortFragment = ((AbortReasonFragment) fragment);
      abortFragment.abortListener = new AbortReasonFragment.AbortListener() {
        @Override public final void onRetry() {
          // An attach can happen inside super.onCreate, before the views are looked up, so the
          // field is checked when the callback runs.
          if (readingAnimation != null) {
            readingAnimation.resumeAnimation();
          }
        }

        @Override public final void onCancel(String reason) {
          abortWithReason(reason);
        }
      };
    } else if (fragment instanceof QuitDialogFragment) {
      ((QuitDialogFragment) fragment).listener = new QuitDialogFragment.QuitDialogListener() {
        @Override public final void onCloseDialog() {
          FragmentNavigator.removeFragment(IDnowEmiratesNfcActivity.this, QuitDialogFragment.class);
          readingAnimation.resumeAnimation();
        }

        @Override public final void onTryAnotherMethod() {
          // Uses a fixed reason code, which abortWithReason passes on unchanged to the abort
          // request or the local cancel.
          abortWithReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
        }
      };
    }
  }

  public final void startNfcReading() {
    // There are three outcomes. With no adapter, the animation keeps running and nothing else
    // happens. With a disabled adapter, the NFC settings fragment is shown unless it is already
    // visible. With an enabled adapter, the reading screen opens.
    if (nfcAdapter != null) {
      readingAnimation.pauseAnimation();
      if (nfcAdapter.isEnabled()) {
        showReadingScreen();
      } else {
        NfcSettingsFragment fragment = (NfcSettingsFragment) getSupportFragmentManager().findFragmentByTag(NfcSettingsFragment.class.getSimpleName());
        if (fragment == null || !fragment.isVisible()) {
          FragmentNavigator.replaceFragment(this, ViewIds.fragmentContainer, NfcSettingsFragment.class, null, true, 0, 0);
        }
      }
    } else {
      readingAnimation.resumeAnimation();
    }
  }

  public final void showReadingScreen() {
    showFragment(new NfcReadingFragment(), NfcReadingFragment.class.getSimpleName());
    // Reader mode is switched on 1000 ms after the reading fragment is added, posted to the main
    // looper, not at once.
    new Handler(Looper.getMainLooper()).postDelayed(this::enableReaderMode, 1000);
  }

  /** Returns the reading fragment while it is visible, otherwise null. */
  public final NfcReadingFragment findVisibleReadingFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(NfcReadingFragment.class.getSimpleName());
    if (fragment != null && fragment.isVisible()) {
      return (NfcReadingFragment) fragment;
    }
    return null;
  }

  @Override
  public final void onTagDiscovered(Tag tag) {
    // Each tag is handed straight to the shared reader manager, with this activity as the
    // callback; a null tag is ignored.
    if (tag != null) {
      NfcReaderManager.getInstance().startReading(tag, this);
    }
  }

  private void onSampleResponseClick(View ignored) {
    // Stores the canned XML in the shared manager's xmlResult field, then closes with the same
    // transition that finishAfterDelay uses after a real read.
    NfcReaderManager.getInstance().xmlResult = SAMPLE_EMIRATES_RESULT;
    finish();
    overridePendingTransition(TransitionIds.finishEnter, TransitionIds.finishExit);
  }

  private void openCardInput(View ignored) {
    startActivity(new Intent(this, IDnowEmiratesCardInputActivity.class));
  }

  private void enableReaderMode() {
    if (nfcAdapter != null) {
      Bundle options = new Bundle();
      // Presence checks run every 100 ms. The flags enable polling for NFC-A, B, F and V, so a
      // card of any of these types is discovered.
      options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 100);
      nfcAdapter.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V, options);
    }
  }

  public final void onCardRead() {
    NfcReadingFragment readingFragment = findVisibleReadingFragment();
    if (readingFragment != null && readingFragment.isVisible()) {
      // Lets the fragment show its completed state. The activity finishes 700 ms later, and that
      // finish is scheduled even when no reading fragment is visible.
      readingFragment.showReadingCompletedAsync();
    }
    new Handler(Looper.getMainLooper()).postDelayed(this::finishAfterDelay, 700);
  }

  private void finishAfterDelay() {
    // Reader mode is turned off and the reading fragment removed before the activity finishes.
    dismissReaderFragments();
    finish();
    overridePendingTransition(TransitionIds.finishEnter, TransitionIds.finishExit);
  }

  public final void showErrorPopup(String message) {
    // Clears the reading screen first so the alert is shown in its place; the alert stays until
    // onAction removes it.
    dismissReaderFragments();
    AlertFragment errorFragment = AlertFragment.newInstance(
        LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.errorPopup.title", "Oops, something went wrong!"), message,
        LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.errorPopup.OKButton", "Ok"));
    showFragment(errorFragment, AlertFragment.class.getSimpleName());
  }

  public final void dismissReaderFragments() {
    if (nfcAdapter != null) {
      nfcAdapter.disableReaderMode(this);
    }
    // Resumes the intro animation that startNfcReading paused before the reading screen opened.
    readingAnimation.resumeAnimation();
    String TAG = NfcReadingFragment.class.getSimpleName();
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
    if (fragment != null) {
      // A plain commit, so the removal is carried out asynchronously, not by the time this method
      // returns.
      getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
  }

  public final void showFragment(Fragment fragment, String tag) {
    Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
    // Adds the fragment only when no fragment with the same tag is visible, so repeated taps or
    // errors do not stack a second visible copy.
    if (existing == null || !existing.isVisible()) {
      getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment, tag).commit();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Stops a pending cancel countdown so its onFinish never runs after the activity is gone.
    if (retryTimer != null) {
      retryTimer.cancel();
    }
  }

  private void onCardReadFinished(Boolean succeeded, String reason) {
    FragmentNavigator.removeFragment(this, AbortPopupFragment.class);
    // succeeded is unboxed here, so a null value would throw. True passes an empty reason to
    // abortWithReason; false only resumes the animation and leaves the user on this screen.
    if (succeeded) {
      abortWithReason("");
    } else {
      readingAnimation.resumeAnimation();
    }
  }

  public final void abortWithReason(String reason) {
    // With a live connection, the abort goes to the server first and the local cancel is left to
    // ReadRetryTimer, which fires 500 ms later. Without one, the ident is cancelled and a
    // CANCELLED result goes straight to handleCancellation.
    WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
    if (connection != null) {
      Thread.currentThread().getId();
      connection.send(RequestFactory.createAbortRequest(connection.nextRequestId(), connection.sessionId, reason), null);
      // The timer keeps the same reason, so the later cancel reports what the server was sent.
      retryTimer = new ReadRetryTimer(this, reason);
      retryTimer.start();
    } else {
      IDnowOrchestrator.getInstance().cancelIdent(reason);
      IDnowOrchestrator.getInstance().cancelIdent(reason);
      IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
      IDnowOrchestrator.getInstance().handleCancellation(this, ViewIds.fragmentContainer, reason, result);
    }
  }
}
