/*
 * Text view that keeps AppCompatTextView's behaviour unchanged; @JvmOverloads generates the one-
 * and two-argument constructors that layout inflation uses.
 */
package broz.outletmanager.utils.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
