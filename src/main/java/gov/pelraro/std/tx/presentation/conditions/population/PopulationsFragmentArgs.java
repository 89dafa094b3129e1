/*
 * Holds the one required condition id that the populations screen receives, and converts it to and
 * from a Bundle or a SavedStateHandle. Reading starts at fromBundle or fromSavedStateHandle, which
 * throw IllegalArgumentException when the key is missing or its value is null. The Builder creates
 * a new instance or copies an existing one, and build() takes a snapshot of its map. Every path
 * that fills an instance checks the id, so each instance holds a non-null condition id, and the
 * output of toBundle reads back through fromBundle into an equal object.
 */
package gov.pelraro.std.tx.presentation.conditions.population;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PopulationsFragmentArgs implements NavArgs {
  /**
   * Private, but the nested Builder reads original.arguments directly, which Java allows between
   * nested and outer classes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill the map or throw, so an empty instance
   * never leaves this class.
   */
  private PopulationsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PopulationsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  public static PopulationsFragmentArgs fromBundle(Bundle bundle) {
    PopulationsFragmentArgs __result = new PopulationsFragmentArgs();
    // Sets the bundle's class loader to this class's own before any value is read from it.
    bundle.setClassLoader(PopulationsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw, with different messages so the two cases
    // can be told apart.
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
    return __result;
  }

  public static PopulationsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PopulationsFragmentArgs __result = new PopulationsFragmentArgs();
    // Same rules as fromBundle, applied to saved state; there is no class loader step here.
    if (savedStateHandle.contains("conditionId")) {
      String conditionId;
      conditionId = savedStateHandle.get("conditionId");
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionId", conditionId);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getConditionId() {
    return (String) arguments.get("conditionId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.putString("conditionId", conditionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle on each call, holding only the condition id.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionId")) {
      String conditionId = (String) arguments.get("conditionId");
      __result.set("conditionId", conditionId);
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
    PopulationsFragmentArgs that = (PopulationsFragmentArgs) object;
    if (arguments.containsKey("conditionId") != that.arguments.containsKey("conditionId")) {
      return false;
    }
    if (getConditionId() != null ? !getConditionId().equals(that.getConditionId()) : that.getConditionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For conditionId "a" the hash is 31 * 1 + 97 = 128.
    result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PopulationsFragmentArgs{"
        + "conditionId=" + getConditionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PopulationsFragmentArgs original) {
      // Copies the original's entries, so changes made through the Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String conditionId) {
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
    }

    /**
     * Each call makes a new instance from a copy of the map, so one Builder can produce several
     * independent argument objects.
     */
    public PopulationsFragmentArgs build() {
      PopulationsFragmentArgs result = new PopulationsFragmentArgs(arguments);
      return result;
    }

    public Builder setConditionId(String conditionId) {
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }
  }
}
