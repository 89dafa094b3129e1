/*
 * Binds fragment_help, a LinearLayout root, whose one required child, sendEmail, is exposed as an
 * ItemListDarkBinding instead of a plain view. bind finds that child by ID and builds the nested
 * binding from it before constructing this one.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemListDarkBinding sendEmail;

  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListDarkBinding sendEmail) {
    this.rootView = rootView;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.sendEmail;
      // Looked up as a plain View because the field type is a binding, not a view class.
      View sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }
      // The nested bind receives the found child as its root. Any failure it raises therefore
      // comes from its own checks, not from the missing-ID path below.
      ItemListDarkBinding binding_sendEmail = ItemListDarkBinding.bind(sendEmail);

      return new FragmentHelpBinding((LinearLayout) rootView, binding_sendEmail);
    }
    // Only sendEmail can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
