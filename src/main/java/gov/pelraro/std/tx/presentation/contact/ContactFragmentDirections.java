/*
 * Supplies argument-free navigation requests from the contact screen to the clinical support, help
 * and questions screens. Each static method wraps one action resource id in a new
 * ActionOnlyNavDirections, whose argument bundle is empty.
 */
package gov.pelraro.std.tx.presentation.contact;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

public class ContactFragmentDirections {
  private ContactFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContactFragmentToClinicalSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactFragment_to_clinicalSupportFragment);
  }

  @NonNull
  public static NavDirections actionContactFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactFragment_to_helpFragment);
  }

  @NonNull
  public static NavDirections actionContactFragmentToQuestionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactFragment_to_questionsFragment);
  }
}
