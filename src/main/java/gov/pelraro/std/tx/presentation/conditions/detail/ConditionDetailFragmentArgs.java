/*
 * Holds the four string identifiers a condition detail screen receives (conditionId, populationId,
 * subPopulationId and treatmentId) in one key-to-value map, and moves them between that map, an
 * Android Bundle and a SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these fills all four keys. toBundle and toSavedStateHandle write the
 * keys back out under the same strings, so a round trip yields an equal object. The Builder keeps
 * its own map and hands it to a constructor that copies it, so later setter calls leave built
 * instances unchanged. equals, hashCode and toString read the values through the getters.
 */
package gov.pelraro.std.tx.presentation.conditions.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConditionDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names used in every method below, with String values. After any public
   * way of building an instance all four keys are present, though a value can be null if the
   * source stored null under its key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map themselves.
   */
  private ConditionDetailFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder reused after build()
   * does not alter instances it already produced.
   */
  private ConditionDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConditionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConditionDetailFragmentArgs __result = new ConditionDetailFragmentArgs();
    // Gives the Bundle this class's loader for unparceling its contents before any key is read.
    bundle.setClassLoader(ConditionDetailFragmentArgs.class.getClassLoader());
    // Only the key's presence is tested, so a key mapped to null passes and stores null, which the
    // matching getter then returns. Keys are checked in a fixed order: with both conditionId and
    // treatmentId absent, the exception names conditionId.
    if (bundle.containsKey("conditionId")) {
      String conditionId;
      conditionId = bundle.getString("conditionId");
      __result.arguments.put("conditionId", conditionId);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("populationId")) {
      String populationId;
      populationId = bundle.getString("populationId");
      __result.arguments.put("populationId", populationId);
    } else {
      throw new IllegalArgumentException("Required argument \"populationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subPopulationId")) {
      String subPopulationId;
      subPopulationId = bundle.getString("subPopulationId");
      __result.arguments.put("subPopulationId", subPopulationId);
    } else {
      throw new IllegalArgumentException("Required argument \"subPopulationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("treatmentId")) {
      String treatmentId;
      treatmentId = bundle.getString("treatmentId");
      __result.arguments.put("treatmentId", treatmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"treatmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConditionDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same required-key rules and order as fromBundle. The (String) casts throw ClassCastException
    // if a key holds a value of another type.
    ConditionDetailFragmentArgs __result = new ConditionDetailFragmentArgs();
    if (savedStateHandle.contains("conditionId")) {
      String conditionId;
      conditionId = (String) savedStateHandle.get("conditionId");
      __result.arguments.put("conditionId", conditionId);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("populationId")) {
      String populationId;
      populationId = (String) savedStateHandle.get("populationId");
      __result.arguments.put("populationId", populationId);
    } else {
      throw new IllegalArgumentException("Required argument \"populationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subPopulationId")) {
      String subPopulationId;
      subPopulationId = (String) savedStateHandle.get("subPopulationId");
      __result.arguments.put("subPopulationId", subPopulationId);
    } else {
      throw new IllegalArgumentException("Required argument \"subPopulationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("treatmentId")) {
      String treatmentId;
      treatmentId = (String) savedStateHandle.get("treatmentId");
      __result.arguments.put("treatmentId", treatmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"treatmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored value as is; a null stored by fromBundle, fromSavedStateHandle or the
   * Builder comes back as null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getConditionId() {
    return (String) arguments.get("conditionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPopulationId() {
    return (String) arguments.get("populationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubPopulationId() {
    return (String) arguments.get("subPopulationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTreatmentId() {
    return (String) arguments.get("treatmentId");
  }

  /**
   * Writes only keys present in the map, so an instance from any of the shown factories yields all
   * four entries. A new Bundle is made on each call, so edits to it do not reach this object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.putString("conditionId", conditionId);
    }
    if (arguments.containsKey("populationId")) {
      String populationId = (String) arguments.get("populationId");
      __result.putString("populationId", populationId);
    }
    if (arguments.containsKey("subPopulationId")) {
      String subPopulationId = (String) arguments.get("subPopulationId");
      __result.putString("subPopulationId", subPopulationId);
    }
    if (arguments.containsKey("treatmentId")) {
      String treatmentId = (String) arguments.get("treatmentId");
      __result.putString("treatmentId", treatmentId);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle on the result rebuilds an equal
   * instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.set("conditionId", conditionId);
    }
    if (arguments.containsKey("populationId")) {
      String populationId = (String) arguments.get("populationId");
      __result.set("populationId", populationId);
    }
    if (arguments.containsKey("subPopulationId")) {
      String subPopulationId = (String) arguments.get("subPopulationId");
      __result.set("subPopulationId", subPopulationId);
    }
    if (arguments.containsKey("treatmentId")) {
      String treatmentId = (String) arguments.get("treatmentId");
      __result.set("treatmentId", treatmentId);
    }
    return __result;
  }

  /**
   * Two instances match only when, for each key, both hold it or both lack it and the values are
   * equal, with two nulls counting as equal.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConditionDetailFragmentArgs that = (ConditionDetailFragmentArgs) object;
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
    if (arguments.containsKey("subPopulationId") != that.arguments.containsKey("subPopulationId")) {
      return false;
    }
    if (getSubPopulationId() != null ? !getSubPopulationId().equals(that.getSubPopulationId()) : that.getSubPopulationId() != null) {
      return false;
    }
    if (arguments.containsKey("treatmentId") != that.arguments.containsKey("treatmentId")) {
      return false;
    }
    if (getTreatmentId() != null ? !getTreatmentId().equals(that.getTreatmentId()) : that.getTreatmentId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values in fixed order with multiplier 31, counting null as 0. With all four
   * null the result runs 1, 31, 961, 29791, 923521. Key presence is not mixed in, which still
   * keeps equal objects at equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
    result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
    result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
    result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
    return result;
  }

  /**
   * Null values print as the text null.
   */
  @Override
  public String toString() {
    return "ConditionDetailFragmentArgs{"
        + "conditionId=" + getConditionId()
        + ", populationId=" + getPopulationId()
        + ", subPopulationId=" + getSubPopulationId()
        + ", treatmentId=" + getTreatmentId()
        + "}";
  }

  /**
   * Collects values in its own map and turns them into an instance, which has no setters, with
   * build(). The setters change this map in place and return the same Builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so later setters change only this Builder and leave original
     * untouched.
     */
    public Builder(ConditionDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores all four keys at once. No null check is made here or in the setters, so a null passed
     * in is stored and returned later by the getters.
     */
    public Builder(@NonNull String conditionId, @NonNull String populationId,
        @NonNull String subPopulationId, @NonNull String treatmentId) {
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    @NonNull
    public ConditionDetailFragmentArgs build() {
      // Each call hands the current map to a constructor that copies it, so repeated build() calls
      // give independent instances.
      ConditionDetailFragmentArgs result = new ConditionDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConditionId(@NonNull String conditionId) {
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @NonNull
    public Builder setPopulationId(@NonNull String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    @NonNull
    public Builder setSubPopulationId(@NonNull String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    @NonNull
    public Builder setTreatmentId(@NonNull String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    /**
     * Reads the Builder's current value, reflecting any setter called since construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubPopulationId() {
      return (String) arguments.get("subPopulationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTreatmentId() {
      return (String) arguments.get("treatmentId");
    }
  }
}
