/*
 * Carries the single required screening id that the screening subcategories screen receives.
 * fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException when the key is
 * missing or its value is null. The Builder creates or copies instances directly under the same
 * null rule. toBundle and toSavedStateHandle write the value back under the same key, so either
 * reader can rebuild an equal instance.
 */
package gov.pelraro.std.tx.presentation.screening;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScreeningSubcategoriesFragmentArgs implements NavArgs {
  /**
   * Once an instance is returned from a public path, this map holds only the screeningId key, with
   * a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private ScreeningSubcategoriesFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder calls leave this instance unchanged.
   */
  private ScreeningSubcategoriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScreeningSubcategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScreeningSubcategoriesFragmentArgs __result = new ScreeningSubcategoriesFragmentArgs();
    // Lets the Bundle resolve classes through this class's loader when it unparcels.
    bundle.setClassLoader(ScreeningSubcategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screeningId")) {
      String screeningId;
      screeningId = bundle.getString("screeningId");
      // Reached for an explicit null, and also for a value that isn't a String, since getString
      // returns null for that.
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningId", screeningId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScreeningSubcategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle. A stored value that isn't a String fails the implicit cast on get
    // with ClassCastException instead.
    ScreeningSubcategoriesFragmentArgs __result = new ScreeningSubcategoriesFragmentArgs();
    if (savedStateHandle.contains("screeningId")) {
      String screeningId;
      screeningId = savedStateHandle.get("screeningId");
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningId", screeningId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreeningId() {
    // Non-null because every construction path stores a checked string under this key.
    return (String) arguments.get("screeningId");
  }

  /**
   * Returns a fresh Bundle on each call. The key is always present, so the result always has
   * exactly one entry.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screeningId")) {
      String screeningId = (String) arguments.get("screeningId");
      __result.putString("screeningId", screeningId);
    }
    return __result;
  }

  /**
   * Same key as toBundle, so fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screeningId")) {
      String screeningId = (String) arguments.get("screeningId");
      __result.set("screeningId", screeningId);
    }
    return __result;
  }

  /**
   * The exact class check means an instance of another args type is never equal to this one, even
   * with the same screeningId.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScreeningSubcategoriesFragmentArgs that = (ScreeningSubcategoriesFragmentArgs) object;
    if (arguments.containsKey("screeningId") != that.arguments.containsKey("screeningId")) {
      return false;
    }
    if (getScreeningId() != null ? !getScreeningId().equals(that.getScreeningId()) : that.getScreeningId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For screeningId "a" this gives 31*1+97 = 128.
    int result = 1;
    result = 31 * result + (getScreeningId() != null ? getScreeningId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScreeningSubcategoriesFragmentArgs{"
        + "screeningId=" + getScreeningId()
        + "}";
  }

  /**
   * Mutable form for creating an instance or changing a copy of one; its only setter checks for
   * null first.
   */
  @SuppressWarnings("unused")
  @SuppressLint("RestrictedApi")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the given instance's map, so setters on this builder don't change that instance.
     */
    public Builder(ScreeningSubcategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("RestrictedApi")
    public Builder(@NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
    }

    @NonNull
    public ScreeningSubcategoriesFragmentArgs build() {
      ScreeningSubcategoriesFragmentArgs result = new ScreeningSubcategoriesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setScreeningId(@NonNull String screeningId) {
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningId", screeningId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreeningId() {
      return (String) arguments.get("screeningId");
    }
  }
}
