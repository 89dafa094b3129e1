/*
 * Static factories for the navigation actions that leave the clinical tools screen. Four actions
 * carry no arguments and are wrapped in ActionOnlyNavDirections with just their action id. The
 * other two are classes that keep their arguments in a raw map and turn them into a Bundle in
 * getArguments. The condition-detail action takes four string ids that may be null. The
 * clinical-tool-page action needs a non-null ClinicalToolId, written under the key that
 * ClinicalToolPageFragmentArgs reads back. Setters on both classes change the instance in place
 * and return it for chaining.
 */
package gov.pelraro.std.tx.presentation.clinicaltools;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class ClinicalToolsFragmentDirections {
  /**
   * Private, since the class only offers static members.
   */
  private ClinicalToolsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClinicalToolsFragmentToClinicalSupportFragment() {
    // Carries only the action id, with no arguments for the destination.
    return new ActionOnlyNavDirections(R.id.action_clinicalToolsFragment_to_clinicalSupportFragment);
  }

  /**
   * None of the four ids is checked, so nulls are stored and later written to the bundle as null
   * strings.
   */
  @NonNull
  public static ActionClinicalToolsFragmentToConditionDetailFragment actionClinicalToolsFragmentToConditionDetailFragment(
      String conditionId, String populationId, String subPopulationId, String treatmentId) {
    return new ActionClinicalToolsFragmentToConditionDetailFragment(conditionId, populationId, subPopulationId, treatmentId);
  }

  @NonNull
  public static NavDirections actionClinicalToolsFragmentToSexualHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_clinicalToolsFragment_to_sexualHistoryFragment);
  }

  @NonNull
  public static NavDirections actionClinicalToolsFragmentToPartnerManagementFragment() {
    return new ActionOnlyNavDirections(R.id.action_clinicalToolsFragment_to_partnerManagementFragment);
  }

  @NonNull
  public static NavDirections actionClinicalToolsFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_clinicalToolsFragment_to_termsFragment);
  }

  @NonNull
  public static NavDirections actionClinicalToolsFragmentToFullGuidelinesFragment() {
    return new ActionOnlyNavDirections(R.id.action_clinicalToolsFragment_to_fullGuidelinesFragment);
  }

  /**
   * A null id is rejected in the action's constructor with IllegalArgumentException, so a failure
   * shows up here rather than at navigation time.
   */
  @NonNull
  public static ActionClinicalToolsFragmentToClinicalToolPageFragment actionClinicalToolsFragmentToClinicalToolPageFragment(
      @NonNull String ClinicalToolId) {
    return new ActionClinicalToolsFragmentToClinicalToolPageFragment(ClinicalToolId);
  }

  /**
   * Action to the condition-detail screen carrying four optional string ids, with value equality
   * over those ids and the action id.
   */
  public static class ActionClinicalToolsFragmentToConditionDetailFragment implements NavDirections {
    /**
     * Keys are the argument names, which getArguments also uses as bundle keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClinicalToolsFragmentToConditionDetailFragment(
        String conditionId, String populationId, String subPopulationId,
        String treatmentId) {
      // All four keys are put even when the values are null, so presence checks later always pass.
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    /**
     * Changes this instance rather than a copy, so an action shared between callers sees the
     * change too.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClinicalToolsFragmentToConditionDetailFragment setConditionId(
        String conditionId) {
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClinicalToolsFragmentToConditionDetailFragment setPopulationId(
        String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClinicalToolsFragmentToConditionDetailFragment setSubPopulationId(
        String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClinicalToolsFragmentToConditionDetailFragment setTreatmentId(
        String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is present for every instance, so the bundle always gets four entries, any of
      // which may be null.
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

    @Override
    public int getActionId() {
      // Fixed id of this action; it also takes part in equals, hashCode and toString.
      return R.id.action_clinicalToolsFragment_to_conditionDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }

    @SuppressWarnings("unchecked")
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }

    @SuppressWarnings("unchecked")
    public String getSubPopulationId() {
      return (String) arguments.get("subPopulationId");
    }

    @SuppressWarnings("unchecked")
    public String getTreatmentId() {
      return (String) arguments.get("treatmentId");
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
      ActionClinicalToolsFragmentToConditionDetailFragment that = (ActionClinicalToolsFragmentToConditionDetailFragment) object;
      // For each argument, key presence is compared first and then the value with a null-aware
      // check; the action id is compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the four ids into result with factor 31, counting null as 0, then adds the action
      // id. Example: all four null gives 31, 961, 29791, 923521, so the hash is 31 * 923521 +
      // actionId, that is 28629151 + actionId, wrapping on int overflow.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
      result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example shape:
      // ActionClinicalToolsFragmentToConditionDetailFragment(actionId=N){conditionId=a,
      // populationId=null, ...}, with nulls printed as null.
      return "ActionClinicalToolsFragmentToConditionDetailFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + ", subPopulationId=" + getSubPopulationId()
          + ", treatmentId=" + getTreatmentId()
          + "}";
    }
  }

  /**
   * Action to the clinical tool page carrying the required ClinicalToolId, with value equality
   * over that id and the action id.
   */
  public static class ActionClinicalToolsFragmentToClinicalToolPageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClinicalToolsFragmentToClinicalToolPageFragment(@NonNull String ClinicalToolId) {
      // The NonNull annotation is not enforced at runtime, so null is rejected explicitly; this
      // keeps the id non-null for getArguments.
      if (ClinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ClinicalToolId", ClinicalToolId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClinicalToolsFragmentToClinicalToolPageFragment setClinicalToolId(
        @NonNull String ClinicalToolId) {
      // Same null rule as the constructor; on failure the stored id stays unchanged.
      if (ClinicalToolId == null) {
        throw new IllegalArgumentException("Argument \"ClinicalToolId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ClinicalToolId", ClinicalToolId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the bundle always holds a non-null
      // ClinicalToolId.
      if (arguments.containsKey("ClinicalToolId")) {
        String clinicalToolId = (String) arguments.get("ClinicalToolId");
        __result.putString("ClinicalToolId", clinicalToolId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clinicalToolsFragment_to_clinicalToolPageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClinicalToolId() {
      // Never null, because both the constructor and the setter reject null.
      return (String) arguments.get("ClinicalToolId");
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
      ActionClinicalToolsFragmentToClinicalToolPageFragment that = (ActionClinicalToolsFragmentToClinicalToolPageFragment) object;
      // Key presence, then the id value, then the action id must all match for two actions to be
      // equal.
      if (arguments.containsKey("ClinicalToolId") != that.arguments.containsKey("ClinicalToolId")) {
        return false;
      }
      if (getClinicalToolId() != null ? !getClinicalToolId().equals(that.getClinicalToolId()) : that.getClinicalToolId() != null) {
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
      // Example: id "x" gives 31 * 1 + 120 = 151, then 31 * 151 + actionId, that is 4681 +
      // actionId.
      result = 31 * result + (getClinicalToolId() != null ? getClinicalToolId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and ClinicalToolId, in the same shape as the condition-detail action.
      return "ActionClinicalToolsFragmentToClinicalToolPageFragment(actionId=" + getActionId() + "){"
          + "ClinicalToolId=" + getClinicalToolId()
          + "}";
    }
  }
}
