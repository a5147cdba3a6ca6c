/*
 * Clips the canvas to a circle before the normal image drawing runs, so the picture shows only
 * inside that circle.
 */
package broz.outletmanager.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture clipped to a circle.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Reused on every draw rather than allocated for each frame.
     */
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The radius is half the shorter side: a 200 by 100 view gets a circle of radius 50 at its
        // centre.
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.clipPath(clip)
        super.onDraw(canvas)
    }
}
