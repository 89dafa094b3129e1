/*
 * Builds the navigation action from the saved-articles screen to the condition detail screen,
 * carrying four optional string ids. The static factory creates an action whose constructor stores
 * every id in a map, setters can replace them later, and getArguments copies the map into the
 * Bundle the destination reads. Because the map always holds all four keys, a null id still
 * reaches the Bundle as a key with a null value rather than being left out. equals and hashCode
 * cover the four ids plus the action id.
 */
package gov.pelraro.std.tx.presentation.savedarticles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import gov.pelraro.std.tx.R;

import java.util.HashMap;

public class SavedArticlesFragmentDirections {
  private SavedArticlesFragmentDirections() {
  }

  /**
   * Any of the four ids may be null; nothing here validates them.
   */
  @NonNull
  public static ActionSavedArticlesFragmentToConditionDetailFragment actionSavedArticlesFragmentToConditionDetailFragment(
      @Nullable String conditionId, @Nullable String populationId,
      @Nullable String subPopulationId, @Nullable String treatmentId) {
    return new ActionSavedArticlesFragmentToConditionDetailFragment(conditionId, populationId, subPopulationId, treatmentId);
  }

  public static class ActionSavedArticlesFragmentToConditionDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor fills all four keys, so the containsKey
     * checks below are true for every instance and only the values differ.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSavedArticlesFragmentToConditionDetailFragment(@Nullable String conditionId,
        @Nullable String populationId, @Nullable String subPopulationId,
        @Nullable String treatmentId) {
      this.arguments.put("conditionId", conditionId);
      this.arguments.put("populationId", populationId);
      this.arguments.put("subPopulationId", subPopulationId);
      this.arguments.put("treatmentId", treatmentId);
    }

    /**
     * Each setter overwrites one entry and returns this for chaining, e.g.
     * factory(...).setTreatmentId("t1").setPopulationId(null); a null is stored like any other
     * value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSavedArticlesFragmentToConditionDetailFragment setConditionId(
        @Nullable String conditionId) {
      this.arguments.put("conditionId", conditionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSavedArticlesFragmentToConditionDetailFragment setPopulationId(
        @Nullable String populationId) {
      this.arguments.put("populationId", populationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSavedArticlesFragmentToConditionDetailFragment setSubPopulationId(
        @Nullable String subPopulationId) {
      this.arguments.put("subPopulationId", subPopulationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSavedArticlesFragmentToConditionDetailFragment setTreatmentId(
        @Nullable String treatmentId) {
      this.arguments.put("treatmentId", treatmentId);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so setter calls made before navigating show up in it.
     * Each key is written with putString even when its value is null, so the destination sees the
     * key present with a null value.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("conditionId")) {
        String conditionId = (String) arguments.get("conditionId");
        __outArguments.putString("conditionId", conditionId);
      }
      if (arguments.containsKey("populationId")) {
        String populationId = (String) arguments.get("populationId");
        __outArguments.putString("populationId", populationId);
      }
      if (arguments.containsKey("subPopulationId")) {
        String subPopulationId = (String) arguments.get("subPopulationId");
        __outArguments.putString("subPopulationId", subPopulationId);
      }
      if (arguments.containsKey("treatmentId")) {
        String treatmentId = (String) arguments.get("treatmentId");
        __outArguments.putString("treatmentId", treatmentId);
      }
      return __outArguments;
    }

    /**
     * Returns whatever the constructor or the matching setter last stored, which may be null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getConditionId() {
      return (String) arguments.get("conditionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPopulationId() {
      return (String) arguments.get("populationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubPopulationId() {
      return (String) arguments.get("subPopulationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTreatmentId() {
      return (String) arguments.get("treatmentId");
    }

    /**
     * Reference check first, then an exact class match, so an instance of any other NavDirections
     * type is never equal to this one.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSavedArticlesFragmentToConditionDetailFragment that = (ActionSavedArticlesFragmentToConditionDetailFragment) object;
      // Key presence is compared first, then the values with a null-aware check: two nulls match,
      // but null against a string does not.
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
      // The action id is a constant for this class, so after the class check this comparison
      // always passes; it keeps equals consistent with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields with a multiplier of 31, and a null id adds 0: with all four ids null
      // the result is 31^5 = 28629151 plus the action id. Large values wrap around as int
      // overflow.
      int result = 1;
      result = 31 * result + (getConditionId() != null ? getConditionId().hashCode() : 0);
      result = 31 * result + (getPopulationId() != null ? getPopulationId().hashCode() : 0);
      result = 31 * result + (getSubPopulationId() != null ? getSubPopulationId().hashCode() : 0);
      result = 31 * result + (getTreatmentId() != null ? getTreatmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Null ids print as the text "null".
     */
    @Override
    public String toString() {
      return "ActionSavedArticlesFragmentToConditionDetailFragment(actionId=" + getActionId() + "){"
          + "conditionId=" + getConditionId()
          + ", populationId=" + getPopulationId()
          + ", subPopulationId=" + getSubPopulationId()
          + ", treatmentId=" + getTreatmentId()
          + "}";
    }

    /**
     * The destination is fixed by this resource id whatever the argument values are.
     */
    @Override
    public int getActionId() {
      return R.id.action_savedArticlesFragment_to_conditionDetailFragment;
    }
  }
}
