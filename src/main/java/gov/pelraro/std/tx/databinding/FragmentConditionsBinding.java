/*
 * Binds fragment_conditions, rooted at a FrameLayout, to five typed children: an EditText, an
 * ImageView, a RecyclerView, a LinearLayout and a SwipeRefreshLayout. The inflate overloads differ
 * only in whether a parent is given and attached, and both hand the tree to bind. bind resolves
 * the IDs in the fixed order written and stops at the first missing one. Instances are made only
 * by bind through the private constructor, and their fields never change afterward.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearSearchInput;

  @NonNull
  public final RecyclerView conditionsList;

  @NonNull
  public final LinearLayout noResultsMessage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null here.
   */
  private FragmentConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearSearchInput, @NonNull RecyclerView conditionsList,
      @NonNull LinearLayout noResultsMessage, @NonNull EditText searchInput,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.clearSearchInput = clearSearchInput;
    this.conditionsList = conditionsList;
    this.noResultsMessage = noResultsMessage;
    this.searchInput = searchInput;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order below. If both clearSearchInput and searchInput are missing, only
    // clearSearchInput is reported, because the first break ends the block.
    missingId: {
      id = R.id.clearSearchInput;
      ImageView clearSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchInput == null) {
        break missingId;
      }

      id = R.id.conditionsList;
      RecyclerView conditionsList = ViewBindings.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      id = R.id.noResultsMessage;
      LinearLayout noResultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // Typed as EditText, so the view carrying this ID must be an EditText or a subclass of it.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a FrameLayout.
      return new FragmentConditionsBinding((FrameLayout) rootView, clearSearchInput, conditionsList,
          noResultsMessage, searchInput, swipeToRefresh);
    }
    // id holds the ID whose lookup triggered the break. getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
