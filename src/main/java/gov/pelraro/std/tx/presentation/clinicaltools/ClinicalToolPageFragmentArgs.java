/*
 * Carries the one required string argument, ClinicalToolId, for the clinical tool page, stored in
 * a raw map under that key. Instances come from a Bundle or a SavedStateHandle, both of which
 * reject a missing key or a null value, or from Builder, which rejects null. toBundle and
 * toSavedStateHandle write the same key back, so a round trip keeps the value. Equality and
 * hashing depend only on that value.
 */
package gov.pelraro.std.tx.presentation.clinicaltools;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClinicalToolPageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every path that makes an instance leaves ClinicalToolId
   * in it with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factories and Builder.build, each of which fills
   * the key.
   */
  private ClinicalToolPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ClinicalToolPageFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not alter an args object already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClinicalToolPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClinicalToolPageFragmentArgs __result = new ClinicalToolPageFragmentArgs();
    // Sets this class's loader on the bundle before any read, so values restored from a parcel are
    // resolved with it.
    bundle.setClassLoader(ClinicalToolPageFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with two different IllegalArgumentException
    // messages; there is no default value to fall back on.
    if (bundle.containsKey("ClinicalToolId")) {
      String clinicalToolId;
      clinicalToolId = bundle.getString("ClinicalToolId");
      if (clinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ClinicalToolId", clinicalToolId);
    } else {
      throw new IllegalArgumentException("Required argument \"ClinicalToolId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClinicalToolPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClinicalToolPageFragmentArgs __result = new ClinicalToolPageFragmentArgs();
    // Same two checks as fromBundle, reading from the handle instead, with no class loader step.
    if (savedStateHandle.contains("ClinicalToolId")) {
      String clinicalToolId;
      clinicalToolId = savedStateHandle.get("ClinicalToolId");
      if (clinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ClinicalToolId", clinicalToolId);
    } else {
      throw new IllegalArgumentException("Required argument \"ClinicalToolId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getClinicalToolId() {
    // Never null, since every path that makes an instance rejects null.
    return (String) arguments.get("ClinicalToolId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps an absent argument out of the bundle instead of writing null; for
    // instances built here it always passes.
    if (arguments.containsKey("ClinicalToolId")) {
      String clinicalToolId = (String) arguments.get("ClinicalToolId");
      __result.putString("ClinicalToolId", clinicalToolId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ClinicalToolId")) {
      String clinicalToolId = (String) arguments.get("ClinicalToolId");
      __result.set("ClinicalToolId", clinicalToolId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ClinicalToolPageFragmentArgs that = (ClinicalToolPageFragmentArgs) object;
    if (arguments.containsKey("ClinicalToolId") != that.arguments.containsKey("ClinicalToolId")) {
      return false;
    }
    // Null-aware comparison of the id after key presence is compared. Example: two args both
    // holding "abc" are equal even if made by different paths.
    if (getClinicalToolId() != null ? !getClinicalToolId().equals(that.getClinicalToolId()) : that.getClinicalToolId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: id "x" gives 31 * 1 + 120 = 151; equal args always give equal hashes because both
    // use only this value.
    result = 31 * result + (getClinicalToolId() != null ? getClinicalToolId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClinicalToolPageFragmentArgs{"
        + "ClinicalToolId=" + getClinicalToolId()
        + "}";
  }

  /**
   * Mutable builder, started either from an existing args object or from a required id, that
   * yields a new args object on each build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ClinicalToolPageFragmentArgs original) {
      // Copies the original's map, so setters here never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String ClinicalToolId) {
      // The NonNull annotation is not checked at runtime, so null is rejected explicitly with
      // IllegalArgumentException.
      if (ClinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ClinicalToolId", ClinicalToolId);
    }

    @NonNull
    public ClinicalToolPageFragmentArgs build() {
      // Each build copies the current map, so two builds give independent args even if the builder
      // is changed between them.
      ClinicalToolPageFragmentArgs result = new ClinicalToolPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClinicalToolId(@NonNull String ClinicalToolId) {
      // Same null rule as the constructor; on failure the builder keeps its previous value.
      if (ClinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ClinicalToolId", ClinicalToolId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClinicalToolId() {
      // Non-null for the same reason as the outer getter, since both constructors and the setter
      // reject null.
      return (String) arguments.get("ClinicalToolId");
    }
  }
}
