package com.moengage.inapp.internal.engine.nudges

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.window.core.g
import com.moengage.core.internal.model.Dimensions
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.R
import com.moengage.inapp.internal.engine.NudgeDimensionUtils
import com.moengage.inapp.internal.engine.ResourceLoadLogger
import com.moengage.inapp.internal.engine.ResourceLoadedLogger
import com.moengage.inapp.internal.engine.ThrowableLogger
import com.moengage.inapp.internal.listeners.DisplaySizeListener
import com.moengage.inapp.internal.model.NudgeConfig
import com.moengage.inapp.internal.model.NudgeViewMeta
import com.moengage.inapp.internal.model.enums.DisplaySize

/**
 * The `ResizeableNudgeBuilder` class provides functionalities to create and manage resizable nudges.
 * Nudges can be resized in two modes: FULLSCREEN and MINIMISED.
 *
 * @param density Density of the screen.
 * @param context Context of the application.
 * @param sdkInstance The SDK instance.
 * @param payload In-App Nudge payload.
 * @param viewMeta Meta data of the view being created.
 *
 * @see NudgeSizeCalculator
 * @see DisplaySize
 * @see DisplaySizeListener
 */
internal abstract class ResizeableNudgeBuilder(
  density: Float,
  val context: Context,
  sdkInstance: SdkInstance,
  payload: NudgeConfig,
  viewMeta: NudgeViewMeta
) : NudgeSizeCalculator(sdkInstance, viewMeta, payload, density) {

  /**
   * The tag is put in front of every log line from this class, so its messages can be found by one
   * prefix.
   */
  private val tag = "InApp_8.6.0_ResizeableNudgeBuilder"

  /**
   * The current size mode. It stays null until something assigns it.
   */
  internal var displaySize: DisplaySize? = null

  /**
   * Every notification goes through a safe call, so with no listener set the resize still runs and
   * nothing is notified.
   */
  internal var displayListener: DisplaySizeListener? = null

  /**
   * This method adjusts the visibility of the fullscreen icon and minimise icon
   * based on the current display size of the Nudge.
   *
   * @param isFullscreen Whether the Nudge is currently shown in fullscreen.
   * @param fullscreenIcon The ImageView representing the fullscreen icon.
   * @param minimiseIcon The ImageView representing the minimise icon.
   */
  internal fun toggleControllerVisibility(
    isFullscreen: Boolean,
    fullscreenIcon: ImageView,
    minimiseIcon: ImageView
  ) {
    if (isFullscreen) {
      fullscreenIcon.visibility = View.GONE
      minimiseIcon.visibility = View.VISIBLE
    } else {
      fullscreenIcon.visibility = View.VISIBLE
      minimiseIcon.visibility = View.GONE
    }
  }

  /**
   * This method adds screen controllers to the specified nudge view. It also sets up click listeners for the controller
   * buttons and handles their layout and visibility.
   *
   * @param rootLayout The root layout containing the nudge view.
   * @param container The container holding the nudge view and controller buttons.
   * @param size The dimensions of the nudge view.
   * @param displaySize The current display size of the nudge.
   * @param mediaController The container the controller buttons are added to.
   * @param contentView The content view of the nudge.
   */
  internal fun addScreenControllers(
    rootLayout: RelativeLayout,
    container: FrameLayout,
    size: Dimensions,
    displaySize: DisplaySize,
    mediaController: FrameLayout,
    contentView: View
  ) {

    sdkInstance.logger.log { "$tag addScreenControllers(): Will try to add displaySize controllers to media controller" }

    // Both icons sit at bottom-end in the same spot. Only one is VISIBLE at a time, so they never
    // overlap.
    val fullscreenIcon = createControllerButton(
      Gravity.END or Gravity.BOTTOM,
      R.drawable.moengage_inapp_fullscreen
    )

    val minimiseIcon = createControllerButton(
      Gravity.END or Gravity.BOTTOM,
      R.drawable.moengage_inapp_minimise
    )

    fullscreenIcon.setOnClickListener(
      ExpandClickListener(
        this,
        rootLayout,
        container,
        size,
        contentView,
        fullscreenIcon,
        minimiseIcon
      )
    )
    mediaController.addView(fullscreenIcon)

    minimiseIcon.setOnClickListener(
      MinimiseClickListener(
        this,
        rootLayout,
        container,
        size,
        contentView,
        minimiseIcon,
        fullscreenIcon
      )
    )
    mediaController.addView(minimiseIcon)

    // This uses the same rule as toggleControllerVisibility: the icon shown is the one that
    // switches to the other mode.
    when (displaySize) {
      DisplaySize.FULLSCREEN -> {
        minimiseIcon.visibility = View.VISIBLE
        fullscreenIcon.visibility = View.GONE
      }

      DisplaySize.MINIMISED -> {
        minimiseIcon.visibility = View.GONE
        fullscreenIcon.visibility = View.VISIBLE
      }
    }

    sdkInstance.logger.log {
      "$tag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
    }
  }

  /**
   * This method creates a [controller button][ImageView] with the specified gravity and resource ID.
   * @param gravity The gravity of the button.
   * @param resId The resource ID of the button's image.
   * @return ImageView containing button.
   */
  private fun createControllerButton(
    gravity: Int,
    @DrawableRes resId: Int
  ): ImageView {

    sdkInstance.logger.log { "$tag getControllerButton() : " }

    // The drawable is drawn onto a bitmap at its intrinsic size. A null drawable, or an intrinsic
    // size of -1 (which makes createBitmap throw), ends as null. That null then becomes an
    // IllegalStateException, so the caller never gets a blank button.
    val imageBitmap: Bitmap? = try {
      sdkInstance.logger.log { ResourceLoadLogger(resId).invoke() }

      // Retrieve the Drawable for the given resource ID.
      ContextCompat.getDrawable(context, resId)?.let { drawable ->
        // Set the bounds of the Drawable to its intrinsic dimensions.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // Create a Bitmap with the intrinsic width and height, using ARGB_8888 format.
        val bitmap = Bitmap.createBitmap(
          drawable.intrinsicWidth,
          drawable.intrinsicHeight,
          Bitmap.Config.ARGB_8888
        )

        // Create a Canvas with the created Bitmap, and draw the Drawable onto the Canvas.
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        // Return the created Bitmap containing the drawn Drawable.
        sdkInstance.logger.log { ResourceLoadedLogger(resId).invoke() }
        bitmap
      }
    } catch (e: Throwable) {
      sdkInstance.logger.log(1, e) { ThrowableLogger().invoke() }
      null
    } ?: throw IllegalStateException(
      "getControllerButton() : Couldn't create controller button, imageBitmap is null."
    )

    val imageView = ImageView(context)
    // The 48 and 8 are scaled by density into pixels. At density 2.0 the button is 96 px with 16
    // px padding on each side.
    val buttonSize = (FULLSCREEN_ICON_DIMEN * density).toInt()

    imageView.setImageBitmap(imageBitmap)

    val layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize)

    // Gravity defines where the image should be placed inside the container.
    layoutParams.gravity = gravity

    val padding = (CONTROLLER_BUTTON_PADDING * density).toInt()
    imageView.setPadding(padding, padding, padding, padding)
    imageView.layoutParams = layoutParams

    imageView.isClickable = true

    sdkInstance.logger.log { "$tag getControllerButton() : completed" }
    return imageView
  }

  /**
   * This method builds a resize animator set based on the current display size, the initial views dimensions, and
   * listeners for display size changes. It calculates the animated dimensions of the nudge and adjusts visibility
   * and display size listeners accordingly.
   *
   * @param rootLayout The root layout of the nudge.
   * @param container The container holding the nudge view and controller buttons.
   * @param size The dimensions of the nudge view.
   * @param displaySize The current display size of the nudge.
   * @param contentView The content view of the nudge.
   *
   * @return AnimatorSet object containing size resize and content transitions
   */
  @Throws(g::class)
  internal fun buildResizeAnimator(
    rootLayout: RelativeLayout,
    container: FrameLayout,
    size: Dimensions,
    displaySize: DisplaySize,
    contentView: View
  ): AnimatorSet {

    sdkInstance.logger.log {
      "$tag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize"
    }

    // With no primary container there is no style to take margins from, so building stops here
    // with g.
    val inAppStyle = payload.primaryContainer ?: throw g("primary container not defined", 2)

    // These dimensions are copied from the layout params. They can still hold negative constants
    // such as WRAP_CONTENT rather than pixels.
    val initialViewDimensions = Dimensions(rootLayout.layoutParams.width, rootLayout.layoutParams.height)

    // WRAP_CONTENT is a negative constant, not a size. Without measuring, the height animation
    // would start from that value.
    if (initialViewDimensions.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
      initialViewDimensions.height = rootLayout.measuredHeight
    }

    sdkInstance.logger.log {
      "$tag getResizeValueAnimator(): initial view dimension=$initialViewDimensions"
    }

    val margin = inAppStyle.style

    val fullscreenSize = calculateInnerSize(margin)
    // This is integer arithmetic, and size.width must be non-zero. Example: a 640x360 video with a
    // fullscreen width of 1080 gives 360*1080/640 = 607.
    fullscreenSize.height = size.height * fullscreenSize.width / size.width //adjust the height according to video aspect ratio

    sdkInstance.logger.log {
      "$tag getResizeValueAnimator(): fullscreen video dimension=$fullscreenSize"
    }

    val minimisedSize = NudgeDimensionUtils.getDimensionsFromStyle(viewMeta.screenDimensions, margin)

    sdkInstance.logger.log {
      "$tag getResizeValueAnimator(): minimised video dimension=$minimisedSize"
    }

    minimisedSize.height = size.height * minimisedSize.width / size.width //adjust the height according to video aspect ratio

    // The root layout resizes to the box taken from the style alone, not aspect-adjusted. The
    // content view separately follows the adjusted minimisedSize and fullscreenSize.
    val dimensionToApply = when (displaySize) {
      DisplaySize.FULLSCREEN -> calculateInnerSize(margin)

      DisplaySize.MINIMISED -> NudgeDimensionUtils.getDimensionsFromStyle(viewMeta.screenDimensions, margin)
    }

    sdkInstance.logger.log {
      "$tag getResizeValueAnimator(): target view dimension=$dimensionToApply"
    }

    val resizeAnimator =
      ValueAnimator.ofFloat(0f, 1f).apply {
        this.addUpdateListener(
          ExpandAnimationListener(
            this@ResizeableNudgeBuilder,
            rootLayout,
            container,
            initialViewDimensions,
            dimensionToApply,
            displaySize
          )
        )
      }

    val stateAnimator = ValueAnimator.ofFloat(0f, 1f)
      .apply {
        this.addUpdateListener(
          NudgeStateAnimationListener(
            displaySize,
            this@ResizeableNudgeBuilder,
            contentView,
            minimisedSize,
            fullscreenSize
          )
        )
      }

    sdkInstance.logger.log { "$tag getResizeValueAnimator(): completed" }

    // Both animators run together from 0 to 1 and share the interpolator and the 300 ms duration,
    // so the container and the content stay in step.
    return AnimatorSet().apply {
      this.playTogether(resizeAnimator, stateAnimator)
      this.interpolator = AccelerateDecelerateInterpolator()
      this.duration = SIZE_CHANGE_ANIMATION_DURATION
    }
  }

  /**
   * This method animates the visibility of media controllers
   * and optionally hides them after a delay.
   *
   * @param mediaControllerContainer The container holding the media controllers.
   * @param shouldHideController Whether to hide the media controllers after a delay.
   */
  internal fun showMediaController(
    mediaControllerContainer: FrameLayout,
    shouldHideController: Boolean
  ) {
    sdkInstance.logger.log { "$tag showMediaController(): " }
    // If the controller is already showing, this returns early. That avoids restarting the fade-in
    // and queueing a second delayed hide.
    if (mediaControllerContainer.visibility == View.VISIBLE) return
    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    animation.duration = 300L
    animation.fillAfter = true
    mediaControllerContainer.animation = animation

    mediaControllerContainer.visibility = View.VISIBLE
    if (shouldHideController) {
      try {
        // This schedules the fade-out 1.5 s after showing. A failure to post is only logged, and
        // the controller stays visible.
        mediaControllerContainer.postDelayed(
          FadeOutHandler(
            mediaControllerContainer,
            this
          ),
          1500L
        )
      } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "$tag showMediaController(): " }
      }
    }
    sdkInstance.logger.log { "$tag showMediaController(): completed" }
  }

  /**
   * This method updates the dimensions of a view based on the provided initial and final dimensions and the
   * animation progress. It calculates the current width and height of the view during the animation.
   *
   * @param view The view whose dimensions are being updated.
   * @param initialViewSize The initial dimensions of the view.
   * @param finalViewSize The final dimensions of the view.
   * @param animatedValue The animation progress, ranging from 0.0f to 1.0f.
   */
  internal fun updateViewAnimatedDimension(
    view: View,
    initialViewSize: Dimensions,
    finalViewSize: Dimensions,
    animatedValue: Float
  ) {
    // This interpolates linearly and then truncates. Example: from 300 to 900 at 0.5 gives 600.
    val currentWidth = (initialViewSize.width + (finalViewSize.width - initialViewSize.width) * animatedValue).toInt()

    val currentHeight = (initialViewSize.height + (finalViewSize.height - initialViewSize.height) * animatedValue).toInt()

    sdkInstance.logger.log { "$tag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }

    // The view's params must be FrameLayout.LayoutParams, meaning its parent is a FrameLayout. Any
    // other type throws ClassCastException.
    var layoutParams = view.layoutParams as FrameLayout.LayoutParams
    layoutParams.gravity = Gravity.CENTER
    layoutParams.width = currentWidth
    layoutParams.height = currentHeight

    // The params are assigned back so the new size takes effect.
    view.layoutParams = layoutParams
  }

  /**
   * Fades out and hides the media controller view.
   *
   * @param mediaControllerView The FrameLayout representing the media controller view.
   */
  private class FadeOutHandler(
    private val mediaControllerView: FrameLayout,
    private val builder: ResizeableNudgeBuilder
  ) : Runnable {

    /**
     * The fade-out animation is loaded on the first run and reused on later runs.
     */
    private var fadeOutAnimation: Animation? = null

    override fun run() {
      if (fadeOutAnimation == null) {
        fadeOutAnimation = AnimationUtils.loadAnimation(builder.context, R.anim.fade_out)
        fadeOutAnimation?.duration = 300L
        fadeOutAnimation?.fillAfter = true
      }
      mediaControllerView.animation = fadeOutAnimation
      // Setting GONE lets the VISIBLE check in showMediaController pass again next time.
      mediaControllerView.visibility = View.GONE
    }
  }

  companion object {

    private const val FULLSCREEN_ICON_DIMEN = 48
    private const val CONTROLLER_BUTTON_PADDING = 8
    private const val SIZE_CHANGE_ANIMATION_DURATION = 300L
  }
}
