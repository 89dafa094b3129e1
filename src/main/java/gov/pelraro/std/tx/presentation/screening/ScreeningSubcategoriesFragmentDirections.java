/*
 * Builds the navigation action from the screening subcategories screen to the screening detail
 * screen, carrying a screening id and a screening subcategory id that must both be non-null. The
 * static factory passes both values to the action's constructor, which checks them and stores them
 * in a map. Setters replace them under the same check, and getArguments writes them into a Bundle
 * under the keys that ScreeningDetailFragmentArgs.fromBundle reads. Because the keys and the
 * non-null rule are the same on both sides, a Bundle produced here passes that reader's checks.
 */
package gov.pelraro.std.tx.presentation.screening;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class ScreeningSubcategoriesFragmentDirections {
  private ScreeningSubcategoriesFragmentDirections() {
  }

  /**
   * Both ids are required; a null makes the constructor throw IllegalArgumentException, so no
   * action is returned.
   */
  @NonNull
  public static ActionScreeningSubcategoriesFragmentToScreeningDetailFragment actionScreeningSubcategoriesFragmentToScreeningDetailFragment(
      @NonNull String screeningId, @NonNull String screeningSubcategoryId) {
    return new ActionScreeningSubcategoriesFragmentToScreeningDetailFragment(screeningId, screeningSubcategoryId);
  }

  public static class ActionScreeningSubcategoriesFragmentToScreeningDetailFragment implements NavDirections {
    /**
     * Raw map by argument name. The constructor fills both keys and nothing removes either one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * screeningId is checked and stored before screeningSubcategoryId, so when both are null the
     * exception names screeningId.
     */
    @SuppressWarnings("unchecked")
    private ActionScreeningSubcategoriesFragmentToScreeningDetailFragment(
        @NonNull String screeningId, @NonNull String screeningSubcategoryId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
    }

    /**
     * Replaces the id on this same action and returns it for chaining. A null is rejected before
     * the put, so the previous value stays.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScreeningSubcategoriesFragmentToScreeningDetailFragment setScreeningId(
        @NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScreeningSubcategoriesFragmentToScreeningDetailFragment setScreeningSubcategoryId(
        @NonNull String screeningSubcategoryId) {
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
      return this;
    }

    /**
     * Built anew on each call from the current map, so it reflects setter calls made before
     * navigating. Both keys are always present, so both are always written.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("screeningId")) {
        String screeningId = (String) arguments.get("screeningId");
        __outArguments.putString("screeningId", screeningId);
      }
      if (arguments.containsKey("screeningSubcategoryId")) {
        String screeningSubcategoryId = (String) arguments.get("screeningSubcategoryId");
        __outArguments.putString("screeningSubcategoryId", screeningSubcategoryId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningId() {
      // Non-null because the constructor and setter both reject null before storing.
      return (String) arguments.get("screeningId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningSubcategoryId() {
      return (String) arguments.get("screeningSubcategoryId");
    }

    /**
     * Compares both ids and then the action id. The action id is a constant for this class, so
     * that last check never fails once the classes match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScreeningSubcategoriesFragmentToScreeningDetailFragment that = (ActionScreeningSubcategoriesFragmentToScreeningDetailFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With ids "a" and "b" the id part is 4066, then 31*4066 = 126046 plus the action id.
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
     * Text for logging: the action id followed by both ids.
     */
    @Override
    public String toString() {
      return "ActionScreeningSubcategoriesFragmentToScreeningDetailFragment(actionId=" + getActionId() + "){"
          + "screeningId=" + getScreeningId()
          + ", screeningSubcategoryId=" + getScreeningSubcategoryId()
          + "}";
    }

    /**
     * Fixed destination: the ids only change the Bundle, not where navigation goes.
     */
    @Override
    public int getActionId() {
      return R.id.action_screeningSubcategoriesFragment_to_screeningDetailFragment;
    }
  }
}
