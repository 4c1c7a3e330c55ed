package com.dorreza.pigostatic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.data.api.AuthManager
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.repository.AuthRepository
import com.dorreza.pigostatic.data.repository.UserRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainVM @Inject constructor(private val authManager: AuthManager,
                                 private val authRepository: AuthRepository,
                                 private val userRepository: UserRepository) : ViewModel() {

    /**
     * MainActivity navigates to the auth graph on each emission of this flow.
     */
    val unauthFlow: MutableSharedFlow<Unit> = authManager.logoutEvent
    enum class VolumeKeyDirections {
        UP, DOWN, LONG_UP, LONG_DOWN
    }
    val keyFlow = createEventFlow<VolumeKeyDirections>()

    fun onKeyPressed(direction: VolumeKeyDirections){
        // tryEmit does not suspend. Whether an event survives having no collector depends on how
        // createEventFlow sets up its buffer.
        keyFlow.tryEmit(direction)
    }

    /**
     * Runs on IO because the token refresh is synchronous.
     */
    fun checkAuth(): Job = viewModelScope.launch(Dispatchers.IO) {
        if(authManager.isNeedToRefreshToken()){
           val ret = authManager.refreshTokenSync()
            if (!ret) {
                authManager.logout()
            }
        }
        // Runs whether or not a refresh was needed or succeeded.
        authRepository.fetchUserInfoIfNeeded(userRepository)
    }

    /**
     * The position kept for the whole activity, which the survey map's home button prefers. Nothing hands MainVM a
     * position, so the flow completes empty and the map falls back to the receiver's position without offset.
     */
    fun observeLocationFlow(): Flow<CnbMessage42> = emptyFlow()
}
