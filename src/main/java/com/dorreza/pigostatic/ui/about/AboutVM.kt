/*
 * ViewModel for the about screen: it passes on the repository's update events and download
 * progress, starts update checks and downloads in viewModelScope, and plays a raw sound.
 */
package com.dorreza.pigostatic.ui.about

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import com.dorreza.pigostatic.data.repository.UpdateRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AboutVM @Inject constructor(
  private val application: Application,
  internal val updateRepository: UpdateRepository
) :
  ViewModel() {

  val updateFlow: MutableSharedFlow<UpdateEvent> = updateRepository.observeUpdates()
  val progressFlow: LiveData<Int> = updateRepository.observeProgress().asLiveData()

  fun initUpdateCheck() {
    // Every exception from checkUpdate is printed and dropped, so the caller sees no error.
    viewModelScope.launch {
      try {
        updateRepository.checkUpdate()
      } catch (e: IOException) {
        e.printStackTrace()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun update(updateEvent: UpdateEvent) {
    // Runs on the IO dispatcher; an event whose updateItem is null starts nothing.
    viewModelScope.launch(Dispatchers.IO) {
      val item = updateEvent.updateItem
      if (item != null) {
        updateRepository.downloadUpdate(item)
      }
    }
  }

  private var player: MediaPlayer? = null

  fun play() {
    // Any earlier player is stopped and released before a new one is created, so repeated calls
    // never leave two playing.
    player?.stop()
    player?.release()
    player = MediaPlayer.create(application, R.raw.easter)
    player?.setOnCompletionListener {
      player?.release()
      // A released player must not be stopped or released again on the next play()
      player = null
    }
    player?.start()
  }
}
