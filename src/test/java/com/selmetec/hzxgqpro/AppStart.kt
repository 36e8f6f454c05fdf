/*
 * Launches the app's launcher activity under Robolectric with native graphics, then treats its
 * window as a fixed 1080x1920 screen. start measures and lays out the decor view at that size
 * before anything reads positions, so the offsets that onScreen adds up and the pixels drawn into
 * the bitmap describe the same frame. printTexts walks the view tree depth first and prints each
 * visible, on-screen, non-blank TextView. It stops at any hidden or off-screen view, together with
 * that view's whole subtree.
 */
package com.selmetec.hzxgqpro

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (not a test; the README's start command runs it alone): launches the manifest's
 * launcher activity in Robolectric, prints the texts on the screen and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The launch intent comes from the manifest's launcher entry, and the !! throws if the
        // package has none; the component's class name is then loaded so that buildActivity gets a
        // concrete Activity class.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().visible().get()
        val root = activity.window.decorView
        // Without this explicit exact measure and layout, the views' left, top and size would not
        // match the 1080x1920 bitmap that onScreen and draw assume.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        printTexts(root)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // File.outputStream throws if the target directory does not exist; use closes the stream
        // even if compress fails.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app-start.png")
    }

    private fun printTexts(view: View) {
        // Returning here also skips every child, so a page the pager has moved off screen hides
        // all of its texts at once.
        if (!view.isShown || !onScreen(view)) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    /** Whether the view lies within the 1080x1920 screen (pages beside the pager's current one don't). */
    private fun onScreen(view: View): Boolean {
        var x = 0f
        var y = 0f
        var current = view
        while (true) {
            // Each step adds the view's own offset and translation, then subtracts the parent's
            // scroll. For example, a page at left 1080 whose parent is not scrolled gives x =
            // 1080, which fails x < 1080.
            x += current.left + current.translationX
            y += current.top + current.translationY
            // The walk ends at the decor view, whose parent is not a View.
            val parent = current.parent as? View ?: break
            x -= parent.scrollX
            y -= parent.scrollY
            current = parent
        }
        return x < 1080 && y < 1920 && x + view.width > 0 && y + view.height > 0
    }
}
