/*
 * Passes the repository's ellipsoid flow to the list screen unchanged. Hilt supplies the
 * repository through the constructor, and the view model keeps no other state.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import com.dorreza.pigostatic.data.repository.EllipsoidsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class EllipsoidsListVM @Inject constructor(
    ellipsoidsRepository: EllipsoidsRepository
) : ViewModel() {

    /**
     * The stored ellipsoids, updated whenever the table changes.
     */
    val ellipsoidsFlow: Flow<List<EllipsoidEntity>> = ellipsoidsRepository.ellipsoidsFlow
}
