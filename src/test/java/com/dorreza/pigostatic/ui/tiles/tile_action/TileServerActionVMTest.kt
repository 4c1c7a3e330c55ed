/*
 * Checks that deleting a tile server through TileServerActionVM removes it from the repository's
 * table and emits its id on deletedFlow. A list-backed TilesDao sits under a real TilesRepository.
 * The test starts collecting deletedFlow on an unconfined scope before it calls deleteTileServer.
 * It then pumps the main looper until the returned job completes, and finally compares the ids
 * left in the list with the ids collected.
 */
package com.dorreza.pigostatic.ui.tiles.tile_action

import android.os.Looper
import com.dorreza.pigostatic.data.dao.TilesDao
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity
import com.dorreza.pigostatic.data.repository.TilesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TileServerActionVMTest {

    // The tile-server table, kept in a list
    private class ListTilesDao(val servers: MutableList<TilesEntity>) : TilesDao {
        /**
         * Returns the entity's own id as the new row id, so the caller chooses ids and nothing is
         * generated.
         */
        override suspend fun addTileServer(tilesEntity: TilesEntity): Long =
            tilesEntity.id.also { servers.add(tilesEntity) }
        override suspend fun deleteTileServer(tilesEntity: TilesEntity) {
            // Matches by id rather than by equality, so an entity that differs in other fields
            // still removes its row.
            servers.removeAll { it.id == tilesEntity.id }
        }
        override suspend fun getTileServerById(id: Long): TilesEntity = servers.first { it.id == id }
        override fun observeAllTileServers(): Flow<List<TilesEntity>> = MutableStateFlow(servers)
        override suspend fun editTileServer(tilesEntity: TilesEntity) = Unit
        override suspend fun findByExternalId(id: Long): TilesEntity =
            servers.first { it.externalId == id }
    }

    /**
     * Every field derives from id: server(2) has id 2 and externalId 20, so findByExternalId(20)
     * finds it.
     */
    private fun server(id: Long) = TilesEntity(id, id * 10, 18, "ortho$id", 55.0, 37.0, "Ortho $id")

    @Test
    fun deleteRemovesTheChosenServerAndTellsTheList() {
        val dao = ListTilesDao(mutableListOf(server(1), server(2)))
        val vm = TileServerActionVM(TilesRepository(dao))
        val deleted = mutableListOf<Long>()
        // Unconfined runs the collector at once, up to its first suspension, so it is already
        // collecting when deleteTileServer is called.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.deletedFlow.collect { deleted.add(it) } }

        val job = vm.deleteTileServer(2)
        // The repository works on the IO dispatcher and comes back through the main looper.
        while (!job.isCompleted) {
            // Runs whatever is queued on the main looper; the short sleep gives the other thread
            // time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Stops the collector so it does not outlive the test.
        scope.cancel()

        assertEquals(listOf(1L), dao.servers.map { it.id })
        assertEquals(listOf(2L), deleted)
    }
}
