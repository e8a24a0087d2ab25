/*
 * A compound view showing a title and a subtitle, filled from XML attributes when it is built,
 * which also reads the subtitle as a fixed-position day, month and year. init inflates the layout
 * and then getTexts copies titleText and subtitleText through the title and subtitle setters.
 * getDay, getMonth and getYear cut fixed character ranges out of the subtitle and return null when
 * it is null, too short or not numeric.
 */
package com.willy.driver.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R

class TextViewButtonSubtitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val textSubtitle: TextView by lazy { findViewById(R.id.tvSubtitle) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_textview_button_subtitle, this, true)

        getTexts(attrs)
    }

    private var typedArray: TypedArray? = null

    private fun getTexts(attrs: AttributeSet?) {
        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewButtonSubtitle, 0, 0
        )

        // Absent attributes skip the setters and keep the inflated text.
        typedArray?.getString(R.styleable.TextViewButtonSubtitle_titleText)?.let {
            title = it
        }
        typedArray?.getString(R.styleable.TextViewButtonSubtitle_subtitleText)?.let {
            subtitle = it
        }
        typedArray?.recycle()
    }

    var title: String?
        get() = try { textTitle.text.toString() } catch (_:Exception) { null }
        set(value) { textTitle.text = value }

    /**
     * The setter ignores null and keeps the current text, whereas the title setter passes null on
     * to the TextView.
     */
    var subtitle: String?
        get() = try{ textSubtitle.text.toString() } catch (e:Exception) { null }
        set(value) {value?.let { textSubtitle.text = it }}

    // The subtitle holds a date laid out as dd?MM?yyyy
    fun getYear() : Int? {
        // The year is everything from index 6 on, so "05/03/2024" gives 2024. Trailing characters
        // make parseInt throw, and the method then returns null.
        try {
            subtitle?.substring(6)?.let {
                return Integer.parseInt(it)
            }
            return null
        } catch (_:Exception) { return null }
    }
    /**
     * The month comes from indices 3 to 4 and is zero-based, as java.util.Calendar counts months:
     * "05/03/2024" gives 2.
     */
    fun getMonth() : Int? {
        try {
            subtitle?.substring(3,5)?.let {
                return (Integer.parseInt(it)-1)
            }
            return null
        } catch (_:Exception) { return null }
    }
    /**
     * The day comes from the first two characters, so "05/03/2024" gives 5. A subtitle shorter
     * than two characters returns null.
     */
    fun getDay() : Int? {
        try {
            subtitle?.substring(0,2)?.let {
                return (Integer.parseInt(it))
            }
            return null
        } catch (_:Exception) { return null }
    }
}
