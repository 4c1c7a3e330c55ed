/*
 * Supplies the two radio pages, transmit first and then receive, and puts the same projectId into
 * each page's arguments.
 */
package com.dorreza.pigostatic.ui.radio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorreza.pigostatic.ui.radio.receive.ReceiveFragment
import com.dorreza.pigostatic.ui.radio.transmit.TransmitRadioFragment

class RadioPageAdapter(
  fm: FragmentManager,
  private val projectId: Long?
) : FragmentStatePagerAdapter(fm) {

  override fun getCount(): Int = 2

  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> TransmitRadioFragment().apply {
        arguments = Bundle().apply {
          // A null projectId is stored as -1, so a screen with no project passes -1 to both pages.
          putLong("projectId", projectId ?: -1L)
        }
      }
      1 -> ReceiveFragment().apply {
        arguments = Bundle().apply {
          putLong("projectId", projectId ?: -1L)
        }
      }
      else -> {
        TransmitRadioFragment().apply {
          arguments = Bundle().apply {
            putLong("projectId", projectId ?: -1L)
          }
        }
      }
    }
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return when (position) {
      // Titles match getItem: position 0 is the transmit page and position 1 is the receive page.
      0 -> "Base"
      1 -> "Rover"
      else -> ""
    }
  }
}
