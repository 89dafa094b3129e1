/*
 * Builds the two navigation requests that leave the conditions list. One goes to the populations
 * screen and carries a condition id. The other goes to the condition detail screen and carries
 * condition, population, sub-population and treatment ids. A caller gets a request from a static
 * factory, may change it with chained setters, and passes it to navigation. Navigation reads
 * getActionId for the route and getArguments for a Bundle of string arguments under the same key
 * names. Each request keeps its values in its own map, and equals, hashCode and toString all read
 * them back through the getters.
 */
package gov.pelraro.std.tx.presentation.conditions.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class ConditionsFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private ConditionsFragmentDirections() {
  }

  /**
   * A null conditionId makes the constructor throw IllegalArgumentException, so the error comes
   * here, before any navigation is attempted.
   */
  public static ActionConditionsFragmentToPopulationsFragment actionConditionsFragmentToPopulationsFragment(String conditionId) {
    return new ActionConditionsFragmentToPopulationsFragment(conditionId);
  }

  /**
   * This factory has no null checks, so any of the four ids may be null, for example a condition
   * id with the other three left null.
   */
  public static ActionConditionsFragmentToConditionDetailFragment actionConditionsFragmentToConditionDetailFragment(String conditionId,
      String populationId, String subPopulationId, String treatmentId) {
    return new ActionConditionsFragmentToConditionDetailFragment(conditionId, populationId, subPopulationId, treatmentId);
  }

  public static class ActionConditionsFragmentToPopulationsFragment implements NavDirections {
    /**
     * Holds the argument values by key name; getArguments, the getters, equals and hashCode all
     * look up the same literal keys, so renaming a key means changing every one of them.
     */
    private final HashMap arguments = new HashMap();

    private ActionConditionsFragmentToPopulationsFragment(String conditionId) {
      // Together with the check in the setter, this keeps conditionId present and non-null for the
      // life of the object.
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
    }

    /**
     * Overwrites the stored id and returns this so calls can chain; the same null check applies
     * after construction.
     */
    public ActionConditionsFragmentToPopulationsFragment setConditionId(String conditionId) {
      if (conditionId == null) {
        throw new IllegalArgumentException("Argument \"conditionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a receiver changing it does not affect this
      // request's map.
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so this branch always runs for this class.
      if (arguments.containsKey("conditionId")) {
        String conditionId = (String) arguments.get("conditionId");
        __outBundle.putString("conditionId", conditionId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConditionsFragmentToPopulationsFragment that = (ActionConditionsFragmentToPopulationsFragment) object;
      // Presence of the key is compared before the value, so an absent key and a key mapped to
      // null would not count as equal.
      if (arguments.containsKey("conditionId") != that.arguments.containsKey("conditionId")) {
        return false;
      }
      if (getConditionId() != null ? !getConditionId().equals(that.getConditionId()) : that.getConditionId() != null) {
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
      // Worked example: conditionId "a" (hash 97) gives 31 * (31 * 1 + 97) = 3968, plus the action
      // id; int arithmetic wraps on overflow.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConditionsFragmentToPopulationsFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conditionsFragment_to_populationsFragment;
    }
  }

  public static class ActionConditionsFragmentToConditionDetailFragment implements NavDirections {
    /**
     * The constructor puts all four keys, even null ones, so every key is always present in this
     * map.
     */
    private final HashMap arguments = new HashMap();

    private ActionConditionsFragmentToConditionDetailFragment(String conditionId,
        String populationId, String subPopulationId, String treatmentId) {
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    /**
     * None of the setters check for null; each one overwrites its key and returns this for
     * chaining.
     */
    public ActionConditionsFragmentToConditionDetailFragment setPopulationId(String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    public ActionConditionsFragmentToConditionDetailFragment setConditionId(String conditionId) {
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    public ActionConditionsFragmentToConditionDetailFragment setSubPopulationId(
        String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    public ActionConditionsFragmentToConditionDetailFragment setTreatmentId(String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Since every key is present, the Bundle always gets all four entries, and a null id is
      // handed to putString as null rather than left out.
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
      ActionConditionsFragmentToConditionDetailFragment that = (ActionConditionsFragmentToConditionDetailFragment) object;
      // Because the constructor sets every key, the presence checks always agree between two
      // instances, and equality comes down to the four values, with two nulls counting as equal.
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
      // The hash takes the fields in a different order from equals, which does not change which
      // objects hash alike; with all four ids null it is 31^5 = 28629151 plus the action id.
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
      result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Fields print in hash order, which differs from the Bundle fill order; this affects only
      // the text.
      return "ActionConditionsFragmentToConditionDetailFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + ", subPopulationId=" + getSubPopulationId()
          + ", treatmentId=" + getTreatmentId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so the getClass test in equals already ensures equal action ids.
      return R.id.action_conditionsFragment_to_conditionDetailFragment;
    }
  }
}
