/*
 * Binds the fragment_tutorial layout to typed fields: a FrameLayout root holding two TextViews, a
 * ViewPager and a ViewPagerIndicator. inflate builds the views from the layout resource and
 * delegates to bind. bind resolves the four ids in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

import gov.pelraro.std.tx.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager tutorialDescriptionPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView, @NonNull TextView dismiss,
      @NonNull TextView next, @NonNull ViewPager tutorialDescriptionPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.next = next;
    this.tutorialDescriptionPager = tutorialDescriptionPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the error path, with id
    // holding the last id tried. For example, a missing next view leaves id as R.id.next even if
    // tutorialDescriptionPager is also absent.
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tutorialDescriptionPager;
      ViewPager tutorialDescriptionPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescriptionPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new FragmentTutorialBinding((FrameLayout) rootView, dismiss, next,
          tutorialDescriptionPager, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
