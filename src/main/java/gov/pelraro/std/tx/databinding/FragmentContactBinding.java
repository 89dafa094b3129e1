/*
 * Binds fragment_contact, a LinearLayout root, to three LinearLayout children whose IDs start with
 * navigate. inflate creates the tree and passes it to bind. bind finds each child by ID and only
 * then builds the instance, so all three fields are set on any returned binding.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigateClinicalSupport;

  @NonNull
  public final LinearLayout navigateHelp;

  @NonNull
  public final LinearLayout navigateQuestions;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigateClinicalSupport, @NonNull LinearLayout navigateHelp,
      @NonNull LinearLayout navigateQuestions) {
    this.rootView = rootView;
    this.navigateClinicalSupport = navigateClinicalSupport;
    this.navigateHelp = navigateHelp;
    this.navigateQuestions = navigateQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually when asked. A true flag with a null
    // parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each child below is declared as a LinearLayout, so a view with the matching ID but another
    // class throws ClassCastException rather than reaching the missing-view path.
    missingId: {
      id = R.id.navigateClinicalSupport;
      LinearLayout navigateClinicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (navigateClinicalSupport == null) {
        break missingId;
      }

      id = R.id.navigateHelp;
      LinearLayout navigateHelp = ViewBindings.findChildViewById(rootView, id);
      if (navigateHelp == null) {
        break missingId;
      }

      id = R.id.navigateQuestions;
      LinearLayout navigateQuestions = ViewBindings.findChildViewById(rootView, id);
      if (navigateQuestions == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, navigateClinicalSupport,
          navigateHelp, navigateQuestions);
    }
    // If, for example, only navigateQuestions is absent, the first two lookups pass and id is
    // R.id.navigateQuestions when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
