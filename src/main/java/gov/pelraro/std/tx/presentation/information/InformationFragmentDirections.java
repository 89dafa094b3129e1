/*
 * Supplies the navigation actions that leave the information screen for five destinations: the
 * license agreement, contact, full guidelines, tutorial and about screens. Each static factory
 * wraps one action resource id in an ActionOnlyNavDirections, whose argument Bundle is empty, so
 * none of these moves pass data to the next screen.
 */
package gov.pelraro.std.tx.presentation.information;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

public class InformationFragmentDirections {
  /**
   * Private so the class can't be instantiated; it is used only through its static factories.
   */
  private InformationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInformationFragmentToUserLicenseAgreementFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_userLicenseAgreementFragment);
  }

  @NonNull
  public static NavDirections actionInformationFragmentToContactFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_contactFragment);
  }

  @NonNull
  public static NavDirections actionInformationFragmentToFullGuidelinesFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_fullGuidelinesFragment);
  }

  @NonNull
  public static NavDirections actionInformationFragmentToTutorialFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_tutorialFragment);
  }

  @NonNull
  public static NavDirections actionInformationFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_informationFragment_to_aboutFragment);
  }
}
