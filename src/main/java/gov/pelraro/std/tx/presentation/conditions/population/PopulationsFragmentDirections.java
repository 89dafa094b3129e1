/*
 * Builds the two navigation requests that leave the populations screen. One goes to the condition
 * detail screen with condition, population, sub-population and treatment ids. The other goes to
 * the sub-populations screen with condition and population ids. Callers get a request from a
 * static factory, may change it with chained setters, and hand it to navigation, which reads
 * getActionId and getArguments. The detail request accepts any of its four ids, null included. The
 * sub-populations request rejects null for both of its ids, at construction and in each setter.
 */
package gov.pelraro.std.tx.presentation.conditions.population;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class PopulationsFragmentDirections {
  private PopulationsFragmentDirections() {
  }

  /**
   * Passes all four ids straight to the constructor with no checks, so nulls are allowed.
   */
  public static ActionPopulationsFragmentToConditionDetailFragment actionPopulationsFragmentToConditionDetailFragment(
      String conditionId, String populationId, String subPopulationId,
      String treatmentId) {
    return new ActionPopulationsFragmentToConditionDetailFragment(conditionId, populationId, subPopulationId, treatmentId);
  }

  /**
   * Throws IllegalArgumentException if either id is null; conditionId is checked first, so when
   * both are null the message names conditionId.
   */
  public static ActionPopulationsFragmentToSubPopulationsFragment actionPopulationsFragmentToSubPopulationsFragment(
      String conditionId, String populationId) {
    return new ActionPopulationsFragmentToSubPopulationsFragment(conditionId, populationId);
  }

  public static class ActionPopulationsFragmentToConditionDetailFragment implements NavDirections {
    /**
     * Keyed by argument name; getArguments, the getters, equals and hashCode all depend on these
     * exact key strings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All four keys are put even when their value is null, so every key is always present
     * afterward.
     */
    private ActionPopulationsFragmentToConditionDetailFragment(String conditionId,
        String populationId, String subPopulationId, String treatmentId) {
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    /**
     * The setters accept null and overwrite the stored value, returning this for chaining.
     */
    public ActionPopulationsFragmentToConditionDetailFragment setPopulationId(
        String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    public ActionPopulationsFragmentToConditionDetailFragment setConditionId(String conditionId) {
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    public ActionPopulationsFragmentToConditionDetailFragment setSubPopulationId(
        String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    public ActionPopulationsFragmentToConditionDetailFragment setTreatmentId(String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Every key is present, so the Bundle always gets four entries, with any null id passed to
      // putString as null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("populationId")) {
        String populationId = (String) arguments.get("populationId");
        __outBundle.putString("populationId", populationId);
      }
      if (arguments.containsKey("conditionId")) {
        String conditionId = (String) arguments.get("conditionId");
        __outBundle.putString("conditionId", conditionId);
      }
      if (arguments.containsKey("subPopulationId")) {
        String subPopulationId = (String) arguments.get("subPopulationId");
        __outBundle.putString("subPopulationId", subPopulationId);
      }
      if (arguments.containsKey("treatmentId")) {
        String treatmentId = (String) arguments.get("treatmentId");
        __outBundle.putString("treatmentId", treatmentId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }

    @SuppressWarnings("unchecked")
    public String getConditionId() {
      return (String) arguments.get("conditionId");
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPopulationsFragmentToConditionDetailFragment that = (ActionPopulationsFragmentToConditionDetailFragment) object;
      // The presence checks always agree for two instances of this class, so the result depends on
      // the four values, with two nulls counting as equal.
      if (arguments.containsKey("populationId") != that.arguments.containsKey("populationId")) {
        return false;
      }
      if (getPopulationId() != null ? !getPopulationId().equals(that.getPopulationId()) : that.getPopulationId() != null) {
        return false;
      }
      if (arguments.containsKey("conditionId") != that.arguments.containsKey("conditionId")) {
        return false;
      }
      if (getConditionId() != null ? !getConditionId().equals(that.getConditionId()) : that.getConditionId() != null) {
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
      // Worked example: condition "a" with the other ids null gives 128, 3968, 123008, 3813248,
      // then 31 * 3813248 = 118210688 plus the action id; overflow wraps.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
      result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text lists condition first, while the Bundle is filled with population first; the
      // order only changes the printed string.
      return "ActionPopulationsFragmentToConditionDetailFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + ", subPopulationId=" + getSubPopulationId()
          + ", treatmentId=" + getTreatmentId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so two instances that pass the class check always share it.
      return R.id.action_populationsFragment_to_conditionDetailFragment;
    }
  }

  public static class ActionPopulationsFragmentToSubPopulationsFragment implements NavDirections {
    /**
     * After construction it always holds two non-null strings under conditionId and populationId.
     */
    private final HashMap arguments = new HashMap();

    private ActionPopulationsFragmentToSubPopulationsFragment(String conditionId,
        String populationId) {
      // If populationId is null the constructor throws after conditionId is already stored, but
      // the object is never returned, so that partly filled map is never seen.
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("populationId", populationId);
    }

    /**
     * The same null checks in both setters keep each id non-null after construction.
     */
    public ActionPopulationsFragmentToSubPopulationsFragment setConditionId(String conditionId) {
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    public ActionPopulationsFragmentToSubPopulationsFragment setPopulationId(String populationId) {
      if (populationId == null) {
        throw new IllegalArgumentException("Argument \"populationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("populationId", populationId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Both keys are always present and non-null, so the Bundle always receives two non-null
      // strings.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conditionId")) {
        String conditionId = (String) arguments.get("conditionId");
        __outBundle.putString("conditionId", conditionId);
      }
      if (arguments.containsKey("populationId")) {
        String populationId = (String) arguments.get("populationId");
        __outBundle.putString("populationId", populationId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }

    @SuppressWarnings("unchecked")
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPopulationsFragmentToSubPopulationsFragment that = (ActionPopulationsFragmentToSubPopulationsFragment) object;
      // Presence is compared before value for each key, in the same order as the Bundle is filled.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: condition "a" and population "b" give 128, then 128 * 31 + 98 = 4066, then
      // 31 * 4066 = 126046 plus the action id.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both ids; neither id can print as null, because of the
      // constructor and setter checks.
      return "ActionPopulationsFragmentToSubPopulationsFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The route that navigation follows for this request; it is also compared in equals and
      // added into hashCode.
      return R.id.action_populationsFragment_to_subPopulationsFragment;
    }
  }
}
