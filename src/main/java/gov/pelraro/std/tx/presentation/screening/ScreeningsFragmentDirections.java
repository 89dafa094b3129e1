/*
 * Builds navigation requests that leave the screenings screen for either a subcategory list or a
 * detail screen, each carrying string IDs. Callers get a request from one of the two static
 * factories, may change its IDs with the chaining setters, then pass it to the navigation library.
 * The library reads getActionId to pick the route and getArguments to build the Bundle the
 * destination receives. Each request holds its IDs in its own map keyed by argument name, and
 * every entry point rejects null. equals and hashCode compare the IDs plus the action ID, so two
 * requests with the same route and IDs are equal.
 */
package gov.pelraro.std.tx.presentation.screening;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class ScreeningsFragmentDirections {
  /**
   * The private constructor blocks instances, since the class only holds static factories and
   * nested types.
   */
  private ScreeningsFragmentDirections() {
  }

  /**
   * A null screening ID throws IllegalArgumentException here, at creation, instead of surfacing
   * later in the destination screen.
   */
  public static ActionScreeningsFragmentToScreeningSubcategoriesFragment actionScreeningsFragmentToScreeningSubcategoriesFragment(
      @NonNull String screeningId) {
    return new ActionScreeningsFragmentToScreeningSubcategoriesFragment(screeningId);
  }

  /**
   * Both IDs are required, and screeningId is checked first, so if both are null the error names
   * screeningId.
   */
  public static ActionScreeningsFragmentToScreeningDetailFragment actionScreeningsFragmentToScreeningDetailFragment(
      @NonNull String screeningId, @NonNull String screeningSubcategoryId) {
    return new ActionScreeningsFragmentToScreeningDetailFragment(screeningId, screeningSubcategoryId);
  }

  public static class ActionScreeningsFragmentToScreeningSubcategoriesFragment implements NavDirections {
    /**
     * Raw map from argument name to value, filled by the constructor. The setters overwrite
     * entries in place, so the same instance changes rather than a copy being made.
     */
    private final HashMap arguments = new HashMap();

    private ActionScreeningsFragmentToScreeningSubcategoriesFragment(@NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
    }

    /**
     * Returns this so calls can chain. For example, factory("a").setScreeningId("b") replaces the
     * ID given at creation with "b".
     */
    @NonNull
    public ActionScreeningsFragmentToScreeningSubcategoriesFragment setScreeningId(
        @NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys present in the map. The constructor always stores screeningId, so the
      // Bundle here always holds it under the "screeningId" key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screeningId")) {
        String screeningId = (String) arguments.get("screeningId");
        __result.putString("screeningId", screeningId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource ID that the navigation library uses to find the action linking the two screens.
      return R.id.action_screeningsFragment_to_screeningSubcategoriesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningId() {
      return (String) arguments.get("screeningId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScreeningsFragmentToScreeningSubcategoriesFragment that = (ActionScreeningsFragmentToScreeningSubcategoriesFragment) object;
      // Checking key presence first keeps a missing key from matching a key stored with a null
      // value. With the constructor's checks, both sides always have the key.
      if (arguments.containsKey("screeningId") != that.arguments.containsKey("screeningId")) {
        return false;
      }
      if (getScreeningId() != null ? !getScreeningId().equals(that.getScreeningId()) : that.getScreeningId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With h as the ID's hash, the result is 31 * (31 + h) + actionId, which equals 961 + 31h +
      // actionId and wraps on int overflow. Equal requests get equal hashes because both methods
      // use the same two fields.
      result = 31 * result + (getScreeningId() != null ? getScreeningId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form for logs, for example "...(actionId=N){screeningId=abc}".
      return "ActionScreeningsFragmentToScreeningSubcategoriesFragment(actionId=" + getActionId() + "){"
          + "screeningId=" + getScreeningId()
          + "}";
    }
  }

  public static class ActionScreeningsFragmentToScreeningDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionScreeningsFragmentToScreeningDetailFragment(@NonNull String screeningId,
        @NonNull String screeningSubcategoryId) {
      // The checks run in argument order. A null subcategory throws after screeningId is already
      // stored, but the half-filled object is never returned.
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
    }

    @NonNull
    public ActionScreeningsFragmentToScreeningDetailFragment setScreeningId(
        @NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      return this;
    }

    @NonNull
    public ActionScreeningsFragmentToScreeningDetailFragment setScreeningSubcategoryId(
        @NonNull String screeningSubcategoryId) {
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Puts both IDs into the Bundle under their map keys, so the detail screen receives
      // screeningId and screeningSubcategoryId together.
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

    @Override
    public int getActionId() {
      return R.id.action_screeningsFragment_to_screeningDetailFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScreeningsFragmentToScreeningDetailFragment that = (ActionScreeningsFragmentToScreeningDetailFragment) object;
      if (arguments.containsKey("screeningId") != that.arguments.containsKey("screeningId")) {
        return false;
      }
      if (getScreeningId() != null ? !getScreeningId().equals(that.getScreeningId()) : that.getScreeningId() != null) {
        return false;
      }
      // Uses the same presence-then-value check as for screeningId, so both IDs must match for two
      // requests to be equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in three fields: 31 * (31 * (31 + h1) + h2) + actionId, which equals 29791 + 961h1 +
      // 31h2 + actionId and wraps on overflow.
      result = 31 * result + (getScreeningId() != null ? getScreeningId().hashCode() : 0);
      result = 31 * result + (getScreeningSubcategoryId() != null ? getScreeningSubcategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both IDs in field order after the action ID, for example "...{screeningId=a,
      // screeningSubcategoryId=b}".
      return "ActionScreeningsFragmentToScreeningDetailFragment(actionId=" + getActionId() + "){"
          + "screeningId=" + getScreeningId()
          + ", screeningSubcategoryId=" + getScreeningSubcategoryId()
          + "}";
    }
  }
}
