/*
 * Carries the two string arguments, conditionId and populationId, for the sub-populations screen,
 * keyed by name in one HashMap. fromBundle and fromSavedStateHandle read and check both keys. The
 * Builder assembles or edits a set of values. toBundle and toSavedStateHandle write the values
 * back out under the same keys. equals, hashCode and toString all read the map through the
 * getters, so two instances with equal strings compare and hash alike.
 */
package gov.pelraro.std.tx.presentation.conditions.population;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubPopulationsFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its key name. Every creation path that completes fills both keys
   * with non-null strings, which is what lets the getters be marked non-null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers call this, and they either fill both keys before returning or throw.
   */
  private SubPopulationsFragmentArgs() {
  }

  /**
   * Copies the entries, so the Builder can keep being changed after build() without altering the
   * instance it returned.
   */
  private SubPopulationsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SubPopulationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubPopulationsFragmentArgs __result = new SubPopulationsFragmentArgs();
    // The class loader is set before the first read, which is when a parceled bundle unpacks its
    // contents.
    bundle.setClassLoader(SubPopulationsFragmentArgs.class.getClassLoader());
    // Both keys are required: a missing key and a key present with a null value each throw
    // IllegalArgumentException. conditionId is checked first, so a bundle missing both keys
    // reports only conditionId.
    if (bundle.containsKey("conditionId")) {
      String conditionId;
      conditionId = bundle.getString("conditionId");
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionId", conditionId);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("populationId")) {
      String populationId;
      populationId = bundle.getString("populationId");
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("populationId", populationId);
    } else {
      throw new IllegalArgumentException("Required argument \"populationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubPopulationsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks, in the same order, as fromBundle, but reads from a SavedStateHandle
    // and sets no class loader.
    SubPopulationsFragmentArgs __result = new SubPopulationsFragmentArgs();
    if (savedStateHandle.contains("conditionId")) {
      String conditionId;
      // The untyped get is assigned straight to String, hence the unchecked suppression; a
      // non-string value under this key fails here with ClassCastException.
      conditionId = savedStateHandle.get("conditionId");
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionId", conditionId);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("populationId")) {
      String populationId;
      populationId = savedStateHandle.get("populationId");
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("populationId", populationId);
    } else {
      throw new IllegalArgumentException("Required argument \"populationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConditionId() {
    // Returns null only if the map lacks the key, which none of the shown creation paths allows.
    return (String) arguments.get("conditionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPopulationId() {
    return (String) arguments.get("populationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle on each call and writes only keys present in the map, so passing the
    // result to fromBundle yields an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.putString("conditionId", conditionId);
    }
    if (arguments.containsKey("populationId")) {
      String populationId = (String) arguments.get("populationId");
      __result.putString("populationId", populationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle(toSavedStateHandle())
    // yields an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.set("conditionId", conditionId);
    }
    if (arguments.containsKey("populationId")) {
      String populationId = (String) arguments.get("populationId");
      __result.set("populationId", populationId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubPopulationsFragmentArgs that = (SubPopulationsFragmentArgs) object;
    // Checks key presence as well as value, first for conditionId and then for populationId; the
    // first mismatch returns false.
    if (arguments.containsKey("conditionId") != that.arguments.containsKey("conditionId")) {
      return false;
    }
    if (getConditionId() != null ? !getConditionId().equals(that.getConditionId()) : that.getConditionId() != null) {
      return false;
    }
    if (arguments.containsKey("populationId") != that.arguments.containsKey("populationId")) {
      return false;
    }
    if (getPopulationId() != null ? !getPopulationId().equals(that.getPopulationId()) : that.getPopulationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both hashes with multiplier 31 from a start of 1, giving 961 + 31*h(conditionId) +
    // h(populationId) with int wraparound. A null value adds 0, and equal strings give equal
    // results, matching equals.
    result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
    result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubPopulationsFragmentArgs{"
        + "conditionId=" + getConditionId()
        + ", populationId=" + getPopulationId()
        + "}";
  }

  /**
   * Creates args either from two strings or from a copy of an existing instance's map. Setters
   * return the builder so calls chain, and each build() call makes an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SubPopulationsFragmentArgs original) {
      // Copies the map, so setter calls on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conditionId, @NonNull String populationId) {
      // Null-checks each value and throws IllegalArgumentException, so a builder never exists with
      // a key missing.
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("populationId", populationId);
    }

    @NonNull
    public SubPopulationsFragmentArgs build() {
      SubPopulationsFragmentArgs result = new SubPopulationsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConditionId(@NonNull String conditionId) {
      // Replaces the previous value; rejecting null keeps both keys non-null in every built
      // instance.
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @NonNull
    public Builder setPopulationId(@NonNull String populationId) {
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("populationId", populationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConditionId() {
      // Reads the builder's current value, which reflects any setter calls made since
      // construction.
      return (String) arguments.get("conditionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }
  }
}
