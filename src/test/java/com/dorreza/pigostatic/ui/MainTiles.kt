package com.dorreza.pigostatic.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R

// Taps the main grid's tile with this title, as the user does.
fun MainActivity.tapTile(title: String) {
    val grid = findViewById<RecyclerView>(R.id.rv_main)
    idleUntil { (0 until grid.childCount).any { grid.getChildAt(it).findViewById<TextView>(R.id.tv_item_main).text == title } }
    (0 until grid.childCount).map { grid.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_item_main).text == title }.performClick()
    idleUntil { true }
}
