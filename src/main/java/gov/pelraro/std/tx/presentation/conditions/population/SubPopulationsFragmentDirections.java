/*
 * Builds the navigation request that moves from the sub-populations screen to the condition detail
 * screen with four string arguments. The static factory creates an action object that holds
 * conditionId, populationId, subPopulationId and treatmentId in a HashMap. Setters can replace any
 * of these values before navigation reads the request through getActionId and getArguments.
 * equals, hashCode and toString cover the four values plus the action id.
 */
package gov.pelraro.std.tx.presentation.conditions.population;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class SubPopulationsFragmentDirections {
  /**
   * The class is never instantiated; callers use only the static factory.
   */
  private SubPopulationsFragmentDirections() {
  }

  @NonNull
  public static ActionSubPopulationsFragmentToConditionDetailFragment actionSubPopulationsFragmentToConditionDetailFragment(
      @NonNull String conditionId, @NonNull String populationId, @NonNull String subPopulationId,
      @NonNull String treatmentId) {
    // Every argument is required here, so the returned action starts with all four keys present.
    return new ActionSubPopulationsFragmentToConditionDetailFragment(conditionId, populationId,
        subPopulationId, treatmentId);
  }

  public static class ActionSubPopulationsFragmentToConditionDetailFragment implements NavDirections {
    /**
     * The names used as keys here are the Bundle keys that getArguments hands to the destination.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSubPopulationsFragmentToConditionDetailFragment(@NonNull String conditionId,
        @NonNull String populationId, @NonNull String subPopulationId,
        @NonNull String treatmentId) {
      // All four keys are set up front, so each getter below has an entry from construction
      // onward.
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubPopulationsFragmentToConditionDetailFragment setConditionId(
        @NonNull String conditionId) {
      // Overwrites the value in place and returns this same object, so calls chain and any other
      // reference to the object sees the change.
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubPopulationsFragmentToConditionDetailFragment setPopulationId(
        @NonNull String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubPopulationsFragmentToConditionDetailFragment setSubPopulationId(
        @NonNull String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSubPopulationsFragmentToConditionDetailFragment setTreatmentId(
        @NonNull String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle from the current map on each call, so setter calls made after an
      // earlier getArguments call show up in the next one. Each key is written only if present,
      // and the constructor sets all four.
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
      // Constant for this class; navigation uses this resource id to look up the action, and with
      // it the destination, in the graph.
      return R.id.action_subPopulationsFragment_to_conditionDetailFragment;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubPopulationsFragmentToConditionDetailFragment that = (ActionSubPopulationsFragmentToConditionDetailFragment) object;
      // Compares presence and then value for each of the four keys in order, then the action id;
      // the first mismatch returns false.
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
      // With hashes a, b, c and d and action id n, the fold gives 31^5 + 31^4*a + 31^3*b + 31^2*c
      // + 31*d + n, wrapping on int overflow; a null value adds 0.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
      result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id ahead of the four argument values.
      return "ActionSubPopulationsFragmentToConditionDetailFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + ", subPopulationId=" + getSubPopulationId()
          + ", treatmentId=" + getTreatmentId()
          + "}";
    }
  }
}
