/*
 * Holds the two required string arguments of the screening detail screen, a screening id and a
 * screening subcategory id. Instances come from fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException for a missing or null value, or from the Builder, which applies the
 * same null check to each value it sets. A built instance exposes the values through getters and
 * can write them back as a Bundle or SavedStateHandle under the same keys. Those key strings are
 * the only link between the map and the outside containers, so every reader and writer here must
 * use the same ones.
 */
package gov.pelraro.std.tx.presentation.screening;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScreeningDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. After any public construction path, both keys hold
   * non-null strings, which is why the getters are marked non-null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static readers fill in before returning it.
   */
  private ScreeningDetailFragmentArgs() {
  }

  /**
   * Copies the builder's map, so setter calls on the builder after build() don't change an
   * instance already built.
   */
  private ScreeningDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScreeningDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScreeningDetailFragmentArgs __result = new ScreeningDetailFragmentArgs();
    // Gives the Bundle this class's loader to resolve classes with if it has to unparcel its
    // contents.
    bundle.setClassLoader(ScreeningDetailFragmentArgs.class.getClassLoader());
    // screeningId is checked before screeningSubcategoryId, so when both are missing the exception
    // names screeningId.
    if (bundle.containsKey("screeningId")) {
      String screeningId;
      screeningId = bundle.getString("screeningId");
      // A key that is present but null is an error just like a missing key, with a different
      // message. getString also returns null when the key holds a value that isn't a String, so
      // that case ends up here too.
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningId", screeningId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("screeningSubcategoryId")) {
      String screeningSubcategoryId;
      screeningSubcategoryId = bundle.getString("screeningSubcategoryId");
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningSubcategoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks in the same order as fromBundle, but reads from a SavedStateHandle such as the one
   * a ViewModel receives.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ScreeningDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScreeningDetailFragmentArgs __result = new ScreeningDetailFragmentArgs();
    if (savedStateHandle.contains("screeningId")) {
      String screeningId;
      // get is generic, so a stored value of another type fails the implicit cast with
      // ClassCastException rather than reaching the null check.
      screeningId = savedStateHandle.get("screeningId");
      if (screeningId == null) {
        throw new IllegalArgumentException("Argument \"screeningId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningId", screeningId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("screeningSubcategoryId")) {
      String screeningSubcategoryId;
      screeningSubcategoryId = savedStateHandle.get("screeningSubcategoryId");
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"screeningSubcategoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Plain cast from the raw map; it is non-null because every construction path stores a non-null
   * string under this key.
   */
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
   * Writes each present key back with putString. Passing the result to fromBundle gives an
   * instance that equals this one.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  /**
   * Mirror of toBundle for SavedStateHandle, using the same keys, so fromSavedStateHandle can read
   * the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screeningId")) {
      String screeningId = (String) arguments.get("screeningId");
      __result.set("screeningId", screeningId);
    }
    if (arguments.containsKey("screeningSubcategoryId")) {
      String screeningSubcategoryId = (String) arguments.get("screeningSubcategoryId");
      __result.set("screeningSubcategoryId", screeningSubcategoryId);
    }
    return __result;
  }

  /**
   * Compares key presence and then the value for each key. Only the two arguments count, since
   * this type has no action id.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScreeningDetailFragmentArgs that = (ScreeningDetailFragmentArgs) object;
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
    return true;
  }

  /**
   * With screeningId "a" and screeningSubcategoryId "b": 31*1+97 = 128, then 31*128+98 = 4066.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScreeningId() != null ? getScreeningId().hashCode() : 0);
    result = 31 * result + (getScreeningSubcategoryId() != null ? getScreeningSubcategoryId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScreeningDetailFragmentArgs{"
        + "screeningId=" + getScreeningId()
        + ", screeningSubcategoryId=" + getScreeningSubcategoryId()
        + "}";
  }

  /**
   * Mutable form used to create a new instance or change a copy of one; each setter checks its
   * value before storing it.
   */
  @SuppressWarnings("unused")
  @SuppressLint("RestrictedApi")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the given instance's map, so edits here leave that instance untouched.
     */
    public Builder(ScreeningDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are checked at runtime despite the annotations, so a null passed anyway throws
     * IllegalArgumentException instead of producing args whose non-null getters would return null.
     */
    @SuppressLint("RestrictedApi")
    public Builder(@NonNull String screeningId, @NonNull String screeningSubcategoryId) {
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
     * Each call returns a new instance with its own copy of the map, so one builder can produce
     * several independent instances.
     */
    @NonNull
    public ScreeningDetailFragmentArgs build() {
      ScreeningDetailFragmentArgs result = new ScreeningDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null, matching the rule fromBundle enforces; on failure the previous value stays,
     * otherwise it is replaced and this is returned for chaining.
     */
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
    public Builder setScreeningSubcategoryId(@NonNull String screeningSubcategoryId) {
      if (screeningSubcategoryId == null) {
        throw new IllegalArgumentException("Argument \"screeningSubcategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screeningSubcategoryId", screeningSubcategoryId);
      return this;
    }

    /**
     * Reads the builder's current value, including any setter calls made so far.
     */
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
  }
}
