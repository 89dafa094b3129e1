/*
 * Gives typed access to the splash screen's progress bar, try-again button and try-again section.
 * inflate builds the layout tree, and bind finds the three views by id in a fixed order. bind
 * stops at the first absent one with a NullPointerException that carries its resource name.
 * Instances exist only through bind, so all fields are non-null.
 */
package gov.pelraro.std.tx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.pelraro.std.tx.R;

/**
 * Holds the views of R.layout.activity_splash: the delayed progress bar and the try-again section.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final LinearLayout tryAgainSection;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull Button tryAgainButton, @NonNull LinearLayout tryAgainSection) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainSection = tryAgainSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the inflater returns the layout root itself; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it; e.g. a missing tryAgainButton skips
    // the tryAgainSection lookup and is the one reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.tryAgainSection;
      LinearLayout tryAgainSection = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainSection == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, progressBar, tryAgainButton, tryAgainSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
