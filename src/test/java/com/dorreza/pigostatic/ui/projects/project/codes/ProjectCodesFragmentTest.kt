package com.dorreza.pigostatic.ui.projects.project.codes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.answerDialog
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.openProject
import com.dorreza.pigostatic.ui.projects.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProjectCodesFragmentTest {

    // Codes attached from the library are listed in the order they were attached; one removed leaves the others.
    @Test
    fun attachesCodesInOrderAndRemovesOne() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }

        val (activity, nav) = openProject("Site")
        activity.clickItem(R.id.rv_project, "Codes")
        idleUntil { activity.findViewById<View>(R.id.fab_codes) != null }
        activity.findViewById<View>(R.id.fab_codes).performClick()
        // one after the other, each attached before the next is chosen
        listOf("Tree", "Fence", "Parcel").forEachIndexed { i, code ->
            activity.clickItem(R.id.rv_project_add_codes, code)
            idleUntil { runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.size == i + 1 }
        }
        nav.navigateUp()

        val listed = { activity.findViewById<RecyclerView>(R.id.rv_codes)?.texts().orEmpty().filter { it in listOf("Tree", "Fence", "Parcel") } }
        // the list shows them in that order
        idleUntil { listed().take(2) == listOf("Tree", "Fence") }
        assertEquals(listOf("Tree", "Fence", "Parcel"), runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.map { it.name })
        val fence = activity.findViewById<RecyclerView>(R.id.rv_codes).let { list -> (0 until list.childCount).map(list::getChildAt).first { "Fence" in it.texts() } }
        fence.findViewById<View>(R.id.btn_delete).performClick()
        answerDialog()
        idleUntil { listed() == listOf("Tree", "Parcel") }
        assertEquals(listOf("Tree", "Parcel"), runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.map { it.name })
        db.close()
    }
}
