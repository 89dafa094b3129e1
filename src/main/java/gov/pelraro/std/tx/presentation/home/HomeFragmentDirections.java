/*
 * Supplies argument-free navigation requests from the home screen to eight screens: conditions,
 * saved articles, information, screenings, clinical tools, alerts, sexual history and tutorial.
 * Each static method returns a new ActionOnlyNavDirections that carries only one action resource
 * id, which navigation looks up in the graph to choose the destination. The private constructor
 * means the class is used only through these static methods.
 */
package gov.pelraro.std.tx.presentation.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToConditionsFragment() {
    // Each call builds a new object that carries only the id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_conditionsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSavedArticlesFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_savedArticlesFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_informationFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToScreeningsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_screeningsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToClinicalToolsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_clinicalToolsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToAlertsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_alertsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSexualHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_sexualHistoryFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToTutorialFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFragment);
  }
}
