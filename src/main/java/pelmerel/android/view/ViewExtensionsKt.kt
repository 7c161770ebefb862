/*
 * Small extensions and plain functions that set a view's visibility, margins, size, tint,
 * background, text and images. All text setters in the setText family route through
 * setTextOrMarkdown, which chooses between plain text, a string resource and markdown. Image and
 * PDF loads report their outcome through an optional ResultCallback. Several setters treat a zero
 * resource ID as no value and leave the view unchanged.
 */
@file:JvmName("ViewExtensionsKt")

package pelmerel.android.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.card.MaterialCardView
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show

/**
 * GONE rather than INVISIBLE, so a hidden view takes no space in layout.
 */
fun View.setVisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}

fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
  if (active) {
    startShimmer()
  } else {
    stopShimmer()
  }
}

/**
 * LinkMovementMethod makes clickable spans in the text react to taps. A null builder clears the
 * text.
 */
fun setLinkedText(view: TextView, linkifiedText: SpannableStringBuilder?) {
  view.movementMethod = LinkMovementMethod.getInstance()
  view.setText(linkifiedText, TextView.BufferType.SPANNABLE)
}

/**
 * Throws ClassCastException unless the parent supplies MarginLayoutParams. The value is truncated,
 * so 12.7f becomes 12 px. Reassigning layoutParams triggers a new layout.
 */
fun View.setTopMargin(value: Float) {
  layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
    topMargin = value.toInt()
  }
}

fun View.setMarginStart(value: Float) {
  layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
    marginStart = value.toInt()
  }
}

fun View.setMarginEnd(value: Float) {
  layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
    marginEnd = value.toInt()
  }
}

fun ImageView.setImageRes(resId: Int) = setImageResource(resId)

fun ImageView.setColorFilterRes(resId: Int) {
  // Zero means no value and leaves the current filter in place. A non-zero value is resolved as a
  // color resource and passed to setColorFilter.
  if (resId != 0) {
    setColorFilter(ContextCompat.getColor(context, resId))
  }
}

/**
 * Reports a failure to the callback if loading fails, otherwise success.
 */
fun ImageView.loadImage(url: String?, callback: ResultCallback? = null) {
  // With a null url no request starts, the callback is never called and the current image stays.
  url?.let { imageUrl ->
    Glide.with(this)
      .load(imageUrl)
      .placeholder(ImageDrawables.loadingImage)
      .error(ImageDrawables.loadingImage)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          // A null exception is replaced by a generic one, so a failure always carries a
          // Throwable.
          callback?.onResult(Result.failure(e ?: Exception("Unknown exception")))
          // Returning false lets Glide go on to show the error drawable in this view.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          callback?.onResult(Result.success(Unit))
          // Returning false lets Glide deliver the drawable into this view as usual.
          return false
        }
      })
      .into(this)
  }
}

/**
 * The ID is resolved as a color resource first.
 */
fun ImageView.setTintRes(resId: Int) {
  val tint = try {
    ContextCompat.getColor(context, resId)
  } catch (e: Resources.NotFoundException) {
    // When the ID is not a color resource, the value itself is used as an ARGB color, so a raw
    // color works too.
    resId
  }
  ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tint))
}

/**
 * The disk cache keeps both the source and the transformed image. No callback reports the outcome.
 */
fun ImageView.loadImageUrl(url: String) {
  Glide.with(context)
    .load(url)
    .apply(RequestOptions().placeholder(ImageDrawables.defaultImage).diskCacheStrategy(DiskCacheStrategy.ALL))
    .into(this)
}

/**
 * The callback gets a failure from onError or success from onLoad. Nothing happens until load()
 * runs.
 */
fun PDFView.loadPdf(pdfUri: Uri, callback: ResultCallback? = null) {
  fromUri(pdfUri)
    .onError { callback?.onResult(Result.failure(it)) }
    .onLoad { callback?.onResult(Result.success(Unit)) }
    .load()
}

/**
 * Placeholders are replaced in order, styles first and then the body. Matching is case-sensitive.
 */
fun buildContractHtml(contractCssStyles: String, contractHtmlBody: String): String {
  return """<!doctype html>
<html><head><title>Contract</title><style>_style_</style></head><body>_body_</body></html>"""
  .replace(
    oldValue = "_style_",
    newValue = contractCssStyles,
    ignoreCase = false
  ).replace(
    oldValue = "_body_",
    newValue = contractHtmlBody,
    ignoreCase = false
  )
}

/**
 * The bias is a percentage: 50 becomes 0.5f and is stored as 0.4999f. The params are mutated in
 * place, so requestLayout is needed to apply them.
 */
fun View.setBias(bias: Int) {
  val finalBias = bias / 100F
  val params = layoutParams as ConstraintLayout.LayoutParams
  params.horizontalBias = (finalBias - 0.0001f)
  requestLayout()
}

/**
 * Width is truncated to whole pixels. Reassigning the params makes the view measure again.
 */
fun View.setWidth(width: Float) {
  val params = layoutParams
  params.width = width.toInt()
  layoutParams = params
}

/**
 * If textRes is 0 and text is null or empty, then visibility is set to GONE and text is never touched.
 * In all other cases visibility is set to VISIBLE and text is taken from text variable, or if text is null or empty, from textRes
 */
fun TextView.setText(textRes: Int = 0, text: String? = null) {
  // The resource is used only when text is null or empty. For example, (R.string.x, "Hi") shows
  // "Hi".
  setTextOrMarkdown(textRes, text, false)
}

fun TextView.setText(text: String?) {
  setTextOrMarkdown(0, text, false)
}

/**
 * A null useMarkdown acts as false, because only == true selects markdown.
 */
fun TextView.setMarkdownText(text: String?, useMarkdown: Boolean? = true) {
  setTextOrMarkdown(0, text, useMarkdown)
}

/**
 * Non-empty text is checked before the resource, and markdown is chosen only when useMarkdown is
 * exactly true. For example, a text resource with null text and useMarkdown true fetches the
 * resource string and renders it as markdown.
 */
fun TextView.setTextOrMarkdown(textRes: Int = 0, text: String? = null, useMarkdown: Boolean? = false) {
  if (textRes == 0 && text.isNullOrEmpty()) {
    visibility = View.GONE
  } else {
    visibility = View.VISIBLE
    if (!text.isNullOrEmpty() && useMarkdown == true) {
      setMarkdown(text)
    } else if (!text.isNullOrEmpty()) {
      setText(text)
    } else if (textRes != 0 && useMarkdown == true) {
      // A missing resource renders as an empty markdown string instead of throwing, and the view
      // stays VISIBLE.
      val string = try {
        getContext().resources.getString(textRes)
      } catch (e: Resources.NotFoundException) {
        ""
      }
      setMarkdown(string)
    } else if (textRes != 0) {
      setText(textRes)
    } else {
      setText("")
    }
  }
}

/**
 * heightRes is a dimension resource whose value is truncated to pixels. Zero or a negative value
 * uses defaultHeight as pixels instead.
 */
fun View.setHeight(heightRes: Int, defaultHeight: Int) {
  val height = if (heightRes > 0) {
    context.resources.getDimension(heightRes).toInt()
  } else {
    defaultHeight
  }
  layoutParams = layoutParams.apply { this.height = height }
}

fun View.setBackgroundRes(resId: Int) {
  setBackgroundResource(resId)
}

/**
 * Unlike setTintRes, there is no fallback here: an ID that is not a color throws.
 */
fun View.setBackgroundTint(colorRes: Int) {
  backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

/**
 * Zero keeps the current description.
 */
fun View.setContentDescriptionRes(@StringRes resId: Int) {
  if (resId != 0) {
    contentDescription = context.getString(resId)
  }
}

fun CardView.setCardBackgroundResource(resId: Int) {
  setBackgroundResource(resId)
}

fun MaterialCardView.setCardBackgroundRes(colorId: Int) {
  if (colorId != 0) {
    setCardBackgroundColor(ContextCompat.getColor(getContext(), colorId))
  }
}

/**
 * Zero leaves both the text and the movement method untouched.
 */
fun TextView.setTextResLinkable(resId: Int) {
  if (resId != 0) {
    setText(resId)
    movementMethod = LinkMovementMethod.getInstance()
  }
}

fun CardView.setCardBackgroundColorRes(colorId: Int) {
  setCardBackgroundColor(context.getColor(colorId))
}

/**
 * A null value leaves the view untouched and the call yields null; otherwise the call yields Unit.
 */
fun TextView.setLinkifiedText(linkifiedText: CharSequence?) = linkifiedText?.let {
  text = linkifiedText
  movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setStrikeThrough(strike: Boolean) {
  paintFlags = if (strike) {
    paintFlags or Paint.UNDERLINE_TEXT_FLAG
  } else {
    paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
  }
}

/**
 * Zero keeps the current text color.
 */
fun TextView.setTextColorRes(resId: Int) {
  if (resId != 0) {
    setTextColor(ContextCompat.getColor(context, resId))
  }
}

fun TextView.setCountText(count: Int, hideWhenEmpty: Boolean) {
  text = count.toString()
  setVisibility(count > 0)
  if (hideWhenEmpty) {
    show()
    text = ""
  }
}

/**
 * Shows the text when there is one, else the string resource; with neither the view is emptied.
 */
fun TextView.setTextOrRes(@StringRes textRes: Int, text: CharSequence?) {
  // Empty but non-null text still wins over the resource, so "" shows nothing instead of the
  // resource.
  when {
    text != null -> setText(text)
    textRes != 0 -> setText(textRes)
    else -> setText(null)
  }
}

/**
 * Tints with a colour value; zero keeps the current tint.
 */
fun ImageView.setTintColor(color: Int) {
  // Zero is also fully transparent black, so that color cannot be applied through this function.
  if (color != 0) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
  }
}

fun bindText(view: TextView, text: String?) = view.setText(text)

fun applyText(view: TextView, text: String?) = view.setText(text)

/**
 * Hands the value to the background as its drawable level, so a level-list background shows the
 * matching state; a view without background is left as it is.
 */
fun applyLevel(view: View, level: Int) {
  view.background?.level = level
}

/**
 * Both forward the value unchanged to applyLevel, so an int becomes the background's drawable
 * level.
 */
fun bindLevel(view: View, level: Int) = applyLevel(view, level)

fun bindIntValue(view: View, value: Int) = applyLevel(view, value)

fun setImageResourceId(view: ImageView, resId: Int) = view.setImageResource(resId)
