/*
 * Binds the questions layout, whose two entries, callNow and visitWebsite, are included layouts
 * each wrapped in its own ItemListDarkBinding. bind finds each included root by ID and binds it
 * before moving to the next. A missing root raises a NullPointerException naming its ID. The
 * inflate overloads only build the tree and hand it to bind.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding rather than a view, so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final ItemListDarkBinding callNow;

  @NonNull
  public final ItemListDarkBinding visitWebsite;

  private FragmentQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListDarkBinding callNow, @NonNull ItemListDarkBinding visitWebsite) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.visitWebsite = visitWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.callNow;
      // Looked up as a plain View because its type comes from the included layout;
      // ItemListDarkBinding.bind receives it only after the null check.
      View callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }
      ItemListDarkBinding binding_callNow = ItemListDarkBinding.bind(callNow);

      // visitWebsite is searched only after callNow was both found and bound.
      id = R.id.visitWebsite;
      View visitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (visitWebsite == null) {
        break missingId;
      }
      ItemListDarkBinding binding_visitWebsite = ItemListDarkBinding.bind(visitWebsite);

      return new FragmentQuestionsBinding((LinearLayout) rootView, binding_callNow,
          binding_visitWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
