/*
 * EditText and TextInputLayout helpers for keyboard actions, text checks and angle-format hints.
 * Each of the three listener setters replaces any earlier editor-action listener on the field,
 * because a view holds only one. Returning true consumes the action, so the keyboard's default
 * handling does not also run.
 */
package com.dorreza.pigostatic.base

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.dorreza.pigostatic.data.models.settings.AngleFormatType

fun EditText.setOnDoneListener(onDone: (v: View) -> Unit) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onDone.invoke(v)
            return@setOnEditorActionListener true
        }
        // Any other action returns false and falls through to default handling.
        false
    }
}

fun EditText.setOnNextListener(onDone: (v: View) -> Unit) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onDone.invoke(v)
            return@setOnEditorActionListener true
        }
        false
    }
}


fun EditText.setOnDoneOrNextListener(onDone: (v: View) -> Unit) {
    setOnEditorActionListener { v, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                onDone.invoke(v)
                true
            }

            else -> false
        }
    }
}

fun EditText.textIsEmpty(): Boolean {
    return text.toString().isEmpty()
}

/**
 * Kotlin's parser needs a dot as the decimal separator, so '1,5' counts as non-numeric.
 * stringTextWithDot converts commas before parsing.
 */
fun EditText.textIsNotNumeric(): Boolean {
    return text.toString().toDoubleOrNull() == null
}

val EditText.stringTextWithDot: String
    get() {
        // Every comma is replaced, so '1,234,5' becomes '1.234.5', which still does not parse.
        return text.toString().replace(",", ".")
    }

val EditText.stringText: String
    get() {
        return text.toString()
    }

fun TextInputLayout.setAnglesPlaceholder(angleFormatType: AngleFormatType) {
    // Any format other than DEGREEDEGREEDEGREE gets the degrees-minutes-seconds mask.
    val placeholderText = if (angleFormatType ==
            AngleFormatType.DEGREEDEGREEDEGREE
    ) {
        "dd.ddddddddd"
    } else {
        "dd.mmsssssss"
    }
    placeholderText.also { placeholderText ->
        setPlaceholderText(placeholderText)
    }
}
