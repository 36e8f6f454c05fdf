/*
 * Reads pager_scrollable once from the XML attributes, defaulting to false when no value is found,
 * and gates both touch interception and touch handling on that flag.
 */
package com.selmetec.hzxgqpro.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.selmetec.hzxgqpro.R

/**
 * A ViewPager that ignores swipes unless pager_scrollable is true, so pages change only through
 * currentItem.
 */
class FixedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val scrollable: Boolean = context.obtainStyledAttributes(attrs, R.styleable.FixedViewPager).run {
        val value = getBoolean(R.styleable.FixedViewPager_pager_scrollable, false)
        recycle()
        value
    }

    /**
     * When the flag is false this returns false without calling super, so child views still get
     * their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onTouchEvent(ev)
}
