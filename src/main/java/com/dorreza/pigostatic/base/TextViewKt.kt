/*
 * Turns the first occurrence of a given substring in a TextView into a tappable link that passes
 * that substring to a callback, and reads the view's text as a String.
 */
package com.dorreza.pigostatic.base

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setOnSpanClickListener(clickText: String, onClick: (clickText: String) -> Unit) {
    val spannableString = SpannableString(this.text)
    val tosAction: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke(clickText)
        }
    }
    // clickText must occur in the text, because indexOf returns -1 when it does not.
    val startIndex = this.text.toString().indexOf(clickText)
    val endIndex = startIndex + clickText.length
    spannableString.setSpan(tosAction, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // LinkMovementMethod sends taps to the ClickableSpan.
    this.movementMethod = LinkMovementMethod()
    this.text = spannableString
}

fun TextView.getStringText(): String {
    return text.toString()
}
