/*
 * A view binding for layout itm_vsdk_activity_identification, whose FrameLayout root holds the
 * camera previews, agent status views, chat and summary frames, step progress bar, instruction bar
 * and TAN input. The one-argument inflate calls the three-argument form with no parent. That form
 * inflates without attaching, optionally adds the root to parent, and hands it to bind. bind finds
 * all eleven children in a fixed order and stops at the first one that is missing. Callers reach
 * the views through the public final fields, which are set once in the private constructor.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.CamWindowMask;
import de.dallavex.identityvideo.view.IdentificationStepProgressBar;
import de.dallavex.identityvideo.view.TANInput;
import de.dallavex.identityvideo.view.instruction.InstructionBar;

public final class ItmVsdkActivityIdentificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CamWindowMask camWindowMask;

  @NonNull
  public final FrameLayout chatView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView frameCameraAgentLoading;

  @NonNull
  public final TextView frameCameraAgentMessage;

  @NonNull
  public final LinearLayout frameCameraAgentPreview;

  @NonNull
  public final RelativeLayout frameCameraOwnPreview;

  @NonNull
  public final IdentificationStepProgressBar indicatorProgress;

  @NonNull
  public final InstructionBar instructionBar;

  @NonNull
  public final FrameLayout summaryView;

  @NonNull
  public final TANInput tan;

  private ItmVsdkActivityIdentificationBinding(@NonNull FrameLayout rootView,
      @NonNull CamWindowMask camWindowMask, @NonNull FrameLayout chatView,
      @NonNull RelativeLayout contentView, @NonNull ImageView frameCameraAgentLoading,
      @NonNull TextView frameCameraAgentMessage, @NonNull LinearLayout frameCameraAgentPreview,
      @NonNull RelativeLayout frameCameraOwnPreview,
      @NonNull IdentificationStepProgressBar indicatorProgress,
      @NonNull InstructionBar instructionBar, @NonNull FrameLayout summaryView,
      @NonNull TANInput tan) {
    this.rootView = rootView;
    this.camWindowMask = camWindowMask;
    this.chatView = chatView;
    this.contentView = contentView;
    this.frameCameraAgentLoading = frameCameraAgentLoading;
    this.frameCameraAgentMessage = frameCameraAgentMessage;
    this.frameCameraAgentPreview = frameCameraAgentPreview;
    this.frameCameraOwnPreview = frameCameraOwnPreview;
    this.indicatorProgress = indicatorProgress;
    this.instructionBar = instructionBar;
    this.summaryView = summaryView;
    this.tan = tan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so a parent is needed whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityIdentificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null result breaks out of the block. For example,
    // if both chatView and tan are absent, only chatView is reported, because id still holds
    // R.id.chatView when the break happens.
    missingId: {
      id = R.id.cam_window_mask;
      // findChildViewById searches the root's descendants, so these views may sit at any depth in
      // the layout, not only directly under the root.
      CamWindowMask camWindowMask = ViewBindings.findChildViewById(rootView, id);
      if (camWindowMask == null) {
        break missingId;
      }

      id = R.id.chatView;
      FrameLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frame_camera_agent_loading;
      ImageView frameCameraAgentLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameCameraAgentLoading == null) {
        break missingId;
      }

      id = R.id.frame_camera_agent_message;
      TextView frameCameraAgentMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameCameraAgentMessage == null) {
        break missingId;
      }

      id = R.id.frame_camera_agent_preview;
      LinearLayout frameCameraAgentPreview = ViewBindings.findChildViewById(rootView, id);
      if (frameCameraAgentPreview == null) {
        break missingId;
      }

      id = R.id.frame_camera_own_preview;
      RelativeLayout frameCameraOwnPreview = ViewBindings.findChildViewById(rootView, id);
      if (frameCameraOwnPreview == null) {
        break missingId;
      }

      id = R.id.indicatorProgress;
      // The lookup is typed by the assignment, so a view with this id but a different class would
      // fail with ClassCastException rather than the missing-view error.
      IdentificationStepProgressBar indicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgress == null) {
        break missingId;
      }

      id = R.id.instruction_bar;
      InstructionBar instructionBar = ViewBindings.findChildViewById(rootView, id);
      if (instructionBar == null) {
        break missingId;
      }

      id = R.id.summaryView;
      FrameLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tan;
      TANInput tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires a FrameLayout.
      return new ItmVsdkActivityIdentificationBinding((FrameLayout) rootView, camWindowMask,
          chatView, contentView, frameCameraAgentLoading, frameCameraAgentMessage,
          frameCameraAgentPreview, frameCameraOwnPreview, indicatorProgress, instructionBar,
          summaryView, tan);
    }
    // id still holds the last id tried, which is the missing one, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
