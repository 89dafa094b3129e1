/*
 * Describes the single navigation step from the condition detail screen to the screening detail
 * screen. A static factory builds an action object carrying screeningId and
 * screeningSubcategoryId, and getActionId supplies the navigation action resource that the object
 * stands for. The action keeps its arguments in a map and rejects null for either one, both at
 * construction and in its setters. getArguments turns the map into a fresh Bundle, and equals and
 * hashCode take the action ID into account alongside both arguments.
 */
package gov.pelraro.std.tx.presentation.conditions.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class ConditionDetailFragmentDirections {
  /**
   * The private constructor leaves the static method as the only entry point; the class holds no
   * state.
   */
  private ConditionDetailFragmentDirections() {
  }

  /**
   * Both arguments are required; passing null throws IllegalArgumentException from the action's
   * constructor.
   */
  @NonNull
  public static ActionConditionDetailFragmentToScreeningDetailFragment actionConditionDetailFragmentToScreeningDetailFragment(
      @NonNull String screeningId, @NonNull String screeningSubcategoryId) {
    return new ActionConditionDetailFragmentToScreeningDetailFragment(screeningId, screeningSubcategoryId);
  }

  public static class ActionConditionDetailFragmentToScreeningDetailFragment implements NavDirections {
    /**
     * Holds both keys with non-null String values from construction on, since every write path
     * checks for null first.
     */
    private final HashMap arguments = new HashMap();

    private ActionConditionDetailFragmentToScreeningDetailFragment(@NonNull String screeningId,
        @NonNull String screeningSubcategoryId) {
      // The annotation is not enforced for Java callers, so this check makes a null fail here with
      // a message naming the argument.
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
    }

    /**
     * Mutates this action in place and returns it, so calls can be chained before the action is
     * handed to navigation.
     */
    @NonNull
    public ActionConditionDetailFragmentToScreeningDetailFragment setScreeningId(
        @NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      return this;
    }

    @NonNull
    public ActionConditionDetailFragmentToScreeningDetailFragment setScreeningSubcategoryId(
        @NonNull String screeningSubcategoryId) {
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built from the map on each call, so changing the returned Bundle does not
      // change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screeningId")) {
        String screeningId = (String) arguments.get("screeningId");
        __result.putString("screeningId", screeningId);
      }
      if (arguments.containsKey("screeningSubcategoryId")) {
        String screeningSubcategoryId = (String) arguments.get("screeningSubcategoryId");
        __result.putString("screeningSubcategoryId", screeningSubcategoryId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningId() {
      return (String) arguments.get("screeningId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningSubcategoryId() {
      return (String) arguments.get("screeningSubcategoryId");
    }

    /**
     * The navigation resource for this screen transition, the same for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_conditionDetailFragment_to_screeningDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConditionDetailFragmentToScreeningDetailFragment that = (ActionConditionDetailFragmentToScreeningDetailFragment) object;
      if (arguments.containsKey("screeningId") != that.arguments.containsKey("screeningId")) {
        return false;
      }
      if (getScreeningId() != null ? !getScreeningId().equals(that.getScreeningId()) : that.getScreeningId() != null) {
        return false;
      }
      if (arguments.containsKey("screeningSubcategoryId") != that.arguments.containsKey("screeningSubcategoryId")) {
        return false;
      }
      if (getScreeningSubcategoryId() != null ? !getScreeningSubcategoryId().equals(that.getScreeningSubcategoryId()) : that.getScreeningSubcategoryId() != null) {
        return false;
      }
      // The action ID is compared too, but it is fixed for this class, so two actions match
      // exactly when both argument strings are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a and b the hashes of screeningId and screeningSubcategoryId, the result is
     * 31*(31*(31+a)+b)+actionId, and int overflow wraps around.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScreeningId() != null ? getScreeningId().hashCode() : 0);
      result = 31 * result + (getScreeningSubcategoryId() != null ? getScreeningSubcategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action ID before the braces, then both argument values.
     */
    @Override
    public String toString() {
      return "ActionConditionDetailFragmentToScreeningDetailFragment(actionId=" + getActionId() + "){"
          + "screeningId=" + getScreeningId()
          + ", screeningSubcategoryId=" + getScreeningSubcategoryId()
          + "}";
    }
  }
}
