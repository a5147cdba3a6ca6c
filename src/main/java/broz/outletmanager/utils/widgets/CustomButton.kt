/*
 * Button widget that keeps AppCompatButton's behaviour unchanged; @JvmOverloads generates the one-
 * and two-argument constructors that layout inflation uses.
 */
package broz.outletmanager.utils.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs)
