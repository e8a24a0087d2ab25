/*
 * A compound view that shows a title and a subtitle, inflated from its own layout and filled once
 * from XML attributes. init inflates before calling getTexts, so the lazy TextView lookups find
 * their children. getTexts reads titleText and subtitleText, routes them through the title and
 * subtitle properties, and then recycles the attribute array. After that, both properties read and
 * write the two TextViews directly, and their getters return null if the lookup throws.
 */
package com.willy.driver.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R

class TextViewSubtitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val textSubtitle: TextView by lazy { findViewById(R.id.tvSubtitle) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_textview_subtitle, this, true)

        getTexts(attrs)
    }

    /**
     * Recycled at the end of getTexts and not meant to be read afterwards.
     */
    private var typedArray: TypedArray? = null

    private fun getTexts(attrs: AttributeSet?) {
        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewSubtitle, 0, 0
        )

        // An absent attribute leaves the text as inflated.
        typedArray?.getString(R.styleable.TextViewSubtitle_titleText)?.let {
            title = it
        }
        typedArray?.getString(R.styleable.TextViewSubtitle_subtitleText)?.let {
            subtitle = it
        }
        typedArray?.recycle()
    }

    var title: String?
        get() = try { textTitle.text.toString() } catch (_:Exception) { null }
        set(value) { textTitle.text = value }

    /**
     * Unlike TextViewButtonSubtitle, a null value is passed straight to the TextView instead of
     * being ignored.
     */
    var subtitle: String?
        get() = try{ textSubtitle.text.toString() } catch (e:Exception) { null }
        set(value) { textSubtitle.text = value }
}
